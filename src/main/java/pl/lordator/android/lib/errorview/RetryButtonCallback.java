/*
 * Listener interface that ErrorView calls when its retry button is clicked.
 */
package pl.lordator.android.lib.errorview;

public interface RetryButtonCallback {

    void onRetryButtonClicked();
}
