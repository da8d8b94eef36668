package pl.lordator.android.lib.apptemplate.paywall.composer;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

/**
 * Sets the paid content verifier of a PaidContentListItemDecorator.
 */
public final class PaidContentListItemDecorator_MembersInjector implements MembersInjector<PaidContentListItemDecorator> {
  private final dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider;

  public PaidContentListItemDecorator_MembersInjector(dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static MembersInjector<PaidContentListItemDecorator> create(Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_MembersInjector(Providers.asDaggerProvider(paidContentVerifierProvider));
  }

  public static MembersInjector<PaidContentListItemDecorator> create(dagger.internal.Provider<PaidContentVerifier> paidContentVerifierProvider) {
    return new PaidContentListItemDecorator_MembersInjector(paidContentVerifierProvider);
  }

  @Override
  public void injectMembers(PaidContentListItemDecorator instance) {
    injectPaidContentVerifier(instance, paidContentVerifierProvider.get());
  }

  public static void injectPaidContentVerifier(PaidContentListItemDecorator instance, PaidContentVerifier paidContentVerifier) {
    instance.paidContentVerifier = paidContentVerifier;
  }
}
