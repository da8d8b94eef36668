/*
 * Parses the JSON text held in a NextQuery's query field back into a SearchQuery, using the
 * injected Moshi.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

/**
 * Maps {@link NextQuery} to {@link SearchQuery}
 */
public class NextQueryToSearchQueryMapper implements InOutMapper<NextQuery, SearchQuery> {

  @Inject
  Moshi moshi;

  @Override
  public SearchQuery map(NextQuery input) {
    try {
      // Only IOException is caught, so on unreadable text the caller gets null and must check for
      // it. A RuntimeException, or an uninjected moshi field, still propagates.
      return moshi.adapter(SearchQuery.class).fromJson(input.getQuery());
    } catch (IOException e) {
      L.e("Error parsing quesy to search query", e);
      return null;
    }
  }

  @Inject
  public NextQueryToSearchQueryMapper() {
  }
}
