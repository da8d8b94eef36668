/*
 * Fills the configuration, renderer and factory fields of an ArticleContainer from fifteen
 * providers held by this injector. Either create overload passes the providers to the constructor,
 * which stores them unchanged. injectMembers then calls get() on each provider once, in a fixed
 * order, and hands each value to a matching static inject method that assigns one field of the
 * instance directly. The static inject methods need no provider and can also be called on their
 * own to set a single field.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.ai.AIInContentViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewsFactory;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagsViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;

/**
 * Holds no state besides the final provider references, so one injector can fill any number of
 * ArticleContainer instances, and it asks the providers again on every call.
 */
public final class ArticleContainer_MembersInjector implements MembersInjector<ArticleContainer> {
  /**
   * Each provider field is final and set once in the constructor. Nothing here checks for null, so
   * a null provider fails only when injectMembers calls get() on it.
   */
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  private final dagger.internal.Provider<HeaderViewRenderer> headerViewRendererProvider;

  private final dagger.internal.Provider<BlockViewRenderer> blockViewRendererProvider;

  private final dagger.internal.Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  private final dagger.internal.Provider<TextToSpeechRenderer> textToSpeechRendererProvider;

  private final dagger.internal.Provider<SocialBarRenderer> socialBarRendererProvider;

  private final dagger.internal.Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider;

  private final dagger.internal.Provider<AdvertisementRenderer> advertisementRendererProvider;

  /**
   * Supplies a CommentButtonViewRenderer, which injectCommentSectionViewRenderer stores in the
   * field named commentSectionViewRenderer.
   */
  private final dagger.internal.Provider<CommentButtonViewRenderer> commentSectionViewRendererProvider;

  private final dagger.internal.Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider;

  private final dagger.internal.Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider;

  private final dagger.internal.Provider<CustomSectionViewsFactory> customSectionViewsFactoryProvider;

  private final dagger.internal.Provider<TagsViewRenderer> tagsViewRendererProvider;

  /**
   * MetaRendererFactory and AdvertisementRenderer are used without imports because they sit in
   * this same package.
   */
  private final dagger.internal.Provider<MetaRendererFactory> metaRendererFactoryProvider;

  private final dagger.internal.Provider<AIInContentViewRenderer> aiInContentViewRendererProvider;

  /**
   * Each argument has a distinct generic type, so passing two providers in swapped positions fails
   * to compile instead of crossing fields.
   */
  public ArticleContainer_MembersInjector(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<HeaderViewRenderer> headerViewRendererProvider,
      dagger.internal.Provider<BlockViewRenderer> blockViewRendererProvider,
      dagger.internal.Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      dagger.internal.Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      dagger.internal.Provider<SocialBarRenderer> socialBarRendererProvider,
      dagger.internal.Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      dagger.internal.Provider<AdvertisementRenderer> advertisementRendererProvider,
      dagger.internal.Provider<CommentButtonViewRenderer> commentSectionViewRendererProvider,
      dagger.internal.Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      dagger.internal.Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      dagger.internal.Provider<CustomSectionViewsFactory> customSectionViewsFactoryProvider,
      dagger.internal.Provider<TagsViewRenderer> tagsViewRendererProvider,
      dagger.internal.Provider<MetaRendererFactory> metaRendererFactoryProvider,
      dagger.internal.Provider<AIInContentViewRenderer> aiInContentViewRendererProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.headerViewRendererProvider = headerViewRendererProvider;
    this.blockViewRendererProvider = blockViewRendererProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.textToSpeechRendererProvider = textToSpeechRendererProvider;
    this.socialBarRendererProvider = socialBarRendererProvider;
    this.sponsoringBannerRendererProvider = sponsoringBannerRendererProvider;
    this.advertisementRendererProvider = advertisementRendererProvider;
    this.commentSectionViewRendererProvider = commentSectionViewRendererProvider;
    this.relatedSectionViewRendererProvider = relatedSectionViewRendererProvider;
    this.recommendedSectionViewRendererProvider = recommendedSectionViewRendererProvider;
    this.customSectionViewsFactoryProvider = customSectionViewsFactoryProvider;
    this.tagsViewRendererProvider = tagsViewRendererProvider;
    this.metaRendererFactoryProvider = metaRendererFactoryProvider;
    this.aiInContentViewRendererProvider = aiInContentViewRendererProvider;
  }

