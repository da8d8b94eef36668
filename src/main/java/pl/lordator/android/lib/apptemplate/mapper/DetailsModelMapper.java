/*
 * Turns selected articles, a next-page query or a related item into DetailModel and DetailsModel
 * objects. A finite list maps every usable article plus the current one, while a rolling list
 * carries only the current article and the query for more. An article is usable when it has both
 * an article UUID and a service UUID, or else a non-empty URL. The mapper keeps no state, so one
 * instance can be shared.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public class DetailsModelMapper {

  // Static access to isNotEmpty for the stream filter adapter
  public static boolean isNotEmptyArticle(final DetailsModelMapper mapper,
      final SelectedArticle article) {
    return mapper.isNotEmpty(article);
  }

  /**
   * Null gives false. Otherwise the UUID test is tried first, then the URL test.
   */
  private boolean isNotEmpty(final SelectedArticle article) {
    return article != null && (isArticle(article) || isWebView(article));
  }

  private boolean isWebView(@NonNull final SelectedArticle article) {
    return !TextUtils.isEmpty(article.getUrl());
  }

  /**
   * Both UUIDs must be non-empty. For example, article UUID "a" with an empty service UUID is not
   * an article, so only the URL can save it.
   */
  private boolean isArticle(@NonNull final SelectedArticle article) {
    return !TextUtils.isEmpty(article.getArticleUuid())
        && !TextUtils.isEmpty(article.getServiceUuid());
  }

  @NonNull
  private List<DetailModel> mapDetail(@Nullable final List<SelectedArticle> selectedArticleList) {
    return Stream.of(filterEmpty(selectedArticleList))
            .map(this::mapDetail)
            .collect(Collectors.toList());
  }

  @NonNull
  private List<SelectedArticle> filterEmpty(
      @Nullable final List<SelectedArticle> selectedArticleList) {
    if (selectedArticleList != null) {
      return Stream.of(selectedArticleList)
              .filter(this::isNotEmpty)
              .collect(Collectors.toList());
    }
    return Collections.emptyList();
  }

  /**
   * Copies only the article UUID, service UUID, URL and modification date. The title, push id and
   * both flags keep their builder defaults: null and false.
   */
  @NonNull
  public DetailModel mapDetail(@NonNull final SelectedArticle selectedArticle) {
    return DetailModel.builder()
        .articleUuid(selectedArticle.getArticleUuid())
        .serviceUuid(selectedArticle.getServiceUuid())
        .url(selectedArticle.getUrl())
        .dateLastModified(selectedArticle.getDateLastModified())
        .build();
  }

  @Nullable
  public QueryModel mapNextQuery(@Nullable final NextQuery nextQuery) {
    // A null query maps to null, so the rolling DetailsModel gets no query.
    if (nextQuery != null) {
      return QueryModel.builder()
          .method(nextQuery.getMethod())
          .query(nextQuery.getQuery())
          .build();
    }
    return null;
  }

  /**
   * The current article is mapped without the usability filter, so it is kept even when the list
   * would have dropped it. The query stays null.
   */
  @NonNull
  public DetailsModel mapFiniteList(
      @Nullable final List<SelectedArticle> selectedArticleList,
      @NonNull final SelectedArticle currentArticle) {
    return DetailsModel.builder()
        .allDetails(mapDetail(selectedArticleList))
        .currentDetail(mapDetail(currentArticle))
        .build();
  }

  /**
   * Leaves allDetails null. Paging relies only on the query.
   */
  @NonNull
  public DetailsModel mapRollingList(
      @NonNull final SelectedArticle currentArticle, @Nullable final NextQuery nextQuery) {
    return DetailsModel.builder()
        .query(mapNextQuery(nextQuery))
        .currentDetail(mapDetail(currentArticle))
        .build();
  }

  @NonNull
  public DetailsModel mapDetails(@NonNull final RelatedModel relatedModel) {
    final DetailModel.DetailModelBuilder builder = DetailModel.builder();
    // With no id, both UUIDs stay null and the detail can only be shown by its URL.
    if (relatedModel.getId() != null) {
      final UuidExtractor extractor = new UuidExtractor(relatedModel.getId());
      builder.articleUuid(extractor.getArticleUuid());
      builder.serviceUuid(extractor.getServiceUuid());
    }
    builder.url(relatedModel.getUrl());
    builder.dateLastModified(relatedModel.getDateModified());
    // The result holds only currentDetail; query, allDetails and pushInfoModel are null.
    return DetailsModel.builder().currentDetail(builder.build()).build();
  }

  @Inject
  public DetailsModelMapper() {}
}
