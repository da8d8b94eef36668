/*
 * Declares the hooks through which an app hands the template its optional view customizations:
 * push settings, social, toolbar, list, about screen, date mapping, renderers, decorators and
 * article openers. Every factory method is annotated @Nullable, and the two opener factories
 * default to null so implementers may skip them. Nested Lombok-built value classes carry plain
 * settings. Nested functional interfaces have ready-made EMPTY or DEFAULT instances that either
 * pass calls straight to ArticleBridge or accept everything.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.app.Activity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivityDecorator;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.RelatedDataRenderer;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

import rx.functions.Action0;
import rx.functions.Action1;

public interface AppTemplateViewConfiguration {

    @Nullable
    PushSettingsProvider createPushSettingsProvider();

    @Nullable
    Social createSocial();

    @Nullable
    ListStyle createListStyle();

    @Nullable
    DetailActivityDecorator createDetailActivityDecorator();

    @Nullable
    ArticleConfiguration.ArticleMapper createArticleMapper();

    /**
     * Unlike the other factories, this one receives the application-level configuration, so the
     * view order it returns can depend on it.
     */
    @Nullable
    ViewOrderProvider createViewOrderProvider(AppTemplateApplicationConfiguration.AppConfiguration config);

    @Nullable
    ToolbarConfiguration createToolbarConfiguration();

    @Nullable
    ListConfiguration createListConfiguration();

    @Nullable
    WebViewActivity.WebActivityDecorator createWebActivityDecorator();

    @Nullable
    AboutConfiguration createAboutConfiguration();

    @Nullable
    MainActivity.MainActivityDecorator createMainActivityDecorator();

    @Nullable
    SubcategoryActivity.SubcategoryActivityDecorator createSubcategoryActivityDecorator();

    @Nullable
    DateMappers createDateMappers();

    @Nullable
    DataRendererFactory createDataRendererFactory();

    @Nullable
    CustomSectionRendererFactory createCustomSectionRendererFactory();

    @Nullable
    CustomSectionViewProvider createCustomSectionViewProvider();

    @Nullable
    RecyclerView.ItemDecoration createListItemDecorator();

    @Nullable
    RecyclerView.ItemDecoration createNavigationListItemDecorator();

    @Nullable
    RelatedDataRenderer createRelatedDataRenderer();

    @Nullable
    MetaRendererFactory createMetaRendererFactory();

    @Nullable
    ExtraButtonMethod createExtraButtonMethod();

    @Nullable
    ArticleFilterFactory createArticleFilterFactory();

    /**
     * The default body returns null, so implementers that do not override it provide no factory;
     * ListArticleOpenerFactory.EMPTY is the ready-made pass-through if one is wanted.
     */
    @Nullable
    default ListArticleOpenerFactory createListArticleOpenerFactory() {
        return null;
    }

    /**
     * The default body returns null as well; RelatedArticleOpenerFactory.EMPTY gives the standard
     * web-or-article choice if one is wanted.
     */
    @Nullable
    default RelatedArticleOpenerFactory createRelatedArticleOpenerFactory() {
        return null;
    }

    /**
     * Lombok generates the getters, constructor and builder; the hand-written SocialBuilder below
     * only adds a default.
     */
    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class Social {

        private String facebookAppId;
        private boolean fabVisibility;

        /**
         * Lombok completes this partial builder class and keeps the field declared here, so its
         * initializer becomes the builder's starting value: Social.builder().build() yields
         * fabVisibility true and a null facebookAppId. The all-args constructor has no such
         * default.
         */
        public static class SocialBuilder {
            private boolean fabVisibility = true;
        }
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class ToolbarConfiguration {

        @Nullable
        private List<Button> buttons;
        @Nullable
        private Action0 pressAction;
        @Nullable
        private View toolbarView;

        /**
         * Lombok keeps these hand-written methods and generates the remaining builder members
         * around them. The buttons list is created lazily, so a builder that never touches buttons
         * builds a configuration whose buttons is null.
         */
        @SuppressWarnings("WeakerAccess")
        public static class ToolbarConfigurationBuilder {

            /**
             * Appends one button, creating the list on first use, so repeated calls accumulate in
             * call order.
             */
            public ToolbarConfigurationBuilder button(Button button) {
                if (this.buttons == null) {
                    this.buttons = new ArrayList<>();
                }
                this.buttons.add(button);
                return this;
            }

            /**
             * Empties the list but does not null it. For example,
             * builder().button(b).clearButtons().build() gives an empty list, while
             * builder().build() gives null.
             */
            public ToolbarConfigurationBuilder clearButtons() {
                if (this.buttons != null) {
                    this.buttons.clear();
                }
                return this;
            }

            /**
             * Appends every element of the collection rather than replacing earlier buttons; a
             * null collection is rejected with NullPointerException before any state changes.
             */
            public ToolbarConfigurationBuilder buttons(Collection<? extends Button> buttons) {
                if (buttons == null) {
                    throw new NullPointerException("buttons cannot be null");
                }
                if (this.buttons == null) {
                    this.buttons = new ArrayList<>();
                }
                this.buttons.addAll(buttons);
                return this;
            }
        }

        /**
         * A toolbar button pairs an icon with the action run against the current Activity.
         */
        @Getter
        @ToString
        @AllArgsConstructor
        @Builder
        @SuppressWarnings("WeakerAccess")
        public static class Button {

            /**
             * Holds a drawable resource id, not an index into the list of buttons.
             */
            @DrawableRes
            private int icon;
            @NonNull
            private Action1<Activity> action;
        }
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class ListConfiguration {

        private int lifestyleMappingPosition;
        @Builder.Default
        private int magazineLifestyleMappingPosition = 6;
        @Builder.Default
        private boolean magazineLifestyleItemOnFirstItemInCategory = true;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class AboutConfiguration {

        @Nullable
        private Action0 pressAction;
        @Nullable
        private View textView;
    }

    @Getter
    @ToString
    @AllArgsConstructor
    @Builder
    class DateMappers {

        private DateMapper dateMapper;
    }


    /**
     * The callback receives the Activity and the Config from the domain model; EMPTY lets callers
     * hold a non-null instance that has no effect.
     */
    interface ExtraButtonMethod {

        // Does nothing.
        ExtraButtonMethod EMPTY = (activity, config) -> {
        };

        void invoke(Activity activity, Config config);
    }

    interface ArticleFilterFactory {

        // Accepts every article.
        ArticleFilterFactory DEFAULT = () -> device -> true;

        @NonNull
        ArticleFilter createArticleFilter();

        /**
         * Decides from a device string alone whether an article passes; returning false filters it
         * out.
         */
        interface ArticleFilter {

            boolean filter(String device);
        }
    }

    /**
     * @see AppTemplateViewConfiguration#createListArticleOpenerFactory()
     */
    interface ListArticleOpenerFactory {

        /**
         * Pass-through opener: each of the three methods forwards its arguments unchanged to the
         * matching ArticleBridge call. A custom factory can intercept only the cases it cares
         * about and delegate the rest the same way.
         */
        ListArticleOpenerFactory EMPTY = () -> new ListArticleOpener() {

            @Override
            public void openCustomUrl(@NonNull ArticleBridge articleBridge,
                    @NonNull Activity activity, @NonNull String url, @NonNull String adsArea) {
                articleBridge.openArticleFromUrl(activity, url, adsArea);
            }

            @Override
            public void openWithArticles(@NonNull ArticleBridge articleBridge,
                    @NonNull Activity activity, @NonNull SelectedArticle article,
                    @NonNull List<SelectedArticle> articles, @NonNull String adsArea) {
                articleBridge.openArticleWithArticles(activity, article, articles, adsArea);
            }

            @Override
            public void openWithQuery(@NonNull ArticleBridge articleBridge,
                    @NonNull Activity activity, @NonNull SelectedArticle clickedArticle,
                    @NonNull NextQuery query, @NonNull String adsArea) {
                articleBridge.openArticleWithQuery(activity, clickedArticle, query, adsArea);
            }
        };

        @NonNull
        ListArticleOpener createArticleOpener();

        /**
         * @see ArticleBridge
         */
        interface ListArticleOpener {

            /**
             * @see ArticleBridge#openArticleWithQuery(Activity, SelectedArticle,
             *         NextQuery, String)
             */
            void openWithQuery(@NonNull ArticleBridge articleBridge, @NonNull Activity activity,
                    @NonNull SelectedArticle clickedArticle, @NonNull NextQuery query,
                    @NonNull String adsArea);

            /**
             * @see ArticleBridge#openArticleWithArticles(Activity, SelectedArticle,
             *         List, String)
             */
            void openWithArticles(@NonNull ArticleBridge articleBridge, @NonNull Activity activity,
                    @NonNull SelectedArticle clickedArticle,
                    @NonNull List<SelectedArticle> articleList, @Nullable String adsArea);

            /**
             * @see ArticleBridge#openArticleFromUrl(Activity, String, String)
             */
            void openCustomUrl(@NonNull ArticleBridge articleBridge, @NonNull Activity activity,
                    @NonNull String url, @NonNull String adsArea);
        }

    }

    /**
     * Open related article
     *
     * @see AppTemplateViewConfiguration#createRelatedArticleOpenerFactory()
     */
    interface RelatedArticleOpenerFactory {

        /**
         * Opens the related URL in the web only when both conditions hold, otherwise opens it as
         * an article. For example, with the flag true and a URL present, openUrlInWeb gets that
         * URL. With the flag true but a null URL, or the flag false, openArticleWithRelated gets
         * the model and the ads area.
         */
        RelatedArticleOpenerFactory EMPTY = () -> (articleBridge, activity, relatedArticleOpenerData) -> {
            if (relatedArticleOpenerData.isOpenUrlRelatedArticlesInWeb()
                    && relatedArticleOpenerData.getRelatedModel().getUrl() != null) {
                articleBridge.openUrlInWeb(activity,
                        relatedArticleOpenerData.getRelatedModel().getUrl());
            } else {
                articleBridge.openArticleWithRelated(activity,
                        relatedArticleOpenerData.getRelatedModel(),
                        relatedArticleOpenerData.getAdsArea());
            }
        };

        @NonNull
        RelatedArticleOpener createRelatedArticleOpener();

        interface RelatedArticleOpener {

            /**
             * @see ArticleBridge
             */
            void open(@NonNull ArticleBridge articleBridge, @NonNull Activity activity,
                    @NonNull RelatedArticleOpenerData relatedArticleOpenerData);
        }

        /**
         * Bundles the inputs of RelatedArticleOpener.open into one object, built through the
         * Lombok builder. The fields are package-private but read through the generated getters,
         * with isOpenUrlRelatedArticlesInWeb for the boolean.
         */
        @Getter
        @AllArgsConstructor
        @Builder
        class RelatedArticleOpenerData {

            @NonNull
            RelatedModel relatedModel;
            @NonNull
            String adsArea;
            /**
             * Left unset through the builder this is false, so the EMPTY opener then always takes
             * the openArticleWithRelated branch.
             */
            boolean openUrlRelatedArticlesInWeb;
        }
    }
}
