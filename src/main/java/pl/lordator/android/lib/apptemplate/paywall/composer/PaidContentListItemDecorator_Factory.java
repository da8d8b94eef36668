package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

/**
 * Builds a PaidContentListItemDecorator with its no-argument constructor, then sets the verifier.
 */
public final class PaidContentListItemDecorator_Factory implements Factory<PaidContentListItemDecorator> {
  private final dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_Factory(dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override
  public PaidContentListItemDecorator get() {
    PaidContentListItemDecorator instance = newInstance();
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
    return instance;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaidContentListItemDecorator_Factory create(Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_Factory(Providers.asDaggerProvider(paidContentVerifierProvider));
  }

  public static PaidContentListItemDecorator_Factory create(dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_Factory(paidContentVerifierProvider);
  }

  public static PaidContentListItemDecorator newInstance() {
    return new PaidContentListItemDecorator();
  }
}
