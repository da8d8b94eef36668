/*
 * Value-free marker emitted where an update only signals completion; UNIT is the shared instance.
 */
package pl.lordator.android.lib.widget.data;

public class Unit {
    public static final Unit UNIT = new Unit();
}
