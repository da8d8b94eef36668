/*
 * Holds a static, process-wide table from heading level to a size factor, filled by addHeadings
 * and read by getLevel.
 */
package pl.lordator.android.lib.article.util;

import java.util.Map;
import java.util.TreeMap;

public class HeadingSizeMap {

    private static final Map<Integer, Float> headingSizes = new TreeMap<>();

    /**
     * putAll merges, so a later call overwrites the levels it repeats and keeps the rest.
     */
    public static void addHeadings(Map<Integer, Float> headingSizes) {
        HeadingSizeMap.headingSizes.putAll(headingSizes);
    }

    public static float getLevel(int level) {
        if (headingSizes.containsKey(level)) {
            // A level that was never added falls through to 1f.
            return headingSizes.get(level);
        }
        return 1f;
    }
}
