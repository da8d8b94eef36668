/*
 * Click listener that forwards a view click to one of two static handlers on the renderer, chosen
 * by the action code fixed at construction.
 */
package configuration.latestedition;

import android.view.View;

public final class RendererClickListener implements View.OnClickListener {
   // Selects which renderer click handler runs.
   public final int action;
   public final LatestEditionRenderer renderer;

   public RendererClickListener(LatestEditionRenderer renderer, int action) {
      this.action = action;
      this.renderer = renderer;
   }

   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         LatestEditionRenderer.onIxlaViaClick(this.renderer, view);
         break;
      case 1:
      // Any code other than 0, including 1, goes to the articles handler.
      default:
         LatestEditionRenderer.onArticlesClick(this.renderer, view);
      }

   }
}
