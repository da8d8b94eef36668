/*
 * Reports only the HTTP response code of the URL. Its call() bypasses the base read path: it opens
 * a connection and passes getResponseCode() to the success callback, or sends an IOException to
 * the fail callback. It follows the same thread rules as Downloader.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class StatusCodeDownloader extends Downloader<Integer> {
    private static final String TAG = "StatusCodeDownloader";

    public StatusCodeDownloader(@NonNull DownloaderItem item) {
        super(item);
    }

    @Override
    public void call() {
        startOnThread(new Runnable() {
            public void run() {
                try {
                    onSuccess(openConnection().getResponseCode());
                } catch (IOException e) {
                    Log.e(TAG, "call " + e.getLocalizedMessage(), e);
                    onFail(e);
                }
            }
        });
    }

    @Override
    @NonNull
    public Integer readStream(@NonNull InputStream inputStream) throws IOException {
        return 0;
    }
}
