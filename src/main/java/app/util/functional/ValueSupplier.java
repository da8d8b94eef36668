/*
 * Supplies an untyped value on each call, taking no input.
 */
package app.util.functional;

public interface ValueSupplier {
    Object get();
}
