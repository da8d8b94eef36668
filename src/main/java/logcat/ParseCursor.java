/*
 * Mutable holder through which header parsing returns a number and a resume position.
 */
package logcat;

public final class ParseCursor {
    public Integer value;
    public int position;
}
