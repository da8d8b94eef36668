/*
 * Defers a check of a library result future. run passes impl, future and index to
 * MediaLibrarySessionImpl, checking a children result for kind 0 and a search result for any other
 * kind. All three values are final and set in the constructor.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class LibrarySessionRunnable implements Runnable {

  public final int kind;
  public final MediaLibrarySessionImpl impl;
  public final ListenableFuture future;
  public final int index;

  public LibrarySessionRunnable(
      MediaLibrarySessionImpl impl, ListenableFuture future, int index, int kind) {
    this.kind = kind;
    this.impl = impl;
    this.future = future;
    this.index = index;
  }

  @Override
  public final void run() {
    // Any kind other than 0 takes the search-result check, so kind 1 and kind 5 behave the same.
    switch (kind) {
      case 0:
        {
          ListenableFuture f =future;
          int capturedIndex = index;
          MediaLibrarySessionImpl.checkChildrenResult(impl, f, capturedIndex);
          return;
        }
      default:
        {
          ListenableFuture f = future;
          int capturedIndex = index;
          MediaLibrarySessionImpl.checkSearchResult(impl, f, capturedIndex);
        }
    }
  }
}
