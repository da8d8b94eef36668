/*
 * Gallery header block with optional title, position and total count.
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
public class GalleryHeaderBlock extends Block {

  @Nullable private final String title;
  /**
   * No setters exist, so both ints keep their constructed values.
   */
  private int position;
  private int totalNumber;

  @Override
  public int getType() {
    return Type.GALLERY_HEADER;
  }
}
