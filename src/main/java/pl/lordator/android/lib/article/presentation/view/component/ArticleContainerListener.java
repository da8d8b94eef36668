/*
 * Each callback holds no state beyond the container reference and does no work itself. It calls
 * the matching static forward method on ArticleContainer, passing the container first and its own
 * arguments unchanged, so all handling logic lives in ArticleContainer and one instance can be
 * registered for several listener roles.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import pl.lordator.android.lib.article.presentation.view.component.block.TagsView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CustomSectionCallback;
import pl.lordator.android.lib.domain.article.model.Tag;

/**
 * Passes view clicks, tag clicks, custom section clicks and scroll changes on to the container.
 */
public final class ArticleContainerListener
   implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, TagsView.TagViewClickListener, CustomSectionCallback {
   /**
    * Receives every forwarded call and is assigned once in the constructor.
    */
   public final ArticleContainer container;

   public ArticleContainerListener(ArticleContainer container) {
      this.container = container;
   }

   @Override
   public void onClick(final View view) {
      ArticleContainer.forwardButtonClicked(this.container, view);
   }

   @Override
   public void onClickTag(final Tag tag) {
      ArticleContainer.forwardTagClicked(this.container, tag);
   }

   @Override
   public void onCustomSectionClicked(final String section) {
      ArticleContainer.forwardCustomSectionClicked(this.container, section);
   }

   @Override
    public void onScrollChange(final NestedScrollView view, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
      // Both the new and the old positions go through exactly as received, and changes of zero
      // distance are not filtered out.
      ArticleContainer.forwardScrollChanged(this.container, view, scrollX, scrollY, oldScrollX, oldScrollY);
   }
}
