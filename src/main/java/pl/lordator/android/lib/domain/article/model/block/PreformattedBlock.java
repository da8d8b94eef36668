/*
 * Block carrying preformatted text as a non-null list of lines, tagged PREFORMATTED.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class PreformattedBlock extends Block {
  /**
   * The Lombok getter returns this list itself, not a copy.
   */
  @NonNull private final List<String> lines;

  @Override
  public int getType() {
    return Type.PREFORMATTED;
  }
}
