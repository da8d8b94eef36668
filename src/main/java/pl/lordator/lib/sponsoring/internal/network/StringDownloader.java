/*
 * Reads a whole response body as UTF-8 text.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class StringDownloader extends Downloader<String> {

	public StringDownloader(@NonNull final DownloaderItem downloaderItem, @Nullable final Context context) {
		super(downloaderItem, context);
	}

	@Override
	public @NonNull String readStream(@NonNull final InputStream is) throws IOException {
		InputStreamReader submitResultReader = null;
		BufferedReader bReader = null;
		final StringBuilder sb = new StringBuilder();
		String line;
		try {
			submitResultReader = new InputStreamReader(is, Charset.forName("UTF-8"));
			bReader = new BufferedReader(submitResultReader);
			// readLine drops line terminators, so a body "a\nb" comes back as "ab".
			while ((line = bReader.readLine()) != null) {
				sb.append(line);
			}
			return sb.toString();
		} finally {
			// Closing the readers also closes the response stream passed in.
			closeStream(submitResultReader);
			closeStream(bReader);
		}
	}
}
