package pl.lordator.android.lib.apptemplate.internal.killswitchdialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;

/**
 * This class create and show dialog.
 */
public class KillSwitchDialog {

    private AlertDialog alertDialog;
    private KillSwitchListener killSwitchListener;
    /**
     * Returning false lets the dialog still process Back after the listener is told to close the
     * application.
     */
    private final DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> handleKeyPress(dialog, keyCode, event);

    private static void dismiss(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    private void installFromHard(Activity context, DialogInterface dialog, int i) {
        installApplication(context);
    }

    /**
     * Reacts to every Back key event (down and up), so closeApplication can be called more than
     * once per press.
     */
    private boolean handleKeyPress(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (killSwitchListener != null) {
                killSwitchListener.closeApplication();
            }
        }
        return false;
    }

    private void installFromSoft(Activity activity, DialogInterface dialog, int i) {
        installApplication(activity);
    }

    private void installApplication(Activity activity) {
        String packageName = activity.getPackageName();

        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException error) {
            // This second startActivity is not guarded, so it throws if no browser can open the
            // link either.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * This method create hard remind dialog.
     *
     * @param activity is a paren activity.
     * @param data     is a data to show in dialog.
     */
    public void hardDialog(Activity activity, KillSwitchModel data) {

        // The hard dialog has no negative button, so installing is the only button offered.
        alertDialog = new AlertDialog.Builder(activity)
                .setMessage(data.getMessage())
                .setPositiveButton(R.string.apptemplate_kill_switch_positive_button, (dialog, which) -> installFromHard(activity, dialog, which))
                .create();

        // Touching outside does nothing; with the key listener below, Back closes the application
        // instead of just the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(keyListener);
        alertDialog.show();
    }

    /**
     * This method allow add listener for close application event.
     *
     * @param killSwitchListener is a close application listener.
     */
    public void setKillSwitchListener(KillSwitchListener killSwitchListener) {
        // May be null; the Back handler checks for null before calling it.
        this.killSwitchListener = killSwitchListener;
    }

    /**
     * This method create soft remind dialog.
     *
     * @param activity is a paren activity.
     * @param data     is a data to show in dialog.
     */
    public void softDialog(Activity activity, KillSwitchModel data) {

        // The soft dialog can be dismissed with the negative button and, having no key listener,
        // with Back.
        alertDialog = new AlertDialog.Builder(activity)
                .setMessage(data.getMessage())
                .setPositiveButton(R.string.apptemplate_kill_switch_positive_button, (dialog, which) -> installFromSoft(activity, dialog, which))
                .setNegativeButton(R.string.apptemplate_kill_switch_negative_button, KillSwitchDialog::dismiss)
                .create();

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * This interface handle close application event.
     */
    public interface KillSwitchListener {
        /**
         * Called on Back in the hard dialog only.
         */
        void closeApplication();
    }
}
