/*
 * Forwards every click on the view it is attached to to SnackbarView.onActionClicked, passing the
 * clicked view.
 */
package app.snackbar;

import android.view.View;

import pl.lordator.android.lib.sneak.peek.list.presentation.view.SnackbarView;

public final class SnackbarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SnackbarView.onActionClicked(view);
    }
}
