package pl.lordator.android.lib.domain.article.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups over an article's tag list, by tag name.
 */
public final class TagUtil {

    private TagUtil() {
    }

    /**
     * The names of the tags in list order, tags without a name left out; null for a null list.
     */
    @Nullable
    public static List<String> getNames(@Nullable List<Tag> tags) {
        if (tags == null) {
            return null;
        }
        final List<String> names = new ArrayList<>();
        for (Tag tag : tags) {
            if (tag != null && tag.getName() != null) {
                names.add(tag.getName());
            }
        }
        return names;
    }

    /**
     * The first tag whose name equals the given one ignoring case, or null.
     */
    @Nullable
    public static Tag findByNameIgnoreCase(@Nullable List<Tag> tags, @Nullable String name) {
        if (tags == null || name == null) {
            return null;
        }
        for (Tag tag : tags) {
            if (tag != null && name.equalsIgnoreCase(tag.getName())) {
                return tag;
            }
        }
        return null;
    }
}
