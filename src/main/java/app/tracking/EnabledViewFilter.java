/*
 * View matcher whose answer comes only from ViewClasses.isNavigationView; no enabled state is
 * checked.
 */
package app.tracking;

import android.view.View;

import app.support.helpers.Matcher;
import app.support.helpers.ViewClasses;

/**
 * Keeps only navigation views.
 */
public final class EnabledViewFilter implements Matcher<View> {
    @Override
    public boolean matches(View candidate) {
        return ViewClasses.isNavigationView(candidate);
    }
}
