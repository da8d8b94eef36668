/*
 * Serializes a SearchQuery to JSON with Moshi and wraps the text as the query of a new NextQuery,
 * the reverse of NextQueryToSearchQueryMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

/**
 * Maps {@link SearchQuery} to {@link NextQuery}
 */
public class NextToSearchQueryMapper implements InOutMapper<SearchQuery, NextQuery> {

  @Inject
  Moshi moshi;

  @Override
  public NextQuery map(SearchQuery input) {
    // Only the query is set, so method keeps whatever default the builder leaves.
    return NextQuery.builder()
        .query(moshi.adapter(SearchQuery.class).toJson(input))
        .build();
  }

  @Inject
  public NextToSearchQueryMapper() {
  }
}
