/*
 * Serves as both a stream Function and a Predicate, with the type code picking the mapping in
 * apply and the check in test. Each method has its own codes and a default: apply treats anything
 * but 0 and 1 as a map-entry extractor, and test treats anything but 2 and 3 as the
 * NativeAdProvider view check.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.Map;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

// Shared mapper and predicate; the type selects which mapping or check is done.
public final class AdPredicateMapper
        implements Function,
        Predicate {

  public final int type;

  public AdPredicateMapper(int type) {
    this.type = type;
  }

  @Override
  public Object apply(Object value) {
    switch (type) {
      case 0:
        return ((DfpAdData) value).viewOrNull();
      case 1:
        return ((NativeAdData) value).viewOrNull();
      default:
        // The entry's value is cast to NativeAdItemView, so the map being streamed must hold such
        // views as values.
        return (NativeAdItemView) ((Map.Entry) value).getValue();
    }
  }

  @Override
  public boolean test(Object value) {
    switch (type) {
      case 2:
        // True for both null and the empty string.
        return TextUtils.isEmpty((String) value);
      case 3:
        return DfpAdProvider.hasView((Pair) value);
      default:
        return NativeAdProvider.hasView((Pair) value);
    }
  }
}
