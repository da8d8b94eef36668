/*
 * A stateless click listener that passes the dialog and the index of the clicked button to
 * KillSwitchDialog.dismissDialog.
 */
package app.killswitch;

import android.content.DialogInterface;

import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;

public final class KillSwitchClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KillSwitchDialog.dismissDialog(dialog, which);
    }
}
