/*
 * Checked exception with no message or extra state; callers tell it apart only by its type.
 */
package pl.lordator.lib.dailyneeds.core.internal.permission;

public class LocationNotFoundException extends Exception
{
}
