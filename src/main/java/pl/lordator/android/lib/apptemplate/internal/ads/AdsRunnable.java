/*
 * Runs one of two ad-manager callbacks chosen by kind: 0 runs the status-change step and any other
 * value runs the pause step.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

public final class AdsRunnable implements Runnable {
  public final int kind;

  public AdsRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        AdsManager.runOnStatusChange();
        return;
      default:
        AdsManager.runOnPause();
    }
  }
}
