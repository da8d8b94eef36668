/*
 * Exposes the two web view background color resource ids, plain and during progress, read from
 * R.color.
 */
package app.resources;

public final class WebViewColorIds
{
    public static int webview_background_color = R.color.webview_background_color;
    public static int webview_background_progress = R.color.webview_background_progress;

    private WebViewColorIds()
    {
    }
}
