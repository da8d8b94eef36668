/*
 * Called when a page finishes loading, with the main-frame error or null.
 */
package pl.lordator.lib.widget.webview.internal;

import android.webkit.WebResourceError;

import androidx.annotation.Nullable;

public interface LoadPageCallback {
    void finishLoading(@Nullable WebResourceError error);
}
