/*
 * Runnable bound to a MainActivity that, when run, calls MainActivity.updatePagerFocus for id 0 or
 * the activity's own refresh method for any other id.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

public final class MainActivityRunnable implements Runnable {
    public final int id;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MainActivity.updatePagerFocus(this.activity);
                return;
            default:
                this.activity.refresh();
                return;
        }
    }
}
