package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestBuilder;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;

/**
 * Supplies the ComposerRequestBuilder through ApplicationModule.provideComposerRequestBuilder. The
 * providers are read in argument order on every get().
 */
public final class ApplicationModule_ProvideComposerRequestBuilderFactory implements Factory<ComposerRequestBuilder> {
    private final ApplicationModule module;
    private final dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider;
    private final dagger.internal.Provider<Account> accountProvider;
    private final dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;
    private final dagger.internal.Provider<FetchController> fetchControllerProvider;
    private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

    public ApplicationModule_ProvideComposerRequestBuilderFactory(ApplicationModule module, dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider, dagger.internal.Provider<Account> accountProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, dagger.internal.Provider<FetchController> fetchControllerProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
        this.module = module;
        this.paidContentVerifierProvider = paidContentVerifierProvider;
        this.accountProvider = accountProvider;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.fetchControllerProvider = fetchControllerProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public ComposerRequestBuilder get() {
        return provideComposerRequestBuilder(module, paidContentVerifierProvider.get(), accountProvider.get(), pianoConfigurationProvider.get(), fetchControllerProvider.get(), appConfigurationProvider.get());
    }

    /**
     * Wraps each javax.inject provider as a dagger.internal.Provider.
     */
    public static ApplicationModule_ProvideComposerRequestBuilderFactory create(ApplicationModule module, Provider<PaidContentVerifier> paidContentVerifierProvider, Provider<Account> accountProvider, Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, Provider<FetchController> fetchControllerProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
        return new ApplicationModule_ProvideComposerRequestBuilderFactory(module, Providers.asDaggerProvider(paidContentVerifierProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(fetchControllerProvider), Providers.asDaggerProvider(appConfigurationProvider));
    }

    public static ApplicationModule_ProvideComposerRequestBuilderFactory create(ApplicationModule module, dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider, dagger.internal.Provider<Account> accountProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, dagger.internal.Provider<FetchController> fetchControllerProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
        return new ApplicationModule_ProvideComposerRequestBuilderFactory(module, paidContentVerifierProvider, accountProvider, pianoConfigurationProvider, fetchControllerProvider, appConfigurationProvider);
    }

    /**
     * A null from the module is rejected with NullPointerException.
     */
    public static ComposerRequestBuilder provideComposerRequestBuilder(ApplicationModule instance, PaidContentVerifier paidContentVerifier, Account account, AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration, FetchController fetchController, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        ComposerRequestBuilder value = instance.provideComposerRequestBuilder(paidContentVerifier, account, pianoConfiguration, fetchController, appConfiguration);
        return Preconditions.checkNotNullFromProvides(value);
    }
}
