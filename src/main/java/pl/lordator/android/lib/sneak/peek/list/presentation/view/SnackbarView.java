/*
 * Shows a long-duration Material snackbar with a message and an action label, coloured from
 * library colour resources. Instances come from the Lombok builder, where an unset message or
 * action text defaults to an empty string.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import lombok.AllArgsConstructor;
import lombok.Builder;

import pl.lordator.android.lib.sneak.peek.list.R;

@Builder
@AllArgsConstructor
public class SnackbarView {

    private static final int MAX_LINE = 3;

    @Builder.Default
    private @NonNull String message = "";
    @Builder.Default
    private @NonNull String actionText = "";

    public void show(@NonNull View view) {
        Context context = view.getContext();
        // The listener does nothing, but the action button appears only when a listener is set and
        // the text is non-empty.
        Snackbar mainSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(actionText, view1 -> {
            // noop
        });
        mainSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.sneak_peek_snackbar_action_text_color));

        // The message view is found by the Material library's id. If the lookup fails, the
        // snackbar still shows with default styling.
        View snackbarTextView = ((Snackbar.SnackbarLayout) mainSnackbar.getView()).findViewById(com.google.android.material.R.id.snackbar_text);
        if (snackbarTextView != null) {
            TextView tv = (TextView) snackbarTextView;
            tv.setMaxLines(MAX_LINE);
            // The bare 14 is read as scaled pixels by TextView.setTextSize.
            tv.setTextSize(14);
            tv.setTextColor(ContextCompat.getColor(context, R.color.sneak_peek_snackbar_message_text_color));
        }
        mainSnackbar.show();
    }
}
