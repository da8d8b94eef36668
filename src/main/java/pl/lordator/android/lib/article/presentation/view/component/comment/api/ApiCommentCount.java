/*
 * Builds a new Retrofit client on each call to getCommentsAmount and returns an Observable that
 * asks for one article's comment count. getCommentsAmount first turns the article URL into a
 * relative path with createUrl. It then builds the Api through getRetrofit, which takes its
 * OkHttpClient from getHttpClient, and calls getCommentsCount. logRequest is the sink for the HTTP
 * logging interceptor. Only the constants are shared between calls.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment.api;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.user.agent.UserAgentInfo;
import pl.lordator.android.lib.user.agent.UserAgentInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import rx.Observable;

public class ApiCommentCount {

  private static final String OK_HTTP_GET_PREFIX = "--> GET";
  private static final String OK_HTTP = "OkHTTP";
  private static final Charset UTF_8 = StandardCharsets.UTF_8;
  /**
   * Appended after the path, so the query begins with "?&" and carries the platform and type
   * parameters.
   */
  static final String COMMENT_COUNT_PATH = "?&platform=mobile_applications&type=comments_count";

  public static void logRequest(String message) {
    try {
      String log;
      // Empty messages and lines that are not GET request lines are logged unchanged; only GET
      // lines are percent-decoded, so their query parameters read plainly.
      if (TextUtils.isEmpty(message) || !message.startsWith(OK_HTTP_GET_PREFIX)) {
        log = message;
      } else {
        log = URLDecoder.decode(message, UTF_8.name());
      }
      L.flow(OK_HTTP).log(log);
    } catch (UnsupportedEncodingException | IllegalArgumentException ueEx) {
      L.flow(OK_HTTP).log(message);
    }
  }

  /**
   * The result is the article's page path, relative so that it is asked of the comment-count host
   * (Api.API_URL), followed by "?&platform=mobile_applications&type=comments_count". A jsonUrl that
   * is no http(s) URL is kept as it is.
   */
  private static String createUrl(String jsonUrl) {
    HttpUrl articleUrl = HttpUrl.parse(jsonUrl);
    // The leading slash is dropped from the path: a jsonUrl whose path is /a/b.html gives
    // "a/b.html?&platform=mobile_applications&type=comments_count".
    return (articleUrl == null ? jsonUrl : articleUrl.encodedPath().substring(1)) + COMMENT_COUNT_PATH;
  }

  private static Api getApi(Context context) {
    return getRetrofit(context).create(Api.class);
  }

  /**
   * Each call builds a new Retrofit and OkHttpClient, so nothing is reused between counts.
   */
  public static Observable<CommentsCount> getCommentsAmount(String jsonUrl, Context context) {
    String commentsCountUrl = createUrl(jsonUrl);
    Api api = getApi(context);
    return api.getCommentsCount(commentsCountUrl);
  }

  private static OkHttpClient getHttpClient(Context context) {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(ApiCommentCount::logRequest);
    // BASIC logs only the request and response lines, and these are what logRequest decodes.
    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    String userAgent = UserAgentInfo.getInterceptorHeader(context);
    httpClient.addNetworkInterceptor(new UserAgentInterceptor(userAgent));
    // Network interceptors run in the order they are added, so logging sees the request after the
    // user-agent header is set.
    httpClient.addNetworkInterceptor(logging);
    return httpClient.build();
  }

  private static Retrofit getRetrofit(Context context) {
    return new Retrofit.Builder()
        .baseUrl(Api.API_URL)
        .addConverterFactory(
            MoshiConverterFactory.create(new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(getHttpClient(context))
        .build();
  }
}
