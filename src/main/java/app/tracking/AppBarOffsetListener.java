/*
 * Receives AppBarLayout offset changes and passes the layout and offset on to the registrar's
 * callback.
 */
package app.tracking;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarOffsetRegistrar registrar;

    public AppBarOffsetListener(AppBarOffsetRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The cast means the registrar's callback must be an OffsetDispatcher; any other
        // OffsetCallback throws ClassCastException here.
        OffsetCallback callback = registrar.callback;
        ((OffsetDispatcher) callback).onOffsetChanged(appBarLayout, verticalOffset);
    }
}
