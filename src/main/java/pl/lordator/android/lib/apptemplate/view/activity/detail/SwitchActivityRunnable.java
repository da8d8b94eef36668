/*
 * A Runnable that calls one DetailActivity method chosen by case index. Index 0 refreshes payable
 * content on the instance, 1 opens the subscription URL through a delayed helper, and any other
 * index sets the user-visible hint on resume.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

public final class SwitchActivityRunnable implements Runnable {
    public final int caseIndex;
    public final DetailActivity activity;

    public SwitchActivityRunnable(DetailActivity detailActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = detailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                this.activity.refreshPayableContent();
                break;
            case 1:
                DetailActivity.openSubscriptionUrlDelayed(this.activity);
                break;
            default:
                DetailActivity.setUserVisibleHintOnResume(this.activity);
                break;
        }
    }
}
