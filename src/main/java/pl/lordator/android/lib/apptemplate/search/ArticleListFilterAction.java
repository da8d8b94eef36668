/*
 * Wraps one boolean flag as a Kotlin one-argument function; invoke passes that flag and the list
 * argument to ArticleListPresenter.filterItems.
 */
package pl.lordator.android.lib.apptemplate.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArticleListFilterAction implements Function1 {
    public final boolean enabled;

    public ArticleListFilterAction(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        return ArticleListPresenter.filterItems(this.enabled, (List) obj);
    }
}
