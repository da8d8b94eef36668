/*
 * Holds a fixed pair of a category index and a position within that category, ordered ascending by
 * category first and by position second.
 */
package pl.lordator.android.lib.apptemplate;

import lombok.Getter;
import lombok.ToString;

@ToString
public class ListInjectionEntry implements Comparable<ListInjectionEntry> {
    /**
     * Compares with > and == rather than subtracting, so extreme int values cannot overflow. For
     * example, (1,5) sorts before (2,0), and (2,3) sorts before (2,4).
     */
    @Override
    public int compareTo(final ListInjectionEntry entry) {
        if (getCategoryIndex() == entry.categoryIndex) {
            if (getCategoryPositionIndex() == entry.getCategoryPositionIndex()) {
                return 0;
            } else {
                return getCategoryPositionIndex() > entry.getCategoryPositionIndex() ? 1 : -1;
            }
        } else {
            return getCategoryIndex() > entry.getCategoryIndex() ? 1 : -1;
        }
    }

    @Getter
    private final int categoryIndex;
    @Getter
    private final int categoryPositionIndex;

    public ListInjectionEntry(final int categoryIndex, final int categoryPositionIndex) {
        this.categoryIndex = categoryIndex;
        this.categoryPositionIndex = categoryPositionIndex;
    }
}
