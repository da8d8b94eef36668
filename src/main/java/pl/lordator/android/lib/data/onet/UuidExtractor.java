/*
 * Converts between a combined article id and its two parts, the article uuid and the service uuid,
 * joined by a colon. Every occurrence of the text "null" is removed from inputs first. The
 * one-argument constructor splits a combined id via separate(). The two-argument constructor joins
 * the parts with createArticleId.
 */
package pl.lordator.android.lib.data.onet;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class UuidExtractor {
  protected static final String UUID_SEPARATOR = ":";

  @NonNull protected String articleId;
  @NonNull protected String articleUuid;
  @NonNull protected String serviceUuid;

  public UuidExtractor() {}

  public UuidExtractor(@NonNull String articleId) {
    this.articleId = articleId.replaceAll("null", "");
    separate();
  }

  public UuidExtractor(@NonNull String uuid, @NonNull String serviceUuid) {
    this.articleId = createArticleId(uuid.replaceAll("null", ""), serviceUuid.replaceAll("null", ""));
    this.articleUuid = uuid.replaceAll("null", "");
    this.serviceUuid = serviceUuid.replaceAll("null", "");
  }

  @NonNull
  public String createArticleId(@NonNull String... uuidParams) {
    return Stream.of(uuidParams).filter(Objects::nonNull).collect(Collectors.joining(UUID_SEPARATOR));
  }

  @NonNull
  public String getArticleId() {
    return articleId;
  }

  @NonNull
  public String getArticleUuid() {
    return articleUuid;
  }

  @NonNull
  public String getServiceUuid() {
    return serviceUuid;
  }

  /**
   * articleId must have text after a colon. "a:b" gives "a" and "b", but "a:" splits to one
   * element because split drops trailing empty strings, and split[1] then throws
   * ArrayIndexOutOfBoundsException.
   */
  public void separate() {
    String[] split = getArticleId().split(UUID_SEPARATOR);
    int size = split.length;
    articleUuid = split[0].replaceAll("null", "");
    serviceUuid = split[1].replaceAll("null", "");
  }
}
