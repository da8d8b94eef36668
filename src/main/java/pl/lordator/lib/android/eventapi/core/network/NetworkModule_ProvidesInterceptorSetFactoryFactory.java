/*
 * Supplies the InterceptorSetFactory: get() reads the injected Set<Interceptor> from
 * interceptorsProvider and passes it to the module. The module either merges that set with the
 * application's interceptors or falls back as described there.
 */
package pl.lordator.lib.android.eventapi.core.network;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesInterceptorSetFactoryFactory
    implements Factory<InterceptorSetFactory> {
  private final NetworkModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvidesInterceptorSetFactoryFactory(
      NetworkModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public InterceptorSetFactory get() {
    // The set is fetched before the module runs, even on paths where the module ignores it, such
    // as the empty-set fallback.
    return providesInterceptorSetFactory(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvidesInterceptorSetFactoryFactory create(
      NetworkModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvidesInterceptorSetFactoryFactory(module, interceptorsProvider);
  }

  public static InterceptorSetFactory providesInterceptorSetFactory(
      NetworkModule instance, Set<Interceptor> interceptors) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesInterceptorSetFactory(interceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
