/*
 * Contract for a paged detail screen that also handles URL redirects and article callbacks.
 * Callers can select a position or add a non-null list of details together with a position to
 * select.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.baseui.view.UiView;

public interface DetailPagerView extends UiView, DetailUrlView, ArticleFragment.OnArticleListener {

    void selectDetail(final int position);
    void addDetails(@NonNull final List<DetailModel> details, final int toSelect);
}
