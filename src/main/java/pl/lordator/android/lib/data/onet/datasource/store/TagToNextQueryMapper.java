/*
 * Parses the JSON text of a NextQuery's query into a TagQuery with Moshi, and logs and returns
 * null when parsing fails.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.tag.TagQuery;

public class TagToNextQueryMapper implements InOutMapper<NextQuery, TagQuery> {
  /**
   * Set by injection after construction, so map must not run before the members injector fills it.
   */
  @Inject Moshi moshi;
  @Inject
  public TagToNextQueryMapper() {
  }

  @Override public TagQuery map(NextQuery nextQuery) {
    try {
      return moshi.adapter(TagQuery.class).fromJson(nextQuery.getQuery());
    } catch (IOException e) {
      L.e("Error parsing query to search query", e);
    }
    return null;
  }
}
