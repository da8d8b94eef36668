/*
 * Passes each string this ValueCallback receives straight to WebViewFragment.logJavascript,
 * unchanged.
 */
package pl.lordator.android.webview.presentation.view.fragment;

import android.webkit.ValueCallback;

public final class StringResultCallback implements ValueCallback<String> {

    @Override
    public final void onReceiveValue(String s) {
        WebViewFragment.logJavascript(s);
    }
}
