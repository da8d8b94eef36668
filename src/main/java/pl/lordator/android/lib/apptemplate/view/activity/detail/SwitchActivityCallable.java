/*
 * A Callable whose result comes from one of two DetailActivity device-limit checks. Index 0
 * selects the setup check, and every other index selects the close-button check; the check's
 * return value is passed back unchanged.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import java.util.concurrent.Callable;

public final class SwitchActivityCallable implements Callable {
    public final int caseIndex;
    public final DetailActivity activity;

    public SwitchActivityCallable(DetailActivity detailActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = detailActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseIndex) {
            case 0:
                return DetailActivity.checkDeviceInLimitForSetup(this.activity);
            default:
                return DetailActivity.checkDeviceInLimitForCloseButton(this.activity);
        }
    }
}
