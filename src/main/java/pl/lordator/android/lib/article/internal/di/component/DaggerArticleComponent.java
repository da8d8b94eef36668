/*
 * Builds the object graph for article screens: a Builder collects a required ArticleModule and an
 * optional ArticleUseCaseModule, and build() returns an ArticleComponentImpl whose constructor
 * wires every Provider in two passes. The inject methods then fill the fields of fragments, views,
 * presenters and the gallery activity through helper methods that build new objects on each call.
 * Providers wrapped in DoubleCheck create their object on the first get() and return that same
 * object afterwards. So executors, the article data mapper, analytics and similar services are
 * shared by everything one component injects, while the renderers and presenters built in the
 * helpers are not.
 */
package pl.lordator.android.lib.article.internal.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.ArticleFragment_MembersInjector;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposer;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase_Factory;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase_Factory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvideCappingManagerFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvideDateMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementDetailProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAnalyticsFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAreaFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleConfigurationFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleViewProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesBlocksCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesCommentsCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesContextFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesDisclaimerDecoratorFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesHeaderCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesKeywordFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLayoutInflaterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLifecycleFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLocalBroadcastManagerFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesPaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesRelatedCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSettingsProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSneakPeekRepositoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSocialCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextToSpeechCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesVideoBlocksRendererFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesRelatedPresenterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleTypeDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.BlockModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.CategoryModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpAreaDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.EmbedHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.GalleryHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.HeaderModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ImageHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.MetaModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.SocialModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TableModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TextToSpeechDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TitleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.VideoHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.paywall.CappingManager;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter_Factory;
import pl.lordator.android.lib.article.presentation.presenter.ArticleProvider;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.ai.AIInContentViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewsFactory;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivityTracker;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended_Factory;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagsViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast_Factory;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Has no state; the private constructor plus the static builder() leave the Builder as the only
 * way to get a component from outside.
 */
public final class DaggerArticleComponent {
    private DaggerArticleComponent() {

    }

    /**
     * Returns a new Builder on each call, so modules set on one builder never reach another.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Required: build() throws IllegalStateException while this is still null.
         */
        private ArticleModule articleModule;

        /**
         * Optional: may stay null until build(), which then puts a default-constructed
         * ArticleUseCaseModule here.
         */
        private ArticleUseCaseModule articleUseCaseModule;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException instead of failing later in build();
         * calling it again replaces the earlier module.
         */
        public Builder articleModule(ArticleModule articleModule) {
            this.articleModule = Preconditions.checkNotNull(articleModule);
            return this;
        }

        /**
         * Same null rule as articleModule(); skipping this call is allowed because build()
         * supplies a default.
         */
        public Builder articleUseCaseModule(ArticleUseCaseModule articleUseCaseModule) {
            this.articleUseCaseModule = Preconditions.checkNotNull(articleUseCaseModule);
            return this;
        }

