/*
 * Immutable block holding an embed string, created through the public Lombok builder or the
 * all-arguments constructor.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.Nullable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder(access = AccessLevel.PUBLIC)
@Getter
@ToString
@AllArgsConstructor
public class EmbedBlock extends Block {

  /**
   * Stays null when the builder never sets it.
   */
  @Nullable
  private final String embededDiv;

  @Override
  public int getType() {
    return Type.EMBEDDED_APPLICATION;
  }
}
