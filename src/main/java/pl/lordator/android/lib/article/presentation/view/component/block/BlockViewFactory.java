/*
 * Builds the view for each article block from its integer type code. createBlocks chooses the view
 * class, ArticleViewProvider supplies the layout, and the block gets callbacks and a sequential
 * view id. The factory keeps state between calls: the first-gallery-header flag and the image
 * counter, both reset by initialize; the id counter, which keeps growing; and one
 * SummaryQuizBlockView shared by all answer blocks. setNestedScrollView should come before image,
 * advertisement and payment blocks are created, since they receive the scroll view when they are
 * built.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dagger.Lazy;

import javax.inject.Inject;

import kotlin.Pair;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.block.table.TableBlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;

public class BlockViewFactory {

    /**
     * With the counter check below, the first image is loaded at once and the second and later
     * ones lazily.
     */
    private static final int MAX_RENDERED_IMAGE_BLOCK_FROM_START = 2;

    /**
     * Ensures that only one gallery header per article, the first one created since initialize,
     * gets the tag.
     */
    private boolean isFirstGalleryHeaderTagged = false;
    @Inject
    @NonNull
    ArticleConfiguration articleConfiguration;
    /**
     * Starts at 0 and only grows; initialize does not reset it, so ids stay unique across articles
     * built by the same factory.
     */
    private int viewId;
    /**
     * Counts image blocks created since the last initialize to decide which of them load lazily.
     */
    private int counterRenderedImageBlock = 0;
    @NonNull
    private final Context context;
    @NonNull
    private final LayoutInflater inflater;
    @NonNull
    private final BlocksCallback blocksCallback;
    @NonNull
    private final VideoBlocksRenderer videoBlocksRenderer;
    @NonNull
    private final Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy;
    @NonNull
    private final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;
    private ArticleViewProvider articleViewProvider;
    @Nullable
    private NestedScrollView nestedScrollView;

    @Nullable
    RecommendedPresenter recommendedPresenter;

    @Nullable
    RelatedCallback relatedCallback;

    /**
     * Created on the first answer block and reused by every later one, so all answers in the
     * article report to one summary.
     */
    private SummaryQuizBlockView summaryQuizBlockView;

    @Inject
    public BlockViewFactory(@NonNull Context context, @NonNull LayoutInflater inflater,
                            @NonNull BlocksCallback blocksCallback,
                            @NonNull VideoBlocksRenderer videoBlocksRenderer,
                            @NonNull Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy,
                            @NonNull Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy,
                            @NonNull ArticleViewProvider articleViewProvider,
                            @Nullable RecommendedPresenter recommendedPresenter,
                            @Nullable RelatedCallback relatedCallback) {
        this.context = context;
        this.inflater = inflater;
        this.blocksCallback = blocksCallback;
        this.videoBlocksRenderer = videoBlocksRenderer;
        this.getYouTubeHtmlUseCaseLazy = getYouTubeHtmlUseCaseLazy;
        this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
        this.articleViewProvider = articleViewProvider;
        this.recommendedPresenter = recommendedPresenter;
        this.relatedCallback = relatedCallback;
    }

    @Nullable
    public BlockView create(@NonNull BlockModel blockModel, @NonNull ViewGroup parent) {
        return create(blockModel, parent, false, null);
    }

    /**
     * isGroup and groupType only affect which layout the provider returns for this type. The model
     * is attached only when a view was produced.
     */
    @Nullable
    public BlockView create(@NonNull BlockModel blockModel, @NonNull ViewGroup parent, boolean isGroup, @Nullable String groupType) {

        @SuppressLint("ResourceType") BlockView blockView = createBlocks(blockModel, parent, articleViewProvider.groupBlocksArticleViewProvider(blockModel.getType(), isGroup, groupType));
        if (blockView != null) {
            blockView.setBlockModel(blockModel);

        }
        return blockView;
    }

    private AdvertisementBlockView createAdvertisementBlockView() {
        AdvertisementBlockView advertisementBlockView = new AdvertisementBlockView(context);
        setupViewId(advertisementBlockView);
        advertisementBlockView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        advertisementBlockView.setNestedScrollView(nestedScrollView);
        return advertisementBlockView;
    }

    /**
     * Each supported type code maps to one view builder. Several codes share the text view class,
     * and codes without a case produce no view.
     */
    @Nullable private BlockView createBlocks(@NonNull BlockModel blockModel, @NonNull ViewGroup parent, @LayoutRes int layoutId) {
        switch (blockModel.getType()) {
            case 10:
                return createImageBlockView(parent, layoutId);
            case 15:
                return initializeEmbededBlockView(new EmbededBlockView(context, getEmbededHtmlUseCaseLazy.get()));
            case 2:
                return createHtmlBlockTextView(HeadingTextBlockView.class, layoutId, parent);
            case 22:
                return createTableBlockView(parent, layoutId);
            case 1:
            case 3:
            case 5:
            case 6:
                return createHtmlBlockTextView(TextBlockView.class, layoutId, parent);
            case 8:
                return createMvpVideoBlockView(parent, layoutId);
            case 19:
                return createGalleryHeaderBlockView();
            case 12:
                return createUnorderedListBlockView(parent, layoutId);
            case 13:
                return createOrderedListBlockView(parent, layoutId);
            case 9:
                return initializeWebBlockView(new YoutubeBlockView(context, getYouTubeHtmlUseCaseLazy.get()));
            case 14:
                return createHtmlBlockTextView(PreformattedBlockView.class, layoutId, parent);
            case 16:
                return initializeWebBlockView(new HtmlBlockView(context));
            case 23:
                return createPaymentBlock();
            case 17:
                return createAdvertisementBlockView();
            case 4:
                return initializeAnswerBlockView();
            case 24:
                return initializeSummaryBlockView();
            case 25:
                return createRecommendedBlock();
            case 27:
                return createDisclaimerBlock();
            case 20:
                return createContextFrameBlockView(blockModel, parent);
            default:
                return null;
        }


    }

    /**
     * For a group model the provider may supply a custom view. A non-null first element is used as
     * is. A null first element with a true second element means no view at all. Otherwise the
     * group type picks the default group layout. Non-group models use the layout chosen for a null
     * group type.
     */
    @Nullable
    private BlockView createContextFrameBlockView(@NonNull BlockModel blockModel, @NonNull ViewGroup parent) {

        String groupType = null;

        if (blockModel instanceof GroupBlockModel) {
            GroupBlockModel groupBlockModel = (GroupBlockModel) blockModel;
            Pair<BlockView<?>, Boolean> newGroupView = articleViewProvider.createCustomBlocksGroupView(context, groupBlockModel, blocksCallback);
            if (newGroupView != null) {
                if (newGroupView.getFirst() != null) {
                    setupViewId(newGroupView.getFirst());
                    return newGroupView.getFirst();
                } else if (newGroupView.getSecond()) {
                    return null;
                }
            }

            groupType = groupBlockModel.getGroupType();

        }

        // The view for a non-custom group is always inflated as a GroupBlockView, so the
        // provider's layout must have that class at its root.
        GroupBlockView groupBlockView = inflate(GroupBlockView.class, articleViewProvider.groupLayoutArticleViewProvider(groupType), parent);
        groupBlockView.setPromotionCallback(blocksCallback);
        setupViewId(groupBlockView);
        return groupBlockView;
    }

    private BlockView createDisclaimerBlock() {
        DisclaimerBlockView disclaimerBlockView = new DisclaimerBlockView(context);
        setupViewId(disclaimerBlockView);
        return disclaimerBlockView;
    }

    @NonNull
    private BlockView createGalleryHeaderBlockView() {
        GalleryHeaderBlockView galleryHeaderBlockView = new GalleryHeaderBlockView(context);
        setupViewId(galleryHeaderBlockView);
        // The tag value matches this block's type code; later headers stay untagged until
        // initialize clears the flag.
        if (!isFirstGalleryHeaderTagged) {
            isFirstGalleryHeaderTagged = true;
            galleryHeaderBlockView.setTag(19);
        }
        return galleryHeaderBlockView;
    }

    /**
     * Inflates the given text view subclass, so the layout root must be of class T or inflate
     * throws.
     */
    @NonNull private <T extends HtmlBlockTextView> BlockView createHtmlBlockTextView(Class<T> tClass, @LayoutRes int layoutId, @NonNull ViewGroup parent) {
        T htmlBlockTextView = inflate(tClass, layoutId, parent);
        htmlBlockTextView.setTextCallback(blocksCallback);
        setupViewId(htmlBlockTextView);
        return htmlBlockTextView;
    }

    private ImageBlockView createImageBlockView(@NonNull ViewGroup parent, int layoutId) {
        ImageBlockView imageBlockView = inflate(ImageBlockView.class, layoutId, parent);
        imageBlockView.setImageCallback(blocksCallback);
        setupViewId(imageBlockView);

        // Example: after initialize, the first image makes the counter 1 and loads at once. The
        // second makes it 2, which reaches the limit, so it and later images load lazily, but only
        // when a scroll view has been set.
        counterRenderedImageBlock++;
        if (counterRenderedImageBlock >= MAX_RENDERED_IMAGE_BLOCK_FROM_START && nestedScrollView != null) {
            imageBlockView.setLazyLoadingImage(true);
            imageBlockView.setNestedScrollView(nestedScrollView);
        }

        return imageBlockView;
    }

    @NonNull private <T extends ListBlockView> BlockView createListBlockView(Class<T> tClass, @LayoutRes int layoutId, @NonNull ViewGroup parent, ListStyle.ListSpanFactory listSpanFactory) {
        T listBlockView = inflate(tClass, layoutId, parent);
        listBlockView.setTextCallback(blocksCallback);
        listBlockView.setListSpanFactory(listSpanFactory);
        setupViewId(listBlockView);
        return listBlockView;
    }

    @NonNull private BlockView createMvpVideoBlockView(@NonNull ViewGroup parent, int layoutId) {
        MvpBlockView mvpBlockView = inflate(MvpBlockView.class, layoutId, parent);
        mvpBlockView.setVideoCallback(blocksCallback);
        mvpBlockView.setupPlayer(context);
        setupViewId(mvpBlockView);
        videoBlocksRenderer.addVideoPlayerView(mvpBlockView);
        return mvpBlockView;
    }

    @NonNull private BlockView createOrderedListBlockView(@NonNull ViewGroup parent, int layoutId) {
        ListStyle.ListSpanFactory listSpanFactory;

        // With no list style configured the span factory is null, and the list view gets null.
        listSpanFactory = articleConfiguration.getListStyle() == null ? null : articleConfiguration.getListStyle().getOrderedListSpanFactory();

        return createListBlockView(OrderedListBlockView.class, layoutId, parent, listSpanFactory);
    }

    @NonNull private BlockView createPaymentBlock() {
        PaymentBlockView paymentBlockView = new PaymentBlockView(context, articleConfiguration.isDarkThemeEnabled());
        paymentBlockView.setPaywallWebViewRouter(blocksCallback);
        paymentBlockView.setNestedScrollView(nestedScrollView);
        setupViewId(paymentBlockView);
        return paymentBlockView;
    }


    @NonNull private BlockView createRecommendedBlock() {
        RecommendedBlockView recommendedBlockView = new RecommendedBlockView(context);
        setupViewId(recommendedBlockView);
        recommendedBlockView.setRecommendedPresenter(recommendedPresenter);
        recommendedBlockView.setRelatedCallback(relatedCallback);
        return recommendedBlockView;
    }

    private BlockView createTableBlockView(@NonNull ViewGroup parent, int layoutId) {
        TableBlockView tableBlockView = inflate(TableBlockView.class, layoutId, parent);
        tableBlockView.setUrlCallback(blocksCallback);
        setupViewId(tableBlockView);
        return tableBlockView;
    }

    @NonNull private BlockView createUnorderedListBlockView(@NonNull ViewGroup parent, int layoutId) {
        ListStyle.ListSpanFactory listSpanFactory = articleConfiguration.getListStyle() == null ? null : articleConfiguration.getListStyle().getUnorderedListSpanFactory();

        return createListBlockView(UnorderedListBlockView.class, layoutId, parent, listSpanFactory);
    }

    /**
     * Inflates without attaching to the parent, so the caller adds the view later. Class.cast
     * throws if the layout root is not of the requested class.
     */
    private <T extends View> T inflate(Class<T> viewClass, @LayoutRes int layoutId, @NonNull ViewGroup parent) {
        return viewClass.cast(inflater.inflate(layoutId, parent, false));
    }

    /**
     * Creates the shared summary view on first use. Each answer view gets that summary as its
     * listener and its own embed use case, both taken from the same Lazy.
     */
    @NonNull
    private BlockView initializeAnswerBlockView() {
        if (summaryQuizBlockView == null) {
            summaryQuizBlockView = new SummaryQuizBlockView(context);
            summaryQuizBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        }
        AnswerBlockView answerBlockView = new AnswerBlockView(context);
        answerBlockView.setSummaryListener(summaryQuizBlockView);
        answerBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        return answerBlockView;
    }

    @NonNull private BlockView initializeEmbededBlockView(WebBlockView webBlockView) {
        // The cast holds because the type-15 case passes in an EmbededBlockView.
        EmbededBlockView embededBlockView = (EmbededBlockView) initializeWebBlockView(webBlockView);
        embededBlockView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        return embededBlockView;
    }

    /**
     * Returns the shared summary view; it is still null until an answer block has been created, so
     * answer blocks must come before the summary block.
     */
    @NonNull private BlockView initializeSummaryBlockView() {
        return summaryQuizBlockView;
    }

    @NonNull private BlockView initializeWebBlockView(WebBlockView webBlockView) {
        webBlockView.setWebCallback(blocksCallback);
        setupViewId(webBlockView);
        return webBlockView;
    }

    /**
     * Post-increment gives 0 to the first view, then 1, 2 and so on.
     */
    private void setupViewId(@NonNull BlockView blockView) {
        blockView.getView().setId(viewId++);
    }

    /**
     * Call before building each article so tagging and lazy image loading start over.
     */
    public void initialize() {
        isFirstGalleryHeaderTagged = false;
        counterRenderedImageBlock = 0;
    }

    /**
     * Only views created after this call receive the scroll view; views already built keep the
     * value they got.
     */
    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }
}
