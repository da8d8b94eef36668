/*
 * Tests a ComposerResult against the held delegate, with the id choosing which template-mode check
 * runs.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import java.util.function.Predicate;

import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerDelegate;
import pl.lordator.android.lib.paywall.composer.data.ComposerResult;

// Shared predicate whose check is selected by id
public final class ComposerModePredicate implements Predicate {

   public ComposerModePredicate(ArticleComposerDelegate delegate, int id) {
      this.id = id;
      this.delegate = delegate;
   }

   @Override
   public boolean test(Object value) {
      boolean result;
      // Id 0 asks isTemplateModeTypeWall and any other id asks
      // isTemplateModeTypeStickyDetailBanner. A value that is not a ComposerResult fails the cast
      // with ClassCastException before the delegate is reached.
      switch(this.id) {
      case 0:
         result = this.delegate.isTemplateModeTypeWall((ComposerResult)value);
         break;
      default:
         result = this.delegate.isTemplateModeTypeStickyDetailBanner((ComposerResult)value);
      }

      return result;
   }

   public final ArticleComposerDelegate delegate;
   public final int id;
}
