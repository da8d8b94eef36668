/*
 * Image block holding a required URL, caption, author, dimensions, target URL and image id.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class ImageBlock extends Block {
  @NonNull private final String url;
  private final String caption;
  private final String author;
  /**
   * Non-final, but without setters these keep the values given at construction.
   */
  private int width;
  private int height;
  private String targetUrl;
  private final String imageId;

  @Override
  public int getType() {
    return Type.IMAGE;
  }
}
