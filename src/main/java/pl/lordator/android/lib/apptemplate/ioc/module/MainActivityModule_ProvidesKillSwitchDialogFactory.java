/*
 * Supplies a new KillSwitchDialog on each get() by calling the static module method; the factory
 * holds no fields, so one shared instance serves every caller.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;

public final class MainActivityModule_ProvidesKillSwitchDialogFactory
    implements Factory<KillSwitchDialog> {
  @Override
  public KillSwitchDialog get() {
  return providesKillSwitchDialog();
}

  public static MainActivityModule_ProvidesKillSwitchDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KillSwitchDialog providesKillSwitchDialog() {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesKillSwitchDialog());
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE; the JVM
   * runs this class initialization once.
   */
  public static final class InstanceHolder {
    static final MainActivityModule_ProvidesKillSwitchDialogFactory INSTANCE = new MainActivityModule_ProvidesKillSwitchDialogFactory();

    private InstanceHolder() {}
  }
}
