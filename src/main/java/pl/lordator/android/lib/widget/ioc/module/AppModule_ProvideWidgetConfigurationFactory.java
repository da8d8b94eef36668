/*
 * Adapts AppModule.provideWidgetConfiguration to a Factory with no caching, so each call re-reads
 * the configuration. The component calls the static method directly.
 */
package pl.lordator.android.lib.widget.ioc.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import pl.lordator.android.lib.widget.WidgetConfiguration;

public final class AppModule_ProvideWidgetConfigurationFactory implements Factory<WidgetConfiguration> {
  private final AppModule module;

  public AppModule_ProvideWidgetConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public WidgetConfiguration get() {
    return provideWidgetConfiguration(module);
  }

  public static AppModule_ProvideWidgetConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideWidgetConfigurationFactory(module);
  }

  @Nullable
  public static WidgetConfiguration provideWidgetConfiguration(AppModule instance) {
    return instance.provideWidgetConfiguration();
  }
}
