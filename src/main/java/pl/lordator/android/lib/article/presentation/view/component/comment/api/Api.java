package pl.lordator.android.lib.article.presentation.view.component.comment.api;

import app.bootstrap.ConfigValues;

import pl.lordator.android.appcoral.BuildConfigInterface;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface Api {

  /**
   * Base URL of the comment-count host: the setting API_HOST (the content host, here the stub
   * server), read once, when the first count is asked.
   */
  String API_URL = ConfigValues.instance.read(BuildConfigInterface.API_HOST);

  /**
   * No relative path is given, so the full URL passed as the argument replaces the base URL for
   * this call.
   */
  @GET
  Observable<CommentsCount> getCommentsCount(@Url String commentsCountUrl);
}
