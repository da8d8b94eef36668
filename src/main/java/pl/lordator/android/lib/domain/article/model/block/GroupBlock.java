/*
 * Container block nesting child blocks under a group type, with optional alignment and link URL.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class GroupBlock extends Block {
  @Nullable private final String alignment;
  @NonNull private final String groupType;
  @Nullable private final String url;
  /**
   * Children are Blocks themselves, so groups can nest other groups.
   */
  @NonNull private final List<Block> blockList;

  @Override
  public int getType() {
    return Type.GROUP;
  }
}
