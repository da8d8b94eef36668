/*
 * Builds an ordered list of article sections, each an integer view type paired with an optional
 * component name, and hands it out through iteration. Entries are appended by the fluent next
 * calls and come back in insertion order, duplicates included. DEFAULT is one shared static
 * instance of ten entries, with SOCIAL_BAR placed both before and after BLOCKS.
 */
package pl.lordator.android.lib.article.configuration;

import android.util.Pair;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewOrderProvider implements Iterable<Pair<Integer, String>> {

    /**
     * next changes the receiver and returns it, so calling next on DEFAULT appends to the order
     * that every user of DEFAULT sees; a custom order needs its own instance.
     */
    public static final ViewOrderProvider DEFAULT = new ViewOrderProvider()
            .next(ViewType.HEADER)
            .next(ViewType.SPONSORING_BANNER)
            .next(ViewType.TITLE)
            .next(ViewType.META_AND_TTS)
            .next(ViewType.SOCIAL_BAR)

            .next(ViewType.BLOCKS)
            .next(ViewType.SOCIAL_BAR)
            .next(ViewType.FACEBOOK_COMMENTS)
            .next(ViewType.RECOMMENDED)

            .next(ViewType.RELATED);

    private final List<Pair<Integer, String>> viewsOrder = new ArrayList<>();

    public ViewOrderProvider next(final @ViewType int viewType, final String componentName) {
        this.viewsOrder.add(new Pair<>(viewType, componentName));
        return this;
    }

    public ViewOrderProvider next(final @ViewType int viewType) {
        // The single-argument form stores a null component name, so code that reads the pairs has
        // to allow null in the second slot.
        this.viewsOrder.add(new Pair<>(viewType, null));
        return this;
    }

    @Override
    public Iterator<Pair<Integer, String>> iterator() {
        // Returns the live ArrayList iterator, not a copy, so adding entries while iterating makes
        // the iterator throw ConcurrentModificationException.
        return viewsOrder.iterator();
    }

    @IntDef({ViewType.SPONSORING_BANNER, ViewType.TITLE, ViewType.META_AND_TTS, ViewType.META, ViewType.TTS, ViewType.SOCIAL_BAR,
            ViewType.BLOCKS, ViewType.FACEBOOK_COMMENTS, ViewType.RELATED, ViewType.EXTRA_BUTTON, ViewType.ADVERTISEMENT,
            ViewType.RECOMMENDED, ViewType.CUSTOM_SECTION, ViewType.TAGS, ViewType.HEADER, ViewType.AUTHOR, ViewType.COPYRIGHT,
            ViewType.CATEGORY, ViewType.AI_IN_CONTENT, ViewType.DISCLAIMER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        // The codes are not contiguous, since 8 is unused, and with source retention any int is
        // accepted at run time.
        int SPONSORING_BANNER = 1;
        int TITLE = 2;
        int META_AND_TTS = 3;
        int META = 4;
        int TTS = 5;
        int SOCIAL_BAR = 6;
        int BLOCKS = 7;
        int FACEBOOK_COMMENTS = 9;
        int RELATED = 10;
        int EXTRA_BUTTON = 11;
        int ADVERTISEMENT = 12;
        int RECOMMENDED = 13;
        int CUSTOM_SECTION = 14;
        int TAGS = 15;
        int HEADER = 16;
        int AUTHOR = 17;
        int COPYRIGHT = 18;
        int CATEGORY = 19;

        int AI_IN_CONTENT = 20;

        int DISCLAIMER = 21;
    }


}
