/*
 * Assembles SubscriptionInfo, the widest object in this set, from six dependencies: a
 * SubscriptionConnection, paywall preferences, a SubscriptionAcknowledgeExecutor, the paywall
 * account, a conversion repository and a thread executor. Every dependency is held as a provider
 * and resolved only inside get, in that order. The resolved values go straight to the constructor.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SubscriptionInfo_Factory implements Factory<SubscriptionInfo> {
  private final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Its type matches what SubscriptionAcknowledgeExecutor_Factory supplies; that factory has no
   * dependencies of its own.
   */
  private final Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider;

  /**
   * The field name drops the Paywall prefix of its type; its value feeds the constructor's fourth
   * parameter, named account.
   */
  private final Provider<PaywallAccount> accountProvider;

  private final Provider<ConversionRepository> conversionRepositoryProvider;

  /**
   * ThreadExecutor comes from the toolkit domain package rather than the paywall packages, so this
   * factory also depends on that package.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SubscriptionInfo_Factory(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<ConversionRepository> conversionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.subscriptionAcknowledgeExecutorProvider = subscriptionAcknowledgeExecutorProvider;
    this.accountProvider = accountProvider;
    this.conversionRepositoryProvider = conversionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubscriptionInfo get() {
    // The six provider calls run left to right. If a later one, such as the thread-executor
    // provider, throws, the earlier dependencies have already been resolved but no
    // SubscriptionInfo is created.
    return newInstance(subscriptionConnectionProvider.get(), paywallPreferencesProvider.get(), subscriptionAcknowledgeExecutorProvider.get(), accountProvider.get(), conversionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only stores the six providers, so creating this factory triggers none of them.
   */
  public static SubscriptionInfo_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<SubscriptionAcknowledgeExecutor> subscriptionAcknowledgeExecutorProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<ConversionRepository> conversionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new SubscriptionInfo_Factory(subscriptionConnectionProvider, paywallPreferencesProvider, subscriptionAcknowledgeExecutorProvider, accountProvider, conversionRepositoryProvider, threadExecutorProvider);
  }

  /**
   * This parameter order is the one get uses and the constructor expects, so a change to
   * SubscriptionInfo's constructor must be mirrored in both.
   */
  public static SubscriptionInfo newInstance(SubscriptionConnection subscriptionConnection,
      PaywallPreferences paywallPreferences,
      SubscriptionAcknowledgeExecutor subscriptionAcknowledgeExecutor, PaywallAccount account,
      ConversionRepository conversionRepository, ThreadExecutor threadExecutor) {
    return new SubscriptionInfo(subscriptionConnection, paywallPreferences, subscriptionAcknowledgeExecutor, account, conversionRepository, threadExecutor);
  }
}
