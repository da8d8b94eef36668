/*
 * Produces a MainUrlHandler by reading an app configuration, an OnetAnalytics and an EventFactory
 * from three providers and passing them, in that order, to provideMainUrlHandler on the stored
 * module instance. Nothing is cached here: each get() call queries all three providers again and
 * invokes the module method again. checkNotNullFromProvides turns a null result into a
 * NullPointerException. The two create overloads differ only in whether the providers still need
 * wrapping by Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;

public final class ApplicationModule_ProvideMainUrlHandlerFactory implements Factory<MainUrlHandler> {
    /**
     * The module instance whose non-static provideMainUrlHandler does the construction; every
     * get() call on this factory uses this same object.
     */
    private final ApplicationModule module;
    private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;
    private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;
    private final dagger.internal.Provider<EventFactory> eventFactoryProvider;

    public ApplicationModule_ProvideMainUrlHandlerFactory(ApplicationModule module, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider, dagger.internal.Provider<EventFactory> eventFactoryProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
        this.onetAnalyticsProvider = onetAnalyticsProvider;
        this.eventFactoryProvider = eventFactoryProvider;
    }

    /**
     * Dependencies are resolved at call time rather than in the constructor, so creating the
     * factory does not build the configuration, the analytics object or the event factory.
     */
    @Override
    public MainUrlHandler get() {
        return provideMainUrlHandler(module, appConfigurationProvider.get(), onetAnalyticsProvider.get(), eventFactoryProvider.get());
    }

    public static ApplicationModule_ProvideMainUrlHandlerFactory create(ApplicationModule module, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<OnetAnalytics> onetAnalyticsProvider, Provider<EventFactory> eventFactoryProvider) {
        // For example, a javax.inject.Provider that returns a fixed EventFactory is wrapped here,
        // and each later get() still asks that wrapper for its value.
        return new ApplicationModule_ProvideMainUrlHandlerFactory(module, Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(eventFactoryProvider));
    }

    /**
     * A caller whose providers are already typed as dagger.internal.Provider reaches this overload
     * and skips the wrapping step.
     */
    public static ApplicationModule_ProvideMainUrlHandlerFactory create(ApplicationModule module, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider, dagger.internal.Provider<EventFactory> eventFactoryProvider) {
        return new ApplicationModule_ProvideMainUrlHandlerFactory(module, appConfigurationProvider, onetAnalyticsProvider, eventFactoryProvider);
    }

    public static MainUrlHandler provideMainUrlHandler(ApplicationModule instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, OnetAnalytics onetAnalytics, EventFactory eventFactory) {
        MainUrlHandler value = instance.provideMainUrlHandler(appConfiguration, onetAnalytics, eventFactory);
        // A null from the module method fails here with a NullPointerException instead of reaching
        // code that uses the handler.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
