package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallDialog;

/**
 * Supplies the GenericComposerManager through ApplicationModule.provideComposerManager.
 */
public final class ApplicationModule_ProvideComposerManagerFactory implements Factory<GenericComposerManager> {
    private final ApplicationModule module;
    private final dagger.internal.Provider<Composer> composerProvider;
    private final dagger.internal.Provider<PaywallDialog> paywallDialogProvider;

    public ApplicationModule_ProvideComposerManagerFactory(ApplicationModule module, dagger.internal.Provider<Composer> composerProvider, dagger.internal.Provider<PaywallDialog> paywallDialogProvider) {
        this.module = module;
        this.composerProvider = composerProvider;
        this.paywallDialogProvider = paywallDialogProvider;
    }

    @Override
    public GenericComposerManager get() {
        return provideComposerManager(module, composerProvider.get(), paywallDialogProvider.get());
    }

    /**
     * Wraps each javax.inject provider as a dagger.internal.Provider.
     */
    public static ApplicationModule_ProvideComposerManagerFactory create(ApplicationModule module, Provider<Composer> composerProvider, Provider<PaywallDialog> paywallDialogProvider) {
        return new ApplicationModule_ProvideComposerManagerFactory(module, Providers.asDaggerProvider(composerProvider), Providers.asDaggerProvider(paywallDialogProvider));
    }

    public static ApplicationModule_ProvideComposerManagerFactory create(ApplicationModule module, dagger.internal.Provider<Composer> composerProvider, dagger.internal.Provider<PaywallDialog> paywallDialogProvider) {
        return new ApplicationModule_ProvideComposerManagerFactory(module, composerProvider, paywallDialogProvider);
    }

    /**
     * A null from the module is rejected with NullPointerException.
     */
    public static GenericComposerManager provideComposerManager(ApplicationModule instance, Composer composer, PaywallDialog paywallDialog) {
        GenericComposerManager value = instance.provideComposerManager(composer, paywallDialog);
        return Preconditions.checkNotNullFromProvides(value);
    }
}
