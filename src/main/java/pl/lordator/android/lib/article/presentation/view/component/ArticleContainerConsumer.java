/*
 * Consumer that lets one class serve three listener setup steps of an ArticleContainer, picked by
 * a selector set at construction: 0 sets up scrolling on an ArticleScrollView, 1 clicks on an
 * ExtraButtonView, and any other value clicks on a CustomSectionView.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.article.presentation.view.component.block.ExtraButtonView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionView;

public final class ArticleContainerConsumer implements Consumer {
   public final int selector;
   public final ArticleContainer container;

   public ArticleContainerConsumer(final ArticleContainer container, int selector) {
      this.selector = selector;
      this.container = container;
   }

   @Override
    public final void accept(final Object value) {
      // Every selector other than 0 and 1 reaches the custom section branch, so the value passed
      // must match the selector's type.
      switch(this.selector) {
         case 0:
            ArticleContainer.forwardInitializeScrollListener(this.container, (ArticleScrollView)value);
            break;
         case 1:
            ArticleContainer.forwardInitializeOnClickListener(this.container, (ExtraButtonView)value);
            break;
         default:
            ArticleContainer.forwardInitializeCustomViewOnClickListener(this.container, (CustomSectionView)value);
      }
   }
}
