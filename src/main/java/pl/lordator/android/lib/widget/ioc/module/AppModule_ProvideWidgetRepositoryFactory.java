/*
 * Adapts AppModule.provideWidgetRepository to a Factory, and each get re-reads the repository from
 * the current configuration. The component passes this factory unscoped into the
 * WidgetContentProvider factory.
 */
package pl.lordator.android.lib.widget.ioc.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class AppModule_ProvideWidgetRepositoryFactory implements Factory<WidgetRepository> {
  private final AppModule module;

  public AppModule_ProvideWidgetRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public WidgetRepository get() {
    return provideWidgetRepository(module);
  }

  public static AppModule_ProvideWidgetRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideWidgetRepositoryFactory(module);
  }

  /**
   * Returns null as is when the application has no configuration.
   */
  @Nullable
  public static WidgetRepository provideWidgetRepository(AppModule instance) {
    return instance.provideWidgetRepository();
  }
}
