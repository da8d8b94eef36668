/*
 * Merges the currently available categories with a saved order, matching them by codename. merge
 * places each available category at its saved position, compacts out gaps left by saved categories
 * that are no longer available, then inserts categories absent from the saved order at the index
 * they had in the available list. The private helpers are steps of merge and work on the arrays it
 * allocates.
 */
package pl.lordator.android.lib.domain.onet;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;

public class CategoriesMerger {

    @Inject
    public CategoriesMerger() {
    }

    /**
     * If a codename repeats in the saved order, put overwrites it, so the later index wins.
     */
    private Map<String, Integer> createCategoriesToPositionMapping(List<Category> ordered) {
        Map<String, Integer> mapping = new HashMap<>();
        for (int i = 0; i < ordered.size(); i++) {
            mapping.put(ordered.get(i).getCodename(), i);
        }
        return mapping;
    }

    /**
     * Each insertion shifts the tail one slot right and drops the last slot, which is one of the
     * trailing nulls left by compaction when available codenames are distinct. Indexes come in
     * ascending order, so later insertions never move earlier inserted items.
     */
    private void fitNewCategoriesIntoAlreadyPresentItems(List<Category> availableCategories, Category[] commonValuesOrdered, List<Integer> newCategoryIndexes) {
        if (isAnyNewCategoryInConfig(newCategoryIndexes)) {
            for (Integer newCategoryIndex : newCategoryIndexes) {
                System.arraycopy(commonValuesOrdered, newCategoryIndex, commonValuesOrdered, newCategoryIndex + 1, availableCategories.size() - 1 - newCategoryIndex);
                commonValuesOrdered[newCategoryIndex] = availableCategories.get(newCategoryIndex);
            }
        }
    }

    /**
     * Non-null entries are packed to the front in their order; the rest of categories keeps its
     * previous content, null when called from merge.
     */
    private Category[] getCommonValuesOrdered(Category[] categories, Category[] newCategoriesOrder) {
        int pos = 0;
        for (Category item : newCategoriesOrder) {
            if (item != null) {
                categories[pos++] = item;
            }
        }
        return categories;
    }

    private boolean isAnyNewCategoryInConfig(List<Integer> newCategoryIndexes) {
        return newCategoryIndexes != null && !newCategoryIndexes.isEmpty();
    }

    private boolean isCategoryAlreadyOrdered(Map<String, Integer> alreadyOrderedCategories, Category available) {
        return alreadyOrderedCategories.containsKey(available.getCodename());
    }

    /**
     * merge passes a non-null list, so the index lands in the list merge later reads.
     */
    @NonNull
    private void saveIndexOfNewCategory(List<Integer> newCategoriesIndexes, int index) {
        if ((newCategoriesIndexes) == null) {
            newCategoriesIndexes = new ArrayList<>();
        }
        newCategoriesIndexes.add(index);
    }

    /**
     * Example: available [A,B,X,C] and saved [C,A,B] give mergedValues [C,A,B], compacted
     * [C,A,B,null], X recorded at 2, result [C,A,X,B]. The result always has available.size()
     * entries.
     */
    public List<Category> merge(List<Category> available, List<Category> ordered) {
        Map<String, Integer> mapping = createCategoriesToPositionMapping(ordered);
        List<Category> merged = new ArrayList<>(available.size());

        Category[] categoriesValues = new Category[available.size()];
        // Sized by the length of the saved order, so slots for saved categories that are
        // no longer available remain null and are skipped later.
        Category[] mergedValues = new Category[ordered.size()];
        List<Integer> newCategoryIndexes = new ArrayList<>();

        // Each available category either fills its saved slot or has its own index recorded for
        // later insertion.
        for (int i = 0; i < available.size(); i++) {
            Category availableCategory = available.get(i);
            if (isCategoryAlreadyOrdered(mapping, availableCategory)) {
                mergedValues[mapping.get(availableCategory.getCodename())] = availableCategory;
            } else {
                saveIndexOfNewCategory(newCategoryIndexes, i);
            }
        }
        categoriesValues = getCommonValuesOrdered(categoriesValues, mergedValues);

        fitNewCategoriesIntoAlreadyPresentItems(available, categoriesValues, newCategoryIndexes);

        Collections.addAll(merged, categoriesValues);
        return merged;
    }

}
