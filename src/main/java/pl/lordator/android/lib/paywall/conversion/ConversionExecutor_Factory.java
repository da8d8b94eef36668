/*
 * Supplies ConversionExecutor instances for Dagger from providers of a ThreadExecutor, a
 * SubscriptionVerifier and a ConversionClient. get() resolves all three on every call and passes
 * them to newInstance, so each call builds a new executor. Whether the ConversionClient is also
 * new each time depends on its own provider.
 */
package pl.lordator.android.lib.paywall.conversion;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ConversionExecutor_Factory implements Factory<ConversionExecutor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SubscriptionVerifier> subscriptionVerifierProvider;

  private final Provider<ConversionClient> conversionClientProvider;

  public ConversionExecutor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<ConversionClient> conversionClientProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.subscriptionVerifierProvider = subscriptionVerifierProvider;
    this.conversionClientProvider = conversionClientProvider;
  }

  @Override
  public ConversionExecutor get() {
    // Order follows the constructor: thread executor, subscription verifier, conversion client; a
    // provider that throws stops construction.
    return newInstance(threadExecutorProvider.get(), subscriptionVerifierProvider.get(), conversionClientProvider.get());
  }

  public static ConversionExecutor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<ConversionClient> conversionClientProvider) {
    return new ConversionExecutor_Factory(threadExecutorProvider, subscriptionVerifierProvider, conversionClientProvider);
  }

  /**
   * Static shortcut for callers that already hold all three dependencies.
   */
  public static ConversionExecutor newInstance(ThreadExecutor threadExecutor,
      SubscriptionVerifier subscriptionVerifier, ConversionClient conversionClient) {
    return new ConversionExecutor(threadExecutor, subscriptionVerifier, conversionClient);
  }
}
