/*
 * Reads a response body as one String, using the platform default charset.
 */
package pl.lordator.lib.splash.ad.internal.network;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class StringDownloader extends Downloader<String> {

    public StringDownloader(@NonNull DownloaderItem item) {
        super(item);
    }

    @Override
    @NonNull
    public String readStream(@NonNull InputStream inputStream) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;
        InputStreamReader streamReader = null;
        try {
            streamReader = new InputStreamReader(inputStream, Charset.defaultCharset());
            bufferedReader = new BufferedReader(streamReader);
            String line;
            // readLine strips line terminators and none are added back, so "a\nb" becomes "ab".
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        }
        finally {
            // Runs even if reading throws; closing the reader also closes the underlying stream,
            // which call() closes again afterwards.
            Downloader.closeStream(streamReader);
            Downloader.closeStream(bufferedReader);
        }
        return builder.toString();
    }
}
