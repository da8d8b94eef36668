package pl.lordator.android.lib.apptemplate.tag;

import android.content.Context;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.model.Tag;

/**
 * Finds the articles of a tag: opens their list. It holds no state, so any instance serves.
 */
public class ArticleTagFinder {

    @Inject
    public ArticleTagFinder() {
    }

    public void findArticles(@NonNull Context context, @NonNull Tag tag) {
        context.startActivity(NewsListFromTagActivity.createIntent(context, tag));
    }
}
