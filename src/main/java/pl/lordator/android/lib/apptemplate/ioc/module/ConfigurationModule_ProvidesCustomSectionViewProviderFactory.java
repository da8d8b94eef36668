/*
 * Supplies a CustomSectionViewProvider that may be absent. Unlike the sibling factories, it
 * returns the module's value directly, with no null check.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;

public final class ConfigurationModule_ProvidesCustomSectionViewProviderFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesCustomSectionViewProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesCustomSectionViewProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomSectionViewProviderFactory(module);
  }

  @Nullable
  @Override
  public CustomSectionViewProvider get() {
    return providesCustomSectionViewProvider(module);
  }

  @Nullable
  public static CustomSectionViewProvider providesCustomSectionViewProvider(
      ConfigurationModule module) {
    // A null from the module flows straight to the consumer; no NullPointerException is raised
    // here.
    return module.providesCustomSectionViewProvider();
  }
}
