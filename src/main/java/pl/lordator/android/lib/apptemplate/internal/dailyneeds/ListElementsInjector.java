/*
 * Inserts configured extra models into a feed list in place and returns that same list. The list
 * is split into sections that start at each HeaderModel, and each configured entry, naming a
 * section and a position in it, is mapped to an index in the whole list. Entries inside the list
 * are inserted before the element at their index, walking from the end; entries past the end are
 * appended. Each inserted model takes its area from the element it precedes, or from the last
 * element when appended.
 */
package pl.lordator.android.lib.apptemplate.internal.dailyneeds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pl.lordator.android.lib.apptemplate.ListInjectionEntry;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class ListElementsInjector {

    /**
     * When null, addByConfiguration returns its input unchanged.
     */
    private final ListElementsInjectionConfiguration.ListInjectedPositions listInjectedPositions;

    public ListElementsInjector(ListElementsInjectionConfiguration.ListInjectedPositions listInjectedPositions) {
        this.listInjectedPositions = listInjectedPositions;
    }

    public @NonNull
    List<BaseSneakPeekModel> addByConfiguration(List<BaseSneakPeekModel> elements) {
        if(listInjectedPositions == null || elements.isEmpty()) {
            return elements;
        }
        // Example: [H1, a, b, H2, c] with entries (section 1, pos 1), (section 0, pos 5) and
        // (section 2, pos 0) maps to keys 4, 3 and 5.
        var indexedPositions = mapWholeToSectionIndex(elements, listInjectedPositions.getPositions());
        if(indexedPositions.isEmpty()) {
            return elements;
        }
        // Keys equal to the old size would fall inside the list once insertions grow it, so they
        // are pulled out here and re-keyed to the new size afterwards.
        var pastEndPositions = indexedPositions.removeAll(elements.size());
        addForPositions(elements, indexedPositions);
        // In the example the list becomes [H1, a, b, Y, H2, X, c], so the section 2 entry is
        // re-keyed at 7 and appended after c.
        indexedPositions.putAll(elements.size(), pastEndPositions);
        if(elements.size() > 0) {
            addForRedundantPositions(elements, indexedPositions);
        }

        return elements;
    }


    private ListMultimap<Integer, ListInjectionEntry> mapWholeToSectionIndex(List<BaseSneakPeekModel> elements,
                                               Set<ListInjectionEntry> positions) {
        var positionsWithSectionIndex = ArrayListMultimap.<Integer, ListInjectionEntry>create();
        var sections = createListOfModelsBySection(elements);

        for (int sectionIndex = 0 ; sectionIndex < sections.size() ; sectionIndex++) {
            var section = sections.get(sectionIndex);
            // Exclusive end of the section in the whole list; for the last section this equals
            // elements.size(), so its overflow entries join the past-end group.
            var lastIndexInSection = elements.indexOf(section.get(section.size() - 1)) + 1;
            final var finalSectionIndex = sectionIndex;

            positions.stream().filter(injection -> injection.getCategoryIndex() == finalSectionIndex)
                    .forEach(injection -> {
                        // A position inside the section keys to that element's whole-list index; a
                        // larger one keys to the section end, just before the next header.
                        positionsWithSectionIndex.put(injection.getCategoryPositionIndex() < section.size()
                                ? elements.indexOf(section.get(injection.getCategoryPositionIndex()))
                                : lastIndexInSection,
                                injection);
                    });
        }

            // Sections beyond the last are keyed at elements.size(); a negative section index
            // matches neither filter and is dropped.
            positions.stream().filter(injection -> isCategoryPastEnd(sections, injection))
                    .forEach(injection -> {
                        positionsWithSectionIndex.put(elements.size(), injection);
                    });

        return positionsWithSectionIndex;
    }

    public static boolean isCategoryPastEnd(List<List<BaseSneakPeekModel>> sections,
                                            ListInjectionEntry listInjectedPositionsEntry) {
        return listInjectedPositionsEntry.getCategoryIndex() >= sections.size();
    }

    public static boolean isIndexPastEnd(Integer index, List<BaseSneakPeekModel> elements) {
        return index >= elements.size();
    }


    /**
     * A header starts a new section only if the current one is non-empty, so a leading header
     * opens section 0 and no section is empty.
     */
    private List<List<BaseSneakPeekModel>> createListOfModelsBySection(List<BaseSneakPeekModel> elements) {
        List<List<BaseSneakPeekModel>> sections = new ArrayList<>();
        var currentSection = new ArrayList<BaseSneakPeekModel>();

        sections.add(currentSection);
        for (int i = 0; i < elements.size() ; i++) {
            if(elements.get(i) instanceof HeaderModel && !currentSection.isEmpty()) {
                currentSection = new ArrayList<>();
                sections.add(currentSection);
            }
            currentSection.add(elements.get(i));
        }

        return sections;
    }

    private void addForPositions(List<BaseSneakPeekModel> processedElements,
                                 ListMultimap<Integer, ListInjectionEntry> indexedPositions) {
        // Walking from the highest index down means each insertion shifts only elements at or
        // above it, so indices still to visit stay valid.
        for (int i = processedElements.size() - 1; i >= 0 ; i--) {
            var indexOfOrigin = i;
            var currentIndexedPositions = indexedPositions.get(i);
            // can use forEach because we want them to be added at the index of object that triggered them:
            currentIndexedPositions.forEach(element -> {
                var origin = processedElements.get(indexOfOrigin);
                var injectedElement = listInjectedPositions.getElement(element);
                copyCategoryValues(injectedElement, origin);

                // Several entries on one index all go into the same slot, so the last ends up
                // first; later ones copy area from the model inserted before them.
                processedElements.add(indexOfOrigin, injectedElement);
            });
        }
    }

    private void addForRedundantPositions(List<BaseSneakPeekModel> processedElements,
                                          ListMultimap<Integer, ListInjectionEntry> indexedPositions) {
        // The last element is captured before appending, so every appended model copies that
        // element's area.
        var origin = processedElements.get(processedElements.size() - 1);

        indexedPositions.keySet().stream().filter((index) -> isIndexPastEnd(index, processedElements))
                .forEach((index) -> indexedPositions.get(index)
                        .forEach((position) -> {
                            var injectedElement = listInjectedPositions.getElement(position);
                            copyCategoryValues(injectedElement, origin);
                            processedElements.add(injectedElement);
                        }));

    }

    /**
     * Only the area is copied; a null origin leaves the injected model untouched.
     */
    private void copyCategoryValues(BaseSneakPeekModel injectedModel, @Nullable BaseSneakPeekModel origin ) {
        if(origin != null) {
            injectedModel.setArea(origin.getArea());
        }
    }



}
