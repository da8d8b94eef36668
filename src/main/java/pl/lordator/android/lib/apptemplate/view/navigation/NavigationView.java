/*
 * Contract the navigation presenter uses to drive its screen. refresh and render redraw the list
 * of NavigationViewModel entries; the other methods ask the view to close, open a destination, or
 * mark a menu item as checked.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.baseui.view.UiView;

public interface NavigationView extends UiView {
    void refresh();
    void render(@NonNull List<NavigationViewModel> model);

    //presenter action to view:
    void hideNavigationView();
    void dashboard();
    void gotoNavigationCategory(int categoryId);
    void gotoNavigationOther(Uri url, String onetNavigationTitle);
    void gotoAboutApplication();
    void gotoNavigationPushSetting();
    void gotoPrivacySettings();
    void gotoNavigationApplication(Uri uri);
    void mySubscription();
    void login();
    void goToMoreApps(Uri uri);
    void checkNavigationItem(int itemId);
    /**
     * Receives the view itself alongside the clicked model.
     */
    void customItemClick(@NonNull NavigationView view, NavigationViewModel model);
}
