/*
 * Hosts a group of child blocks inside the context_group_body layout and passes work on to them.
 * init must run first. It asks the BlockViewFactory for a view for each non-null child model,
 * zeroes that view's side margins, adds it to the layout and records it in a map keyed by the
 * model. render then attaches promo click handling and renders each mapped child, while pause,
 * resume and destroy are forwarded to every mapped child. Children of type 10 also receive
 * vertical scroll offsets and get this group as their parent for position lookups.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.PromotionCallback;

public class GroupBlockView extends LinearLayout implements BlockView<GroupBlockModel>, VerticalScrollListener, ParentView {

    /**
     * A static helper so the scroll-forwarding lambda can hand the offset to one listener.
     */
    public static void notifyListener(int verticalOffset, VerticalScrollListener view) {
        view.onVerticalScrollChanged(verticalOffset);
    }

    @Setter
    private PromotionCallback promotionCallback;
    @Getter
    @Setter
    private GroupBlockModel blockModel;
    /**
     * Keyed by the child model through its equals and hashCode. If two models are equal, only the
     * later view stays in the map, although both views remain in the layout.
     */
    private Map<BlockModel, BlockView> blockViewMap = new HashMap<>();
    /**
     * Filled only by addListeners. onVerticalScrollChanged walks it in insertion order.
     */
    private List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();

    public GroupBlockView(Context context) {
        this(context, null);
    }

    public GroupBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void addBlockModelView(@NonNull BlockViewFactory blockViewFactory, @NonNull BlockModel model, @NonNull LinearLayout linearLayout, @Nullable String groupType) {
        // A null result from the factory means the model gets no view. Nothing is added to the
        // layout, the map or the scroll list, and render later skips that model.
        BlockView blockView = blockViewFactory.create(model, linearLayout, true, groupType);
        if (blockView != null) {
            clearMarginLayoutParams(blockView.getView());
            addListeners(model, blockView);
            blockViewMap.put(model, blockView);
            linearLayout.addView(blockView.getView());
        }
    }


    private void addGroupedBlockView(BlockViewFactory blockViewFactory, LinearLayout linearLayout, GroupBlockModel model, BlockModel blockModel) {
        addBlockModelView(blockViewFactory, blockModel, linearLayout, model.getGroupType());
    }

    public void clearMarginLayoutParams(View view) {
        MarginLayoutParams layoutParams;

        if (view.getLayoutParams() != null) {
            // Only the left and right margins are reset, so the child spans the group's width but
            // keeps its top and bottom spacing. The cast expects the child's existing layout
            // params to be margin layout params.
            layoutParams = (MarginLayoutParams) view.getLayoutParams();

            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        }
    }

    @Override
    public void destroy() {
        // ofNullable tolerates a map that is already null. After this call the map is null, and
        // pause and resume become no-ops through the same ofNullable guard.
        Stream.ofNullable(blockViewMap).forEach(stringDescriptionEntry -> stringDescriptionEntry.getValue().destroy());
        blockViewMap.clear();
        blockViewMap = null;
    }

    @Override
    public int getParentTop() {
        return getTop();
    }

    @Override
    public int getParentWidth() {
        return getWidth();
    }

    @Override
    public View getView() {
        return this;
    }

    public void init(@NonNull GroupBlockModel blockModel, @NonNull BlockViewFactory blockViewFactory) {
        LinearLayout linearLayout = findViewById(R.id.context_group_body);
        Stream.of(blockModel.getBlockModelList()).withoutNulls().forEach(groupedBlock -> addGroupedBlockView(blockViewFactory, linearLayout, blockModel, groupedBlock));
    }

    private void addListeners(@NonNull BlockModel blockModel, @NonNull BlockView blockView) {
        // For a type 10 model, the factory's view is cast to ImageBlockView, given this group as
        // its parent and added to the scroll listeners.
        if (blockModel.getType() == 10) {
            ImageBlockView imageBlockView = (ImageBlockView) blockView;
            imageBlockView.setParentViewPosition(this);
            blockListeningScroll.add(imageBlockView);
        }
    }

    @Override
    public void onVerticalScrollChanged(int verticalOffset) {
        // The offset is passed unchanged to each registered child. Those children can read this
        // group's top and width through getParentTop and getParentWidth.
        Stream.of(blockListeningScroll).forEach(stringDescriptionEntry -> notifyListener(verticalOffset, stringDescriptionEntry));
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void pause() {
        Stream.ofNullable(blockViewMap).forEach(blockViewEntry -> blockViewEntry.getValue().pause());
    }

    /**
     * Click listeners are attached before children render. Nulls are skipped here, and so are
     * models that got no view during init.
     */
    @Override
    public void render(@NonNull GroupBlockModel model) {
        setOnClickListener(model);
        Stream.of(model.getBlockModelList()).withoutNulls().forEach((blockModel) ->
        {
            BlockView blockView = blockViewMap.get(blockModel);
            if (blockView != null) {
                blockView.render(blockModel);
            }
        });
    }

    @Override
    public void resume() {
        Stream.ofNullable(blockViewMap).forEach(blockViewEntry -> blockViewEntry.getValue().resume());
    }

    @Override
    public void restoreState(@Nullable Bundle outState) {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    /**
     * Only promo groups with a URL become clickable. Every child gets the same listener. Null
     * entries and children without a view are skipped.
     */
    public void setOnClickListener(@NonNull GroupBlockModel model) {
        if ("promo".equalsIgnoreCase(model.getGroupType()) && model.getUrl() != null) {
            Stream.of(model.getBlockModelList())
                    .withoutNulls()
                    .filter(baseTextModel -> blockViewMap.containsKey(baseTextModel))
                    .forEach(baseTextModel -> blockViewMap.get((BlockModel) baseTextModel)
                            .getView().setOnClickListener(v -> onPromotionClick(model, v)));
        }
    }

    static void renderBlockView(GroupBlockView view, BlockModel blockModel) {
        // Looks up the child by its model and renders it. The model must have a view mapped during
        // init.
        view.blockViewMap.get(blockModel).render(blockModel);
    }

    public static void bindBlockClickListener(GroupBlockView view, GroupBlockModel model, BlockModel blockModel) {
        // Attaches the same promotion click used by setOnClickListener to the single child mapped
        // to blockModel.
        view.blockViewMap.get(blockModel).getView().setOnClickListener(v -> view.onPromotionClick(model, v));
    }

    private void onPromotionClick(GroupBlockModel model, View view) {
        // Every click reports the group's URL. The clicked child view is ignored.
        promotionCallback.onPromotionGroupClicked(model.getUrl());
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int level) {
    }

}
