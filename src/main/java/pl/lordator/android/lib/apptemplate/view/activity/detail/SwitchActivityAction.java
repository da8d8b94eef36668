/*
 * An rx Action0 that runs one of four DetailActivity callbacks, chosen by the case index fixed at
 * construction. Index 0 calls the instance's back handler, indexes 1 and 2 call bookmark helpers,
 * and any other value runs the bookmarks-synced handler.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import rx.functions.Action0;

public final class SwitchActivityAction implements Action0 {
    public final int caseIndex;
    public final DetailActivity activity;

    public SwitchActivityAction(DetailActivity detailActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = detailActivity;
    }

    @Override // rx.functions.Action0
    public final void call() {
        switch (this.caseIndex) {
            case 0:
                this.activity.onBackButtonClicked();
                break;
            case 1:
                DetailActivity.syncBookmarkedArticlesAfterToggle(this.activity);
                break;
            case 2:
                DetailActivity.refreshBookmarkIconAfterToggle(this.activity);
                break;
            default:
                DetailActivity.onBookmarksSynced(this.activity);
                break;
        }
    }
}
