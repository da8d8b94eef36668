/*
 * Gives Dagger a new MainActivityAdapterBuilder on each get(), delegating to the static
 * MainActivityModule method and rejecting a null result with NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;

public final class MainActivityModule_ProvidesMainActivityAdapterBuilderFactory
    implements Factory<MainActivityAdapterBuilder> {
  @Override
  public MainActivityAdapterBuilder get() {
  return providesMainActivityAdapterBuilder();
}

  /**
   * Returns the one shared factory from InstanceHolder instead of allocating, since the factory
   * has no fields and every instance would behave alike.
   */
  public static MainActivityModule_ProvidesMainActivityAdapterBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityAdapterBuilder providesMainActivityAdapterBuilder() {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesMainActivityAdapterBuilder());
  }

  public static final class InstanceHolder {
    static final MainActivityModule_ProvidesMainActivityAdapterBuilderFactory INSTANCE = new MainActivityModule_ProvidesMainActivityAdapterBuilderFactory();

    private InstanceHolder() {}
  }
}
