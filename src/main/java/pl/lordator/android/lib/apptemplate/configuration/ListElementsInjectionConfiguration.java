package pl.lordator.android.lib.apptemplate.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.TreeMap;

import pl.lordator.android.lib.apptemplate.ListInjectionEntry;
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionSupported;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Tells which extra elements are injected into the list of a section, and at which positions.
 */
public interface ListElementsInjectionConfiguration {

    /**
     * Returns null when nothing is injected into the section with this codename.
     */
    @Nullable
    ListInjectedPositions getInjectedPositions(String sectionCodename);

    @NonNull
    CustomSectionSupported getSupportedCustomSection();

    /**
     * The elements to inject into one list, each at its position; positions are kept in their
     * natural order (section, then position within the section).
     */
    class ListInjectedPositions {

        private final TreeMap<ListInjectionEntry, BaseSneakPeekModel> elements = new TreeMap<>();

        /**
         * An element added at a position already taken replaces the earlier one.
         */
        public void add(@NonNull ListInjectionEntry position, @NonNull BaseSneakPeekModel element) {
            elements.put(position, element);
        }

        @NonNull
        public Set<ListInjectionEntry> getPositions() {
            return elements.keySet();
        }

        @Nullable
        public BaseSneakPeekModel getElement(@NonNull ListInjectionEntry position) {
            return elements.get(position);
        }
    }
}
