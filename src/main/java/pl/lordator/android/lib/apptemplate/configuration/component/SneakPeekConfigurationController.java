/*
 * Turns injected executors, an image URL provider, analytics and the app configuration into a
 * SneakPeekListConfiguration. createSneakPeekListConfiguration() builds a fresh configuration on
 * each call, including a new anonymous settings provider whose autoplay answers come from the app
 * configuration. The constructor stores its arguments and reads the application version once.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekSettingsProvider;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class SneakPeekConfigurationController {

    @NonNull
    private final ThreadExecutor threadExecutor;

    @NonNull
    private final PostExecutionThread postExecutionThread;

    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    @NonNull
    private final OnetAnalytics onetAnalytics;

    @NonNull
    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;

    @NonNull
    private final AppTemplateAnalyticsConfiguration.Gemius gemius;

    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @NonNull
    private final OkHttpClient okHttpClient;

    @NonNull
    private final String versionName;

    @Inject
    public SneakPeekConfigurationController(@NonNull ThreadExecutor threadExecutor,
                                     @NonNull PostExecutionThread postExecutionThread,
                                     @NonNull ImageUrlProvider imageUrlProvider,
                                     @NonNull OnetAnalytics onetAnalytics,
                                     @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                                     @NonNull AppTemplateAnalyticsConfiguration.Gemius gemius,
                                     @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                     @NonNull OkHttpClient okHttpClient) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.imageUrlProvider = imageUrlProvider;
        this.onetAnalytics = onetAnalytics;
        this.advertisement = advertisement;
        this.gemius = gemius;
        this.appConfiguration = appConfiguration;
        this.okHttpClient = okHttpClient;
        // Read once here, so a later version change in the configuration object is not seen.
        this.versionName = appConfiguration.getApplicationVersion();
    }

    @NonNull
    private SneakPeekSettingsProvider createSettingsProvider() {
        // The anonymous implementation keeps a reference to appConfiguration, so its answers
        // follow that object at each call rather than a copy taken now.
        return new SneakPeekSettingsProvider() {
            @Override
            public boolean isVideoAutoPlayGsm() {
                // Autoplay on mobile data is always off, whatever the app configuration says.
                return false;
            }

            @Override
            public boolean isVideoAutoPlayWifi() {
                // Wi-Fi autoplay follows the app setting: true there makes this true.
                return appConfiguration.isAutoplayEnabled();
            }
        };
    }

    @NonNull
    public SneakPeekListConfiguration createSneakPeekListConfiguration() {
        // Each call makes a new settings provider; the executors, image URL provider and analytics
        // are the same stored instances every time.
        return SneakPeekListConfiguration.builder()
                .threadExecutor(threadExecutor)
                .postExecutionThread(postExecutionThread)
                .imageUrlProvider(imageUrlProvider)
                .settingsProvider(createSettingsProvider())
                .analytics(onetAnalytics)
                .build();
    }

}
