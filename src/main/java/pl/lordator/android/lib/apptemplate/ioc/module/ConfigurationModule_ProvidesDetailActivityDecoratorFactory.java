/*
 * Supplies the DetailActivityDecorator binding by calling
 * ConfigurationModule.providesDetailActivityDecorator on each get(). The static helper holds the
 * call and the check, so it gives the same result as get() for the same module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivityDecorator;

public final class ConfigurationModule_ProvidesDetailActivityDecoratorFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDetailActivityDecoratorFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesDetailActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDetailActivityDecoratorFactory(module);
  }

  @Override
  public DetailActivityDecorator get() {
    return providesDetailActivityDecorator(module);
  }

  public static DetailActivityDecorator providesDetailActivityDecorator(
      ConfigurationModule module) {
    // checkNotNullFromProvides turns a null decorator into a NullPointerException, so the module
    // has to return a decorator object even one that adds nothing.
    return Preconditions.checkNotNullFromProvides(module.providesDetailActivityDecorator());
  }
}
