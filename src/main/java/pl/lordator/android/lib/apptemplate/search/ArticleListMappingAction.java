/*
 * Adapts ArticleListPresenter's two static list handlers to a Kotlin one-argument function, one
 * instance per handler.
 */
package pl.lordator.android.lib.apptemplate.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArticleListMappingAction implements Function1 {
    public final int id;
    public final ArticleListPresenter presenter;

    public ArticleListMappingAction(ArticleListPresenter articleListPresenter, int id) {
        this.id = id;
        this.presenter = articleListPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 selects handleItems; every other id, for example 1, falls through to
        // handleMappedItems, and the argument is cast to List either way.
        switch (this.id) {
            case 0:
                return ArticleListPresenter.handleItems(this.presenter, (List) obj);
            default:
                return ArticleListPresenter.handleMappedItems(this.presenter, (List) obj);
        }
    }
}
