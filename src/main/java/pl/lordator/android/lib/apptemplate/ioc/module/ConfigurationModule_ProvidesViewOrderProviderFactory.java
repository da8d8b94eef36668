/*
 * Hands Dagger the ViewOrderProvider produced by a held ConfigurationModule, calling the module on
 * each get() through the static providesViewOrderProvider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ViewOrderProvider;

public final class ConfigurationModule_ProvidesViewOrderProviderFactory
    implements Factory<ViewOrderProvider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesViewOrderProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ViewOrderProvider get() {
  return providesViewOrderProvider(module);
}

  public static ConfigurationModule_ProvidesViewOrderProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesViewOrderProviderFactory(module);
  }

  public static ViewOrderProvider providesViewOrderProvider(ConfigurationModule instance) {
    // A null from the module raises NullPointerException here, so consumers of ViewOrderProvider
    // always receive a non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.providesViewOrderProvider());
  }
}
