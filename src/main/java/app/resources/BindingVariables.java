/*
 * Holds one binding variable name, "_all", under id 0, filled once when the class first loads.
 */
package app.resources;

import android.util.SparseArray;

public final class BindingVariables
{
    public static final SparseArray< String > variables = new SparseArray<>( 1 );

    static
    {
        BindingVariables.variables.put( 0, "_all" );
    }

    private BindingVariables()
    {
    }
}
