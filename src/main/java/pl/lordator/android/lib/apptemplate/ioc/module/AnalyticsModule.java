package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;

/**
 * Provides the application's analytics and the tracker it forwards events through.
 */
@Module
public class AnalyticsModule {

    /**
     * The analytics library is told the application's name and version from the app
     * configuration; the configuration is read on each call, so later changes are seen.
     */
    @Singleton
    @Provides
    public OnetAnalytics providesOnetAnalytics(Application application,
                                               final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        return new OnetAnalytics(application, new AnalyticsConfiguration() {
            @Override
            public String getApplicationName() {
                return appConfiguration.getApplicationName();
            }

            @Override
            public String getApplicationVersion() {
                return appConfiguration.getApplicationVersion();
            }

            @Override
            public boolean shouldUseUrlBasedPublicationId() {
                return appConfiguration.shouldUseUrlBasedPublicationId();
            }
        });
    }

    @Singleton
    @Provides
    public Tracker providesTracker(OnetAnalytics onetAnalytics) {
        return onetAnalytics.getTracker();
    }

    @Provides
    public AppEventsReporter provideAppEventReporter(AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
        return new AppEventsReporter(eventApi);
    }
}
