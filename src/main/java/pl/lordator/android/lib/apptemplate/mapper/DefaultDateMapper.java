/*
 * Adapts the article library's DefaultArticleDateMapper to the DateMapper interface. Construction,
 * time zone handling and formatting are all left to the parent class.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.mapper.DefaultArticleDateMapper;

public class DefaultDateMapper extends DefaultArticleDateMapper implements DateMapper {

  public DefaultDateMapper(@NonNull final Context context, final String defaultTimeZone) {
    super(context, defaultTimeZone);
  }

  /**
   * Convenience overload that calls the inherited two-argument map with the date first and null
   * second.
   */
  public String map(@Nullable final String gmtDate) {
    return super.map(gmtDate, null);
  }

  /**
   * Passes both arguments to the parent unchanged, in the same order. A null result is allowed.
   */
  @Override
  @Nullable
  public String map(@Nullable final String service, @Nullable final String gmtDate) {
    return super.map(service, gmtDate);
  }
}
