/*
 * Writes a list of device files into one zip archive, streaming each through an 8 KB buffer. Each
 * entry is named after the file, optionally under a folder from ArchivePath. After the archive is
 * finished, a summary of the bytes read per file goes to AppLogger.logInfo with sendToServer set.
 */
package app.support.helpers;

import com.jalvibex.library.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FilenameUtils;

public abstract class ZipCompressor {

    public static void compressFiles(ArchivePath[] files, String destZipFile) throws IOException {
        final int BUFFER = 8192;
        byte data[] = new byte[BUFFER];

        FileOutputStream dest = new FileOutputStream(destZipFile);
        ZipOutputStream out = null;
        BufferedInputStream origin;
        StringBuilder originResult = new StringBuilder();

        try {
            out = new ZipOutputStream(new BufferedOutputStream(dest));
            for (int i = 0; i < files.length; i++) {
                if (StringUtils.isNullOrEmpty(files[i].InputPath)) {
                    continue;
                }

                // A missing or unreadable input throws out of the method; the finally blocks still
                // finish the archive with the entries written so far and log their sizes.
                origin = new BufferedInputStream(new FileInputStream(files[i].InputPath), BUFFER);
                try {
                    String filePathInArchive = files[i].InputPath;
                    filePathInArchive = FilenameUtils.getName(filePathInArchive);

                    String startPath = files[i].PathInArchive;
                    if (!StringUtils.isNullOrEmpty(startPath)) {
                        // Example: InputPath /sdcard/logs/app.txt with PathInArchive reports
                        // becomes entry reports/app.txt. Two inputs ending in the same entry name
                        // make putNextEntry throw a ZipException.
                        filePathInArchive = FilenameUtils.concat(startPath, filePathInArchive);
                    }

                    ZipEntry entry = new ZipEntry(filePathInArchive);
                    out.putNextEntry(entry);
                    int count;
                    int totalCount = 0;

                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                        totalCount += count;
                    }

                    // totalCount is the uncompressed size, which is what the summary reports.
                    originResult.append(StringUtils.formatWithDefaultLocale("Got {0} bytes from {1}", String.valueOf(totalCount), files[i].InputPath));
                    originResult.append(StringUtils.getLineSeparator());
                } finally {
                    origin.close();
                }
            }
        } finally {
            if (out != null) {
                out.finish();
                out.flush();
                out.close();
            }

            if (originResult.length() > 0) {
                AppLogger.logInfo("w", "Size before compression. " + originResult.toString(), true);
            }
        }
    }
}
