/*
 * Builds an ArticlePaidContentDelegate for Dagger by taking a PaidContentVerifier from its
 * provider and passing it to PaidContentModule.provideArticlePaidContentDelegate. The verifier is
 * requested only inside get(), so creating the factory resolves nothing and providers can be wired
 * before they are able to produce values. This class keeps no instance of its own; each get() runs
 * the module method again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;

public final class PaidContentModule_ProvideArticlePaidContentDelegateFactory implements Factory<ArticlePaidContentDelegate> {
  private final PaidContentModule module;

  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentModule_ProvideArticlePaidContentDelegateFactory(
      PaidContentModule module,
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.module = module;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override
  public ArticlePaidContentDelegate get() {
    return provideArticlePaidContentDelegate(module, paidContentVerifierProvider.get());
  }

  public static PaidContentModule_ProvideArticlePaidContentDelegateFactory create(
      PaidContentModule module,
      javax.inject.Provider<PaidContentVerifier> paidContentVerifierProvider) {
    // This overload accepts a javax.inject provider and wraps it, so both provider types end in
    // the same constructor. Passing a Dagger provider selects the more specific overload below,
    // because Java picks the narrower parameter type.
    return new PaidContentModule_ProvideArticlePaidContentDelegateFactory(
        module,
        Providers.asDaggerProvider(paidContentVerifierProvider));
  }

  public static PaidContentModule_ProvideArticlePaidContentDelegateFactory create(
      PaidContentModule module,
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentModule_ProvideArticlePaidContentDelegateFactory(module, paidContentVerifierProvider);
  }

  /**
   * Proxies {@link PaidContentModule#provideArticlePaidContentDelegate(PaidContentVerifier)}.
   */
  public static ArticlePaidContentDelegate provideArticlePaidContentDelegate(PaidContentModule instance,
      PaidContentVerifier paidContentVerifier) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideArticlePaidContentDelegate(paidContentVerifier));
  }
}
