/*
 * Turns a ListResult into a SneakPeekListEntity. The documents in its response are mapped by
 * SneakPeekEntityMapper and the next query by NextQueryEntityMapper, and geoCode and type are
 * copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListEntityMapper implements InOutMapper<ListResult, SneakPeekListEntity> {
    private SneakPeekEntityMapper       sneakPeekEntityMapper;
    private NextQueryEntityMapper       nextQueryEntityMapper;

    @Inject
    public SneakPeekListEntityMapper(
            @NonNull SneakPeekEntityMapper sneakPeekEntityMapper,
            @NonNull NextQueryEntityMapper nextQueryEntityMapper) {
        this.sneakPeekEntityMapper = sneakPeekEntityMapper;
        this.nextQueryEntityMapper = nextQueryEntityMapper;
    }

    @Override
    public SneakPeekListEntity map(@NonNull ListResult listResult) {
        listResult.getResponse();
        // listResult.getResponse() must be non-null, or this statement throws
        // NullPointerException. The entity is created with the mapped documents before the
        // remaining fields are set on it.
        SneakPeekListEntity sneakPeekListEntity =
                new SneakPeekListEntity(sneakPeekEntityMapper.map(listResult.getResponse()
                        .getDocs()));
        sneakPeekListEntity.setNextQueryEntity(nextQueryEntityMapper.map(listResult.getNextQuery()));
        sneakPeekListEntity.setGeoCode(listResult.getGeoCode());
        sneakPeekListEntity.setType(listResult.getType());

        return sneakPeekListEntity;
    }
}
