/*
 * Static factories for Predicate2: negate wraps a non-null predicate so its result is inverted,
 * and notNull returns a fresh null check on each call.
 */
package app.util.functional;

import com.annimon.stream.Objects;

import org.jetbrains.annotations.NotNull;

public final class Predicates {
    private Predicates() {}

    public static <T> Predicate2 negate(@NotNull final Predicate2 predicate) {
        Objects.requireNonNull(predicate);
        return (Predicate2)(new NegatedPredicate(predicate));
    }

    public static <T> Predicate2 notNull() {
        return (Predicate2)(new NotNullPredicate());
    }
}
