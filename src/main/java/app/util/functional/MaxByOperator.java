/*
 * Picks the greater of two values using a stored comparator.
 */
package app.util.functional;

import java.util.Comparator;

public final class MaxByOperator implements PairOperator {
    public final Comparator comparator;

    public MaxByOperator(final Comparator comparator) {
        this.comparator = comparator;
    }

    public Object apply(Object o1, Object o2) {
        // On a tie the first argument wins.
        return this.comparator.compare(o1, o2) < 0 ? o2 : o1;
    }
}
