/*
 * Captures a browser, a media id, an int and library params so that a MediaBrowser.Listener can be
 * notified later through one of two static MediaBrowserImplBase helpers. Kind 0 picks l1 and any
 * other kind picks m1; the listener arrives as the accept argument and is cast there.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class h_2 implements Consumer {

  public final int a;
  public final MediaBrowserImplBase b;
  public final String c;
  public final int d;
  public final MediaLibraryService.LibraryParams e;

  public h_2(MediaBrowserImplBase browser, String mediaId, int page,
      int kind,
      MediaLibraryService.LibraryParams params) {
    this.a = kind;
    this.b = browser;
    this.c = mediaId;
    this.d = page;
    this.e = params;
  }

  @Override
  public final void accept(Object listener) {
    switch (a) {
      case 0:
        MediaBrowserImplBase.l1(b, c, d, e, (MediaBrowser.Listener) listener);
        return;
      default:
        MediaBrowserImplBase.m1(b, c, d, e, (MediaBrowser.Listener) listener);
    }
  }
}
