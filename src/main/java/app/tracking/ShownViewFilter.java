package app.tracking;

import android.view.View;

import app.support.helpers.Matcher;
import app.support.helpers.ViewChecks;

/**
 * Keeps only views that ViewChecks reports as shown.
 */
public final class ShownViewFilter implements Matcher<View> {
    @Override
    public boolean matches(View candidate) {
        return ViewChecks.isShown(candidate);
    }
}
