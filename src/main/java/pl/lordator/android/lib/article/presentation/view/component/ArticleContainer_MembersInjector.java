package pl.lordator.android.lib.article.presentation.view.component;

import dagger.MembersInjector;

import injection.DaggerProvider;
import injection.DaggerProviders;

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
 * Fills the injectable fields of an ArticleContainer from fifteen providers, one field per
 * provider. The container is built outside Dagger, so its fields are set after construction
 * instead of through a constructor.
 */
public final class ArticleContainer_MembersInjector implements MembersInjector<ArticleContainer> {
  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  private final DaggerProvider<HeaderViewRenderer> headerViewRendererProvider;

  private final DaggerProvider<BlockViewRenderer> blockViewRendererProvider;

  private final DaggerProvider<VideoBlocksRenderer> videoBlocksRendererProvider;

  private final DaggerProvider<TextToSpeechRenderer> textToSpeechRendererProvider;

  private final DaggerProvider<SocialBarRenderer> socialBarRendererProvider;

  private final DaggerProvider<SponsoringBannerRenderer> sponsoringBannerRendererProvider;

  private final DaggerProvider<AdvertisementRenderer> advertisementRendererProvider;

  private final DaggerProvider<CommentButtonViewRenderer> commentSectionViewRendererProvider;

  private final DaggerProvider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider;

  private final DaggerProvider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider;

  private final DaggerProvider<CustomSectionViewsFactory> customSectionViewsFactoryProvider;

  private final DaggerProvider<TagsViewRenderer> tagsViewRendererProvider;

  private final DaggerProvider<MetaRendererFactory> metaRendererFactoryProvider;

  private final DaggerProvider<AIInContentViewRenderer> aiInContentViewRendererProvider;

  /**
   * Keeps the providers without calling them. No dependency is created until injectMembers runs.
   */
  public ArticleContainer_MembersInjector(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<HeaderViewRenderer> headerViewRendererProvider,
      DaggerProvider<BlockViewRenderer> blockViewRendererProvider,
      DaggerProvider<VideoBlocksRenderer> videoBlocksRendererProvider,
      DaggerProvider<TextToSpeechRenderer> textToSpeechRendererProvider,
      DaggerProvider<SocialBarRenderer> socialBarRendererProvider,
      DaggerProvider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      DaggerProvider<AdvertisementRenderer> advertisementRendererProvider,
      DaggerProvider<CommentButtonViewRenderer> commentSectionViewRendererProvider,
      DaggerProvider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      DaggerProvider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      DaggerProvider<CustomSectionViewsFactory> customSectionViewsFactoryProvider,
      DaggerProvider<TagsViewRenderer> tagsViewRendererProvider,
      DaggerProvider<MetaRendererFactory> metaRendererFactoryProvider,
      DaggerProvider<AIInContentViewRenderer> aiInContentViewRendererProvider) {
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
   * Entry point for callers that already hold DaggerProvider instances. The arguments must stay in
   * the same order as the constructor parameters, because several of them would still compile if
   * swapped.
   */
  public static MembersInjector<ArticleContainer> create(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<HeaderViewRenderer> headerViewRendererProvider,
      DaggerProvider<BlockViewRenderer> blockViewRendererProvider,
      DaggerProvider<VideoBlocksRenderer> videoBlocksRendererProvider,
      DaggerProvider<TextToSpeechRenderer> textToSpeechRendererProvider,
      DaggerProvider<SocialBarRenderer> socialBarRendererProvider,
      DaggerProvider<SponsoringBannerRenderer> sponsoringBannerRendererProvider,
      DaggerProvider<AdvertisementRenderer> advertisementRendererProvider,
      DaggerProvider<CommentButtonViewRenderer> commentSectionViewRendererProvider,
      DaggerProvider<RelatedSectionViewRenderer> relatedSectionViewRendererProvider,
      DaggerProvider<RecommendedSectionViewRenderer> recommendedSectionViewRendererProvider,
      DaggerProvider<CustomSectionViewsFactory> customSectionViewsFactoryProvider,
      DaggerProvider<TagsViewRenderer> tagsViewRendererProvider,
      DaggerProvider<MetaRendererFactory> metaRendererFactoryProvider,
      DaggerProvider<AIInContentViewRenderer> aiInContentViewRendererProvider) {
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
   * DaggerProviders.asDaggerProvider, so both overloads produce the same injector.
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
    return new ArticleContainer_MembersInjector(
        DaggerProviders.asDaggerProvider(articleConfigurationProvider),
        DaggerProviders.asDaggerProvider(headerViewRendererProvider),
        DaggerProviders.asDaggerProvider(blockViewRendererProvider),
        DaggerProviders.asDaggerProvider(videoBlocksRendererProvider),
        DaggerProviders.asDaggerProvider(textToSpeechRendererProvider),
        DaggerProviders.asDaggerProvider(socialBarRendererProvider),
        DaggerProviders.asDaggerProvider(sponsoringBannerRendererProvider),
        DaggerProviders.asDaggerProvider(advertisementRendererProvider),
        DaggerProviders.asDaggerProvider(commentSectionViewRendererProvider),
        DaggerProviders.asDaggerProvider(relatedSectionViewRendererProvider),
        DaggerProviders.asDaggerProvider(recommendedSectionViewRendererProvider),
        DaggerProviders.asDaggerProvider(customSectionViewsFactoryProvider),
        DaggerProviders.asDaggerProvider(tagsViewRendererProvider),
        DaggerProviders.asDaggerProvider(metaRendererFactoryProvider),
        DaggerProviders.asDaggerProvider(aiInContentViewRendererProvider));
  }

  /**
   * Calls get() on every provider each time it runs. Injecting the same container twice may
   * therefore replace its renderers with new instances, depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(ArticleContainer instance) {
    // Assignments run in this fixed order, but each one only sets a field. No step reads a field
    // set earlier, so reordering them changes nothing.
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
   * The static setters are public so that other injection code can set a single field directly.
   * Each one overwrites whatever value the field held before.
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
   * The field name says comment section while the type is CommentButtonViewRenderer. The setter
   * keeps the field's name.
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
