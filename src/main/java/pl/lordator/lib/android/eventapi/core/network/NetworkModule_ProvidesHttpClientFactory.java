/*
 * Supplies the OkHttpClient: each get() takes the current InterceptorSetFactory from
 * interceptorsProvider and lets the module build a client with its interceptors. A new client is
 * built on every call unless the caller keeps the result.
 */
package pl.lordator.lib.android.eventapi.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Yields an InterceptorSetFactory; the module reads the interceptors themselves from it while
   * building the client.
   */
  private final Provider<InterceptorSetFactory> interceptorsProvider;

  public NetworkModule_ProvidesHttpClientFactory(
      NetworkModule module, Provider<InterceptorSetFactory> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesHttpClient(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvidesHttpClientFactory create(
      NetworkModule module, Provider<InterceptorSetFactory> interceptorsProvider) {
    return new NetworkModule_ProvidesHttpClientFactory(module, interceptorsProvider);
  }

  /**
   * A null client from the module is turned into a NullPointerException with this message.
   */
  public static OkHttpClient providesHttpClient(
      NetworkModule instance, InterceptorSetFactory interceptorSet) {
    return Preconditions.checkNotNull(
        instance.providesHttpClient(interceptorSet),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
