package articlefilter;

import app.bootstrap.BaseViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

/**
 * The article filter that BaseViewConfiguration's filter factory hands out (kind 2). Its own rule did not come
 * down with the rest of the code: it keeps every article, as ArticleFilterFactory.DEFAULT does.
 */
public final class ArticleFilterImpl implements AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter {
    public final int kind;
    public final BaseViewConfiguration viewConfiguration;

    public ArticleFilterImpl(BaseViewConfiguration viewConfiguration, int kind) {
        this.kind = kind;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final boolean filter(String device) {
        return AppTemplateViewConfiguration.ArticleFilterFactory.DEFAULT.createArticleFilter().filter(device);
    }
}
