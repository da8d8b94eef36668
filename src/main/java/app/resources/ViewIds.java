/*
 * Exposes the view resource ids used for error, paywall, progress, spacing and web view widgets as
 * static int fields read from R.id.
 */
package app.resources;

public final class ViewIds
{
    public static int error = R.id.error;
    public static int paywall_view = R.id.paywall_view;
    public static int progress = R.id.progress;
    public static int progress_bar = R.id.progress_bar;
    public static int progress_spinner = R.id.progress_spinner;
    public static int space = R.id.space;
    public static int web_view = R.id.web_view;
    public static int web_view_container = R.id.web_view_container;
    public static int web_view_error = R.id.web_view_error;

    private ViewIds()
    {
    }
}
