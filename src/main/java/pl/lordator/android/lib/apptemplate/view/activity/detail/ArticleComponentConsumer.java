/*
 * Routes one article-rendering or audio-update call per instance, chosen by a fixed case index set
 * at construction. The stored model and the object handed to accept() go together to a static
 * handler on DetailActivity or ArticleContainer, so one class can stand in for five separate
 * single-purpose consumers.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.AuthorView;
import pl.lordator.android.lib.article.presentation.view.component.CategoryView;
import pl.lordator.android.lib.article.presentation.view.component.CopyrightView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public final class ArticleComponentConsumer implements Consumer {
    public final int caseIndex;
    public final ArticleModel model;

    /**
     * The caseIndex is kept for the instance's whole life and decides both the handler and the
     * type accept() casts its argument to.
     */
    public ArticleComponentConsumer(ArticleModel articleModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = articleModel;
    }

    @Override // com.annimon.stream.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DetailActivity.articleChangedFor(this.model, (DetailAudioController) obj);
                return;
            case 1:
                ArticleContainer.forwardRenderTitle(this.model, (SectionView) obj);
                return;
            case 2:
                ArticleContainer.forwardRenderCategory(this.model, (CategoryView) obj);
                return;
            case 3:
                ArticleContainer.forwardRenderAuthor(this.model, (AuthorView) obj);
                return;
            default:
                ArticleContainer.forwardRenderCopyright(this.model, (CopyrightView) obj);
                return;
        }
    }
}
