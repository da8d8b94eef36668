package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets the single injected field of PaidContentListItemDecorator.
 */
public final class PaidContentListItemDecorator_MembersInjector implements MembersInjector<PaidContentListItemDecorator> {
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_MembersInjector(Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  @Override
  public void injectMembers(PaidContentListItemDecorator instance) {
    injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
  }

  public static MembersInjector<PaidContentListItemDecorator> create(
      javax.inject.Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_MembersInjector(Providers.asDaggerProvider(paidContentVerifierProvider));
  }

  public static MembersInjector<PaidContentListItemDecorator> create(
      Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_MembersInjector(paidContentVerifierProvider);
  }

  public static void injectPaidContentVerifier(PaidContentListItemDecorator instance,
      PaidContentVerifier paidContentVerifier) {
    instance.paidContentVerifier = paidContentVerifier;
  }
}
