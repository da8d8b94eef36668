/*
 * Assembles an ad manager request from an advertisement model. The constructor creates the
 * builder, sets the content URL, adds targeting pairs and AdMob network extras, and then applies
 * the model's own request decorator. Subclasses add more targeting to the shared builder after the
 * constructor returns, and decorateRequest lets callers apply a further decorator. Nothing reaches
 * the request until create() builds it, so every change must come before that call.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import com.annimon.stream.Optional;

import java.util.AbstractMap;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

public class BasePublisherAdRequestCreator {

    private static final String LAYOUT_KEY = "layout";
    private static final String IS_MOBILE_KEY = "ismobile";
    private static final String SLOT_KEY = "slot";
    private static final String UUID_KEY = "ci";
    private static final String POS_KEY = "pos";
    private static final String ADULT_KEY = "adl";
    private static final String KEYWORDS_KEY = "kwrds";
    private static final String APP_VERSION_KEY = "ver";
    private static final String PERSONALIZED_ADS = "nonpersonalized";
    private static final String LOOGED = "logged";
    private static final String PAID_CONTENT = "paid_content";

    /**
     * Package-visible so subclasses and decorateRequest can mutate it before create().
     */
    @NonNull
    final AdManagerAdRequest.Builder adRequestBuilder;

    public BasePublisherAdRequestCreator(
            @NonNull BaseAdvertisementModel baseAdvertisementModel) {

        // The builder must exist before the param helpers run, since both write into it.
        adRequestBuilder = new AdManagerAdRequest.Builder();
        setCustomParams(baseAdvertisementModel);
        addCustomParams(baseAdvertisementModel);

        // Runs last in the constructor, so the model's decorator sees every entry added above and
        // can add to or change them.
        Optional.ofNullable(baseAdvertisementModel.getDfpRequestDecorator())
                .ifPresent(requestDecorator ->
                        requestDecorator.decorate(baseAdvertisementModel, adRequestBuilder)
                );
    }

    /**
     * Applies the given decorator to the creator's builder, so it only affects requests built
     * afterwards; a null decorator causes a NullPointerException.
     */
    public static void decorateRequest(BasePublisherAdRequestCreator creator, BaseAdvertisementModel baseAdvertisementModel,
            ArticleConfiguration.Advertisement.DfpRequestDecorator requestDecorator) {
        requestDecorator.decorate(baseAdvertisementModel, creator.adRequestBuilder);
    }

    private void setCustomParams(@NonNull BaseAdvertisementModel baseAdvertisementModel) {
        adRequestBuilder.setContentUrl(baseAdvertisementModel.getContentUrl());
    }

    private void addCustomParams(@NonNull BaseAdvertisementModel baseAdvertisementModel) {

        adRequestBuilder.addCustomTargeting(LAYOUT_KEY, baseAdvertisementModel.getLayout());
        adRequestBuilder.addCustomTargeting(IS_MOBILE_KEY, baseAdvertisementModel.getIsMobile());
        adRequestBuilder.addCustomTargeting(SLOT_KEY, baseAdvertisementModel.getSlot());
        adRequestBuilder.addCustomTargeting(UUID_KEY, baseAdvertisementModel.getUuid());
        // The adult flag is sent as "1" or "0".
        adRequestBuilder.addCustomTargeting(ADULT_KEY, baseAdvertisementModel.isAdult() ? "1" : "0");
        adRequestBuilder.addCustomTargeting(KEYWORDS_KEY, baseAdvertisementModel.getKeywords());
        adRequestBuilder.addCustomTargeting(APP_VERSION_KEY, baseAdvertisementModel.getAppVersion());

        // Position is added only when non-null and is stringified by concatenation, so 3 becomes
        // "3".
        Optional.ofNullable(baseAdvertisementModel.getPosition()).ifPresent(
                position -> adRequestBuilder
                        .addCustomTargeting(POS_KEY, position + ""));

        // The value is inverted: enabled true sends "0", false sends "1", and null omits the key.
        Optional.ofNullable(baseAdvertisementModel.getPersonalizedAdsEnabled()).ifPresent(
                isPersonalizedAdsEnabled -> adRequestBuilder
                        .addCustomTargeting(PERSONALIZED_ADS, isPersonalizedAdsEnabled ? "0" : "1"));

        Bundle extras = new Bundle();

        // The paid-content extra is set only for article models whose slot is not the literal
        // "nativestd". A null slot throws here.
        if (!baseAdvertisementModel.getSlot().equals("nativestd") && baseAdvertisementModel.isArticle()) {

            extras.putString(PAID_CONTENT, Boolean.toString(baseAdvertisementModel.isPaidContent()));
        }

        // The deep-link test entry is copied into the extras when present. Because it is written
        // before the logged flag, an entry keyed "logged" is overwritten below.
        DeepLinkTestApp.INSTANCE.getTestAppEntry().ifPresent(entry -> putEntryInBundle(extras, entry));

        extras.putString(LOOGED, Boolean.toString(baseAdvertisementModel.isLogged()));

        // All extras built above are attached for the AdMob adapter in one bundle.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

    private static void putEntryInBundle(Bundle extras, AbstractMap.SimpleEntry<String, String> entry) {
        extras.putString(entry.getKey(), entry.getValue());
    }

    /**
     * Each call builds from the builder's current state.
     */
    public AdManagerAdRequest create() {
        return adRequestBuilder.build();
    }
}
