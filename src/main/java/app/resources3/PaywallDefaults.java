/*
 * Exposes fixed defaults built at class load: an immutable empty list, a one-element set of
 * Functionality values and a default EditionSubtitle.
 */
package app.resources3;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.ixlavia.EditionSubtitle;

public final class PaywallDefaults {
   public static final List<String> emptyItems = Collections.emptyList();
   public static final Set<Functionality> premiumFeatures;
   public static final EditionSubtitle defaultSubtitle;

   static {
      Object[] elements = {Functionality.PREMIUM_CONTENT};
      HashSet features = new HashSet<>(1);
      Object element = elements[0];
      // A null element throws NullPointerException before insertion. A repeated element would
      // throw IllegalArgumentException, but the single add into a fresh set always succeeds.
      Objects.requireNonNull(element);
      if (!features.add(element)) {
         throw new IllegalArgumentException("duplicate element: " + element);
      }
      // The read-only wrapper makes any add or remove on premiumFeatures throw
      // UnsupportedOperationException.
      premiumFeatures = Collections.unmodifiableSet(features);
      defaultSubtitle = EditionSubtitle.NUMBER;
   }
}
