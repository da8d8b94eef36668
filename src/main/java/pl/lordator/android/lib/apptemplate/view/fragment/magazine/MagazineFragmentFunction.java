/*
 * Two-argument Kotlin function backed by one target object. With type 0, the target is a
 * MagazineFragment that opens the tapped article, and Unit is returned. With any other type, the
 * target is a Java Function over a Continuation, and whatever it yields is returned.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.view.View;

import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**@see MagazineFragment*/
public final class MagazineFragmentFunction implements Function2 {
  public final Object target;

  public final int type;

  public MagazineFragmentFunction(final Object target, final int type) {
      this.type = type;
      this.target = target;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    switch (type) {
      // Here o is the tapped View and o2 its model; Unit is returned because a Kotlin function
      // type must yield a value.
      case 0:
        ((MagazineFragment) this.target).viewArticle((View) o, (BaseSneakPeekModel) o2);
        return Unit.INSTANCE;
      
      default:
        // Suspend block: the scope argument is ignored, only the continuation is passed on.
        return ((Function<Continuation<? super Boolean>, Object>) this.target).apply((Continuation<? super Boolean>) o2);
    }
  }
}
