/*
 * Builds a standard ad request after copying the personalization flag and app version from the
 * configuration into the model. The configuration's request decorator, when set, is then applied.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

public class PublisherAdRequestCreator extends BasePublisherAdRequestCreator {

    public PublisherAdRequestCreator(
            @NonNull AdvertisementModel advertisementModel,
            @NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {

        // updateModel runs before the base constructor, so the base targeting reads the
        // configuration's values.
        super(updateModel(advertisementModel, advertisementConfiguration));

        // This decorator runs after the model's own decorator, which the base constructor applied.
        if (advertisementConfiguration.getDfpRequestDecorator() != null) {
            advertisementConfiguration.getDfpRequestDecorator()
                    .decorate(advertisementModel, adRequestBuilder);
        }
    }

    @NonNull
    private static BaseAdvertisementModel updateModel(
            AdvertisementModel model,
            ArticleConfiguration.Advertisement configuration) {

        // Mutates the passed model in place, so the caller's model keeps these values afterwards.
        model.setPersonalizedAdsEnabled(configuration.getPersonalizedAdsEnabled());
        model.setAppVersion(configuration.getAppVersion());

        return model;
    }
}
