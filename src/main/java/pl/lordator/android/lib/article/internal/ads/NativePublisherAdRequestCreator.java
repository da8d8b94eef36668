/*
 * Extends the base ad request with a structure targeting value taken from the native ad model.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

public class NativePublisherAdRequestCreator extends BasePublisherAdRequestCreator {

    private static final String STRUCTURE = "structure";

    public NativePublisherAdRequestCreator(@NonNull NativeAdModel nativeAdModel) {

        super(nativeAdModel);

        // Added after super returns, so after the model's own request decorator has already run.
        adRequestBuilder.addCustomTargeting(STRUCTURE, nativeAdModel.getStructure());
    }
}
