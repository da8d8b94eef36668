/*
 * WebView subclass in which every constructor applies the same settings. Cookies are accepted,
 * including third-party cookies for this view. JavaScript, database and DOM storage are turned on,
 * and the scroll bars are hidden.
 */
package pl.lordator.lib.widget.webview.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WidgetView extends WebView {

    public WidgetView(Context context) {
        super(context);
        initializeSettings();
    }

    public WidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeSettings();
    }

    public WidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeSettings();
    }

    public WidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeSettings();
    }

    private void initializeSettings() {
        // CookieManager is a process-wide singleton, so accepting cookies here affects every
        // WebView in the app and not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Only the scroll indicators are hidden; the content can still scroll.
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

}
