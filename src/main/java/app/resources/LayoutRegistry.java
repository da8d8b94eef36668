/*
 * Maps layout tag strings ending in "_0" to the ids in LayoutIds, copied once when this class
 * first loads.
 */
package app.resources;

import java.util.HashMap;

public final class LayoutRegistry
{
    public static final HashMap< String, Integer > layouts = new HashMap<>( 2 );

    static
    {
        LayoutRegistry.layouts.put( "layout/fragment_paywall_0", LayoutIds.fragment_paywall );
        LayoutRegistry.layouts.put( "layout/fragment_web_view_0", LayoutIds.fragment_web_view );
    }

    private LayoutRegistry()
    {
    }
}
