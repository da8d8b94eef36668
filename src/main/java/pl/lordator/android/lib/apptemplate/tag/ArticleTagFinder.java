package pl.lordator.android.lib.apptemplate.tag;

import javax.inject.Inject;

/**
 * Looks up article tags for the screens that open tag lists. It holds no state, so any instance
 * serves; the injected screens (ArticleBridge, DetailActivity) do not call into it yet.
 */
public class ArticleTagFinder {

    @Inject
    public ArticleTagFinder() {
    }
}
