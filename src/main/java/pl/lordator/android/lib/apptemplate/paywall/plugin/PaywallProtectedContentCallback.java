/*
 * Callbacks from paywall-protected content to its host: show a menu described by a MenuAction,
 * hide it, or report a loading error.
 */
package pl.lordator.android.lib.apptemplate.paywall.plugin;

import androidx.appcompat.widget.Toolbar;

public interface PaywallProtectedContentCallback {

    void onShowMenu(MenuAction menuAction);

    void onHideMenu();

    void onContentLoadingError(Exception exception);

    interface MenuAction {

        void onCreateMenu(Toolbar toolbar);

        void onItemClick(int itemId);
    }
}
