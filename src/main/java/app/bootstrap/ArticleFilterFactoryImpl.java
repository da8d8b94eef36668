/*
 * Creates article filters for the view configuration it was given, making one new filter per call.
 */
package app.bootstrap;

import articlefilter.ArticleFilterImpl;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

// pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.ArticleFilterFactory
public final class ArticleFilterFactoryImpl implements AppTemplateViewConfiguration.ArticleFilterFactory {
    public final BaseViewConfiguration viewConfiguration;

    public ArticleFilterFactoryImpl(BaseViewConfiguration baseViewconfiguration) {
        this.viewConfiguration = baseViewconfiguration;
    }

    @Override
    public final AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter createArticleFilter() {
        // The getClass call serves only as a null check, throwing NullPointerException here if no
        // configuration was passed.
        viewConfiguration.getClass();
        return new ArticleFilterImpl(viewConfiguration, 2);
    }
}
