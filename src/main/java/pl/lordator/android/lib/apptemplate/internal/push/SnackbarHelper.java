/*
 * Shows a black snackbar with white text on the given view. When the view is null or the text is
 * null or empty, it logs a warning and shows nothing.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import pl.lordator.android.lib.toolkit.basic.L;

public class SnackbarHelper {

    public static void showSnackbar(@Nullable final View view, String text) {

        if (view == null) {
            L.w("View is null");
            return;
        }

        if (TextUtils.isEmpty(text)) {
            L.w("Text is empty");
            return;
        }

        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or replaced by
        // another snackbar.
        final Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        final View snackbarView = snackbar.getView();

        // The message view is looked up by the Material library's ID so its text can be turned
        // white against the forced black background.
        final TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        snackbarView.setBackgroundColor(Color.BLACK);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
