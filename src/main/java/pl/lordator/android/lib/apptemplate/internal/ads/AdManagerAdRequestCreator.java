/*
 * Builds Ad Manager ad requests with custom key-value targeting. Both create overloads start from
 * createBaseBuilder, which always sets layout, ismobile, slot and logged. It then adds the content
 * URL, the nonpersonalized flag and a test-app entry only when each is present. The overload that
 * takes a model also adds app version, position and keyword targeting, each skipped when its value
 * is missing, before building the request.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import com.annimon.stream.Optional;

import java.util.AbstractMap;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.article.internal.ads.DeepLinkTestApp;

public class AdManagerAdRequestCreator {
    private static final String APP_VERSION_KEY = "ver";
    private static final String IS_MOBILE_KEY = "ismobile";
    private static final String IS_MOBILE_DEFAULT = "1";
    private static final String LAYOUT_KEY = "layout";
    private static final String LAYOUT_DEFAULT = "app";
    private static final String KWRD_KEY = "kwrds";
    private static final String POSITION_KEY = "pos";
    private static final String SLOT_KEY = "slot";
    private static final String LOGGED = "logged";
    private static final String RIGHT_SLOT = "right";
    private static final String NON_PERSONALIZED_ADS = "nonpersonalized";

    /**
     * The slot and the personalization flag come from the model, the content URL from the
     * advertisement, and logged from the caller.
     */
    public static AdManagerAdRequest create(@NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement, @NonNull DfpAdModel dfpAdModel, boolean isAdLogged) {
        final AdManagerAdRequest.Builder builder = createBaseBuilder(dfpAdModel.getSlot(), advertisement.getDescriptionUrl(), dfpAdModel.getPersonalizedAdsEnabled(), isAdLogged);

        Optional.ofNullable(advertisement.getAppVersion()).ifPresent(obj -> addAppVersionTargeting(builder, (String) obj));
        // Position is never sent for the "right" slot: slot "right" with position 3 gives no pos
        // key, while slot "top" with position 3 gives pos "3".
        if (!RIGHT_SLOT.equals(dfpAdModel.getSlot())) {
            Optional.ofNullable(dfpAdModel.getPosition()).ifPresent(obj -> addPositionTargeting(builder, (Integer) obj));
        }
        // Null or empty keywords are both skipped, so an empty kwrds value is never sent.
        Optional.ofNullable(dfpAdModel.getKeyword()).filterNot(String::isEmpty).ifPresent(obj -> addKeywordTargeting(builder, (String) obj));

        return builder.build();
    }

    /**
     * Builds a request with only the base targeting, without version, position or keyword.
     */
    public static AdManagerAdRequest create(@NonNull String slot, @Nullable String descriptionUrl, @Nullable Boolean personalizedAdsEnabled, boolean logged) {
        return createBaseBuilder(slot, descriptionUrl, personalizedAdsEnabled, logged)
                .build();
    }

    static void addAppVersionTargeting(AdManagerAdRequest.Builder builder, String appVersions) {
        builder.addCustomTargeting(APP_VERSION_KEY, appVersions);
    }

    static void addPositionTargeting(AdManagerAdRequest.Builder builder, Integer positions) {
        builder.addCustomTargeting(POSITION_KEY, String.valueOf(positions));
    }

    static void addKeywordTargeting(AdManagerAdRequest.Builder builder, String keywords) {
        builder.addCustomTargeting(KWRD_KEY, keywords);
    }

    static void addNonPersonalizedTargeting(AdManagerAdRequest.Builder builder, Boolean personalizationEnabled) {
        // The value is inverted: personalization enabled sends "0" and disabled sends "1".
        // Unboxing a null here would throw, and createBaseBuilder calls this only with a non-null
        // flag.
        builder.addCustomTargeting(NON_PERSONALIZED_ADS, personalizationEnabled ? "0" : "1");
    }

    static void addCustomEntryTargeting(AdManagerAdRequest.Builder builder, AbstractMap.SimpleEntry<String, String> targetingEntry) {
        builder.addCustomTargeting(targetingEntry.getKey(), targetingEntry.getValue());
    }

    @NonNull
    private static AdManagerAdRequest.Builder createBaseBuilder(@NonNull String slot, @Nullable String descriptionUrl, @Nullable Boolean personalizedAdsEnabled, boolean logged) {
        // These four keys are set on every request; logged becomes the string "true" or "false".
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder()
                .addCustomTargeting(LAYOUT_KEY, LAYOUT_DEFAULT)
                .addCustomTargeting(IS_MOBILE_KEY, IS_MOBILE_DEFAULT)
                .addCustomTargeting(SLOT_KEY, slot)
                .addCustomTargeting(LOGGED, Boolean.toString(logged))
        ;

        // The content URL is set only when one is given.
        Optional.ofNullable(descriptionUrl).ifPresent(builder::setContentUrl);
        // When the personalization flag is null, the nonpersonalized key is left out entirely
        // instead of defaulting.
        Optional.ofNullable(personalizedAdsEnabled).ifPresent(obj -> addNonPersonalizedTargeting(builder, obj));
        // Adds an extra key-value pair only when DeepLinkTestApp reports a test-app entry.
        DeepLinkTestApp.INSTANCE.getTestAppEntry().ifPresent(entry -> addCustomEntryTargeting(builder, entry));

        return builder;
    }

}
