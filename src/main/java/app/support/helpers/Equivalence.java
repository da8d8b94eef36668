package app.support.helpers;

/**
 * Tells whether two items count as the same, for searches that must not use equals.
 */
public interface Equivalence {
    boolean equivalent(Object first, Object second);
}
