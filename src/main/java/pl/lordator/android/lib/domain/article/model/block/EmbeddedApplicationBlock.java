/*
 * Immutable block recording two integer positions, set only through the Lombok builder or
 * all-arguments constructor, and tagged EMBEDDED_APPLICATION.
 */
package pl.lordator.android.lib.domain.article.model.block;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class EmbeddedApplicationBlock extends Block {
  private final int contentPosition;
  private final int blockPosition;

  @Override
  public int getType() {
    return Type.EMBEDDED_APPLICATION;
  }
}
