/*
 * Sends an analytics event each time a reported section header lies deeper than any reached
 * before. trackHeader compares the header's position with the deepest position seen so far, stores
 * the new maximum and sends LIST_LOWEST_SECTION_REACHED with it. resetLowestListPosition sets the
 * maximum back so that tracking starts over.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;

public class MagazineSectionTracker {

    private final OnetAnalytics onetAnalytics;
    /**
     * Starts at 1, so a header at position 1 or lower never triggers an event; positions 3, 2, 5
     * reported in turn send events for 3 and 5 only.
     */
    private int lowestListPosition = 1;

    public MagazineSectionTracker(OnetAnalytics onetAnalytics) {
        this.onetAnalytics = onetAnalytics;
    }

    private void trackListLowestSectionReached(String listName, String categoryId, String sectionCodename) {
        Event event = Event.builder()
                .name("LIST_LOWEST_SECTION_REACHED")
                .parameter("LIST_NAME", listName)
                .parameter("CATEGORY_ID", categoryId)
                .parameter("SECTION_CODENAME", sectionCodename)
                .parameter("SECTION_COUNT", Integer.valueOf(lowestListPosition))
                .build();
        onetAnalytics.trackEvent(event);
    }

    public void resetLowestListPosition() {
        lowestListPosition = 1;
    }

    public void trackHeader(HeaderRenderer headerRenderer, String listName, String categoryId) {
        HeaderModel headerModel = headerRenderer.getHeaderContent();
        int position = headerModel.getPosition();
        // The comparison is strict, so reporting the same header twice sends one event.
        if (lowestListPosition < position) {
            lowestListPosition = position;
            trackListLowestSectionReached(listName, categoryId, headerModel.getTitle());
        }
    }
}
