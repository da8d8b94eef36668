/*
 * Lets one object act as both the mapping function and the filter for DetailsEntityMapper. apply
 * turns an Image into blocks and test checks whether a Manifest is the main one, and both delegate
 * to the same mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

public final class DetailsImageFunction implements Function, Predicate {
    public final DetailsEntityMapper mapper;

    public DetailsImageFunction(DetailsEntityMapper detailsEntityMapper) {
        this.mapper = detailsEntityMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.mapImageToBlocks((Image) obj);
    }

    @Override
    public final boolean test(Object obj) {
        return this.mapper.isMainManifestId((Manifest) obj);
    }
}
