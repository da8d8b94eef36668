/*
 * Dagger factory for NetworkModule.providesOnetApiConfig; each get() calls the stored module
 * again, so every caller receives its own mutable OnetApiConfig.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOnetApiConfigFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvidesOnetApiConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OnetApiConfig get() {
    return providesOnetApiConfig(module);
  }

  public static NetworkModule_ProvidesOnetApiConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOnetApiConfigFactory(module);
  }

  public static OnetApiConfig providesOnetApiConfig(NetworkModule instance) {
    // checkNotNullFromProvides turns a null from the module into an exception instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesOnetApiConfig());
  }
}
