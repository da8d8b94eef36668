/*
 * Adapts RecommendedPresenter static entry points to RxJava and Stream callback shapes, passing
 * the held presenter through.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import java.util.List;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

import rx.functions.Action1;

// Shared callback whose behaviour is selected by id
public final class RecommendedPresenterCallback implements Action1, Function {

   public RecommendedPresenterCallback(RecommendedPresenter presenter, int id) {
      this.id = id;
      this.presenter = presenter;
   }

   /**
    * Ignores the id and maps a list through mapRelatedModels, so it fits a Func1 method reference.
    */
   public Object callAsFunction(Object value) {
      return RecommendedPresenter.mapRelatedModels(this.presenter, (List)value);
   }

   @Override
   public void call(Object value) {
      // Id 1 renders the recommended list; any other id treats the value as a Throwable and
      // reports an initialize error.
      switch(this.id) {
      case 1:
         RecommendedPresenter.renderRecommended(this.presenter, (List)value);
         break;
      default:
         RecommendedPresenter.onInitializeError(this.presenter, (Throwable)value);
      }

   }

   @Override
   public Object apply(Object value) {
      return RecommendedPresenter.mapSneakPeek(this.presenter, (SneakPeek)value);
   }

   public final RecommendedPresenter presenter;
   public final int id;
}
