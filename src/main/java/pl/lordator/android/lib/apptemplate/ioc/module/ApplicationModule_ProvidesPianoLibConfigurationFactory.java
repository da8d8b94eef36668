/*
 * Converts the application's PianoConfiguration into the library's PaywallConfiguration by passing
 * the value from its provider to providesPianoLibConfiguration on the stored module. Each get()
 * call fetches the configuration again, runs the conversion again and rejects a null result. The
 * create overloads differ only in whether the provider must first be wrapped by
 * Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.paywall.PaywallConfiguration;

public final class ApplicationModule_ProvidesPianoLibConfigurationFactory implements Factory<PaywallConfiguration> {
    private final ApplicationModule module;
    /**
     * The source of the application-side Piano settings; it is read on each get() and not during
     * construction.
     */
    private final dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> appPianoConfigurationProvider;

    public ApplicationModule_ProvidesPianoLibConfigurationFactory(ApplicationModule module, dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> appPianoConfigurationProvider) {
        this.module = module;
        this.appPianoConfigurationProvider = appPianoConfigurationProvider;
    }

    @Override
    public PaywallConfiguration get() {
        // For example, if the provider returns a different PianoConfiguration on a second call,
        // the second get() converts that new value, because nothing from the first call is reused.
        return providesPianoLibConfiguration(module, appPianoConfigurationProvider.get());
    }

    public static ApplicationModule_ProvidesPianoLibConfigurationFactory create(ApplicationModule module, Provider<AppTemplateApplicationConfiguration.PianoConfiguration> appPianoConfigurationProvider) {
        // Wraps the javax.inject provider so it matches the dagger.internal.Provider field type.
        return new ApplicationModule_ProvidesPianoLibConfigurationFactory(module, Providers.asDaggerProvider(appPianoConfigurationProvider));
    }

    public static ApplicationModule_ProvidesPianoLibConfigurationFactory create(ApplicationModule module, dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> appPianoConfigurationProvider) {
        return new ApplicationModule_ProvidesPianoLibConfigurationFactory(module, appPianoConfigurationProvider);
    }

    /**
     * This static form lets a caller that already holds a module and a configuration run the same
     * conversion and null check without building a factory.
     */
    public static PaywallConfiguration providesPianoLibConfiguration(ApplicationModule instance, AppTemplateApplicationConfiguration.PianoConfiguration appPianoConfiguration) {
        PaywallConfiguration value = instance.providesPianoLibConfiguration(appPianoConfiguration);
        // A null PaywallConfiguration results in a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
