package app.tracking;

import android.view.View;

import app.support.helpers.Matcher;
import app.support.helpers.ViewChecks;

/**
 * Keeps only views that ViewChecks reports as enabled.
 */
public final class EnabledViewFilter implements Matcher<View> {
    @Override
    public boolean matches(View candidate) {
        return ViewChecks.isEnabled(candidate);
    }
}
