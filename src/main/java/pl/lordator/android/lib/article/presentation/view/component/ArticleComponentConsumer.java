/*
 * Consumer whose selector, fixed at construction, decides what happens to a value: 0 forwards a
 * SectionView with the held ArticleComponent to ArticleContainer for injection updates, and any
 * other selector injects a RelatedPresenter directly.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;

public final class ArticleComponentConsumer implements Consumer {
   public final int selector;
   public final ArticleComponent component;

   public ArticleComponentConsumer(final ArticleComponent component, int selector) {
      this.selector = selector;
      this.component = component;
   }

   @Override
    public final void accept(final Object value) {
      // The selector sets the expected value type, so a mismatched object fails at the cast.
      switch(this.selector) {
         case 0:
            ArticleContainer.forwardUpdateInjections(this.component, (SectionView)value);
            break;
         default:
            this.component.inject((RelatedPresenter)value);
      }
   }
}
