/*
 * Exposes the paywall and web view fragment layout resource ids as static fields.
 */
package app.resources;

public final class LayoutIds
{
    public static int fragment_paywall = R.layout.fragment_paywall;
    public static int fragment_web_view = R.layout.fragment_web_view;

    private LayoutIds()
    {
    }
}
