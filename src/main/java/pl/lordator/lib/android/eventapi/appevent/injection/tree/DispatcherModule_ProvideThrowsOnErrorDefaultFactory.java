/*
 * Wraps DispatcherModule.provideThrowsOnErrorDefault as a Provider of Boolean. Each get calls the
 * module again and boxes the primitive result, which is false with the shown module.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.internal.Factory;

public final class DispatcherModule_ProvideThrowsOnErrorDefaultFactory
    implements Factory<Boolean> {
  private final DispatcherModule module;

  public DispatcherModule_ProvideThrowsOnErrorDefaultFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideThrowsOnErrorDefault(module);
  }

  public static DispatcherModule_ProvideThrowsOnErrorDefaultFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvideThrowsOnErrorDefaultFactory(module);
  }

  public static boolean provideThrowsOnErrorDefault(DispatcherModule instance) {
    return instance.provideThrowsOnErrorDefault();
  }
}
