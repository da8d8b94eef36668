/*
 * Supplies DailyNeedsConfiguration by asking WidgetModule on every call, with no caching. It
 * throws NullPointerException when the module returns a null configuration.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;

public final class WidgetModule_DailyNeedsConfigurationFactory
    implements Factory<DailyNeedsConfiguration> {
  private final WidgetModule module;

  public WidgetModule_DailyNeedsConfigurationFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public DailyNeedsConfiguration get() {
    return dailyNeedsConfiguration(module);
  }

  public static WidgetModule_DailyNeedsConfigurationFactory create(WidgetModule module) {
    return new WidgetModule_DailyNeedsConfigurationFactory(module);
  }

  /**
   * DailyNeedsCoreImpl calls this static method directly, with no Provider in between, whenever it
   * needs the configuration.
   */
  public static DailyNeedsConfiguration dailyNeedsConfiguration(WidgetModule module) {
    return Preconditions.checkNotNullFromProvides(module.dailyNeedsConfiguration());
  }

}
