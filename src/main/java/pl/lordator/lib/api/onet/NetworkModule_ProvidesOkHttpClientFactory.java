/*
 * Dagger factory for NetworkModule.providesOkHttpClient: get() and the static providesOkHttpClient
 * both call the module passed at construction, with no caching, so each call returns a new client.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
