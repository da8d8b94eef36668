/*
 * Predicate whose id picks one fixed check: a ShowTemplate type test, a non-null test on one of
 * four model types, or a canonical-category test.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import java.util.Objects;
import java.util.function.Predicate;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.android.lib.domain.article.model.Disclaimer;
import pl.lordator.android.lib.domain.onet.model.TaxonomiesExtended;
import pl.lordator.android.lib.domain.onet.model.TitleExtras;
import pl.lordator.android.lib.paywall.composer.data.ComposerResult;
import pl.lordator.lib.api.onet.response.list.CategoryExtended;

// Shared predicate whose check is selected by id
public final class FilterPredicate implements Predicate {

   public FilterPredicate(int id) {
      this.id = id;
   }

   @Override
   public boolean test(Object value) {
      boolean result;
      // Ids 1 to 4 differ only in the cast. Casting null succeeds, so they return false for null
      // and true otherwise, while a non-null value of the wrong type throws ClassCastException.
      switch(this.id) {
      case 0:
         result = ComposerResult.ShowTemplate.class.isInstance((ComposerResult)value);
         break;
      case 1:
         result = Objects.nonNull((TaxonomiesExtended)value);
         break;
      case 2:
         result = Objects.nonNull((TitleExtras)value);
         break;
      case 3:
         result = Objects.nonNull((Disclaimer)value);
         break;
      case 4:
         result = Objects.nonNull((pl.lordator.android.lib.domain.article.model.TitleExtras)value);
         break;
      // Ids 5 and above, and negative ids, use the canonical-category check.
      default:
         result = SneakPeekEntityMapper.isCanonicalCategory((CategoryExtended)value);
      }

      return result;
   }

   public final int id;
}
