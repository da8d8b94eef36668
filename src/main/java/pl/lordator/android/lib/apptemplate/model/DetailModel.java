/*
 * Holds one entry to show: either a native article, identified by two UUIDs, or a web page,
 * identified by a URL. It also records where the entry came from. Lombok builds the getters,
 * builder, constructor, equality and toString.
 */
package pl.lordator.android.lib.apptemplate.model;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@SuppressWarnings("HiddenField")
public class DetailModel extends Model implements Serializable {

  /**
   * The native article type is chosen only when both UUIDs are non-empty. Anything else counts as
   * a web page, even when the URL is empty.
   */
  @DetailType
  public int getType() {
    return isArticle() ? DetailType.ARTICLE : DetailType.WEB_VIEW;
  }

  @Nullable private final String articleUuid;
  @Nullable private final String serviceUuid;
  @Nullable private final String title;
  @Nullable private final String pushId;
  @Nullable private final String dateLastModified;

  /**
   * The getter is written by hand below so that it keeps the plain isFromDeepLink name.
   */
  @Getter(value = AccessLevel.NONE)
  private final boolean isFromDeepLink;

  @Getter(value = AccessLevel.NONE)
  private final boolean isFromPush;

  /**
   * Mutable, like url. Both fields take part in Lombok's equals and hashCode, so changing them
   * changes the hash.
   */
  @Getter @Setter private boolean isWebViewForced;

  public boolean isFromDeepLink() {
    return isFromDeepLink;
  }

  /**
   * A non-empty push id is enough to count as from a push, even when the isFromPush flag is false.
   */
  public boolean isFromPush() {
    return !TextUtils.isEmpty(pushId) || isFromPush;
  }

  @Nullable
  @Setter
  private String url;

  private boolean isArticle() {
    return !TextUtils.isEmpty(getArticleUuid())
        && !TextUtils.isEmpty(getServiceUuid());
  }

  private boolean isWebView() {
    return !TextUtils.isEmpty(getUrl());
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({DetailType.ARTICLE, DetailType.WEB_VIEW})
  public @interface DetailType {
    int ARTICLE = 0;
    int WEB_VIEW = 1;
  }

}
