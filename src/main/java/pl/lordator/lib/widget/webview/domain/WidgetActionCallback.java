/*
 * Wraps the full url of a link the page tried to open, which is handed to the action callback.
 */
package pl.lordator.lib.widget.webview.domain;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

public class WidgetActionCallback {

    @Getter
    @Setter
    @NonNull
    private String callbackUrl;

    public WidgetActionCallback(@NonNull String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
