/*
 * Wraps a Predicate2 and returns the opposite of its result for every tested value.
 */
package app.util.functional;

public final class NegatedPredicate implements Predicate2 {
    public final Predicate2 predicate;

    public NegatedPredicate(final Predicate2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object value) {
        return !this.predicate.test(value);
    }
}
