package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

public abstract class ItemMapper<A, E extends RealmObject, D>
        implements Mapper<A, E, D> {

    @NonNull
    private final InOutMapper<A, E> entityMapper;

    @NonNull
    private final InOutMapper<E, D> domainMapper;

    /**
     * Both converters are fixed here and held in final fields, and how a null input is treated is
     * left to them.
     */
    public ItemMapper(@NonNull InOutMapper<A, E> entityMapper,
                      @NonNull InOutMapper<E, D> domainMapper) {
        this.entityMapper = entityMapper;
        this.domainMapper = domainMapper;
    }

    @Override
    public D toDomain(E entity) {
        return domainMapper.map(entity);
    }

    @Override
    public E toEntity(A apiEntity) {
        return entityMapper.map(apiEntity);
    }
}
