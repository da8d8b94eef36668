/*
 * Runnable that passes a future and a browser-service result to a MediaLibraryServiceLegacyStub
 * sender chosen by kind.
 */
package androidx.media3.session;

import androidx.media.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.ListenableFuture;

/** Passes a future and a browser service result to {@link MediaLibraryServiceLegacyStub}. */
public final class ResultRunnable
    implements Runnable {

  public final int kind;
  public final ListenableFuture future;
  public final MediaBrowserServiceCompat.Result result;

  public ResultRunnable(ListenableFuture future, MediaBrowserServiceCompat.Result result, int kind) {
    this.kind = kind;
    this.future = future;
    this.result = result;
  }

  @Override
  public final void run() {
    // Kind 0 sends an item result and 1 a children result; any other value sends a search result.
    switch (kind) {
      case 0:
        {
          MediaLibraryServiceLegacyStub.sendItemResultWhenReady(future, result);
          return;
        }
      case 1:
        {
          MediaLibraryServiceLegacyStub.sendChildrenResultWhenReady(future, result);
          return;
        }
      default:
        {
          MediaLibraryServiceLegacyStub.sendSearchResultWhenReady(future, result);
        }
    }
  }
}
