/*
 * Factory for a PairOperator that returns the larger of two values under the given comparator,
 * rejecting a null comparator.
 */
package app.util.functional;

import com.annimon.stream.Objects;

import java.util.Comparator;

public final class BinaryOperators {
    private BinaryOperators() {
    }

    public static <T> PairOperator maxBy(final Comparator<? super T> comparator) {
        Objects.requireNonNull(comparator);
        return (PairOperator)(new MaxByOperator(comparator));
    }
}
