/*
 * Turns an optional service and a GMT date string into display text.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import androidx.annotation.Nullable;

public interface DateMapper {
  String map(final @Nullable String service, final @Nullable String gmtDate);
}
