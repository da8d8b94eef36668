/*
 * Builds a new ArticleComponent on each call, so Singleton-scoped objects are shared only among
 * objects injected from the same returned component; component just delegates to
 * createArticleComponent.
 */
package pl.lordator.android.lib.article.internal.di.component;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import pl.lordator.android.lib.article.internal.di.module.ArticleModule;

public class ArticleInjector {

    public static ArticleComponent component(Context context, Lifecycle lifecycle, String area, String keyword) {
        return createArticleComponent(context, lifecycle, area, keyword);
    }

    public static ArticleComponent createArticleComponent(Context context, Lifecycle lifecycle, String area, String keyword) {

        // No article callback is given to the module here, only the context, the lifecycle and the
        // ads area and keyword.
        return DaggerArticleComponent
                .builder()
                .articleModule(new ArticleModule(context, lifecycle, null, area, keyword))
                .build();
    }

}
