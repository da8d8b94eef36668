/*
 * Picks one of four static DetailsEntityMapper lookups by index, each run against the DetailResult
 * fixed at construction. Indexes 0 to 2 take a Spine, and any other index takes an Ext and calls
 * findQuiz.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.function.Function;

import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.detail.Ext;
import pl.lordator.lib.api.onet.response.detail.Spine;

public final class DetailsSpineFunction implements Function {
    public final int index;
    public final DetailResult result;

    public DetailsSpineFunction(DetailResult detailResult, int i) {
        this.index = i;
        this.result = detailResult;
    }

    @Override
    public final Object apply(Object obj) {
        // The index is not range-checked, so a value such as 5 also reaches findQuiz, and the
        // input must then be an Ext.
        switch (this.index) {
            case 0:
                return DetailsEntityMapper.lookupGalleryManifest(this.result, (Spine) obj);
            case 1:
                return DetailsEntityMapper.lookupSpineManifest(this.result, (Spine) obj);
            case 2:
                return DetailsEntityMapper.lookupManifestForSpine(this.result, (Spine) obj);
            default:
                return DetailsEntityMapper.findQuiz(this.result, (Ext) obj);
        }
    }
}
