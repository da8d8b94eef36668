/*
 * Reacts to a dialog closing by calling updateMidaNor on the owning SecureViewManager, passing no
 * data from the event.
 */
package app.tracking;

import com.jalvibex.library.data.NotOnlyDialogClosedListener;

import midanor.SecureViewManager;

public final class DialogClosedListener implements NotOnlyDialogClosedListener {
    public final SecureViewManager owner;

    public DialogClosedListener(SecureViewManager owner) {
        this.owner = owner;
    }

    @Override
    public void onNotOnlyDialogClosed() {
        owner.updateMidaNor();
    }
}
