/*
 * Lets a DetailsModelMapper be used as both the filter and the map step of a stream of
 * SelectedArticle values.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public final class DetailMapperAdapter implements Predicate, Function {
  public final DetailsModelMapper mapper;

  public DetailMapperAdapter(DetailsModelMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Casts its argument to SelectedArticle, so any other type fails with a ClassCastException. A
   * null article fails inside mapDetail, so filter with test first.
   */
  @Override
  public Object apply(Object article) {
    return mapper.mapDetail((SelectedArticle) article);
  }

  /**
   * Returns false for null, and true only for an article with both UUIDs or a non-empty URL.
   */
  @Override
  public boolean test(Object article) {
    return DetailsModelMapper.isNotEmptyArticle(mapper, (SelectedArticle) article);
  }
}
