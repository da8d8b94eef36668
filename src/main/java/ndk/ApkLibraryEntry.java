/*
 * Holds an open archive together with the library entry found in it, for later reading.
 */
package ndk;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkLibraryEntry {

    public final ZipFile zipFile;
    public final ZipEntry entry;

    public ApkLibraryEntry(ZipFile zipFile, ZipEntry entry) {
        this.zipFile = zipFile;
        this.entry = entry;
    }
}
