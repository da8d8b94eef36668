/*
 * Builds an ApplicationLifecycle on each get call. Account, paywall, bookmarks and lifecycle
 * delegate go through the constructor. The push service is then set as a field through the static
 * method of ApplicationLifecycle_MembersInjector. The two create overloads differ only in whether
 * javax.inject providers are adapted first.
 */
package pl.lordator.android.lib.apptemplate;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;
import pl.lordator.android.lib.paywall.Paywall;

public final class ApplicationLifecycle_Factory implements Factory {
  private final dagger.internal.Provider accountProvider;

  private final dagger.internal.Provider paywallProvider;

  private final dagger.internal.Provider bookmarksProvider;

  private final dagger.internal.Provider lifecycleDelegateProvider;

  private final dagger.internal.Provider pushServiceProvider;

  @Override
  public ApplicationLifecycle get() {
    // The casts are needed because the stored providers are raw. get never reuses an instance, so
    // sharing one lifecycle requires caching around this factory.
    ApplicationLifecycle instance = newInstance((Account) accountProvider.get(), (Paywall) paywallProvider.get(), (Bookmarks) bookmarksProvider.get(), (LifecycleDelegate) lifecycleDelegateProvider.get());
    // Field injection runs after construction, so pushServiceProvider is still null while the
    // constructor runs, and constructor code cannot use it.
    ApplicationLifecycle_MembersInjector.injectPushServiceProvider(instance, (PushServiceProvider) pushServiceProvider.get());
    return instance;
  }

  public static ApplicationLifecycle_Factory create(
      Provider<Account> accountProvider, Provider<Paywall> paywallProvider,
      Provider<Bookmarks> bookmarksProvider, Provider<LifecycleDelegate> lifecycleDelegateProvider,
      Provider<PushServiceProvider> pushServiceProvider) {
    return new ApplicationLifecycle_Factory(Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(paywallProvider), Providers.asDaggerProvider(bookmarksProvider), Providers.asDaggerProvider(lifecycleDelegateProvider), Providers.asDaggerProvider(pushServiceProvider));
  }

  public static ApplicationLifecycle_Factory create(dagger.internal.Provider<Account> accountProvider,
      dagger.internal.Provider<Paywall> paywallProvider, dagger.internal.Provider<Bookmarks> bookmarksProvider,
      dagger.internal.Provider<LifecycleDelegate> lifecycleDelegateProvider, dagger.internal.Provider<PushServiceProvider> pushServiceProvider) {
    return new ApplicationLifecycle_Factory(accountProvider, paywallProvider, bookmarksProvider, lifecycleDelegateProvider, pushServiceProvider);
  }

  /**
   * Calls only the constructor. An instance made here lacks its push service until
   * injectPushServiceProvider or a MembersInjector sets it.
   */
  public static ApplicationLifecycle newInstance(Account account, Paywall paywall,
      Bookmarks bookmarks, LifecycleDelegate lifecycleDelegate) {
    return new ApplicationLifecycle(account, paywall, bookmarks, lifecycleDelegate);
  }

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public ApplicationLifecycle_Factory(dagger.internal.Provider accountProvider,
      dagger.internal.Provider paywallProvider, dagger.internal.Provider bookmarksProvider,
      dagger.internal.Provider lifecycleDelegateProvider, dagger.internal.Provider pushServiceProvider) {
    this.accountProvider = accountProvider;
    this.paywallProvider = paywallProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.lifecycleDelegateProvider = lifecycleDelegateProvider;
    this.pushServiceProvider = pushServiceProvider;
  }
}
