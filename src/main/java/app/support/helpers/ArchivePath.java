/*
 * Pairs a file's path on the device with an optional folder inside a zip archive; ZipCompressor
 * names each entry after the file, under PathInArchive when that is non-empty.
 */
package app.support.helpers;

public final class ArchivePath {

    public final String InputPath;
    public final String PathInArchive;

    public ArchivePath(String pathInDevice) {
        this.InputPath = pathInDevice;
        this.PathInArchive = null;
    }

    public ArchivePath(String pathInDevice, String pathInArchive) {
        this.InputPath = pathInDevice;
        this.PathInArchive = pathInArchive;
    }

    @Override
    public String toString() {
        return "Path{" +
                "InputPath='" + InputPath + '\'' +
                ", PathInArchive='" + PathInArchive + '\'' +
                '}';
    }
}
