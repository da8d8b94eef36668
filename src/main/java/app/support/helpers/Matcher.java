package app.support.helpers;

/**
 * Predicate over arbitrary objects.
 */
public interface Matcher {
    boolean matches(Object item);
}
