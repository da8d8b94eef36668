/*
 * Supplies a value built from the held observable, with the id choosing which of two
 * ArticleProvider static methods builds it.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import rx.Observable;
import rx.functions.Func0;

// Shared supplier whose source is selected by id
public final class ArticleProviderSupplier implements Func0 {

   public ArticleProviderSupplier(Observable observable, int id) {
      this.id = id;
      this.observable = observable;
   }

   @Override
   public Object call() {
      Object result;
      // Id 0 uses identity; every other id, negative ones included, uses identityObservable.
      switch(this.id) {
      case 0:
         result = ArticleProvider.identity(this.observable);
         break;
      default:
         result = ArticleProvider.identityObservable(this.observable);
      }

      return result;
   }

   public final Observable observable;
   public final int id;
}
