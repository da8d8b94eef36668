/*
 * Single-method contract for objects that free what they hold when release() is called.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.util;

public interface Releasable {

    void release();
}
