package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecorator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;

/**
 * Advertisement settings of the app: the ad units of lists and articles, the splash banner and the
 * sponsoring banner.
 */
public interface AppTemplateAdvertisementConfiguration {

    @NonNull
    Advertisement createAdvertisement();

    @NonNull
    SplashBanner createSplashBanner();

    @NonNull
    SponsoringBanner createSponsoringBanner();

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class Advertisement implements AfterAdLoadable, ProxyAdLoadable {

        private String dfpId;
        private String site;
        private String detailBannerSlot;
        private String defaultFirstSlotName;
        private String defaultNextSlotName;
        private String nextSlotNamePrefix;
        private int nextSlotStartIndex;
        private String lastSlotName;
        private String descriptionUrl;
        private boolean nativeAdsEnabled;
        private boolean insertAdNextToImageOrVideoBlocked;
        private boolean resetCharactersCountOnNextNonTextBlock;
        private String formatId;
        /**
         * Null leaves the sizes of the article banner to the article module.
         */
        @Nullable
        private AdSize[] detailBannerSizes;
        /**
         * The providers are optional: a null one is replaced by the template's default provider.
         */
        @Nullable
        private ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider;
        @Nullable
        private AdvertisementListProvider advertisementListProvider;
        @Nullable
        private AdvertisementListProvider advertisementMagazineProvider;
        @Nullable
        private AdvertisementListProvider nativeAdvertisementListProvider;
        @Nullable
        private ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;
        @Nullable
        private AfterAdLoadDecorator afterAdLoadDecorator;
        @Nullable
        private ProxyAdLoader proxyAdLoader;
        private String appVersion;
        private int charsBetweenNextAd;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class SplashBanner {

        private boolean enabled;
        private String area;
        private String slot;
        /** The DAS ad server's csr.json URL; null keeps the library's own. */
        private String adServerUrl;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class SponsoringBanner {

        private String area;
        private String slot;
        /** The DAS ad server's csr.json URL; null keeps the library's own. */
        private String adServerUrl;
    }
}
