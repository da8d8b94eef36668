/*
 * Fixes a SneakPeekList so that two presenter methods, each taking that list plus one more
 * argument, can be used as one-argument functions. apply handles a single BaseSneakPeekModel
 * through the annimon Function, and call handles a whole List through the RxJava Func1.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import java.util.List;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import rx.functions.Func1;

// Maps models or item lists against the captured sneak peek list.
public final class PredefinedListSneakPeekFunc implements Func1, Function {

    public final PredefinedListPresenter presenter;
    /**
     * The same list instance is passed on every call to both methods.
     */
    public final SneakPeekList list;

    public PredefinedListSneakPeekFunc(PredefinedListPresenter presenter, SneakPeekList list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public Object apply(Object o) {
        return this.presenter.prepareModel(this.list, (BaseSneakPeekModel) o);
    }

    @Override
    public Object call(Object o) {
        return this.presenter.mapToViewModels(this.list, (List) o);
    }
}
