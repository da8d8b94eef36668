/*
 * Converts a domain NextQuery into the API Query type by copying fields through Query's builder.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.base.Query;

/**
 * Maps {@link NextQuery} to {@link Query}
 */
public class ListQueryMapper implements InOutMapper<NextQuery, Query> {

  /**
   * Only the query text and the method are carried over, and a null input fails with
   * NullPointerException.
   */
  @Override
  public Query map(NextQuery input) {
    return Query.builder()
        .query(input.getQuery())
        .method(input.getMethod())
        .build();
  }

  @Inject
  public ListQueryMapper() {
  }
}
