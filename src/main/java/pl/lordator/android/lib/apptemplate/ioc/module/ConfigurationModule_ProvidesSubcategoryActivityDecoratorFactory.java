/*
 * Hands Dagger the SubcategoryActivity.SubcategoryActivityDecorator obtained from
 * ConfigurationModule. Each get() asks the module again, so the decorator's lifetime depends on
 * what the module returns rather than on this factory. Both the instance path and the static path
 * end in providesSubcategoryActivityDecorator.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;

public final class ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory implements Factory<SubcategoryActivity.SubcategoryActivityDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(
      ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SubcategoryActivity.SubcategoryActivityDecorator get() {
    return providesSubcategoryActivityDecorator(module);
  }

  public static ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(module);
  }

  /**
   * Wraps the module call in Dagger's not-null check, so a missing decorator throws a
   * NullPointerException instead of reaching the activity.
   */
  public static SubcategoryActivity.SubcategoryActivityDecorator providesSubcategoryActivityDecorator(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoryActivityDecorator());
  }
}
