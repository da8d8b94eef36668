/*
 * A Predicate2 that accepts any value except null.
 */
package app.util.functional;

public final class NotNullPredicate implements Predicate2 {
    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
