/*
 * Contract for article block views: the host stores a model with setBlockModel, then calls
 * render() and the lifecycle hooks, and reads getView() to place the block.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public interface BlockView<M extends BlockModel> extends SectionView<M> {

    default void onDetailSwiped() {

    }

    default void onVerticalScrollStopped() {
    }

    /**
     * Renders the stored model and does nothing if none has been set yet.
     */
    default void render() {
        M blockModel = getBlockModel();
        if (blockModel != null) {
            render(blockModel);
        }
    }

    void setBlockModel(M blockModel);

    M getBlockModel();

    View getView();
}
