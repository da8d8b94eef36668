/*
 * Gallery thumbnail block with caption, dimensions, size and optional gallery id.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class GalleryBlock extends Block {
  private final String thumbnailUrl;
  private final String caption;
  /**
   * Not final, yet with no setters these stay fixed after construction; unset builder values are
   * zero.
   */
  private int width;
  private int height;
  private int size;
  @Nullable private final String galleryId;

  @Override
  public int getType() {
    return Type.GALLERY;
  }
}
