package pl.lordator.lib.android.eventapi.appevent.appState;

import dagger.internal.Factory;

public final class WindowSizesProvider_Factory implements Factory<WindowSizesProvider> {
  private static final WindowSizesProvider_Factory INSTANCE = new WindowSizesProvider_Factory();

  @Override
  public WindowSizesProvider get() {
    return new WindowSizesProvider();
  }

  public static WindowSizesProvider_Factory create() {
    return INSTANCE;
  }
}
