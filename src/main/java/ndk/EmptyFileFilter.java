/*
 * Accepts only zero-length files, which crash collection uses as empty marker files.
 */
package ndk;

import java.io.File;
import java.io.FileFilter;

public final class EmptyFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.length() == 0;
    }
}
