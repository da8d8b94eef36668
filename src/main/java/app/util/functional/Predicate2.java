/*
 * Single-method test on an untyped value, returning true or false.
 */
package app.util.functional;

public interface Predicate2 {
    boolean test(Object value);
}
