/*
 * Bundles DetailActivity callbacks behind the rx Action1 and ActivityResultCallback interfaces.
 * call() picks a handler by case index: 0 expects a Boolean for the bookmark icon, 1 expects
 * DeviceLimitData for refreshing payable content, and any other index renders paid content from
 * DeviceLimitData.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData;

import rx.functions.Action1;

public final class SwitchActivityCallback implements Action1, ActivityResultCallback {
    public final int caseIndex;
    public final DetailActivity activity;

    public SwitchActivityCallback(DetailActivity detailActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = detailActivity;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DetailActivity.updateBookmarkIconFromResult(this.activity, (Boolean) obj);
                break;
            case 1:
                DetailActivity.refreshPayableContentAfterCheck(this.activity, (DeviceLimitData) obj);
                break;
            default:
                DetailActivity.renderPaidContentAfterDeviceCheck(this.activity, (DeviceLimitData) obj);
                break;
        }
    }

    /**
     * Ignores caseIndex, so every instance used as an activity-result callback forwards the
     * ActivityResult to the authorization handler.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        DetailActivity.handleAuthorizationResult(this.activity, (ActivityResult) obj);
    }
}
