package pl.lordator.android.lib.article.presentation.view.component.comment.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface Api {

  String API_URL = "https://news.example/";

  /**
   * No relative path is given, so the full URL passed as the argument replaces the base URL for
   * this call.
   */
  @GET
  Observable<CommentsCount> getCommentsCount(@Url String commentsCountUrl);
}
