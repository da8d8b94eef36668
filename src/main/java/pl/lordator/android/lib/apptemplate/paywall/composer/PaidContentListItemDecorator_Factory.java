package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a decorator and sets its injected verifier field on every get().
 */
public final class PaidContentListItemDecorator_Factory implements Factory<PaidContentListItemDecorator> {
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_Factory(Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override
  public PaidContentListItemDecorator get() {
    PaidContentListItemDecorator instance = newInstance();
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
    return instance;
  }

  public static PaidContentListItemDecorator_Factory create(
      javax.inject.Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_Factory(Providers.asDaggerProvider(paidContentVerifierProvider));
  }

  public static PaidContentListItemDecorator_Factory create(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_Factory(paidContentVerifierProvider);
  }

  public static PaidContentListItemDecorator newInstance() {
    return new PaidContentListItemDecorator();
  }
}
