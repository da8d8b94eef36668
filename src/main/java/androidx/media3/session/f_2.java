/*
 * Selects a Bundleable parser by kind, so one creator class can rebuild any of nine session types
 * from a Bundle. Kinds 0 to 7 cover LibraryResult variants, library params, bundling exclusions,
 * session commands and session results. Any other value, such as 8 or -1, parses a SessionToken.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;

public final class f_2 implements Bundleable.Creator {

  public final int a;

  public f_2(int kind) {
    this.a = kind;
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    switch (a) {
      case 0:
        return LibraryResult.fromItemBundle(bundle);
      case 1:
        return LibraryResult.fromItemListBundle(bundle);
      case 2:
        return LibraryResult.fromUnknownBundle(bundle);
      case 3:
        return MediaLibraryService.LibraryParams.fromBundle(bundle);
      case 4:
        return PlayerInfo.BundlingExclusions.fromBundle(bundle);
      case 5:
        return SessionCommand.fromBundle(bundle);
      case 6:
        return SessionCommands.fromBundle(bundle);
      case 7:
        return SessionResult.fromBundle(bundle);
      default:
        return SessionToken.fromBundle(bundle);
    }
  }
}
