/*
 * Holds no state but the selector, which both methods read with different mappings. call shows a
 * loading indicator for selector 2 and logs a Throwable otherwise. test checks a View for selector
 * 0 and negates a Boolean otherwise.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.View;

import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.sneak.peek.list.presentation.view.SneakPeekListView;

import rx.functions.Action1;

// Predicate and action in one; the selector chooses what each does.
public final class ViewLoadingAdapter implements Predicate, Action1 {

    public final int selector;

    public ViewLoadingAdapter(int selector) {
        this.selector = selector;
    }

    @Override
    public void call(Object o) {
        switch (selector) {
            // Only selector 2 reaches this; 0, 1 and all others fall to the logging default.
            case 2:
                ((SneakPeekListView) o).showLoadingIndicator();
                break;
            default:
                // The value must be a Throwable here.
                PredefinedListPresenter.logLoadingIndicatorError((Throwable) o);
                break;
        }
    }

    @Override
    public boolean test(Object o) {
        switch (selector) {
            case 0:
                return DfpAdView.isViewAt((View) o);
            default:
                // Every nonzero selector, including 2, expects a Boolean here.
                return PredefinedListPresenter.isFalse((Boolean) o);
        }
    }
}
