/*
 * Hosts a scrollable article screen: init injects the renderers and wires each one to a view built
 * by an ArticleViewFactory, and render then pushes one ArticleModel through the optional header
 * views and the renderers. The renderers and optional views are also gathered into a sections
 * list, so lifecycle calls such as pause, resume, saveState, restoreState, text size and destroy
 * fan out to each of them in one fixed order. Scroll, click and tag events arrive through listener
 * and consumer objects that call back through the static forward methods. They are then passed on
 * to an optional ArticleCallback and to the renderers that track scroll position. init must run
 * before render or any lifecycle call, and destroy releases listeners, players and section
 * references.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.privacy.DispatchingConsumer;
import pl.lordator.android.lib.apptemplate.view.activity.detail.ArticleComponentConsumer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.ViewCallbackAdapter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewCollector;
import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.internal.ads.BundleConsumer;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.presenter.MapperDispatcher;
import pl.lordator.android.lib.article.presentation.view.component.ai.AIInContentViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.ExtraButtonView;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewsFactory;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.inflater.ArticleViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagsViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;
import pl.lordator.android.lib.domain.article.model.Tag;

import app.dispatch.ViewActionDispatcher;

public class ArticleContainer extends LinearLayout implements SectionView<ArticleModel>,
        StopScrollingDetector.OnScrollStoppedListener {

    @Inject
    MetaRendererFactory metaRendererFactory;
    @Inject
    SponsoringBannerRenderer sponsoringBannerRenderer;
    @Inject
    AdvertisementRenderer advertisementRenderer;
    @Inject
    RecommendedSectionViewRenderer recommendedSectionViewRenderer;
    @Inject
    RelatedSectionViewRenderer relatedSectionViewRenderer;
    @Inject
    BlockViewRenderer blockViewRenderer;
    @Inject
    HeaderViewRenderer headerViewRenderer;
    @Inject
    CommentButtonViewRenderer commentSectionViewRenderer;
    @Inject
    CustomSectionViewsFactory customSectionViewsFactory;
    @Inject
    TagsViewRenderer tagsViewRenderer;
    @Inject TextToSpeechRenderer textToSpeechRenderer;
    @Inject
    SocialBarRenderer socialBarRenderer;
    @Inject
    ArticleConfiguration articleConfiguration;

    /**
     * The scroll view found in the inflated layout; it is nullable because destroy clears it, and
     * every later use checks it first.
     */
    @Nullable
    private ArticleScrollView articleScrollView;
    @Nullable
    private LinearLayout articleContainer;
    /**
     * Assigned only in initializeScrollListener, so getContentHeight and getContentWidth need the
     * scroll listener to have been installed before they are called.
     */
    private NestedScrollView nestedScrollView;
    /**
     * Stays null until setOnArticleCallbackListener is called; until then clicks, tags and scroll
     * changes are dropped.
     */
    @Nullable
    private ArticleCallback articleCallback;
    @Inject
    AIInContentViewRenderer aiInContentViewRenderer;
    @Inject
    VideoBlocksRenderer videoBlocksRenderer;

    @Nullable
    private StopScrollingDetector stopScrollingDetector;
    /**
     * Every target of the lifecycle fan-out, filled once by initializeSections; destroy empties
     * it, so later fan-outs run over an empty list and do nothing.
     */
    @NonNull
    private final List<SectionView<?>> sections = new ArrayList<>();

    private RecommendedSectionView recommendedSectionView;
    private RelatedSectionView relatedSectionView;

    /**
     * Created in initializeViews, so render and initializeSections would fail if init had not run
     * first.
     */
    private ArticleViewFactory articleViewFactory;

    /**
     * Inflates no layout, so findViewById in initializeViews finds no article views when an
     * instance is built through this constructor.
     */
    public ArticleContainer(final Context context) {
        super(context);
    }

    /**
     * Inflates the container layout into this view before anything else, which is what later lets
     * initializeViews find the scroll view and its inner container by id.
     */
    public ArticleContainer(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_article_container, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void render(@NonNull final ArticleModel articleModel) {
        Optional.ofNullable(articleViewFactory.getTitleView()).ifPresent(new ArticleComponentConsumer(
                articleModel, 1));
        Optional.ofNullable(articleViewFactory.getCategoryView()).ifPresent(new ArticleComponentConsumer(
                articleModel, 2));
        Optional.ofNullable(articleViewFactory.getMetaView())
                .ifPresent(new DispatchingConsumer(this, articleModel, 5));
        Optional.ofNullable(articleViewFactory.getAuthor()).ifPresent(new ArticleComponentConsumer(
                articleModel, 3));
        Optional.ofNullable(articleViewFactory.getCopyright()).ifPresent(new ArticleComponentConsumer(
                articleModel, 4));
        headerViewRenderer.render(articleModel.getHeader());
        blockViewRenderer.render(articleModel);
        textToSpeechRenderer.render(articleModel);
        socialBarRenderer.render(articleModel);
        videoBlocksRenderer.render();
        sponsoringBannerRenderer.render(articleModel.isBannerVisible());
        tagsViewRenderer.render(articleModel);
        aiInContentViewRenderer.render(articleModel);
        commentSectionViewRenderer.render(articleModel);
        recommendedSectionViewRenderer.render(articleModel);
        customSectionViewsFactory.render(articleModel);
        relatedSectionViewRenderer.render(articleModel);
        advertisementRenderer.render(articleModel.getAdvertisement());
    }

    public void init(final @NonNull ArticleComponent articleComponent,
                     final @Nullable ViewOrderProvider viewOrderProvider) {
        articleComponent.inject(this);

        initializeViews(viewOrderProvider == null ?
                ViewOrderProvider.DEFAULT :
                viewOrderProvider);
        initializeSections();
    }

    /**
     * A fresh ArticleContainerListener is installed as the custom section callback, so a click on
     * the section ends in notifyCustomSectionClicked.
     */
    private void initializeCustomViewOnClickListener(@NonNull final CustomSectionView view) {
        view.setCustomSectionSectionCallback(new ArticleContainerListener(this));
    }

    private void initializeOnClickListener(@NonNull final View view) {
        view.setOnClickListener(new ArticleContainerListener(this));
    }

    /**
     * Keeps the given scroll view as nestedScrollView before registering the listener, so the
     * measurement methods and the scroll range can use it once scroll events start.
     */
    private void initializeScrollListener(@NonNull final NestedScrollView articleScrollView) {
        nestedScrollView = articleScrollView;
        articleScrollView.setOnScrollChangeListener(new ArticleContainerListener(this));
    }

    /**
     * Optional header views are added through NavigationViewCollector only when present, followed
     * by the fixed renderers and then any custom section renderers. The order of adds is the order
     * in which pause, resume, state and text size reach the sections.
     */
    private void initializeSections() {
        Optional.ofNullable(articleViewFactory.getCategoryView()).ifPresent(new NavigationViewCollector(
                sections, 3));
        Optional.ofNullable(articleViewFactory.getTitleView()).ifPresent(new NavigationViewCollector(
                sections, 4));
        Optional.ofNullable(articleViewFactory.getMetaView()).ifPresent(new NavigationViewCollector(
                sections, 5));
        Optional.ofNullable(articleViewFactory.getAuthor()).ifPresent(new NavigationViewCollector(
                sections, 6));
        Optional.ofNullable(articleViewFactory.getCopyright()).ifPresent(new NavigationViewCollector(
                sections, 1));
        sections.add(headerViewRenderer);
        sections.add(blockViewRenderer);
        sections.add(textToSpeechRenderer);
        sections.add(socialBarRenderer);
        sections.add(tagsViewRenderer);
        sections.add(aiInContentViewRenderer);
        sections.add(commentSectionViewRenderer);
        sections.add(recommendedSectionViewRenderer);
        sections.add(relatedSectionViewRenderer);
        sections.add(advertisementRenderer);
        Optional.ofNullable(customSectionViewsFactory.getRenderers()).ifPresent(new NavigationViewCollector(
                sections, 2));
    }

    /**
     * Every renderer is handed its target view from the factory, and several get the same scroll
     * view. The video and block renderers share one blocks container. One ArticleContainerListener
     * instance per hookup routes tag clicks back here. The final consumers attach the scroll
     * listener, the extra button click listener and one callback per custom section view;
     * Stream.ofNullable makes a null custom view list add nothing.
     */
    private void initializeViews(@NonNull final ViewOrderProvider viewOrderProvider) {
        articleScrollView = findViewById(R.id.article_scroll_view);
        articleContainer = findViewById(R.id.article_scroll_container);
        articleViewFactory = new ArticleViewFactory(articleContainer, viewOrderProvider, articleConfiguration);

        sponsoringBannerRenderer.setSponsoringBannerView(articleViewFactory.getSponsoringBannerView());
        advertisementRenderer.setNestedScrollView(articleScrollView);
        advertisementRenderer.setAdvertisementView(articleViewFactory.getAdvertisementView());

        headerViewRenderer.setRootContainer(this);
        headerViewRenderer.setScrollContainer(articleContainer);
        headerViewRenderer.setNestedScrollView(articleScrollView);
        headerViewRenderer.setViewOrderProvider(viewOrderProvider);
        blockViewRenderer.setNestedScrollView(articleScrollView);
        blockViewRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());
        textToSpeechRenderer.setNestedScrollView(articleScrollView);
        textToSpeechRenderer.setTextToSpeechView(articleViewFactory.getTextToSpeechView());
        socialBarRenderer.setSocialBarTopView(articleViewFactory.getSocialBarTopView());
        socialBarRenderer.setSocialBarBottomView(articleViewFactory.getSocialBarBottomView());
        videoBlocksRenderer.setNestedScrollView(articleScrollView);
        videoBlocksRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());

        tagsViewRenderer.setTagsView(articleViewFactory.getTagsView());
        tagsViewRenderer.setTagViewClickListener(new ArticleContainerListener(this));
        aiInContentViewRenderer.setAiInContentView(articleViewFactory.getAiInContentView());
        commentSectionViewRenderer.setCommentSectionView(articleViewFactory.getCommentFacebookSectionView());
        // The related and recommended views are kept in fields as well as handed to their
        // renderers, so destroy can release the related view directly.
        relatedSectionView = articleViewFactory.getRelatedSectionView();
        relatedSectionViewRenderer.setRelatedSectionView(relatedSectionView);
        relatedSectionViewRenderer.setNestedScrollView(articleScrollView);
        recommendedSectionView = articleViewFactory.getRecommendedSectionView();
        recommendedSectionViewRenderer.setRecommendedSectionView(recommendedSectionView);
        customSectionViewsFactory.setCustomSectionViews(articleViewFactory.getCustomSectionViews());

        // Created after the scroll view is looked up and reports back through onScrollStopped,
        // since this class implements its listener.
        stopScrollingDetector = new StopScrollingDetector(articleScrollView, this);

        Optional.ofNullable(articleScrollView).ifPresent(new ArticleContainerConsumer(this, 0));
        Optional.ofNullable(articleViewFactory.getExtraButtonView()).ifPresent(new ArticleContainerConsumer(
                this, 1));
        Stream.ofNullable(articleViewFactory.getCustomSectionViews()).forEach(new ArticleContainerConsumer(
                this, 2));
    }

    private void notifyCustomSectionClicked(final String identifier) {
        if (articleCallback != null) {
            articleCallback.onCustomSectionClicked(identifier);
        }
    }

    private void notifyButtonClicked(final View view) {
        // Dispatches to the callback only when one is set; the clicked view itself is not passed
        // on.
        Optional.ofNullable(articleCallback).ifPresent(new ViewActionDispatcher(7));
    }

    /**
     * Nothing happens unless both the callback and the inner container exist, so renderers miss
     * scroll updates before a callback is set or after destroy. The callback gets scrollY with the
     * current maximum range, for example 1600 of 3200, and then three renderers get scrollY alone;
     * scrollX and the old positions are ignored.
     */
    private void handleScrollChanged(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY, final int oldScrollX,
                                     final int oldScrollY) {
        if (articleCallback != null && articleContainer != null) {
            articleCallback.onVerticalScrollChanged(scrollY, getMaximumScrollRange());

            relatedSectionViewRenderer.onVerticalScrollChanged(scrollY);
            blockViewRenderer.onVerticalScrollChanged(scrollY);
            advertisementRenderer.onVerticalScrollChanged(scrollY);
        }
    }

    private void notifyTagClicked(final Tag tag) {
        if (articleCallback != null) {
            articleCallback.onTagClicked(tag);
        }
    }

    private static void renderTitleView(final ArticleModel articleModel,
                                        final SectionView sectionView) {
        sectionView.render(articleModel.getTitle());
    }

    private static void renderCategoryView(final ArticleModel articleModel,
                                           final CategoryView categoryView) {
        categoryView.render(articleModel.getCategory());
    }

    /**
     * Each call sets a new meta renderer from the factory on the view before rendering the model's
     * meta data, so the view never renders with a renderer left over from a previous call.
     */
    private void renderMetaView(final ArticleModel articleModel, final MetaView metaView) {
        metaView.setMetaRenderer(metaRendererFactory.createMetaRenderer());
        metaView.render(articleModel.getMeta());
    }

    private static void renderAuthorView(final ArticleModel articleModel,
                                         final AuthorView authorView) {
        authorView.render(articleModel);
    }

    private static void renderCopyrightView(final ArticleModel articleModel,
                                            final CopyrightView copyrightView) {
        copyrightView.render(articleModel);
    }

    private static void restoreSectionState(final Bundle bundle, final SectionView sectionView) {
        sectionView.restoreState(bundle);
    }

    private static void saveSectionState(final Bundle bundle, final SectionView sectionView) {
        sectionView.saveState(bundle);
    }

    private static void applyTextSizeFactor(final int textSizeFactor,
                                            final SectionView sectionView) {
        sectionView.setTextSizeFactor(textSizeFactor);
    }

    private static void applyInjections(final ArticleComponent articleComponent,
                                        final SectionView sectionView) {
        sectionView.updateInjections(articleComponent);
    }

    // Entry points used by the listener and consumer classes to reach the private handlers above
    public static void forwardInitializeScrollListener(final ArticleContainer container,
                                                       final ArticleScrollView view) {
        container.initializeScrollListener(view);
    }

    public static void forwardScrollChanged(final ArticleContainer container, final NestedScrollView view,
                                            final int scrollX, final int scrollY, final int oldScrollX,
                                            final int oldScrollY) {
        container.handleScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static void forwardRenderCopyright(final ArticleModel articleModel, final CopyrightView view) {
        renderCopyrightView(articleModel, view);
    }

    public static void forwardRenderMeta(final ArticleContainer container, final ArticleModel articleModel,
                                         final MetaView view) {
        container.renderMetaView(articleModel, view);
    }

    public static void forwardRenderTitle(final ArticleModel articleModel, final SectionView view) {
        renderTitleView(articleModel, view);
    }

    public static void forwardRenderAuthor(final ArticleModel articleModel, final AuthorView view) {
        renderAuthorView(articleModel, view);
    }

    public static void forwardUpdateInjections(final ArticleComponent articleComponent, final SectionView view) {
        applyInjections(articleComponent, view);
    }

    public static void forwardTagClicked(final ArticleContainer container, final Tag tag) {
        container.notifyTagClicked(tag);
    }

    public static void forwardCustomSectionClicked(final ArticleContainer container, final String identifier) {
        container.notifyCustomSectionClicked(identifier);
    }

    public static void forwardInitializeCustomViewOnClickListener(final ArticleContainer container,
                                                                  final CustomSectionView view) {
        container.initializeCustomViewOnClickListener(view);
    }

    public static void forwardInitializeOnClickListener(final ArticleContainer container,
                                                        final ExtraButtonView view) {
        container.initializeOnClickListener(view);
    }

    public static void forwardRenderCategory(final ArticleModel articleModel, final CategoryView view) {
        renderCategoryView(articleModel, view);
    }

    public static void forwardButtonClicked(final ArticleContainer container, final View view) {
        container.notifyButtonClicked(view);
    }

    public static void forwardRestoreState(final Bundle bundle, final SectionView view) {
        restoreSectionState(bundle, view);
    }

    public static void forwardSaveState(final Bundle bundle, final SectionView view) {
        saveSectionState(bundle, view);
    }

    public static void forwardTextSizeFactor(final int textSizeFactor, final SectionView view) {
        applyTextSizeFactor(textSizeFactor, view);
    }

    @Override
    public void destroy() {
        if (articleScrollView != null) {
            articleScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                    null);
            articleScrollView = null;
        }
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.destroy();
            videoBlocksRenderer = null;
        }
        Stream.of(sections).forEach(new ViewActionDispatcher(9));
        sections.clear();
        if (sponsoringBannerRenderer != null) {
            sponsoringBannerRenderer.destroy();
            sponsoringBannerRenderer = null;
        }
        if (stopScrollingDetector != null) {
            stopScrollingDetector.release();
            stopScrollingDetector = null;
        }
        if (relatedSectionView != null) {
            relatedSectionView.destroy();
            relatedSectionView = null;
        }
        nestedScrollView = null;
        articleCallback = null;
        articleScrollView = null;
        articleContainer = null;
    }

    /**
     * Stops every body video player and the header player when the header is a video, without
     * releasing the rest of the article.
     */
    public void destroyAllPlayers() {
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.destroyAllPlayers();
        }
        if (headerViewRenderer != null) {
            headerViewRenderer.destroyIfVideoHeader();
        }
    }

    /**
     * The header block, when present, goes first and the body blocks follow in their own order,
     * and the combined list is then filtered by a MapperDispatcher. The outer list is never null
     * here, so Stream.ofNullable always streams its elements.
     */
    public List<BlockModel> getAllArticleImages() {
        final ArrayList<BlockModel> blockModels = new ArrayList<>();
        if (headerViewRenderer.getHeaderBlockModel() != null) {
            blockModels.add(headerViewRenderer.getHeaderBlockModel());
        }
        blockModels.addAll(blockViewRenderer.getBlockModels());

        return Stream.ofNullable(blockModels).filter(new MapperDispatcher(1))
                .toList();
    }

    /**
     * Returns 0 after destroy or when no scroll view was found, so callers get a valid offset
     * either way.
     */
    public int getArticleScrollY() {
        return articleScrollView != null ? articleScrollView.getScrollY() : 0;
    }

    /**
     * Measures the first child of the scroll view, which holds the whole article, and falls back
     * to the scroll view's own height when it has no children. For example, with content 5000 tall
     * inside a 1800 viewport it returns 5000.
     */
    public int getContentHeight() {
        if (nestedScrollView.getChildCount() > 0) {
            final View childAt = nestedScrollView.getChildAt(0);
            return (childAt != null ? childAt : nestedScrollView).getHeight();
        } else {
            return nestedScrollView.getHeight();
        }
    }

    /**
     * Measures width the same way as getContentHeight: the first child's width, or the scroll
     * view's width when it has no children.
     */
    public int getContentWidth() {
        if (nestedScrollView.getChildCount() > 0) {
            final View childAt = nestedScrollView.getChildAt(0);
            return (childAt != null ? childAt : nestedScrollView).getWidth();
        } else {
            return nestedScrollView.getWidth();
        }
    }

    /**
     * Returns how far the content can scroll: for an inner container 5000 tall in a viewport 1800
     * tall this gives 3200. It is 0 when either view is missing, and it can be negative when the
     * content is shorter than the viewport.
     */
    public int getMaximumScrollRange() {
        return articleContainer != null && nestedScrollView != null ?
                articleContainer.getHeight() - nestedScrollView.getHeight() :
                0;
    }

    /**
     * Exposes the text-to-speech renderer through its button interface, so callers reach only the
     * button behaviour.
     */
    public TextToSpeechButton getTextToSpeechButton() {
        return textToSpeechRenderer;
    }

    public void hidePaymentBlock() {
        if (blockViewRenderer != null) {
            blockViewRenderer.hidePaymentBlock();
        }
    }

    public void loadUrlToPaymentBlockView(@NonNull final String url,
                                          final Map<String, String> additionHeaders) {
        if (blockViewRenderer != null) {
            blockViewRenderer.loadUrlToPaymentBlockView(url, additionHeaders);
        }
    }

    public void onDetailSwiped() {
        if (blockViewRenderer != null) {
            blockViewRenderer.onDetailSwiped();
        }
    }

    /**
     * Called by the StopScrollingDetector; each renderer is checked because destroy may already
     * have cleared it.
     */
    @Override
    public void onScrollStopped() {
        if (blockViewRenderer != null) {
            blockViewRenderer.onScrollStopped();
        }
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.onScrollStopped();
        }
        if (textToSpeechRenderer != null) {
            textToSpeechRenderer.onScrollStopped();
        }
    }

    @Override
    public void pause() {
        Stream.of(sections).forEach(new ViewActionDispatcher(8));
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.pause();
        }
    }

    public void pauseAllPlayers() {
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.pauseAllPlayers();
        }
        if (headerViewRenderer != null) {
            headerViewRenderer.pauseIfVideoHeader();
        }
    }

    /**
     * Reloads the on-view ad blocks in the body and switches the advertisement renderer to
     * paid-content mode.
     */
    public void reloadOnViewAdBlocks() {
        if (blockViewRenderer != null) {
            blockViewRenderer.reloadOnViewAdBlocks();
        }
        if (advertisementRenderer != null) {
            advertisementRenderer.showPaidContent();
        }
    }

    @Override
    public void restoreState(@Nullable final Bundle bundle) {
        Stream.of(sections).forEach(new BundleConsumer(bundle, 1));
        if (articleScrollView != null) {
            articleScrollView.restorePosition(bundle);
        }
    }

    @Override
    public void resume() {
        Stream.of(sections).forEach(new ViewActionDispatcher(10));
        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.resume();
        }
    }

    @Override
    public void saveState(@NonNull final Bundle bundle) {
        Stream.of(sections).forEach(new BundleConsumer(bundle, 2));
        if (articleScrollView != null) {
            articleScrollView.savePosition(bundle);
        }
    }

    public void scrollToTop() {
        if (articleScrollView != null) {
            articleScrollView.scrollTo(0, 0);
        }
    }

    /**
     * Passing null stops all forwarding of clicks, tags and scroll changes.
     */
    public void setOnArticleCallbackListener(final ArticleCallback articleCallback) {
        this.articleCallback = articleCallback;
    }

    @Override
    public void setTextSizeFactor(
            @IntRange(from = -3, to = 3) final int textSizeFactor) {
        Stream.of(sections).forEach(new ViewCallbackAdapter(textSizeFactor, 1));
    }

    @Override
    public void showPaidContent() {
        Stream.of(sections).withoutNulls().forEach(new ViewActionDispatcher(11));
        reloadOnViewAdBlocks();
    }

    @Override
    public void updateInjections(@NonNull final ArticleComponent articleComponent) {
        Stream.of(sections).withoutNulls().forEach(
                new pl.lordator.android.lib.article.presentation.view.component.ArticleComponentConsumer(
                        articleComponent, 0));
    }
}
