/*
 * Converts a whole SneakPeekListEntity into a SneakPeekList. Its items are mapped through
 * SneakPeekDomainMapper, and its current, next and previous query entities through one shared
 * NextQueryDomainMapper. The geo code and type are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

public class SneakPeekListDomainMapper implements InOutMapper<SneakPeekListEntity, SneakPeekList> {

    @NonNull
    private SneakPeekDomainMapper sneakPeekDomainMapper;
    private NextQueryDomainMapper nextQueryDomainMapper;

    @Inject
    public SneakPeekListDomainMapper(
            @NonNull SneakPeekDomainMapper sneakPeekDomainMapper,
            @NonNull NextQueryDomainMapper nextQueryDomainMapper) {

        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
        this.nextQueryDomainMapper = nextQueryDomainMapper;
    }

    @Override
    public SneakPeekList map(@NonNull SneakPeekListEntity entity) {
        // One NextQueryDomainMapper fills all three query slots, so any change to it affects
        // current, next and previous alike.
        return SneakPeekList.builder()
                .sneakPeek(sneakPeekDomainMapper.map(entity.getSneakPeekEntities()))
                .currentQuery(nextQueryDomainMapper.map(entity.getCurrentQueryEntity()))
                .nextQuery(nextQueryDomainMapper.map(entity.getNextQueryEntity()))
                .prevQuery(nextQueryDomainMapper.map(entity.getPrevQueryEntity()))
                .geoCode(entity.getGeoCode())
                .type(entity.getType())
                .build();

    }
}
