package app.support.helpers;

/**
 * Comparisons of long values and of time spans.
 */
public final class Longs {

    private Longs() {
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /** Whether the span [start, end] shares a moment with [rangeStart, rangeEnd]. */
    public static boolean overlaps(long start, long end, long rangeStart, long rangeEnd) {
        return start <= rangeEnd && end >= rangeStart;
    }
}
