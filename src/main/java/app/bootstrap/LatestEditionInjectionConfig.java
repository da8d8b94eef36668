/*
 * Provides, per list section codename, the positions where a latest-edition element is inserted
 * and the element itself. The constructor builds both entries once from config values. A magazine
 * element goes under the fixed key magazine and a news element under the codename read from
 * config. Lookups then only read the map.
 */
package app.bootstrap;

import androidx.annotation.NonNull;

import java.util.TreeMap;

import app.section.CustomSectionHolder;
import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.lib.apptemplate.ListInjectionEntry;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.element.CustomElementModel;
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionSupported;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Implementation of the configuration provider responsible for injecting Latest Edition (fe. Magazine or News) items into the lists.
 */
public final class LatestEditionInjectionConfig implements ListElementsInjectionConfiguration {

    /**
     * Keyed by section codename. It is a TreeMap with natural ordering, so a null key throws
     * NullPointerException on put or get.
     */
    public final TreeMap<String, ListInjectedPositions> injectedPositions;

    public LatestEditionInjectionConfig() {
        final String latestEditionNewsCodename = ConfigValues.INSTANCE.read(BuildConfigInterface.LATEST_EDITION_LIST_CODENAME);
        this.injectedPositions = new TreeMap<>();
        // Magazine Latest Edition
        final ListInjectedPositions magazineInjectedPositions = new ListInjectedPositions();
        final ListInjectionEntry magazineInjectionPosition = new ListInjectionEntry(
                ConfigValues.INSTANCE.read(BuildConfigInterface.LATEST_EDITION_HOME_SECTION_POSITION),
                ConfigValues.INSTANCE.read(BuildConfigInterface.LATEST_EDITION_HOME_SECTION_INDEX_POSITION)
        );
        final BaseSneakPeekModel magazineCustomSneakPeek = new CustomElementModel(
                "MagazineLatestEditionModel"
        );
        // Both elements carry the same SkipAdDisplay flag, set before they are added to their
        // position lists.
        magazineCustomSneakPeek.putCustomFlag("SkipAdDisplay", true);
        magazineInjectedPositions.add(magazineInjectionPosition, magazineCustomSneakPeek);
        injectedPositions.put("magazine", magazineInjectedPositions);
        // News Latest Edition
        final ListInjectedPositions newsInjectedPositions = new ListInjectedPositions();
        final ListInjectionEntry newsInjectionPosition = new ListInjectionEntry(
                ConfigValues.INSTANCE.read(BuildConfigInterface.LATEST_EDITION_NEWS_SECTION_POSITION),
                ConfigValues.INSTANCE.read(BuildConfigInterface.LATEST_EDITION_NEWS_SECTION_INDEX_POSITION)
        );
        final BaseSneakPeekModel newsCustomSneakPeek = new CustomElementModel(
                "NewsLatestEditionModel");
        newsCustomSneakPeek.putCustomFlag("SkipAdDisplay", true);
        newsInjectedPositions.add(newsInjectionPosition, newsCustomSneakPeek);
        // Added after the magazine entry, so a configured codename equal to magazine replaces that
        // entry and only the news element remains.
        injectedPositions.put(latestEditionNewsCodename, newsInjectedPositions);
    }

    @Override
    public ListInjectedPositions getInjectedPositions(String sectionCodename) {
        // Returns null for any codename other than the two keys set in the constructor.
        return injectedPositions.get(sectionCodename);
    }

    @NonNull
    @Override
    public CustomSectionSupported getSupportedCustomSection() {
        // Delegates to the shared CustomSectionHolder instance rather than keeping its own value.
        return CustomSectionHolder.INSTANCE.getSupportedCustomSection();
    }
}
