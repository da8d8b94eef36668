/*
 * Static equality checks that tell whether magazine data or list models have changed. Two
 * magazines match when they hold the same number of categories and the categories at each index
 * have entry lists of equal size whose entries have equal ids in order. Two model lists match when
 * their sizes agree and the models at each index have equal ids. Each check maps indices to
 * Boolean results, keeps the first false one, and falls back to true when there is none. Two null
 * magazines or lists count as equal, and a null on one side counts as different.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

final class MagazineComparator {

    private MagazineComparator() {
        // hidden
    }

    /**
     * If either entry list is null, even both, the categories differ. Otherwise the stream stops
     * at the first id mismatch. For example, ids [1,2] against [1,3] give false at index 1, and
     * equal lists give true.
     */
    private static Boolean areSneakPeaksTheSame(Category first, Category second) {
        final List<SneakPeek> fistEntries = first.getEntries();
        final List<SneakPeek> secondEntries = second.getEntries();
        return fistEntries != null && secondEntries != null && fistEntries.size() == secondEntries.size() &&
               /*is every entry in first equal to the entry at the same index in second?*/
               Stream.range(0, first.getEntries()
                       .size())
                   .map(index -> MagazineComparator.entriesMatchAt(first, second, index))
                   .filter(MagazineComparator::isDifferentEntry)
                   .findFirst()
                    .orElse(true);
    }

    /**
     * Models are compared by id alone, so two models with null ids count as the same.
     */
    private static Boolean areSneakPeaksTheSame(BaseSneakPeekModel lft, BaseSneakPeekModel rgt) {
        return objectEquals(lft.getId(), rgt.getId());
    }

    public static Boolean areModelsTheSame(List<BaseSneakPeekModel> first, List<BaseSneakPeekModel> second) {
        if (first == null && second == null) {
            return true;
        }

        if (first == null) {
            return false;
        }

        if (second == null) {
            return false;
        }

        if (first.size() != second.size()) {
            return false;
        }
        // findFirst stops at the first mismatch. Two empty lists give an empty range, so the
        // result is true.
        return Stream.range(0, first.size())
            .map(index -> MagazineComparator.modelsMatchAt(first, second, index))
            .filter(MagazineComparator::isDifferentModel)
            .findFirst()
            .orElse(true);

    }

    public static boolean isMagazineTheSame(Magazine lft, Magazine rgt) {
        if (lft == null && rgt == null) {
            return true;
        }

        if (lft == null) {
            return false;
        }

        if (rgt == null) {
            return false;
        }
        // The category counts must match before the per-index comparison, so get(index) stays in
        // range for both magazines.
        if (lft.getSneakPeek()
                .size() != rgt.getSneakPeek()
                .size()) {
            return false;
        }
        return Stream.range(0, lft.getSneakPeek()
                .size())
            .map(index -> magazineCategoriesMatchAt(lft, rgt, index))
            .filter(MagazineComparator::isDifferentCategory)
            .findFirst()
            .orElse(true);

    }

    static Boolean magazineCategoriesMatchAt(Magazine lft, Magazine rgt, Integer index) {
        return areSneakPeaksTheSame(lft.getSneakPeek()
            .get(index), rgt.getSneakPeek()
            .get(index));
    }

    public static boolean objectEquals(Object lft, Object rgt) {
        // Null-safe equality: two nulls are equal, and a null is never equal to a non-null value.
        return lft == null ? rgt == null : lft.equals(rgt);
    }

    /**
     * Like isDifferentEntry and isDifferentCategory, this negates a match result so that filter
     * keeps only mismatches.
     */
    static boolean isDifferentModel(Boolean val) {
        return !val;
    }

    static Boolean modelsMatchAt(List<BaseSneakPeekModel> first, List<BaseSneakPeekModel> second, Integer index) {
        return areSneakPeaksTheSame(first.get(index), second.get(index));
    }

    static boolean isDifferentEntry(Boolean val) {
        return !val;
    }

    static boolean isDifferentCategory(Boolean val) {
        return !val;
    }

    static Boolean entriesMatchAt(Category first, Category second, Integer index) {
        final SneakPeek actual = first.getEntries()
            .get(index);
        final SneakPeek outdated = second.getEntries()
            .get(index);
        // Ids are compared with equals, so each entry in the first category must have a non-null
        // id.
        return actual.getId()
            .equals(outdated.getId());
    }
}
