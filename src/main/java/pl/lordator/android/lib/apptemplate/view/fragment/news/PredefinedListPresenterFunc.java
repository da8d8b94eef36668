/*
 * Wraps four PredefinedListPresenter operations in one Func1, each given the captured boolean. The
 * selector fixes the expected input: a SneakPeekList for 0 and 1, and a List otherwise. The result
 * is whatever the chosen method returns, typed as Object.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import java.util.List;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.Observable;
import rx.functions.Func1;

// Maps content-load results through the captured presenter.
public final class PredefinedListPresenterFunc implements Func1 {

    public final PredefinedListPresenter presenter;
    public final boolean flag;
    public final int selector;


    public PredefinedListPresenterFunc(PredefinedListPresenter presenter, boolean isList, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        flag = isList;
    }

    @Override
    public Object call(Object oo) {
        switch (selector) {
            case 0 : return this.presenter.shouldReplaceList(flag, (SneakPeekList) oo);
            case 1 : return this.presenter.buildViewModelsObservable(flag, (SneakPeekList) oo);
            // This is a static helper, so the presenter field is unused in this case.
            case 2 : return PredefinedListPresenter.pairWithFlag(flag, (List) oo);
            // The list is first wrapped in a single-item Observable via Observable.just, because
            // wrapSneakPeekItems takes an Observable rather than a List.
            default : return this.presenter.wrapSneakPeekItems(Observable.just((List) oo), flag);
        }
    }
}
