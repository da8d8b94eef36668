/*
 * Supplies Dagger with a GetTermsUseCase that PaywallModule assembles from a TermsRepository and a
 * ThreadExecutor. The constructor stores both providers. get() draws one value from each,
 * repository first, and hands them with the module to the static proxy, which calls the module
 * method and refuses a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.term.domain.GetTermsUseCase;
import pl.lordator.android.lib.paywall.term.repository.TermsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory implements Factory {
    private final PaywallModule module;

    /**
     * Must yield a TermsRepository; only the cast in get() checks this.
     */
    private final dagger.internal.Provider termsRepositoryProvider;

    /**
     * Must yield a ThreadExecutor, the second module argument.
     */
    private final dagger.internal.Provider threadExecutorProvider;

    /**
     * Both provider parameters have the same raw type, so a caller that swaps them compiles but
     * fails with ClassCastException on the first get().
     */
    public PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider termsRepositoryProvider,
            dagger.internal.Provider threadExecutorProvider) {
        this.module = module;
        this.termsRepositoryProvider = termsRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public GetTermsUseCase get() {
        // Providers are asked again and the module method runs again on every invocation, because
        // this class keeps no instance of its own.
        return providesGetTermsUseCase$paywall_release(
                module,
                (TermsRepository) termsRepositoryProvider.get(),
                (ThreadExecutor) threadExecutorProvider.get());
    }

    /**
     * Used when callers hold javax.inject providers; each one is adapted with
     * Providers.asDaggerProvider, keeping constructor order.
     */
    public static PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory create(
            PaywallModule module,
            Provider<TermsRepository> termsRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory(
                module,
                Providers.asDaggerProvider(termsRepositoryProvider),
                Providers.asDaggerProvider(threadExecutorProvider));
    }

    /**
     * Stores Dagger providers unchanged, in the same order as the constructor.
     */
    public static PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory create(
            PaywallModule module,
            dagger.internal.Provider<TermsRepository> termsRepositoryProvider,
            dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory(
                module, termsRepositoryProvider, threadExecutorProvider);
    }

    /** Proxies {@link PaywallModule#providesGetTermsUseCase$paywall_release}. */
    public static GetTermsUseCase providesGetTermsUseCase$paywall_release(
            PaywallModule instance,
            TermsRepository termsRepository,
            ThreadExecutor threadExecutor) {
        // Throws NullPointerException if providesGetTermsUseCase$paywall_release returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesGetTermsUseCase$paywall_release(termsRepository, threadExecutor));
    }
}