        /**
         * Each call returns a separate component with its own DoubleCheck caches, so scoped
         * objects are created once per component, not once per builder, even though the components
         * share this builder's module objects.
         */
        public ArticleComponent build() {
            // The default is written back into the builder field, so a second build() on the same
            // builder reuses this same ArticleUseCaseModule object.
            if (articleUseCaseModule == null) {
                this.articleUseCaseModule = new ArticleUseCaseModule();
            }
            // Throws IllegalStateException naming ArticleModule when articleModule() was never
            // called; unlike the use-case module there is no default, since the context, callbacks
            // and configuration below are all read from this module.
            Preconditions.checkBuilderRequirement(articleModule, ArticleModule.class);
            return new ArticleComponentImpl(articleUseCaseModule, articleModule);
        }
    }

    /**
     * One instance owns one set of wired providers; every object that comes from a DoubleCheck
     * provider is shared by all targets injected through the same instance.
     */
    public static final class ArticleComponentImpl implements ArticleComponent {
        /**
         * Kept because many helpers below call ArticleModule factory methods directly on it; the
         * use-case module is not kept, as only the providers built from it in the constructor need
         * it.
         */
        private final ArticleModule articleModule;

        private final ArticleComponentImpl articleComponentImpl = this;

        /**
         * The provider fields are raw Provider types, so get() returns Object and the helpers cast
         * each result; a mismatched cast would only show up as a ClassCastException during
         * injection.
         */
        private Provider providesThreadExecutorProvider;

        /**
         * Not wrapped in DoubleCheck: each get() calls the module's configuration method again,
         * exactly like the direct providesArticleConfiguration(articleModule) calls in the
         * helpers.
         */
        private Provider providesArticleConfigurationProvider;

        private Provider providesPostExecutionThreadProvider;

        private Provider providesGetArticleUseCaseProvider;

        private Provider provideDateMapperProvider;

        private Provider providesContextProvider;

        private Provider providesImageUrlProvider;

        private Provider metaModelDataMapperProvider;

        private Provider providesAreaProvider;

        private Provider dfpAreaDataMapperProvider;

        private Provider providesKeywordProvider;

        private Provider dfpKeywordsDataMapperProvider;

        private Provider videoHeaderDataMapperProvider;

        private Provider galleryHeaderDataMapperProvider;

        private Provider imageHeaderDataMapperProvider;

        private Provider headerModelDataMapperProvider;

        private Provider providesAdvertisementProvider;

        private Provider advertisementModelDataMapperProvider;

        private Provider providesAdvertisementDetailProvider;

        private Provider providesDisclaimerDecoratorProvider;

        private Provider blockModelDataMapperProvider;

        private Provider socialModelDataMapperProvider;

        private Provider titleModelDataMapperProvider;

        private Provider articleModelDataMapperProvider;

        private Provider providesLocalBroadcastManagerProvider;

        private Provider providesAnalyticsProvider;

        private Provider providesArticleMapperProvider;

        private Provider provideCappingManagerProvider;

        private Provider providesSneakPeekRepositoryProvider;

        private Provider getRecommendedProvider;

        private Provider providesLifecycleProvider;

        private Provider providesNetworkInfoProvider;

        private Provider providesSettingsProvider;

        private Provider providesVideoBlocksRendererProvider;

        private Provider getEmbededHtmlUseCaseProvider;

        private Provider providesLayoutInflaterProvider;

        private Provider getYouTubeHtmlUseCaseProvider;

        private Provider providesGetRelatedUseCaseProvider;

        private Provider relatedModelDataMapperProvider;

        private Provider providesRelatedPresenterProvider;

        private Provider providesMetaRendererFactoryProvider;

        /**
         * All provider fields are assigned before the constructor returns, so the inject methods
         * can read them without null checks.
         */
        private ArticleComponentImpl(ArticleUseCaseModule articleUseCaseModule,
                ArticleModule articleModuleParam) {
            this.articleModule = articleModuleParam;
            initialize(articleUseCaseModule, articleModuleParam);
            // Must run after initialize: it passes providesArticleConfigurationProvider,
            // providesThreadExecutorProvider, providesPostExecutionThreadProvider,
            // providesContextProvider and providesImageUrlProvider into new factories, and with
            // the order reversed those arguments would still be null.
            initialize2(articleUseCaseModule, articleModuleParam);
        }

        /**
         * Wires the article-loading path: the executors, the GetArticle use case and the tree of
         * mappers under ArticleModelDataMapper. Each create() call captures provider fields as
         * they are at that moment, so statements follow dependency order and a provider must be
         * assigned before any line that passes it on.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ArticleUseCaseModule articleUseCaseModule,
                final ArticleModule articleModuleParam) {
            // Assigned first even though declared after the executor field, because almost every
            // later factory in both passes takes it as an argument.
            this.providesArticleConfigurationProvider =
                    ArticleModule_ProvidesArticleConfigurationFactory.create(articleModuleParam);
            // DoubleCheck makes the thread executor one object per component; GetArticle,
            // GetRecommended, the related and recommended presenters, the HTML use cases and
            // ArticleFragmentPresenter all receive this same object.
            this.providesThreadExecutorProvider =
                    DoubleCheck.provider(ArticleUseCaseModule_ProvidesThreadExecutorFactory.create(articleUseCaseModule,
                            providesArticleConfigurationProvider));
            this.providesPostExecutionThreadProvider =
                    DoubleCheck.provider(ArticleUseCaseModule_ProvidesPostExecutionThreadFactory.create(articleUseCaseModule,
                            providesArticleConfigurationProvider));
            // Needs both executor providers, assigned just above; being cached, one GetArticle is
            // shared by every ArticleProvider that articleProvider() builds.
            this.providesGetArticleUseCaseProvider =
                    DoubleCheck.provider(ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory.create(articleUseCaseModule,
                            providesArticleConfigurationProvider, providesThreadExecutorProvider,
                            providesPostExecutionThreadProvider));
            // The cached Context read from the module; the date mapper, broadcast manager, capping
            // manager, network info, layout inflater and video blocks renderer are all built from
            // this provider.
            this.providesContextProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesContextFactory.create(articleModuleParam));
            this.provideDateMapperProvider =
                    DoubleCheck.provider(ArticleModule_ProvideDateMapperFactory.create(articleModuleParam,
                            providesContextProvider, providesArticleConfigurationProvider));
            // Cached, so the meta, header, block and related mappers and relatedModelDataMapper()
            // all use one ImageUrlProvider.
            this.providesImageUrlProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesImageUrlProviderFactory.create(articleModuleParam,
                            providesArticleConfigurationProvider));
            // Not cached, but read only while building the cached article mapper further down.
            this.metaModelDataMapperProvider =
                    MetaModelDataMapper_Factory.create(providesArticleConfigurationProvider, provideDateMapperProvider,
                            providesImageUrlProvider);
            // Area and keyword values feed the DFP mappers, which are in turn shared by the video
            // header, advertisement, block and article mappers.
            this.providesAreaProvider = ArticleModule_ProvidesAreaFactory.create(articleModuleParam);
            this.dfpAreaDataMapperProvider = DfpAreaDataMapper_Factory.create(providesAreaProvider);
            this.providesKeywordProvider = ArticleModule_ProvidesKeywordFactory.create(articleModuleParam);
            this.dfpKeywordsDataMapperProvider = DfpKeywordsDataMapper_Factory.create(providesKeywordProvider);
            this.videoHeaderDataMapperProvider =
                    VideoHeaderDataMapper_Factory.create(providesImageUrlProvider, dfpAreaDataMapperProvider,
                            dfpKeywordsDataMapperProvider);
            this.galleryHeaderDataMapperProvider =
                    GalleryHeaderDataMapper_Factory.create(providesImageUrlProvider, providesArticleConfigurationProvider);
            this.imageHeaderDataMapperProvider =
                    ImageHeaderDataMapper_Factory.create(providesImageUrlProvider, providesArticleConfigurationProvider);
            // The embed header mapper takes no dependencies, so its factory is created inline
            // rather than kept in a field.
            this.headerModelDataMapperProvider =
                    HeaderModelDataMapper_Factory.create(videoHeaderDataMapperProvider, galleryHeaderDataMapperProvider,
                            imageHeaderDataMapperProvider, EmbedHeaderDataMapper_Factory.create(),
                            providesArticleConfigurationProvider);
            // Not cached, and only read by the cached detail provider next; the advertisement()
            // helper skips this provider and calls the module method itself.
            this.providesAdvertisementProvider =
                    ArticleModule_ProvidesAdvertisementFactory.create(articleModuleParam,
                            providesArticleConfigurationProvider);
            this.advertisementModelDataMapperProvider =
                    AdvertisementModelDataMapper_Factory.create(dfpAreaDataMapperProvider,
                            dfpKeywordsDataMapperProvider);
            // Cached: every block mapper built from the block mapper factory gets the same
            // advertisement detail provider.
            this.providesAdvertisementDetailProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesAdvertisementDetailProviderFactory.create(articleModuleParam,
                            providesAdvertisementProvider, advertisementModelDataMapperProvider));
            this.providesDisclaimerDecoratorProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesDisclaimerDecoratorFactory.create(articleModuleParam));
            // The table mapper has no dependencies and is created inline; the disclaimer decorator
            // and advertisement detail provider it receives come from cached providers.
            this.blockModelDataMapperProvider =
                    BlockModelDataMapper_Factory.create(providesArticleConfigurationProvider,
                            TableModelDataMapper_Factory.create(), providesImageUrlProvider,
                            providesAdvertisementDetailProvider, dfpKeywordsDataMapperProvider,
                            providesDisclaimerDecoratorProvider);
            this.socialModelDataMapperProvider =
                    SocialModelDataMapper_Factory.create(provideDateMapperProvider,
                            providesArticleConfigurationProvider);
            this.titleModelDataMapperProvider = TitleModelDataMapper_Factory.create(providesArticleConfigurationProvider);
            // Root of the mapping tree: the unscoped mapper factories above are first used when
            // this cached mapper is first requested, and articleFragmentPresenter() then reuses
            // the one resulting ArticleModelDataMapper for every presenter.
            this.articleModelDataMapperProvider =
                    DoubleCheck.provider(ArticleModelDataMapper_Factory.create(ArticleTypeDataMapper_Factory.create(),
                            metaModelDataMapperProvider, headerModelDataMapperProvider, blockModelDataMapperProvider,
                            TextToSpeechDataMapper_Factory.create(), socialModelDataMapperProvider, titleModelDataMapperProvider,
                            CategoryModelDataMapper_Factory.create(), advertisementModelDataMapperProvider,
                            dfpAreaDataMapperProvider, providesArticleConfigurationProvider));
            // Cached, so every TextSizeBroadcast built by textSizeBroadcast() talks through the
            // same LocalBroadcastManager.
            this.providesLocalBroadcastManagerProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesLocalBroadcastManagerFactory.create(articleModuleParam,
                            providesContextProvider));
        }

        /**
         * Second half of the wiring, for services used by views and presenters: analytics,
         * capping, recommendations, video, HTML use cases and the related-articles presenter.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final ArticleUseCaseModule articleUseCaseModule,
                final ArticleModule articleModuleParam) {
            // Cached: ArticleFragmentPresenter and GalleryActivityTracker receive the same
            // Analytics object.
            this.providesAnalyticsProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesAnalyticsFactory.create(articleModuleParam,
                            providesArticleConfigurationProvider));
            this.providesArticleMapperProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesArticleMapperFactory.create(articleModuleParam,
                            providesArticleConfigurationProvider));
            // Cached, so all ArticleFragmentPresenter objects built by this component share one
            // CappingManager.
            this.provideCappingManagerProvider =
                    DoubleCheck.provider(ArticleModule_ProvideCappingManagerFactory.create(articleModuleParam,
                            providesContextProvider));
            this.providesSneakPeekRepositoryProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesSneakPeekRepositoryFactory.create(articleModuleParam,
                            providesArticleConfigurationProvider));
            // Needs the sneak peek repository assigned just above; the cached GetRecommended is
            // shared by ArticleFragment injection and by every RecommendedPresenter.
            this.getRecommendedProvider =
                    DoubleCheck.provider(GetRecommended_Factory.create(providesThreadExecutorProvider,
                            providesPostExecutionThreadProvider, providesArticleConfigurationProvider,
                            providesSneakPeekRepositoryProvider));
            this.providesLifecycleProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesLifecycleFactory.create(articleModuleParam));
            // Cached network info from the context; the video blocks renderer and the header view
            // factory both receive it.
            this.providesNetworkInfoProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesNetworkInfoFactory.create(articleModuleParam,
                            providesContextProvider));
            this.providesSettingsProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesSettingsProviderFactory.create(articleModuleParam,
                            providesArticleConfigurationProvider));
            // Needs context, network info and settings, all assigned above; the one resulting
            // renderer goes to ArticleContainer, the header view factory and the block view
            // factory.
            this.providesVideoBlocksRendererProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesVideoBlocksRendererFactory.create(articleModuleParam,
                            providesContextProvider, providesNetworkInfoProvider, providesSettingsProvider));
            // Left uncached and later wrapped with DoubleCheck.lazy, so each Lazy made from it
            // builds its own use case on its first get() and returns that same one on later gets.
            this.getEmbededHtmlUseCaseProvider =
                    GetEmbededHtmlUseCase_Factory.create(providesThreadExecutorProvider,
                            providesPostExecutionThreadProvider, providesContextProvider);
            // Cached inflater from the context, read only by blockViewFactory().
            this.providesLayoutInflaterProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesLayoutInflaterFactory.create(articleModuleParam,
                            providesContextProvider));
            // Treated like the embedded HTML use case: uncached, and consumed only through a Lazy
            // in blockViewFactory().
            this.getYouTubeHtmlUseCaseProvider =
                    GetYouTubeHtmlUseCase_Factory.create(providesThreadExecutorProvider,
                            providesPostExecutionThreadProvider, providesContextProvider);
            // Cached related-articles use case; it needs the configuration and both executors, all
            // assigned in the first pass.
            this.providesGetRelatedUseCaseProvider =
                    DoubleCheck.provider(ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory.create(articleUseCaseModule,
                            providesArticleConfigurationProvider, providesThreadExecutorProvider,
                            providesPostExecutionThreadProvider));
            // Read only by the cached RelatedPresenter; relatedModelDataMapper() builds separate
            // mappers for recommended presenters by calling the constructor directly.
            this.relatedModelDataMapperProvider = RelatedModelDataMapper_Factory.create(providesImageUrlProvider);
            // Cached, so every RelatedSectionViewRenderer from this component receives the same
            // RelatedPresenter.
            this.providesRelatedPresenterProvider =
                    DoubleCheck.provider(ArticleUseCaseModule_ProvidesRelatedPresenterFactory.create(articleUseCaseModule,
                            providesArticleConfigurationProvider, providesGetRelatedUseCaseProvider,
                            relatedModelDataMapperProvider, providesThreadExecutorProvider,
                            providesPostExecutionThreadProvider));
            // Cached; each ArticleContainer injected by this component gets the same
            // MetaRendererFactory.
            this.providesMetaRendererFactoryProvider =
                    DoubleCheck.provider(ArticleModule_ProvidesMetaRendererFactoryFactory.create(articleModuleParam,
                            providesArticleConfigurationProvider));
        }

        /**
         * Sets nothing on the given mapper; the mapper handed to presenters comes from
         * articleModelDataMapperProvider instead.
         */
        @Override
        public void inject(ArticleModelDataMapper mapper) {
        }

        /**
         * Each inject method hands its target to a helper that sets the fields and returns the
         * same object; the return value is not used here.
         */
        @Override
        public void inject(ArticleFragment articleFragment) {
            injectArticleFragment(articleFragment);
        }

        @Override
        public void inject(ArticleContainer articleContainer) {
            injectArticleContainer(articleContainer);
        }

        @Override
        public void inject(AdvertisementRenderer advertisementRenderer) {
            injectAdvertisementRenderer(advertisementRenderer);
        }

        @Override
        public void inject(BlockViewFactory blockViewFactory) {
            injectBlockViewFactory(blockViewFactory);
        }

        @Override
        public void inject(RelatedSectionViewRenderer relatedSectionViewRenderer) {
            injectRelatedSectionViewRenderer(relatedSectionViewRenderer);
        }

        @Override
        public void inject(RelatedPresenter relatedPresenter) {
            injectRelatedPresenter(relatedPresenter);
        }

        @Override
        public void inject(BlockViewRenderer blockViewRenderer) {
            injectBlockViewRenderer(blockViewRenderer);
        }

        @Override
        public void inject(GalleryActivity galleryActivity) {
            injectGalleryActivity(galleryActivity);
        }

        /**
         * Sets four fields; each call builds a new presenter and composer while GetRecommended and
         * the presenter's cached dependencies are shared. Injecting two fragments yields two
         * ArticleFragmentPresenter objects that use one ThreadExecutor and one
         * ArticleModelDataMapper.
         */
        private ArticleFragment injectArticleFragment(ArticleFragment instance) {
            ArticleFragment_MembersInjector.injectArticleFragmentPresenter(instance, articleFragmentPresenter());
            ArticleFragment_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
            ArticleFragment_MembersInjector.injectArticleComposer(instance, articleComposer());
            // The cast on the raw provider result is what makes the call type-check; the same
            // pattern recurs in every helper below.
            ArticleFragment_MembersInjector.injectGetRecommended(instance,
                    (GetRecommended) getRecommendedProvider.get());
            return instance;
        }

        /**
         * Used both for renderers passed to inject(AdvertisementRenderer) and for those built by
         * advertisementRenderer(), so both kinds end up with the advertisement set.
         */
        private AdvertisementRenderer injectAdvertisementRenderer(
                AdvertisementRenderer instance) {
            AdvertisementRenderer_MembersInjector.injectAdvertisement(instance, advertisement());
            return instance;
        }

        /**
         * Builds a new renderer for each section on every call, except the video blocks renderer
         * and meta renderer factory, which come from cached providers. One call creates two
         * RecommendedPresenter objects, one for the recommended section and one inside the block
         * view factory, both using the same GetRecommended.
         */
        private ArticleContainer injectArticleContainer(ArticleContainer instance) {
            ArticleContainer_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
            ArticleContainer_MembersInjector.injectHeaderViewRenderer(instance, headerViewRenderer());
            ArticleContainer_MembersInjector.injectBlockViewRenderer(instance, blockViewRenderer());
            // The same VideoBlocksRenderer object is also given to the header and block view
            // factories built in this call.
            ArticleContainer_MembersInjector.injectVideoBlocksRenderer(instance, (VideoBlocksRenderer) providesVideoBlocksRendererProvider.get());
            ArticleContainer_MembersInjector.injectTextToSpeechRenderer(instance, textToSpeechRenderer());
            ArticleContainer_MembersInjector.injectSocialBarRenderer(instance, socialBarRenderer());
            // sponsoringBannerRenderer() also fills the text callback and context fields before
            // returning the renderer.
            ArticleContainer_MembersInjector.injectSponsoringBannerRenderer(instance, sponsoringBannerRenderer());
            // advertisementRenderer() runs its own field injection, so the renderer arrives with
            // its advertisement already set.
            ArticleContainer_MembersInjector.injectAdvertisementRenderer(instance, advertisementRenderer());
            ArticleContainer_MembersInjector.injectCommentSectionViewRenderer(instance, commentButtonViewRenderer());
            ArticleContainer_MembersInjector.injectRelatedSectionViewRenderer(instance, relatedSectionViewRenderer());
            ArticleContainer_MembersInjector.injectRecommendedSectionViewRenderer(instance, recommendedSectionViewRenderer());
            ArticleContainer_MembersInjector.injectCustomSectionViewsFactory(instance, customSectionViewsFactory());
            ArticleContainer_MembersInjector.injectTagsViewRenderer(instance, tagsViewRenderer());
            // Shared factory object, unlike the section renderers injected on the neighbouring
            // lines.
            ArticleContainer_MembersInjector.injectMetaRendererFactory(instance, (MetaRendererFactory) providesMetaRendererFactoryProvider.get());
            ArticleContainer_MembersInjector.injectAiInContentViewRenderer(instance, aIInContentViewRenderer());
            return instance;
        }

        /**
         * Applied both to factories passed to inject(BlockViewFactory) and to those built by
         * blockViewFactory(), so the configuration field is set either way.
         */
        private BlockViewFactory injectBlockViewFactory(
                BlockViewFactory instance) {
            BlockViewFactory_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
            return instance;
        }

        /**
         * Only the advertisement is set here; the other dependencies arrive through the
         * constructor in relatedSectionViewRenderer().
         */
        private RelatedSectionViewRenderer injectRelatedSectionViewRenderer(
                RelatedSectionViewRenderer instance) {
            RelatedSectionViewRenderer_MembersInjector.injectAdvertisement(instance, advertisement());
            return instance;
        }

        /**
         * Only the configuration is set here; a RelatedPresenter built by the cached provider gets
         * its constructor arguments there.
         */
        private RelatedPresenter injectRelatedPresenter(RelatedPresenter instance) {
            RelatedPresenter_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
            return instance;
        }

        private BlockViewRenderer injectBlockViewRenderer(BlockViewRenderer instance) {
            BlockViewRenderer_MembersInjector.injectArticleConfiguration(instance, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
            return instance;
        }

        /**
         * Each call gives the activity a new tracker wrapping the shared Analytics object.
         */
        private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
            GalleryActivity_MembersInjector.injectGalleryActivityTracker(instance, galleryActivityTracker());
            return instance;
        }

        /**
         * Returns a new ArticleComposer on each call, built by the module from a configuration
         * requested on the same call.
         */
        private ArticleComposer articleComposer() {
            return ArticleModule_ProvidesPaywallExecutorFactory.providesPaywallExecutor(articleModule, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
        }

        /**
         * Arguments go to newInstance by position in this order: configuration, article provider,
         * both executors, article mapper, text size broadcast, analytics, the configuration's
         * ArticleMapper, capping manager; only the article provider and text size broadcast are
         * new per call.
         */
        private ArticleFragmentPresenter articleFragmentPresenter() {
            return ArticleFragmentPresenter_Factory.newInstance(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule), articleProvider(), (ThreadExecutor) providesThreadExecutorProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), (ArticleModelDataMapper) articleModelDataMapperProvider.get(), textSizeBroadcast(), (Analytics) providesAnalyticsProvider.get(), (ArticleConfiguration.ArticleMapper) providesArticleMapperProvider.get(), (CappingManager) provideCappingManagerProvider.get());
        }

        /**
         * A new ArticleProvider per presenter, built around the cached GetArticle, the cached
         * executors and a configuration read from the module.
         */
        private ArticleProvider articleProvider() {
            return new ArticleProvider((GetArticle) providesGetArticleUseCaseProvider.get(), (ThreadExecutor) providesThreadExecutorProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
        }

        /**
         * Calls the module method directly rather than through providesAdvertisementProvider, so
         * each call asks the module again.
         */
        private ArticleConfiguration.Advertisement advertisement() {
            return ArticleModule_ProvidesAdvertisementFactory.providesAdvertisement(articleModule, ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
        }

        /**
         * Constructed without arguments; its one field is filled by the field-injection helper
         * before it is returned.
         */
        private AdvertisementRenderer advertisementRenderer() {
            return injectAdvertisementRenderer(AdvertisementRenderer_Factory.newInstance());
        }

        /**
         * A new TextSizeBroadcast per presenter, all sharing one LocalBroadcastManager.
         */
        private TextSizeBroadcast textSizeBroadcast() {
            return TextSizeBroadcast_Factory.newInstance((LocalBroadcastManager) providesLocalBroadcastManagerProvider.get());
        }

        private TextToSpeechRenderer textToSpeechRenderer() {
            return new TextToSpeechRenderer(ArticleModule_ProvidesTextToSpeechCallbackFactory.providesTextToSpeechCallback(articleModule), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
        }

        private SocialBarRenderer socialBarRenderer() {
            return new SocialBarRenderer(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule), ArticleModule_ProvidesSocialCallbackFactory.providesSocialCallback(articleModule), ArticleModule_ProvidesCommentsCallbackFactory.providesCommentsCallback(articleModule));
        }

        /**
         * Construction takes only the configuration; the remaining fields are set by
         * injectSponsoringBannerRenderer before the renderer is returned.
         */
        private SponsoringBannerRenderer sponsoringBannerRenderer() {
            return injectSponsoringBannerRenderer(SponsoringBannerRenderer_Factory.newInstance(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule)));
        }

        private SponsoringBannerRenderer injectSponsoringBannerRenderer(
                SponsoringBannerRenderer instance) {
            SponsoringBannerRenderer_MembersInjector.injectArticleCallback(instance, ArticleModule_ProvidesTextCallbackFactory.providesTextCallback(articleModule));
            // The context comes from the cached provider, so it is the same Context used across
            // this component.
            SponsoringBannerRenderer_MembersInjector.injectContext(instance, (Context) providesContextProvider.get());
            return instance;
        }

        /**
         * New renderer each call, sharing the cached ArticleDateMapper with the meta and social
         * mappers.
         */
        private CommentButtonViewRenderer commentButtonViewRenderer() {
            return new CommentButtonViewRenderer(ArticleModule_ProvidesCommentsCallbackFactory.providesCommentsCallback(articleModule), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule), (ArticleDateMapper) provideDateMapperProvider.get());
        }

        /**
         * A new mapper per call around the cached ImageUrlProvider.
         */
        private RelatedModelDataMapper relatedModelDataMapper() {
            return new RelatedModelDataMapper((ImageUrlProvider) providesImageUrlProvider.get());
        }

        /**
         * A new presenter per call; each caller gets its own presenter, while all of them share
         * one GetRecommended and the same executors.
         */
        private RecommendedPresenter recommendedPresenter() {
            return new RecommendedPresenter((GetRecommended) getRecommendedProvider.get(), relatedModelDataMapper(), (ThreadExecutor) providesThreadExecutorProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get());
        }

        /**
         * Gets its own RecommendedPresenter from recommendedPresenter(), separate from the one
         * inside the block view factory.
         */
        private RecommendedSectionViewRenderer recommendedSectionViewRenderer() {
            return new RecommendedSectionViewRenderer(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule), recommendedPresenter(), ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(articleModule));
        }

        /**
         * The constructor receives context, configuration, the cached RelatedPresenter and the
         * related callback; the advertisement is then set by field injection.
         */
        private RelatedSectionViewRenderer relatedSectionViewRenderer() {
            return injectRelatedSectionViewRenderer(RelatedSectionViewRenderer_Factory.newInstance((Context) providesContextProvider.get(), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule), (RelatedPresenter) providesRelatedPresenterProvider.get(), ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(articleModule)));
        }

        /**
         * This helper and the two after it each wrap only a freshly requested configuration in a
         * new object.
         */
        private CustomSectionViewsFactory customSectionViewsFactory() {
            return new CustomSectionViewsFactory(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
        }

        private TagsViewRenderer tagsViewRenderer() {
            return new TagsViewRenderer(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
        }

        private AIInContentViewRenderer aIInContentViewRenderer() {
            return new AIInContentViewRenderer(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule));
        }

        /**
         * The tracker receives the same cached Analytics that ArticleFragmentPresenter uses.
         */
        private GalleryActivityTracker galleryActivityTracker() {
            return new GalleryActivityTracker((Analytics) providesAnalyticsProvider.get());
        }

        // The header view factory type is not visible from this package.
        private Object headerViewFactory() {
            // The embedded HTML use case is passed as a Lazy, so it is built only when the factory
            // first calls get(); each header view factory gets its own Lazy and so its own use
            // case.
            return HeaderViewFactory_Factory.newInstance((Context) providesContextProvider.get(), (Lifecycle) providesLifecycleProvider.get(), ArticleModule_ProvidesHeaderCallbackFactory.providesHeaderCallback(articleModule), (VideoBlocksRenderer) providesVideoBlocksRendererProvider.get(), ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule), (NetworkInfo) providesNetworkInfoProvider.get(), DoubleCheck.lazy(getEmbededHtmlUseCaseProvider));
        }

        /**
         * Each call wraps a newly built header view factory, so renderers from different
         * ArticleContainer injections never share a factory.
         */
        private HeaderViewRenderer headerViewRenderer() {
            return HeaderViewRenderer_Factory.newInstance(headerViewFactory());
        }

        private BlockViewFactory blockViewFactory() {
            // Constructor arguments: context, inflater, blocks callback, shared video renderer,
            // two Lazy HTML use cases, article view provider, a new RecommendedPresenter and the
            // related callback; the configuration is then set by field injection.
            return injectBlockViewFactory(BlockViewFactory_Factory.newInstance((Context) providesContextProvider.get(), (LayoutInflater) providesLayoutInflaterProvider.get(), ArticleModule_ProvidesBlocksCallbackFactory.providesBlocksCallback(articleModule), (VideoBlocksRenderer) providesVideoBlocksRendererProvider.get(), DoubleCheck.lazy(getYouTubeHtmlUseCaseProvider), DoubleCheck.lazy(getEmbededHtmlUseCaseProvider), ArticleModule_ProvidesArticleViewProviderFactory.providesArticleViewProvider(articleModule), recommendedPresenter(), ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(articleModule)));
        }

        /**
         * The block view factory is built and field-injected first, then the renderer gets its own
         * configuration field, so both carry the configuration.
         */
        private BlockViewRenderer blockViewRenderer() {
            return injectBlockViewRenderer(BlockViewRenderer_Factory.newInstance(ArticleModule_ProvidesArticleConfigurationFactory.providesArticleConfiguration(articleModule), blockViewFactory()));
        }
    }
}
