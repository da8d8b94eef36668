/*
 * Converts between Bundles and CommandButton or MediaItem objects as a Guava Function. Kinds 0 and
 * 3 parse a Bundle, 1 and 2 serialize, and every other kind serializes a MediaItem including its
 * local configuration.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;

import com.google.common.base.Function;

public final class e_2 implements Function {

  public final int a;

  public e_2(int kind) {
    this.a = kind;
  }

  @Override
  public final Object apply(Object input) {
    switch (a) {
      case 0:
        return CommandButton.fromBundle((Bundle) input);
      case 1:
        return ((CommandButton) input).toBundle();
      case 2:
        return ((MediaItem) input).toBundle();
      case 3:
        return MediaItem.fromBundle((Bundle) input);
      default:
        return ((MediaItem) input).toBundleIncludeLocalConfiguration();
    }
  }
}
