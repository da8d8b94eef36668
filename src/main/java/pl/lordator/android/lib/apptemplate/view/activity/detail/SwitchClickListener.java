/*
 * A click listener that forwards the clicked view to one of two DetailActivity handlers. Index 0
 * goes to the floating action button handler, and any other index goes to the toolbar home
 * handler.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DetailActivity activity;

    public SwitchClickListener(DetailActivity detailActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = detailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                DetailActivity.onFabClicked(this.activity, view);
                break;
            default:
                DetailActivity.onToolbarHomeClicked(this.activity, view);
                break;
        }
    }
}
