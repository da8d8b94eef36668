/*
 * Gives the default answers for the template's view configuration, most of them null, so a
 * concrete subclass overrides only what the app changes. Two answers carry data: the social
 * settings read the Facebook app id from ConfigValues, and the article filter factory is built
 * around this same configuration object. The application field is public and is not set here; a
 * subclass must set it, as AppViewConfiguration does in its constructor.
 */
package app.bootstrap;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.lordator.android.appcoral.Application;
import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.RelatedDataRenderer;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;

public abstract class BaseViewConfiguration implements AppTemplateViewConfiguration {
    /**
     * Stays null until a subclass sets it, and nothing in this class reads it.
     */
    public Application application;

    @Override
    @Nullable
    public CustomSectionViewProvider createCustomSectionViewProvider() {
        return null;
    }

    @Override
    @Nullable
    public MetaRendererFactory createMetaRendererFactory() {
        return null;
    }

    @Override
    @Nullable
    public RelatedDataRenderer createRelatedDataRenderer() {
        return null;
    }

    @Override
    @Nullable
    public DataRendererFactory createDataRendererFactory() {
        return null;
    }

    @Override
    @Nullable
    public ListStyle createListStyle() {
        // Like the other null defaults, this holds for every subclass that does not override it,
        // including AppViewConfiguration.
        return null;
    }

    @Override
    @Nullable
    public ExtraButtonMethod createExtraButtonMethod() {
        return null;
    }

    @Override
    @Nullable
    public DateMappers createDateMappers() {
        return null;
    }

    @Override
    @Nullable
    public Social createSocial() {
        return Social.builder()
                .facebookAppId((String) ConfigValues.instance.read(BuildConfigInterface.FACEBOOK_APP_ID))
                .build();
    }

    @Override
    @Nullable
    public ArticleConfiguration.ArticleMapper createArticleMapper() {
        return null;
    }

    @Override
    @Nullable
    public RecyclerView.ItemDecoration createListItemDecorator() {
        return null;
    }

    @Override
    @Nullable
    public RecyclerView.ItemDecoration createNavigationListItemDecorator() {
        return null;
    }

    @Override // pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration
    @Nullable
    public AppTemplateViewConfiguration.ArticleFilterFactory createArticleFilterFactory() {
        // Each call creates a new factory bound to this object. The factory passes this
        // configuration, whatever its subclass, into every filter it creates.
        return new ArticleFilterFactoryImpl(this);
    }

    @Override
    @Nullable
    public SubcategoryActivity.SubcategoryActivityDecorator createSubcategoryActivityDecorator() {
        // All four activity decorators and the push settings provider default to null; a subclass
        // overrides the getter to supply one.
        return null;
    }

    @Override
    @Nullable
    public MainActivity.MainActivityDecorator createMainActivityDecorator() {
        return null;
    }

    @Override
    @Nullable
    public DetailActivityDecorator createDetailActivityDecorator() {
        return null;
    }

    @Override
    @Nullable
    public PushSettingsProvider createPushSettingsProvider() {
        return null;
    }

    @Override
    @Nullable
    public WebViewActivity.WebActivityDecorator createWebActivityDecorator() {
        return null;
    }
}
