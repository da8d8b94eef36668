/*
 * Binds a presenter and a SneakPeekList so that one of two static mapping routines on
 * ArticleListPresenter can run as a Kotlin one-argument function.
 */
package pl.lordator.android.lib.apptemplate.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public final class ArticleListModelAction implements Function1 {
    public final int id;
    public final ArticleListPresenter presenter;
    public final SneakPeekList sneakPeekList;

    public ArticleListModelAction(ArticleListPresenter articleListPresenter, SneakPeekList sneakPeekList, int id) {
        this.id = id;
        this.presenter = articleListPresenter;
        this.sneakPeekList = sneakPeekList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 maps a single BaseSneakPeekModel, and any other id maps a whole List. An argument
        // of the wrong type fails the cast with ClassCastException before the presenter is
        // reached.
        switch (this.id) {
            case 0:
                return ArticleListPresenter.mapSneakPeekModel(this.presenter, this.sneakPeekList, (BaseSneakPeekModel) obj);
            default:
                return ArticleListPresenter.mapSneakPeekModels(this.presenter, this.sneakPeekList, (List) obj);
        }
    }
}
