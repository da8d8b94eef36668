package pl.lordator.android.lib.apptemplate.view.fragment.news;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

// Applies an index-based operation to two captured sneak peek lists.
public final class SneakPeekListPairFunc implements Function {

    public final int selector;
    public final SneakPeekList first;
    public final SneakPeekList second;


    public SneakPeekListPairFunc(SneakPeekList first, SneakPeekList second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument is unboxed as an index into the two captured lists; a null or non-Integer input
     * fails.
     */
    @Override
    public Object apply(Object oo) {
        switch (selector) {
            case 0 : return PredefinedListPresenter.isSameSneakPeekAt(this.first, this.second, (Integer) oo);
            // The sneak peek list presenter of the other package runs the same id comparison
            // (its sameIdAt), so this branch uses the one of this package too.
            default : return PredefinedListPresenter.isSameSneakPeekAt(this.first, this.second, (Integer) oo);
        }
    }
}
