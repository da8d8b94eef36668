/*
 * Declares the two conversions an item goes through: API model to Realm entity, and Realm entity
 * to domain model.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import io.realm.RealmObject;

public interface Mapper<A, E extends RealmObject, D> {
    D toDomain(E entity);

    E toEntity(A apiEntity);
}
