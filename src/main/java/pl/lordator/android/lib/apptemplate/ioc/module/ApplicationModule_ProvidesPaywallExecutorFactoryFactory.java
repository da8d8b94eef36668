/*
 * Builds a PaywallExecutorFactory from five inputs: a PianoConfiguration, a
 * ComposerRequestBuilder, a RemoteConfiguration, a Context and a Composer. Each input is held as
 * its own provider and is resolved only when get() runs. get() passes the five values, in that
 * order, to providesPaywallExecutorFactory on the stored module and returns the result after a
 * null check. Nothing is cached, so every get() call resolves all five providers and runs the
 * module method again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestBuilder;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;

public final class ApplicationModule_ProvidesPaywallExecutorFactoryFactory implements Factory<PaywallExecutorFactory> {
    /**
     * The module instance whose providesPaywallExecutorFactory method assembles the result; every
     * get() call shares it.
     */
    private final ApplicationModule module;
    private final dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;
    private final dagger.internal.Provider<ComposerRequestBuilder> composerRequestBuilderProvider;
    private final dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider;
    /**
     * The Context is one of the five inputs and is fetched together with the others on each get()
     * call.
     */
    private final dagger.internal.Provider<Context> contextProvider;
    private final dagger.internal.Provider<Composer> composerProvider;

    public ApplicationModule_ProvidesPaywallExecutorFactoryFactory(ApplicationModule module, dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, dagger.internal.Provider<ComposerRequestBuilder> composerRequestBuilderProvider, dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<Composer> composerProvider) {
        this.module = module;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.composerRequestBuilderProvider = composerRequestBuilderProvider;
        this.remoteConfigurationProvider = remoteConfigurationProvider;
        this.contextProvider = contextProvider;
        this.composerProvider = composerProvider;
    }

    /**
     * Because resolution happens here and not in the constructor, building this factory does not
     * create any of the five dependencies.
     */
    @Override
    public PaywallExecutorFactory get() {
        // Java evaluates arguments left to right, so the providers are queried in the order piano
        // configuration, request builder, remote configuration, context and composer; a provider
        // that throws stops the ones after it from being queried.
        return providesPaywallExecutorFactory(module, pianoConfigurationProvider.get(), composerRequestBuilderProvider.get(), remoteConfigurationProvider.get(), contextProvider.get(), composerProvider.get());
    }

    public static ApplicationModule_ProvidesPaywallExecutorFactoryFactory create(ApplicationModule module, Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, Provider<ComposerRequestBuilder> composerRequestBuilderProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<Context> contextProvider, Provider<Composer> composerProvider) {
        // Each of the five javax.inject providers is wrapped separately with
        // Providers.asDaggerProvider, and the wrapped providers are passed in the same order as
        // the parameters.
        return new ApplicationModule_ProvidesPaywallExecutorFactoryFactory(module, Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(composerRequestBuilderProvider), Providers.asDaggerProvider(remoteConfigurationProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(composerProvider));
    }

    /**
     * A caller whose five providers are already dagger.internal.Provider instances reaches this
     * overload, and they are stored without wrapping.
     */
    public static ApplicationModule_ProvidesPaywallExecutorFactoryFactory create(ApplicationModule module, dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider, dagger.internal.Provider<ComposerRequestBuilder> composerRequestBuilderProvider, dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<Composer> composerProvider) {
        return new ApplicationModule_ProvidesPaywallExecutorFactoryFactory(module, pianoConfigurationProvider, composerRequestBuilderProvider, remoteConfigurationProvider, contextProvider, composerProvider);
    }

    /**
     * The parameter named requestBuilder receives the value from composerRequestBuilderProvider; a
     * caller of this static method supplies ready values directly and needs no providers.
     */
    public static PaywallExecutorFactory providesPaywallExecutorFactory(ApplicationModule instance, AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration, ComposerRequestBuilder requestBuilder, RemoteConfiguration remoteConfiguration, Context context, Composer composer) {
        PaywallExecutorFactory value = instance.providesPaywallExecutorFactory(pianoConfiguration, requestBuilder, remoteConfiguration, context, composer);
        // Throws NullPointerException if the module method returned null, so get() never yields a
        // null factory.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
