/*
 * View matcher decided only by ViewClasses.isTabLayout; the candidate's visibility is never
 * checked.
 */
package app.tracking;

import android.view.View;

import app.support.helpers.Matcher;
import app.support.helpers.ViewClasses;

/**
 * Keeps only tab layouts.
 */
public final class ShownViewFilter implements Matcher<View> {
    @Override
    public boolean matches(View candidate) {
        return ViewClasses.isTabLayout(candidate);
    }
}
