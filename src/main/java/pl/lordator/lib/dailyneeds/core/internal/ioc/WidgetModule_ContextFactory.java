/*
 * Provides the module's stored application context. Both get() and the static context method
 * delegate to WidgetModule.context() and throw NullPointerException if it returns null.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetModule_ContextFactory implements Factory<Context> {
  private final WidgetModule module;

  public WidgetModule_ContextFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static Context context(WidgetModule module) {
    return Preconditions.checkNotNullFromProvides(module.context());
  }

  public static WidgetModule_ContextFactory create(WidgetModule module) {
    return new WidgetModule_ContextFactory(module);
  }

}
