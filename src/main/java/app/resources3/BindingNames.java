/*
 * Maps five int keys, 0 through 4, to name strings in a SparseArray sized for exactly those
 * entries.
 */
package app.resources3;

import android.util.SparseArray;

public final class BindingNames {
   public static final SparseArray<String> names;

   private BindingNames() {}

   static {
      names = new SparseArray(5);
      names.put(0, "_all");
      names.put(1, "coreViewModel");
      names.put(2, "handler");
      names.put(3, "model");
      names.put(4, "sneak");
   }
}
