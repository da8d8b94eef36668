/*
 * Fluent entry point for downloads. create wraps a URL in one DownloaderItem, the setters adjust
 * that item, and asBitmap, asStatusCode or asString hand the same item to a new downloader of the
 * chosen result type. Because the item is shared, settings changed later on the manager also
 * affect downloaders already created from it.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadManager {

	@NonNull private final DownloaderItem mDownloaderItem;

	private DownloadManager(@NonNull final String url) {
		mDownloaderItem = new DownloaderItem(url);
	}

	public static DownloadManager create(@NonNull final String url) {
		return new DownloadManager(url);
	}

	public BitmapDownloader asBitmap() {
		return new BitmapDownloader(mDownloaderItem);
	}

	public StatusCodeDownloader asStatusCode(@Nullable final Context context) {
		return new StatusCodeDownloader(mDownloaderItem, context);
	}

	public StringDownloader asString(@Nullable final Context context) {
		return new StringDownloader(mDownloaderItem, context);
	}

	public DownloadManager setEmsArea(@Nullable final String emsArea) {
		mDownloaderItem.setEmsArea(emsArea);
		return this;
	}

	/**
	 * Matches the item's default; callbacks then run on the background thread.
	 */
	public DownloadManager useAsyncCalls() {
		mDownloaderItem.setThreadMode(DownloaderItem.ASYNC);
		return this;
	}

	public DownloadManager useAsyncCallsWithCallbackOnMainThread() {
		mDownloaderItem.setThreadMode(DownloaderItem.ASYNC_CALLBACK_ON_MAIN);
		return this;
	}

	public DownloadManager useSyncCalls() {
		mDownloaderItem.setThreadMode(DownloaderItem.SYNC);
		return this;
	}

	public interface DownloadSuccess<T> {
		void onSuccess(@NonNull T parsed);
	}

	public interface DownloadFail {
		void onFail(Exception ex);
	}
}
