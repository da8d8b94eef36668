/*
 * Base for one-shot HTTP downloads whose body the subclass's readStream turns into a T. call runs
 * the request synchronously or on a background thread, depending on the item's thread mode. It
 * then reports through the success or fail callback, which runs on the calling thread, the worker
 * thread or the main thread. Cookies from each successful response are stored for the item and
 * sent with later requests for it.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import pl.lordator.lib.sponsoring.internal.cookie.RequestCookieManager;
import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

abstract public class Downloader<T> {

	private static final String TAG = "Downloader";
	@Nullable private DownloadManager.DownloadSuccess<T> mSuccessCallback;
	@Nullable private DownloadManager.DownloadFail mFailCallback;
	@NonNull protected final DownloaderItem mDownloaderItem;
	@NonNull private final RequestCookieManager requestCookieManager;

	abstract public @NonNull T readStream(@NonNull InputStream is) throws IOException;

	public Downloader(@NonNull final DownloaderItem downloaderItem, @Nullable final Context context) {
		mDownloaderItem = downloaderItem;
		requestCookieManager = new RequestCookieManager(context);
	}

	/**
	 * Close errors are only logged, so cleanup never replaces the download result with an
	 * exception.
	 */
	public static void closeStream(@Nullable Closeable is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				Log.e(TAG, "closeStream " + e.getLocalizedMessage(), e);
			}
		}
	}

	/**
	 * Only IOException becomes onFail, and that includes BitmapDecodeException from readStream;
	 * runtime exceptions propagate to the thread running the call.
	 */
	private void performCall() {
		InputStream is = null;
		try {
			URLConnection urlc = openConnection();
			is = urlc.getInputStream();
			onSuccess(readStream(is), urlc.getHeaderFields());
		} catch (IOException e) {
			Log.e(TAG, "call " + e.getLocalizedMessage(), e);
			onFail(e);
		} finally {
			closeStream(is);
		}
	}

	public void call() {
		startOnThread(this::performCall);
	}

	public void startOnThread(@NonNull Runnable call) {
		// A mode value other than the three constants runs nothing, so no callback fires.
		switch (mDownloaderItem.getThreadMode()) {
			case DownloaderItem.SYNC:
				call.run();
				break;
			case DownloaderItem.ASYNC:
				ThreadScheduler.runOnThread(call);
				break;
			case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
				ThreadScheduler.runOnThread(call);
				break;
		}
	}

	/**
	 * In ASYNC mode the callback runs on the same background thread as the request; only
	 * ASYNC_CALLBACK_ON_MAIN posts it to the main thread.
	 */
	public void callbackOnThread(@NonNull Runnable call) {
		switch (mDownloaderItem.getThreadMode()) {
			case DownloaderItem.SYNC:
				call.run();
				break;
			case DownloaderItem.ASYNC:
				call.run();
				break;
			case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
				ThreadScheduler.runOnMain(call);
				break;
		}
	}

	public void onFail(@NonNull final Exception e) {
		if (mFailCallback != null) callbackOnThread(() -> mFailCallback.onFail(e));
	}

	public void onSuccess(@NonNull final T parsed, Map<String, List<String>> headers) {
		// Cookies are saved before the callback runs, so a request started from inside the
		// callback already sends them.
		requestCookieManager.saveCookiesToPreferences(headers, mDownloaderItem);
		if (mSuccessCallback != null) callbackOnThread(() -> mSuccessCallback.onSuccess(parsed));
	}

	public Downloader<T> withFail(@Nullable final DownloadManager.DownloadFail failCallback) {
		mFailCallback = failCallback;
		return this;
	}

	public Downloader<T> withSuccess(@Nullable final DownloadManager.DownloadSuccess<T> successCallback) {
		mSuccessCallback = successCallback;
		return this;
	}

	public HttpURLConnection openConnection() throws IOException {
		final URL url = new URL(mDownloaderItem.getUrl());
		// Firebase Performance Monitoring wraps the connection to record request metrics; the cast
		// assumes an http or https URL.
		final HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument((URLConnection) url.openConnection());
		final String cookieString = requestCookieManager.readSavedCookiesString(mDownloaderItem);

		if (!TextUtils.isEmpty(cookieString)) {
			connection.setRequestProperty("Cookie", cookieString);
		}

		return connection;
	}

}
