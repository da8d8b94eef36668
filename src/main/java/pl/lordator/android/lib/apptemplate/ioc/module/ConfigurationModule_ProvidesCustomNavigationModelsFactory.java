/*
 * Provides the list of CustomNavigationModel entries by calling
 * ConfigurationModule.providesCustomNavigationModels on each get(). The factory only forwards and
 * null-checks, so the list instance is whatever the module hands back.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;

public final class ConfigurationModule_ProvidesCustomNavigationModelsFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesCustomNavigationModelsFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesCustomNavigationModelsFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomNavigationModelsFactory(module);
  }

  @Override
  public List<CustomNavigationModel> get() {
    return providesCustomNavigationModels(module);
  }

  public static List<CustomNavigationModel> providesCustomNavigationModels(
      ConfigurationModule module) {
    // checkNotNullFromProvides rejects a null list with NullPointerException, while an empty list
    // passes. A module with no custom navigation entries therefore has to return an empty list,
    // not null.
    return Preconditions.checkNotNullFromProvides(module.providesCustomNavigationModels());
  }
}
