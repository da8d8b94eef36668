/*
 * Abstract presenter contract for the navigation screen, bound via BasePresenter to NavigationView
 * and NavigationViewModel; subclasses load data and handle menu clicks.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;

public abstract class AppTemplateNavigationPresenter extends BasePresenter<NavigationView, NavigationViewModel> {
    public abstract void fetchData();

    public abstract boolean clickMenuItem(NavigationViewModel navigationViewModel, String parentMenuIdentifier);
}
