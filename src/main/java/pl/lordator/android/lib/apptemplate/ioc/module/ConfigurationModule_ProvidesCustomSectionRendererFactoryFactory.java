/*
 * Supplies the CustomSectionRendererFactory binding by delegating to
 * ConfigurationModule.providesCustomSectionRendererFactory. The static helper performs the actual
 * call and check, and get() only passes the stored module into it.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;

public final class ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory(
      ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory(module);
  }

  @Override
  public CustomSectionRendererFactory get() {
    return providesCustomSectionRendererFactory(module);
  }

  public static CustomSectionRendererFactory providesCustomSectionRendererFactory(
      ConfigurationModule module) {
    // The module's result has to be non-null; for null, checkNotNullFromProvides throws
    // NullPointerException, so a renderer factory object is needed even if it renders nothing
    // custom.
    return Preconditions.checkNotNullFromProvides(module.providesCustomSectionRendererFactory());
  }
}
