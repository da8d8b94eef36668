/*
 * Builds an ad unit path by joining four parts with slashes and a leading slash. The base ID and
 * site come from the advertising configuration, and the area and slot come from the advertisement
 * model.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;

public class AdUnitIdCreator {

    private static final String SEPARATOR = "/";
    final AdvertisementModel advertisementModel;
    final ArticleConfiguration.Advertisement advertisement;

    /**
     * Part order matters: configuration base, configuration site, model area, model slot.
     */
    public String create() {
        return create(
                advertisement.getAdDfpId(),
                advertisement.getSite(),
                advertisementModel.getDfpArea(),
                advertisementModel.getSlot());
    }

    public static String create(String adUnitIdBase, String siteApiName, String dfpArea, String adSlot) {
        // The leading separator is prepended outside the join, so the parts "x", "s", "a" and "t"
        // yield "/x/s/a/t".
        return SEPARATOR + TextUtils.join(SEPARATOR, new String[]{
                adUnitIdBase,
                siteApiName,
                dfpArea,
                adSlot
        });
    }

    public AdUnitIdCreator(@NonNull AdvertisementModel advertisementModel,
        @NonNull ArticleConfiguration.Advertisement advertisement) {
        this.advertisementModel = advertisementModel;
        this.advertisement = advertisement;
    }
}
