package pl.lordator.android.lib.article.presentation.presenter;

import java.util.List;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

import rx.functions.Action1;

// Shared callback whose behaviour is selected by id
public final class RelatedPresenterCallback implements Function, Action1 {

   /**
    * In initialize, id 3 is the success callback and id 4 the error callback.
    */
   public RelatedPresenterCallback(RelatedPresenter presenter, int id) {
      this.id = id;
      this.presenter = presenter;
   }

   @Override
   public Object apply(Object value) {
      Object result;
      // Only id 0 maps as lifestyle; any other id maps as normal.
      switch(this.id) {
      case 0:
         result = RelatedPresenter.applyLifestyleRelated(this.presenter, (SneakPeek)value);
         break;
      default:
         result = RelatedPresenter.applyNormalRelated(this.presenter, (SneakPeek)value);
      }

      return result;
   }

   @Override
   public void call(Object value) {
      // Only id 3 treats the value as the mapped list. Every other id treats it as a Throwable.
      switch(this.id) {
      case 3:
         RelatedPresenter.handleRelatedMapped(this.presenter, (List)value);
         break;
      default:
         RelatedPresenter.handleInitializeError(this.presenter, (Throwable)value);
      }

   }

   /**
    * Ignores the id. The Func1 body: Action1.call has the same erasure, so map() takes it as a
    * method reference.
    */
   public Object callAsFunction(Object value) {
      return RelatedPresenter.mapRelatedList(this.presenter, (List)value);
   }

   public final int id;
   public final RelatedPresenter presenter;
}
