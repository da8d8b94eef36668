/*
 * Exposes the web view share action and error message string resource ids.
 */
package app.resources;

public final class StringIds
{
    public static int webview_action_share = R.string.webview_action_share;
    public static int webview_error_message = R.string.webview_error_message;

    private StringIds()
    {
    }
}
