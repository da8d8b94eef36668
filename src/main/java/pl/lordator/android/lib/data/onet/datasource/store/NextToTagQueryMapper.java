/*
 * Turns a TagQuery into a NextQuery whose query field holds the TagQuery's Moshi JSON.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.tag.TagQuery;

/**
 * Maps {@link TagQuery} to {@link NextQuery}
 */
public class NextToTagQueryMapper implements InOutMapper<TagQuery, NextQuery> {

  @Inject
  Moshi moshi;

  @Override
  public NextQuery map(TagQuery input) {
    // Method is not set on the builder. moshi must be injected before map runs, or this line
    // throws NullPointerException.
    return NextQuery.builder()
        .query(moshi.adapter(TagQuery.class).toJson(input))
        .build();
  }

  @Inject
  public NextToTagQueryMapper() {
  }
}
