package pl.lordator.android.lib.article.presentation.view.component.comment.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface Api {

  /**
   * Base URL of the comment-count host; the setting (system property) "comments.api.url"
   * overrides it. By default it is the local stub server.
   */
  String API_URL = System.getProperty("comments.api.url", "http://localhost:8080/");

  /**
   * No relative path is given, so the full URL passed as the argument replaces the base URL for
   * this call.
   */
  @GET
  Observable<CommentsCount> getCommentsCount(@Url String commentsCountUrl);
}
