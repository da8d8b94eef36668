/*
 * Routes a dialog button click to one of three static handlers, chosen by the kind fixed at
 * construction. The target and host are stored untyped and cast only when a click arrives, so each
 * kind must be paired with objects of the types its branch expects. Kind 0 goes to the kill-switch
 * positive handler and kind 1 to the negative one.
 */
package app.killswitch;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;
   public final KeyEvent.Callback host;

   public DialogClickDispatcher(Object target, KeyEvent.Callback host, int kind) {
      this.kind = kind;
      this.target = target;
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0:
            KillSwitchDialog.onPositiveClick((KillSwitchDialog)this.target, (Activity)this.host, dialog, which);
            break;
         case 1:
            KillSwitchDialog.onNegativeClick((KillSwitchDialog)this.target, (Activity)this.host, dialog, which);
            break;
         // Every kind other than 0 or 1 lands here, for example 2; the host must then be a
         // TrackSelectionView and the target a TrackSelectionDialogBuilder, or the casts throw
         // ClassCastException.
         default:
            TrackSelectionView view = (TrackSelectionView)this.host;
            TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder)this.target, view, dialog, which);
      }
   }
}
