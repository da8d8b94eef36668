/*
 * Supplies a UserAgentInterceptor to Dagger by calling
 * PaywallModule.providesUserAgentInterceptor$paywall_release. The Context comes from the stored
 * provider on each get(), and a null result fails instead of being returned.
 */
package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.user.agent.UserAgentInterceptor;

public final class PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory implements Factory<UserAgentInterceptor> {
  private final PaywallModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  public PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The Context is looked up again on every call. Whether the same interceptor comes back
    // depends on the module method and the provider, since this class keeps nothing.
    return providesUserAgentInterceptor$paywall_release(module, contextProvider.get());
  }

  public static PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory create(
      PaywallModule module, Provider<Context> contextProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider, so both create overloads
    // reach the same constructor.
    return new PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory create(
      PaywallModule module, dagger.internal.Provider<Context> contextProvider) {
    return new PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory(module, contextProvider);
  }

  public static UserAgentInterceptor providesUserAgentInterceptor$paywall_release(
      PaywallModule instance, Context context) {
    // If the module method returns null, this throws a NullPointerException rather than handing
    // null to the injector.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor$paywall_release(context));
  }
}
