/*
 * Accepts files with at least one byte; crash collection treats these as crash reports.
 */
package ndk;

import java.io.File;
import java.io.FileFilter;

public final class NonEmptyFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.length() > 0;
    }
}
