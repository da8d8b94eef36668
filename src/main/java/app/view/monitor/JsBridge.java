/*
 * Exposes an onDataEntry method to page JavaScript; its body is empty.
 */
package app.view.monitor;

import android.webkit.JavascriptInterface;

public class JsBridge {
    @JavascriptInterface
    public void onDataEntry(String str) {
    }
}
