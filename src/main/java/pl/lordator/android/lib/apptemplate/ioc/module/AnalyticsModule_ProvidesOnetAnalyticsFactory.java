package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

/**
 * Supplies OnetAnalytics through AnalyticsModule.providesOnetAnalytics from the application and the
 * app configuration.
 */
public final class AnalyticsModule_ProvidesOnetAnalyticsFactory implements Factory<OnetAnalytics> {
    private final AnalyticsModule module;
    private final dagger.internal.Provider<Application> applicationProvider;
    private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

    public AnalyticsModule_ProvidesOnetAnalyticsFactory(AnalyticsModule module, dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public OnetAnalytics get() {
        return providesOnetAnalytics(module, applicationProvider.get(), appConfigurationProvider.get());
    }

    /**
     * Wraps each javax.inject provider as a dagger.internal.Provider.
     */
    public static AnalyticsModule_ProvidesOnetAnalyticsFactory create(AnalyticsModule module, Provider<Application> applicationProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
        return new AnalyticsModule_ProvidesOnetAnalyticsFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(appConfigurationProvider));
    }

    public static AnalyticsModule_ProvidesOnetAnalyticsFactory create(AnalyticsModule module, dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
        return new AnalyticsModule_ProvidesOnetAnalyticsFactory(module, applicationProvider, appConfigurationProvider);
    }

    /**
     * A null from the module is rejected with NullPointerException.
     */
    public static OnetAnalytics providesOnetAnalytics(AnalyticsModule instance, Application application, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        OnetAnalytics value = instance.providesOnetAnalytics(application, appConfiguration);
        return Preconditions.checkNotNullFromProvides(value);
    }
}
