/*
 * Supplies an IntroductoryParametersUpdater to Dagger by calling
 * PaywallModule.providesUpdatePriceUseCase$paywall_release. On each get(), the factory asks its
 * two stored providers for a BillingClientHelper and a ThreadExecutor. It then passes them,
 * together with the module, to the static provides method, which rejects a null result. The two
 * create overloads are the entry points. One adapts javax.inject providers, and the other takes
 * Dagger providers as they are.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.BillingClientHelper;
import pl.lordator.android.lib.paywall.price.repository.IntroductoryParametersUpdater;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory implements Factory<IntroductoryParametersUpdater> {
  private final PaywallModule module;

  private final dagger.internal.Provider<BillingClientHelper> billingClientHelperProvider;

  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  public PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<BillingClientHelper> billingClientHelperProvider,
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.billingClientHelperProvider = billingClientHelperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public IntroductoryParametersUpdater get() {
    // Java evaluates arguments left to right, so the BillingClientHelper provider is queried
    // before the ThreadExecutor provider on every call. Nothing is cached in this class.
    return providesUpdatePriceUseCase$paywall_release(module, billingClientHelperProvider.get(), threadExecutorProvider.get());
  }

  public static PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory create(
      PaywallModule module, Provider<BillingClientHelper> billingClientHelperProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both overloads end in
    // the same constructor.
    return new PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory(module, Providers.asDaggerProvider(billingClientHelperProvider), Providers.asDaggerProvider(threadExecutorProvider));
  }

  public static PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory create(
      PaywallModule module, dagger.internal.Provider<BillingClientHelper> billingClientHelperProvider,
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    return new PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory(module, billingClientHelperProvider, threadExecutorProvider);
  }

  public static IntroductoryParametersUpdater providesUpdatePriceUseCase$paywall_release(
      PaywallModule instance, BillingClientHelper billingClientHelper,
      ThreadExecutor threadExecutor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatePriceUseCase$paywall_release(billingClientHelper, threadExecutor));
  }
}
