/*
 * Sends a request only to learn its HTTP status code and never reads the body. It overrides call
 * with its own performCall, so readStream is not reached on this path.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class StatusCodeDownloader extends Downloader<Integer> {

	private static final String TAG = "StatusCodeDownloader";

	public StatusCodeDownloader(@NonNull final DownloaderItem downloaderItem, @Nullable final Context context) {
		super(downloaderItem, context);
	}

	@Override
    public @NonNull Integer readStream(@NonNull final InputStream is) {
		return 0;
	}

	private void performCall() {
		try {
			HttpURLConnection urlc = openConnection();
			// getResponseCode returns error statuses such as 404 without throwing, so they reach
			// onSuccess; only I/O failures reach onFail.
			onSuccess(urlc.getResponseCode(), urlc.getHeaderFields());
		} catch (IOException e) {
			Log.e(TAG, "call " + e.getLocalizedMessage(), e);
			onFail(e);
		}
	}

	@Override
	public void call(){
		startOnThread(this::performCall);
	}
}
