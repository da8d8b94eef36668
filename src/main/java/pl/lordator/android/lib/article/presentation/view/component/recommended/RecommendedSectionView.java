/*
 * Shows a vertical list of recommended articles. A header inflated once in the constructor stays
 * as child 0, and each render rebuilds one RecommendedItemView per model beneath it. addedItems
 * mirrors what is currently shown, so an identical list skips the rebuild.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedSectionView extends LinearLayout {
    private List<RelatedModel> addedItems = new ArrayList<>();
    @Nullable
    private RelatedCallback relatedCallback;

    public RecommendedSectionView(Context context) {
        this(context, null);
    }

    public RecommendedSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.view_recommended, this);
    }

    public void render(@NonNull List<RelatedModel> itemRelated) {
        // List.equals compares element by element, so a new list holding equal models in the same
        // order changes nothing.
        if (addedItems.equals(itemRelated)) {
            return;
        }
        addedItems.clear();
        if (getChildCount() > 1) { // keep the first child, inflated from view_recommended
            removeViewsInLayout(1, getChildCount() - 1);
        }
        for (int i = 0; i < itemRelated.size(); i++) {
            RelatedModel related = itemRelated.get(i);
            // The order matters: callback and position are set, initialize then inflates the
            // normal layout, and render binds the data. For three models the layout ends with four
            // children.
            RecommendedItemView itemView = new RecommendedItemView(getContext());
            itemView.setRelatedCallback(relatedCallback);
            itemView.setPositionInParent(i);
            itemView.initialize(RecommendedItemViewFactory.Type.NORMAL);
            itemView.render(related);
            addView(itemView);
            addedItems.add(related);
        }
    }

    /**
     * Only affects items created by later renders; rows already added keep the callback they were
     * built with.
     */
    public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }
}
