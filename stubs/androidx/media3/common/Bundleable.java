// Stand-in for androidx.media3.common.Bundleable, which the served media3 (1.4.1 on) no longer has:
// a value that writes itself into a Bundle, and the Creator that reads it back.
package androidx.media3.common;

import android.os.Bundle;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface Bundleable {

  Bundle toBundle();

  interface Creator<T extends Bundleable> {

    T fromBundle(Bundle bundle);
  }
}
