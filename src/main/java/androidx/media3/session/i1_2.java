/*
 * Passes a LibraryResult on to the next async step with the stored stub: kind 0 goes to k and any
 * other kind to n. The input is cast to LibraryResult without a check.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class i1_2 implements AsyncFunction {

  public final int a;
  public final MediaLibraryServiceLegacyStub b;

  public i1_2(MediaLibraryServiceLegacyStub stub, int kind) {
    this.a = kind;
    this.b = stub;
  }

  @Override
  public final ListenableFuture apply(Object result) {
    switch (a) {
      case 0:
        return MediaLibraryServiceLegacyStub.k(b, (LibraryResult) result);
      default:
        return MediaLibraryServiceLegacyStub.n(b, (LibraryResult) result);
    }
  }
}