  /**
   * Passes dagger.internal.Provider values straight to the constructor and returns the injector
   * typed only as MembersInjector<ArticleContainer>.
   */
  public static MembersInjector<ArticleContainer> create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<HeaderViewRenderer> headerViewRendererProvider,
      dagger.internal.Provider<BlockViewRenderer> blockViewRendererProvider,
      dagger.internal.Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      dagger.internal.Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      dagger.internal.Provider<SocialBarRenderer> socialBarRendererProvider,
      dagger.internal.Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      dagger.internal.Provider<AdvertisementRenderer> advertisementRendererProvider,
      dagger.internal.Provider<CommentButtonViewRenderer> commentSectionViewRendererProvider,
      dagger.internal.Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      dagger.internal.Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      dagger.internal.Provider<CustomSectionViewsFactory> customSectionViewsFactoryProvider,
      dagger.internal.Provider<TagsViewRenderer> tagsViewRendererProvider,
      dagger.internal.Provider<MetaRendererFactory> metaRendererFactoryProvider,
      dagger.internal.Provider<AIInContentViewRenderer> aiInContentViewRendererProvider) {
    return new ArticleContainer_MembersInjector(
        articleConfigurationProvider,
        headerViewRendererProvider,
        blockViewRendererProvider,
        videoBlocksRendererProvider,
        textToSpeechRendererProvider,
        socialBarRendererProvider,
        sponsoringBannerRendererProvider,
        advertisementRendererProvider,
        commentSectionViewRendererProvider,
        relatedSectionViewRendererProvider,
        recommendedSectionViewRendererProvider,
        customSectionViewsFactoryProvider,
        tagsViewRendererProvider,
        metaRendererFactoryProvider,
        aiInContentViewRendererProvider);
  }

  /**
   * Overload for plain javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider, so both overloads produce the same injector.
   */
  public static MembersInjector<ArticleContainer> create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<HeaderViewRenderer> headerViewRendererProvider,
      Provider<BlockViewRenderer> blockViewRendererProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<TextToSpeechRenderer> textToSpeechRendererProvider,
      Provider<SocialBarRenderer> socialBarRendererProvider,
      Provider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      Provider<AdvertisementRenderer> advertisementRendererProvider,
      Provider<CommentButtonViewRenderer> commentSectionViewRendererProvider,
      Provider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      Provider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      Provider<CustomSectionViewsFactory> customSectionViewsFactoryProvider,
      Provider<TagsViewRenderer> tagsViewRendererProvider,
      Provider<MetaRendererFactory> metaRendererFactoryProvider,
      Provider<AIInContentViewRenderer> aiInContentViewRendererProvider) {
    // Keeps the same parameter order as the other overload, so a call site can switch provider
    // kinds without reordering its arguments.
    return new ArticleContainer_MembersInjector(
        Providers.asDaggerProvider(articleConfigurationProvider),
        Providers.asDaggerProvider(headerViewRendererProvider),
        Providers.asDaggerProvider(blockViewRendererProvider),
        Providers.asDaggerProvider(videoBlocksRendererProvider),
        Providers.asDaggerProvider(textToSpeechRendererProvider),
        Providers.asDaggerProvider(socialBarRendererProvider),
        Providers.asDaggerProvider(sponsoringBannerRendererProvider),
        Providers.asDaggerProvider(advertisementRendererProvider),
        Providers.asDaggerProvider(commentSectionViewRendererProvider),
        Providers.asDaggerProvider(relatedSectionViewRendererProvider),
        Providers.asDaggerProvider(recommendedSectionViewRendererProvider),
        Providers.asDaggerProvider(customSectionViewsFactoryProvider),
        Providers.asDaggerProvider(tagsViewRendererProvider),
        Providers.asDaggerProvider(metaRendererFactoryProvider),
        Providers.asDaggerProvider(aiInContentViewRendererProvider));
  }

  @Override
  public void injectMembers(ArticleContainer instance) {
    // The configuration is fetched and assigned first, before any renderer is requested.
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
    injectHeaderViewRenderer(instance, headerViewRendererProvider.get());
    injectBlockViewRenderer(instance, blockViewRendererProvider.get());
    injectVideoBlocksRenderer(instance, videoBlocksRendererProvider.get());
    injectTextToSpeechRenderer(instance, textToSpeechRendererProvider.get());
    injectSocialBarRenderer(instance, socialBarRendererProvider.get());
    injectSponsoringBannerRenderer(instance, sponsoringBannerRendererProvider.get());
    injectAdvertisementRenderer(instance, advertisementRendererProvider.get());
    injectCommentSectionViewRenderer(instance, commentSectionViewRendererProvider.get());
    injectRelatedSectionViewRenderer(instance, relatedSectionViewRendererProvider.get());
    injectRecommendedSectionViewRenderer(instance, recommendedSectionViewRendererProvider.get());
    injectCustomSectionViewsFactory(instance, customSectionViewsFactoryProvider.get());
    injectTagsViewRenderer(instance, tagsViewRendererProvider.get());
    injectMetaRendererFactory(instance, metaRendererFactoryProvider.get());
    injectAiInContentViewRenderer(instance, aiInContentViewRendererProvider.get());
  }

  /**
   * Like every static inject method below, this one writes a single field without a null check, so
   * passing null clears that field. These methods are listed by name, which is not the order
   * injectMembers calls them in.
   */
  public static void injectAdvertisementRenderer(
      ArticleContainer instance, AdvertisementRenderer advertisementRenderer) {
    instance.advertisementRenderer = advertisementRenderer;
  }

  public static void injectAiInContentViewRenderer(
      ArticleContainer instance, AIInContentViewRenderer aiInContentViewRenderer) {
    instance.aiInContentViewRenderer = aiInContentViewRenderer;
  }

  public static void injectArticleConfiguration(
      ArticleContainer instance, ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }

  public static void injectBlockViewRenderer(
      ArticleContainer instance, BlockViewRenderer blockViewRenderer) {
    instance.blockViewRenderer = blockViewRenderer;
  }

  /**
   * The parameter and field are named for a comment section, but the type written is
   * CommentButtonViewRenderer.
   */
  public static void injectCommentSectionViewRenderer(ArticleContainer instance,
      CommentButtonViewRenderer commentSectionViewRenderer) {
    instance.commentSectionViewRenderer = commentSectionViewRenderer;
  }

  public static void injectCustomSectionViewsFactory(ArticleContainer instance,
      CustomSectionViewsFactory customSectionViewsFactory) {
    instance.customSectionViewsFactory = customSectionViewsFactory;
  }

  public static void injectHeaderViewRenderer(
      ArticleContainer instance, HeaderViewRenderer headerViewRenderer) {
    instance.headerViewRenderer = headerViewRenderer;
  }

  public static void injectMetaRendererFactory(
      ArticleContainer instance, MetaRendererFactory metaRendererFactory) {
    instance.metaRendererFactory = metaRendererFactory;
  }

  public static void injectRecommendedSectionViewRenderer(ArticleContainer instance,
      RecommendedSectionViewRenderer recommendedSectionViewRenderer) {
    instance.recommendedSectionViewRenderer = recommendedSectionViewRenderer;
  }

  public static void injectRelatedSectionViewRenderer(ArticleContainer instance,
      RelatedSectionViewRenderer relatedSectionViewRenderer) {
    instance.relatedSectionViewRenderer = relatedSectionViewRenderer;
  }

  public static void injectSocialBarRenderer(
      ArticleContainer instance, SocialBarRenderer socialBarRenderer) {
    instance.socialBarRenderer = socialBarRenderer;
  }

  public static void injectSponsoringBannerRenderer(
      ArticleContainer instance, SponsoringBannerRenderer sponsoringBannerRenderer) {
    instance.sponsoringBannerRenderer = sponsoringBannerRenderer;
  }

  public static void injectTagsViewRenderer(
      ArticleContainer instance, TagsViewRenderer tagsViewRenderer) {
    instance.tagsViewRenderer = tagsViewRenderer;
  }

  public static void injectTextToSpeechRenderer(
      ArticleContainer instance, TextToSpeechRenderer textToSpeechRenderer) {
    instance.textToSpeechRenderer = textToSpeechRenderer;
  }

  public static void injectVideoBlocksRenderer(
      ArticleContainer instance, VideoBlocksRenderer videoBlocksRenderer) {
    instance.videoBlocksRenderer = videoBlocksRenderer;
  }
}
