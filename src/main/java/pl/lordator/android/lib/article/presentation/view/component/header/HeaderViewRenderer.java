/*
 * Places one header view into the article layout and forwards lifecycle and state calls to it. The
 * containers and the optional view order must be set before render. render finds the header's
 * index from the view order, then picks the root or scroll container. It then asks the factory for
 * a view matching the block type and swaps out any previous header. Later pause, resume, save,
 * restore and text-size calls reach only the current header and do nothing when none has been
 * created.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import lombok.Getter;

import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public class HeaderViewRenderer implements SectionView<BlockModel> {

    /**
     * Index used when no view order is set, or when it has no header entry; with it, block type 8
     * goes to the root container.
     */
    private static final int DEFAULT_HEADER_POSITION = 0;

    @NonNull
    private final HeaderViewFactory headerViewFactory;

    @Getter
    @Nullable
    private BlockModel headerBlockModel;

    @Getter
    @Nullable
    private ViewOrderProvider viewOrderProvider;

    @Nullable
    private HeaderView headerView;

    @Nullable
    private ViewGroup scrollContainer;

    @Nullable
    private ViewGroup rootContainer;


    @Override
    public void render(@Nullable final BlockModel viewModel) {
        if (null != viewModel) {
            // The index is computed before the container, because a nonzero index always sends the
            // header to the scroll container.
            final int position = getHeaderPosition();
            @Nullable final ViewGroup parent = getContainer(viewModel.getType(), position);
            if (null != parent) {
                // If the factory returns null for this type, the old header stays in place and
                // headerBlockModel is not updated.
                @Nullable final HeaderView newHeaderView = headerViewFactory.create(viewModel.getType());
                if (null != newHeaderView) {
                    // The old header is destroyed and detached before the new one is inserted, so
                    // one container never holds two headers.
                    if (null != headerView) {
                        headerView.destroy();
                        if (headerView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) headerView.getParent()).removeView(headerView);
                        }
                    }
                    headerView = newHeaderView;
                    // ViewGroup.addView throws IndexOutOfBoundsException when position exceeds the
                    // parent's child count, so the container must already hold that many children.
                    parent.addView(headerView, position);
                    headerView.render(viewModel);
                    // Recorded only after a successful render, so the getter reports the model
                    // that is actually shown.
                    headerBlockModel = viewModel;
                }
            }
        }
    }

    @Inject
    public HeaderViewRenderer(@NonNull final HeaderViewFactory headerViewFactory) {
        this.headerViewFactory = headerViewFactory;
    }

    @Nullable
    private ViewGroup getContainer(final int blockType, final int headerPosition) {
        // Example: a view order whose header entry sits at index 2 sends every block type,
        // including 8, into the scroll container.
        if (DEFAULT_HEADER_POSITION != headerPosition) {
            return scrollContainer;
        }

        if (8 == blockType) {
            return rootContainer;
        } else {
            return scrollContainer;
        }
    }

    @Override
    public void destroy() {
        if (null != headerView) {
            headerView.destroy();
            headerView = null;
        }

        // Dropping the containers makes render a no-op until setRootContainer or
        // setScrollContainer is called again; the view order and last model are kept.
        rootContainer = null;
        scrollContainer = null;
    }

    public void destroyIfVideoHeader() {
        // Only the video header has its player released here; image and gallery headers are left
        // untouched.
        if ((null != headerView) && (headerView instanceof MvpHeaderView)) {
            ((MvpHeaderView) headerView).destroy();
        }
    }

    /**
     * Returns the index of the first entry whose key is 16. Example: keys [4, 16, 7] give 1, and
     * keys with no 16 give 0.
     */
    private int getHeaderPosition() {
        if (null == viewOrderProvider) {
            return DEFAULT_HEADER_POSITION;
        }

        int i = 0;
        for (final Pair<Integer, String> entry : viewOrderProvider) {
            // entry.first is an Integer unboxed here, so an entry with a null key throws
            // NullPointerException.
            if (16 == entry.first) {
                return i;
            }
            i++;
        }

        return DEFAULT_HEADER_POSITION;
    }

    @Override
    public void pause() {
        if (null != headerView) {
            headerView.pause();
        }
    }

    public void pauseIfVideoHeader() {
        // Pauses only the video header, leaving other header types running.
        if ((null != headerView) && (headerView instanceof MvpHeaderView)) {
            ((MvpHeaderView) headerView).pause();
        }
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstanceState) {
        if (null != headerView) {
            headerView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void resume() {
        if (null != headerView) {
            headerView.resume();
        }
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        if (null != headerView) {
            headerView.saveState(outState);
        }
    }

    public void setNestedScrollView(@NonNull final ArticleScrollView articleScrollView) {
        headerViewFactory.setNestedScrollView(articleScrollView);
    }

    public void setRootContainer(@NonNull final ViewGroup rootContainer) {
        this.rootContainer = rootContainer;
    }

    public void setScrollContainer(@Nullable final ViewGroup scrollContainer) {
        this.scrollContainer = scrollContainer;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int textSizeFactor) {
        if (null != headerView) {
            headerView.setTextSizeFactor(textSizeFactor);
        }
    }

    public void setViewOrderProvider(@Nullable final ViewOrderProvider viewOrderProvider) {
        this.viewOrderProvider = viewOrderProvider;
    }
}
