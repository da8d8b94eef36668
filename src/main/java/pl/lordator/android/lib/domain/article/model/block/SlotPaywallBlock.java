/*
 * Data-free block identified only by its SLOT_PAYWALL tag.
 */
package pl.lordator.android.lib.domain.article.model.block;

import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
public class SlotPaywallBlock extends Block {

  @Override
  public int getType() {
    return Type.SLOT_PAYWALL;
  }
}
