package pl.lordator.android.lib.apptemplate.mapper;

import app.util.functional.ListenerEvent;
import app.util.functional.Predicate2;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

/**
 * Lets the stream code use one mapper both as the emptiness filter and as the mapping function.
 */
public final class DetailMapperAdapter implements Predicate2, ListenerEvent {
  public final DetailsModelMapper mapper;

  public DetailMapperAdapter(DetailsModelMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * The argument must be a SelectedArticle, otherwise the cast throws.
   */
  @Override
  public Object apply(Object article) {
    return mapper.mapDetail((SelectedArticle) article);
  }

  @Override
  public boolean test(Object article) {
    return DetailsModelMapper.isNotEmptyArticle(mapper, (SelectedArticle) article);
  }
}
