/*
 * Builds the advertisement, splash-banner and sponsoring-banner settings handed to the app
 * template, reading each value from the shared ConfigValues store by a BuildConfigInterface key
 * and casting it to the builder's type. Each create call reads the store again, so values changed
 * in the store show up in later calls. Ad hooks come from DefaultAdHooks, and the renderer,
 * provider, banner-size and request-decorator slots are left null.
 */
package app.bootstrap;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.lib.apptemplate.AppVersion;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

public final class AdvertisementConfigurationImpl implements AppTemplateAdvertisementConfiguration {
    /**
     * Used to reach the application context for the ad hooks and to read the app version name.
     */
    public final Context context;

    public AdvertisementConfigurationImpl(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Field initializers run before the constructor body, so this is set even though it is
     * declared below the constructor. It points at the same ConfigValues instance that
     * BaseViewConfiguration and RemoteConfigReader use.
     */
    public final ConfigValues configStore = ConfigValues.instance;

    @Override
    @NonNull
    public Advertisement createAdvertisement() {
        // DefaultAdHooks ignores the context and inherits null getters, so afterAdLoadDecorator
        // and proxyAdLoader below are always null.
        AbstractAdHooks adHooks = new DefaultAdHooks(context.getApplicationContext());

        // Each cast must match the type stored under its key, or ClassCastException is thrown
        // here. A null from the store casts without error and reaches the builder as null.
        return AppTemplateAdvertisementConfiguration.Advertisement.builder()
                .dfpId((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_DFP_ID))
                .site((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_SITE))
                .detailBannerSlot((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_DETAIL_SLOT))
                .defaultFirstSlotName((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_DEFAULT_FIRST_SLOT_NAME))
                .defaultNextSlotName((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_DEFAULT_NEXT_SLOT_NAME))
                .nextSlotNamePrefix((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_NEXT_SLOT_NAME_PREFIX))
                .nextSlotStartIndex((Integer) configStore.read(BuildConfigInterface.ADVERTISEMENT_NEXT_SLOT_START_INDEX))
                .lastSlotName((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_LAST_SLOT_NAME))
                .descriptionUrl((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_DESCRIPTION_URL))
                .nativeAdsEnabled((Boolean) configStore.read(BuildConfigInterface.NATIVE_ADS_ENABLED))
                .insertAdNextToImageOrVideoBlocked((Boolean) configStore.read(BuildConfigInterface.BLOCK_INSERT_ADS_NEXT_TO_IMAGE_OR_VIDEO))
                .resetCharactersCountOnNextNonTextBlock((Boolean) configStore.read(BuildConfigInterface.RESET_CHARACTERS_COUNT_ON_NEXT_NON_TEXT_BLOCK))
                .formatId((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_FORMAT_ID))
                .detailBannerSizes(null)
                .advertisementDetailProvider(null)
                .advertisementListProvider(null)
                .advertisementMagazineProvider(null)
                .nativeAdvertisementListProvider(null)
                .dfpRequestDecorator(null)
                .afterAdLoadDecorator(adHooks.getAfterAdLoadDecorator())
                .proxyAdLoader(adHooks.getProxyAdLoader())
                .appVersion(AppVersion.INSTANCE.getVersionName(context))
                .charsBetweenNextAd((Integer) configStore.read(BuildConfigInterface.CHARS_BETWEEN_NEXT_AD))
                .build();
    }

    @Override
    @NonNull
    public SplashBanner createSplashBanner() {
        // Splash and sponsoring banners both take their ad server URL from the same
        // ADVERTISEMENT_DAS_URL key, so changing that key moves both.
        return AppTemplateAdvertisementConfiguration.SplashBanner.builder()
                .enabled((Boolean) configStore.read(BuildConfigInterface.SPLASH_BANNER_ENABLED))
                .area((String) configStore.read(BuildConfigInterface.SPLASH_BANNER_AREA))
                .slot((String) configStore.read(BuildConfigInterface.SPLASH_BANNER_SLOT))
                .adServerUrl((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_DAS_URL))
                .build();
    }

    @Override
    @NonNull
    public SponsoringBanner createSponsoringBanner() {
        return AppTemplateAdvertisementConfiguration.SponsoringBanner.builder()
                .area((String) configStore.read(BuildConfigInterface.SPONSORING_BANNER_AREA))
                .slot((String) configStore.read(BuildConfigInterface.SPONSORING_BANNER_SLOT))
                .adServerUrl((String) configStore.read(BuildConfigInterface.ADVERTISEMENT_DAS_URL))
                .build();
    }
}
