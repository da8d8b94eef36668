/*
 * Adapts two SneakPeekListSubscriber checks to a stream Predicate: kind 0 tests a SelectedArticle
 * with acceptArticleUrl, and any other kind tests a DetailModel with isNotEmpty.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public final class SneakPeekFilter implements Predicate {

    public final int kind;
    public final DetailPagerPresenter.SneakPeekListSubscriber subscriber;

    public SneakPeekFilter(DetailPagerPresenter.SneakPeekListSubscriber subscriber, int i) {
        this.kind = i;
        this.subscriber = subscriber;
    }

    @Override
    public final boolean test(Object obj) {
        int i = kind;
        DetailPagerPresenter.SneakPeekListSubscriber sneakPeekListSubscriber = this.subscriber;
        // The element is cast to the type that the kind expects, so a filter of one kind applied
        // to the other element type throws ClassCastException.
        switch (i) {
            case 0:
                return sneakPeekListSubscriber.acceptArticleUrl((SelectedArticle) obj);
            default:
                return sneakPeekListSubscriber.isNotEmpty((DetailModel) obj);
        }
    }
}
