/*
 * Applies one value to an ad-request builder, with the fixed kind choosing which targeting step
 * receives it.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import com.annimon.stream.function.Consumer;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.AbstractMap;

public final class AdRequestConsumer implements Consumer {
  public final int kind;

  public final AdManagerAdRequest.Builder builder;

  public AdRequestConsumer(AdManagerAdRequest.Builder builder, int kind) {
    this.kind = kind;
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    // Kinds 0 to 4 feed the app version, position, keyword, content URL and non-personalized
    // steps; any other kind, negatives included, falls to the custom-entry step, and a value whose
    // type does not match its kind's cast throws ClassCastException.
    switch (kind) {
      case 0:
        AdManagerAdRequestCreator.addAppVersionTargeting(builder, (String) value);
        return;
      case 1:
        AdManagerAdRequestCreator.addPositionTargeting(builder, (Integer) value);
        return;
      case 2:
        AdManagerAdRequestCreator.addKeywordTargeting(builder, (String) value);
        return;
      case 3:
        builder.setContentUrl((String) value);
        return;
      case 4:
        AdManagerAdRequestCreator.addNonPersonalizedTargeting(builder, (Boolean) value);
        return;
      default:
        AdManagerAdRequestCreator.addCustomEntryTargeting(builder, (AbstractMap.SimpleEntry) value);
    }
  }
}
