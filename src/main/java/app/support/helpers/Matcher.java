package app.support.helpers;

/**
 * Predicate over items of type T.
 */
public interface Matcher<T> {
    boolean matches(T item);
}
