/*
 * Mutable holder for a single int that several callers can share.
 */
package app.support.helpers;

public final class IntBox {

    public int value;
}
