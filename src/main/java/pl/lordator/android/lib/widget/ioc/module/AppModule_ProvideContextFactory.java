/*
 * Adapts AppModule.provideContext to Dagger's Factory, and get() delegates to the static method.
 * The component wraps this factory in DoubleCheck so that only one context is kept.
 */
package pl.lordator.android.lib.widget.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // Throws NullPointerException if the module returns null, since this binding is not marked
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
