/*
 * Provides AppTemplateViewConfiguration.ExtraButtonMethod by delegating to
 * ConfigurationModule.providesExtraButtonMethod. The factory keeps only the module reference, so
 * each get() reflects the module's current answer.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesExtraButtonMethodFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesExtraButtonMethodFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesExtraButtonMethodFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesExtraButtonMethodFactory(module);
  }

  @Override
  public AppTemplateViewConfiguration.ExtraButtonMethod get() {
    return providesExtraButtonMethod(module);
  }

  public static AppTemplateViewConfiguration.ExtraButtonMethod providesExtraButtonMethod(
      ConfigurationModule module) {
    // checkNotNullFromProvides throws NullPointerException for a null method, so the module must
    // return a value even if no extra button is shown.
    return Preconditions.checkNotNullFromProvides(module.providesExtraButtonMethod());
  }
}
