/*
 * Callback that picks one of three AdvertisementRenderer actions by a selector fixed at
 * construction: 0 renders, 1 updates and any other value clears the AdvertisementBlockView it
 * receives, passing the held renderer along.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;

public final class AdvertisementRendererConsumer implements k0.f_2 {
   public final int selector;
   public final AdvertisementRenderer renderer;

   public AdvertisementRendererConsumer(final AdvertisementRenderer renderer, int selector) {
      this.selector = selector;
      this.renderer = renderer;
   }

   @Override
    public final void accept(final Object value) {
      // Every selector other than 0 or 1, negatives included, reaches the clear branch, and the
      // value must be an AdvertisementBlockView or the cast throws.
      switch(this.selector) {
         case 0:
            AdvertisementRenderer.renderAdvertisementBlock(this.renderer, (AdvertisementBlockView)value);
            break;
         case 1:
            AdvertisementRenderer.updateAdvertisementBlock(this.renderer, (AdvertisementBlockView)value);
            break;
         default:
            AdvertisementRenderer.clearAdvertisementBlock(this.renderer, (AdvertisementBlockView)value);
      }
   }
}
