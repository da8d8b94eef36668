package app.tag;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagSpan;

/** The app's tags are drawn outlined. */
public final class TagSpanDelegate implements ArticleConfiguration.TagSpanDelegate {
    @Override
    public TagSpan create() {
        return new OutlinedTagSpan();
    }
}
