/*
 * Defers a legacy browser-service request as a Runnable. The three constructors take the same five
 * values in different parameter orders, and that order alone sets kind: 0 loads children, 1 loads
 * a search result, and 2 runs a search. run passes stub, info, result, bundle and mediaId, in that
 * order, to the matching static method of MediaLibraryServiceLegacyStub.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media.MediaBrowserServiceCompat;

public final class LibraryResultRunnable
    implements Runnable {

  public final int kind;
  public final MediaLibraryServiceLegacyStub stub;
  public final MediaSession.ControllerInfo info;
  public final MediaBrowserServiceCompat.Result result;
  public final Bundle bundle;
  public final String mediaId;

  /**
   * Only this overload puts the String before the ControllerInfo, and it selects kind 0.
   */
  public LibraryResultRunnable(
      MediaLibraryServiceLegacyStub stub,
      String mediaId,
      MediaSession.ControllerInfo info,
      MediaBrowserServiceCompat.Result result,
      Bundle bundle) {
    this.kind = 0;
    this.stub = stub;
    this.mediaId = mediaId;
    this.info = info;
    this.result = result;
    this.bundle = bundle;
  }

  /**
   * Passing null literals for both the Bundle and the String makes a call ambiguous between this
   * constructor and the next, so such a call needs a cast to pick kind 1 or 2.
   */
  public LibraryResultRunnable(
      MediaLibraryServiceLegacyStub stub,
      MediaSession.ControllerInfo info,
      MediaBrowserServiceCompat.Result result,
      Bundle bundle,
      String mediaId) {
    this.kind = 1;
    this.stub = stub;
    this.info = info;
    this.result = result;
    this.bundle = bundle;
    this.mediaId = mediaId;
  }

  public LibraryResultRunnable(
      MediaLibraryServiceLegacyStub stub,
      MediaSession.ControllerInfo info,
      MediaBrowserServiceCompat.Result result,
      String mediaId,
      Bundle bundle) {
    this.kind = 2;
    this.stub = stub;
    this.info = info;
    this.result = result;
    this.mediaId = mediaId;
    this.bundle = bundle;
  }

  @Override
  public final void run() {
    // Every branch passes the arguments in the same order; only the target method differs.
    switch (kind) {
      case 0:
        {
          MediaLibraryServiceLegacyStub.loadChildrenForController(stub, info, result, bundle, mediaId);
          return;
        }
      case 1:
        {
          MediaLibraryServiceLegacyStub.loadSearchResultForController(stub, info, result, bundle, mediaId);
          return;
        }
      default:
        {
          MediaLibraryServiceLegacyStub.searchForController(stub, info, result, bundle, mediaId);
        }
    }
  }
}
