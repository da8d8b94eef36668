/*
 * Dagger factory that builds a BuySubscriptionLogger around a SendLogUseCase. get() resolves the
 * use case from its provider on every call and passes it to newInstance, so each call yields a new
 * logger. The javax.inject create overload wraps its provider with Providers.asDaggerProvider,
 * while the other stores the provider unchanged.
 */
package pl.lordator.android.lib.paywall.subscription.play.logger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.paywall.term.domain.SendLogUseCase;

public final class BuySubscriptionLogger_Factory implements Factory<BuySubscriptionLogger> {
  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  public BuySubscriptionLogger_Factory(Provider<SendLogUseCase> sendLogUseCaseProvider) {
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
  }

  @Override
  public BuySubscriptionLogger get() {
    return newInstance(sendLogUseCaseProvider.get());
  }

  public static BuySubscriptionLogger_Factory create(
      javax.inject.Provider<SendLogUseCase> sendLogUseCaseProvider) {
    return new BuySubscriptionLogger_Factory(Providers.asDaggerProvider(sendLogUseCaseProvider));
  }

  public static BuySubscriptionLogger_Factory create(
      Provider<SendLogUseCase> sendLogUseCaseProvider) {
    return new BuySubscriptionLogger_Factory(sendLogUseCaseProvider);
  }

  /**
   * Lets a caller supply a ready SendLogUseCase without going through any provider.
   */
  public static BuySubscriptionLogger newInstance(
      SendLogUseCase sendLogUseCase) {
    return new BuySubscriptionLogger(sendLogUseCase);
  }
}
