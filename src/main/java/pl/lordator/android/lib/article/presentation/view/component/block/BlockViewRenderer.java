/*
 * Turns an article's block list into views inside a container and renders them one at a time.
 * render() creates views for blocks up to the paywall, or for every block when content is not
 * payable, and showPaidContent() later creates the rest. renderNextBlock() walks blockViews using
 * actualBlockNumber as a cursor: the first block renders at once, and each later one is posted to
 * its own view and triggers the next after rendering. pause() halts this chain and resume()
 * continues it. setBlocksContainer and restoreState must be called before render for views to be
 * attached and restored.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.toolkit.basic.L;

public class BlockViewRenderer implements SectionView<ArticleModel>, StopScrollingDetector.OnScrollStoppedListener {

    /**
     * Cursor value at which renderNextBlock renders synchronously instead of posting.
     */
    private static final int FIRST_BLOCK = 0;
    /**
     * Read once at construction, so later changes to the configuration do not affect the paywall
     * for this renderer.
     */
    private final boolean isContentPayable;
    @NonNull
    private final BlockViewFactory blockViewFactory;
    @NonNull
    private final List<BlockModel> blockModels = new ArrayList<>();
    @NonNull
    private final List<BlockView<? extends BlockModel>> blockViews = new ArrayList<>();
    /**
     * Set by field injection after construction and again by updateInjections; the constructor
     * uses its own parameter instead.
     */
    @Inject
    @NonNull
    ArticleConfiguration articleConfiguration;
    /**
     * Set when a type 23 block gets a view; stays null for articles without one, which
     * hidePaymentBlock and loadUrlToPaymentBlockView check.
     */
    private PaymentBlockView paymentBlockView;
    /**
     * Index in blockViews of the next view to render; it is advanced before that view renders.
     */
    private int actualBlockNumber;
    @Nullable
    private ViewGroup blocksContainer;
    @Nullable
    private Bundle savedInstanceState;
    @Nullable
    private List<BlockModel> blocks;
    /**
     * True once paid content was shown, so a payment view created afterwards starts hidden.
     */
    private boolean contentShow;
    /**
     * Starts false, so after render only the first block is drawn until resume sets this.
     */
    private boolean isVisible;
    /**
     * Subset of blockViews that receive vertical scroll amounts.
     */
    private List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();


    @Inject
    public BlockViewRenderer(@NonNull ArticleConfiguration articleConfiguration,
                             @NonNull BlockViewFactory blockViewFactory) {
        this.isContentPayable = articleConfiguration.isContentPayable();
        this.blockViewFactory = blockViewFactory;
    }

    @Override
    public void render(@NonNull ArticleModel model) {
        // Reset on each render, so a payment view created now is visible.
        contentShow = false;
        this.blocks = model.getBlocks();
        // Flags ad models before any view is built from them; Stream.ofNullable makes a null block
        // list a no-op here.
        Stream.ofNullable(blocks).forEach(block -> applyAdvertisementFlags(model, block));

        if (blocks != null) {
            initializeBlocks(blocks, isContentPayable, model.getPaywallPosition());
            renderNextBlock();
        }
    }

    /**
     * Copies the logged and paid-content flags from the article's advertisement settings into each
     * AdvertisementModel; other block types are left untouched.
     */
    static void applyAdvertisementFlags(ArticleModel model, BlockModel block) {
        if (block instanceof AdvertisementModel) {
            BaseAdvertisementModel blockAd = (AdvertisementModel) block;
            blockAd.setLogged(model.getAdvertisement().isLogged());
            blockAd.setPaidContent(model.getAdvertisement().isPaidContent());
        }
    }

    private boolean canRender() {
        // Example: after render() while isVisible is false, block 0 is drawn, the cursor becomes
        // 1, and the chain stops until resume() sets isVisible and calls renderNextBlock again.
        return actualBlockNumber == 0 ? true : isVisible;
    }

    private boolean hasNextBlock() {
        return actualBlockNumber < blockViews.size();
    }

    private void initContextFrame(@NonNull GroupBlockModel model, @NonNull GroupBlockView blockView) {
        blockView.init(model, blockViewFactory);
    }

    /**
     * Keeps blockModels and blockViews index-aligned, adds the view to the container, then
     * restores state; a null block, a missing container or a null view from the factory changes
     * nothing.
     */
    private void initializeBlock(@Nullable BlockModel block) {
        if (blocksContainer != null && block != null) {
            BlockView blockView = blockViewFactory.create(block, blocksContainer);

            if (blockView != null) {
                // 23: payment block, 20: group block
                if (block.getType() == 23) {
                    // Kept for later hide and URL-load calls; its starting visibility depends on
                    // whether paid content was already shown.
                    paymentBlockView = (PaymentBlockView) blockView.getView();
                    paymentBlockView.setVisibility(contentShow ? View.GONE : View.VISIBLE);
                } else if (block.getType() == 20) {
                    if (blockView instanceof GroupBlockView) {
                        // A group view receives its model and the factory through init before it
                        // is added to the container.
                        initContextFrame((GroupBlockModel) block, (GroupBlockView) blockView);
                    }
                }
                blockModels.add(block);
                blockViews.add(blockView);
                blocksContainer.addView(blockView.getView());
                // Runs after addView; a null bundle is passed through when no state was restored.
                blockView.restoreState(savedInstanceState);

                if (blockView instanceof VerticalScrollListener) {
                    L.Printer printer = L.flow("IMAGE_FLOW");
                    blockView.getView().getId();
                    blockListeningScroll.add((VerticalScrollListener) blockView);
                }
            }
        }
    }

    /**
     * Each handled block is replaced by null in blockList, so a later call skips it. Example: with
     * five blocks, paywall position 2 and payable content, render creates indices 0 to 2 and nulls
     * them; showPaidContent then passes false, skips the null entries and adds only indices 3 and
     * 4, after the earlier views.
     */
    private void initializeBlocks(@NonNull List<BlockModel> blockList, boolean isContentPayable, int paywallPosition) {
        blockViewFactory.initialize();
        int blockNumber = 0;
        for (BlockModel block : blockList) {
            // The comparison is inclusive, so the block at paywallPosition itself is created.
            if ((!isContentPayable) || blockNumber <= paywallPosition) {
                initializeBlock(block);
                blockList.set(blockNumber, null);
            }
            blockNumber++;
        }
    }

    private void postRenderBlock(@NonNull BlockView blockView) {
        // Deferring through the view's post lets the UI thread handle other work between blocks.
        blockView.getView().post(() -> renderBlock(blockView));
    }

    /**
     * Each render leads to the next, so the chain ends only when canRender or hasNextBlock fails.
     */
    private void renderBlock(@NonNull BlockView blockView) {
        blockView.render();
        renderNextBlock();
    }

    private void renderNextBlock() {
        if (canRender() && hasNextBlock()) {
            // The cursor moves before rendering, so the nested renderNextBlock call inside
            // renderBlock picks the following view.
            BlockView blockView = blockViews.get(actualBlockNumber);
            if (actualBlockNumber == FIRST_BLOCK) {
                actualBlockNumber++;
                renderBlock(blockView);
            } else {
                actualBlockNumber++;
                postRenderBlock(blockView);
            }
        }
    }


    @Override
    public void destroy() {
        for (SectionView sectionView : blockViews) {
            sectionView.destroy();
        }

        blockViews.clear();
        blockModels.clear();
        blockListeningScroll.clear();
        // A later render without a new restoreState call therefore restores nothing.
        savedInstanceState = null;
        blocksContainer = null;
    }

    @NonNull
    public List<BlockModel> getBlockModels() {
        return blockModels;
    }

    public void hidePaymentBlock() {
        if (paymentBlockView != null) {
            paymentBlockView.setVisibility(View.GONE);
        }
    }

    /**
     * Renders a fresh PaymentBlockModel carrying only the URL and any headers; nothing happens if
     * no payment view was created.
     */
    public void loadUrlToPaymentBlockView(@NonNull String url, Map<String, String> headers) {
        if (paymentBlockView != null) {
            PaymentBlockModel.Builder builder = PaymentBlockModel.builder().paymentUrl(url);
            if (headers != null) {
                builder.templateHeaders(headers);
            }
            paymentBlockView.render(builder.build());
        }
    }

    public void onDetailSwiped() {
        for (BlockView<? extends BlockModel> blockView : blockViews) {
            blockView.onDetailSwiped();
        }
    }

    @Override
    public void onScrollStopped() {
        for (BlockView<? extends BlockModel> blockView : blockViews) {
            blockView.onVerticalScrollStopped();
        }
    }

    public void onVerticalScrollChanged(int scrollAmountY) {
        for (VerticalScrollListener listener : blockListeningScroll) {
            listener.onVerticalScrollChanged(scrollAmountY);
        }
    }

    @Override
    public void pause() {
        // A render already posted still runs, but its follow-up call to canRender then stops the
        // chain.
        isVisible = false;
        for (SectionView sectionView : blockViews) {
            sectionView.pause();
        }
    }

    public void reloadOnViewAdBlocks() {
        for (BlockView<? extends BlockModel> blockView : blockViews) {
            if (blockView instanceof AdvertisementBlockView) {
                ((AdvertisementBlockView) blockView).reload();
            }
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // Only stored; it takes effect when views are created by a later render or showPaidContent
        // call.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void resume() {
        isVisible = true;
        // Continues the chain where pause stopped it, before the existing views are resumed.
        renderNextBlock();
        for (SectionView sectionView : blockViews) {
            sectionView.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        for (SectionView sectionView : blockViews) {
            sectionView.saveState(outState);
        }
    }

    public void setBlocksContainer(@Nullable ViewGroup blocksContainer) {
        this.blocksContainer = blocksContainer;
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        blockViewFactory.setNestedScrollView(nestedScrollView);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3,
            to = 3) int fontSize) {
        for (SectionView sectionView : blockViews) {
            sectionView.setTextSizeFactor(fontSize);
        }
    }

    @Override
    public void showPaidContent() {
        // Set first, so a payment view created afterwards starts hidden.
        contentShow = true;
        if (paymentBlockView != null) {
            paymentBlockView.setVisibility(View.GONE);
        }
        if (blocks != null) {
            // Passing false disables the paywall check; blocks already created are null in the
            // list and are skipped.
            initializeBlocks(blocks, false, 0);
            // Picks up the cursor at the first new view if the earlier chain ran out, still
            // subject to canRender.
            renderNextBlock();
        }
    }

    @Override
    public void updateInjections(@NonNull ArticleComponent component) {
        component.inject(blockViewFactory);
        component.inject(this);
        // Ad views that already exist are given the advertisement configuration that was injected
        // into this renderer just above.
        ArticleConfiguration.Advertisement config = articleConfiguration.getAdvertisement();
        for (BlockView<? extends BlockModel> blockView : blockViews) {
            if (blockView instanceof AdvertisementBlockView) {
                ((AdvertisementBlockView) blockView).setAdvertisementConfiguration(config);
            }
        }
    }
}
