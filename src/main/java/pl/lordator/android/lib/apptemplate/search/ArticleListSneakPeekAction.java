/*
 * Captures a flag, a presenter and a SneakPeekList so that ArticleListPresenter.mapSneakPeekItems
 * can be applied to a list as a Kotlin one-argument function.
 */
package pl.lordator.android.lib.apptemplate.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

public final class ArticleListSneakPeekAction implements Function1 {
    public final boolean enabled;
    public final ArticleListPresenter presenter;
    public final SneakPeekList sneakPeekList;

    public ArticleListSneakPeekAction(ArticleListPresenter articleListPresenter, boolean enabled, SneakPeekList sneakPeekList) {
        this.enabled = enabled;
        this.presenter = articleListPresenter;
        this.sneakPeekList = sneakPeekList;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three captured values go in ahead of the list argument, in that order.
        return ArticleListPresenter.mapSneakPeekItems(this.enabled, this.presenter, this.sneakPeekList, (List) obj);
    }
}
