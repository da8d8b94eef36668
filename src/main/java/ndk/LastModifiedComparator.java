/*
 * Orders files by their last-modified timestamps, handing the numeric comparison to Longs.compare.
 */
package ndk;

import java.io.File;
import java.util.Comparator;

import app.support.helpers.Longs;

public final class LastModifiedComparator implements Comparator<File> {
    @Override
    public int compare(File o1, File o2) {
        return Longs.compare(o1.lastModified(), o2.lastModified());
    }
}
