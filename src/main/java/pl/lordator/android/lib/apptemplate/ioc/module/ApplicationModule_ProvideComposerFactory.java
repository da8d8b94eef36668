package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestBuilder;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Supplies the Composer through ApplicationModule.provideComposer from the paywall and the
 * request builder. Nothing is cached here.
 */
public final class ApplicationModule_ProvideComposerFactory implements Factory<Composer> {
    private final ApplicationModule module;
    private final dagger.internal.Provider<Paywall> paywallProvider;
    private final dagger.internal.Provider<ComposerRequestBuilder> requestBuilderProvider;

    public ApplicationModule_ProvideComposerFactory(ApplicationModule module, dagger.internal.Provider<Paywall> paywallProvider, dagger.internal.Provider<ComposerRequestBuilder> requestBuilderProvider) {
        this.module = module;
        this.paywallProvider = paywallProvider;
        this.requestBuilderProvider = requestBuilderProvider;
    }

    @Override
    public Composer get() {
        return provideComposer(module, paywallProvider.get(), requestBuilderProvider.get());
    }

    /**
     * Wraps each javax.inject provider as a dagger.internal.Provider.
     */
    public static ApplicationModule_ProvideComposerFactory create(ApplicationModule module, Provider<Paywall> paywallProvider, Provider<ComposerRequestBuilder> requestBuilderProvider) {
        return new ApplicationModule_ProvideComposerFactory(module, Providers.asDaggerProvider(paywallProvider), Providers.asDaggerProvider(requestBuilderProvider));
    }

    public static ApplicationModule_ProvideComposerFactory create(ApplicationModule module, dagger.internal.Provider<Paywall> paywallProvider, dagger.internal.Provider<ComposerRequestBuilder> requestBuilderProvider) {
        return new ApplicationModule_ProvideComposerFactory(module, paywallProvider, requestBuilderProvider);
    }

    /**
     * A null from the module is rejected with NullPointerException.
     */
    public static Composer provideComposer(ApplicationModule instance, Paywall paywall, ComposerRequestBuilder requestBuilder) {
        Composer value = instance.provideComposer(paywall, requestBuilder);
        return Preconditions.checkNotNullFromProvides(value);
    }
}
