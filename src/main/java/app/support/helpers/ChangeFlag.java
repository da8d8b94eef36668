/*
 * Mutable holder for a single value, which may start unset.
 */
package app.support.helpers;

public final class ChangeFlag
{
    public Object value;

    public ChangeFlag(Object value)
    {
        this.value = value;
    }

    public ChangeFlag()
    {

    }
}
