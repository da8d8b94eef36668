/*
 * Builds one tappable related-article row. initialize inflates either the lifestyle or the normal
 * layout and caches its title, placeholder and optional share icon. render then fills these from a
 * RelatedModel and wires the click listeners. Taps go to the RelatedCallback together with
 * positionInParent, and the owner sets both before rendering. initialize must run before render,
 * because render dereferences title and placeholder.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.util.DraweeHelper;

public class RecommendedItemView extends RelativeLayout {
    @Nullable
    protected RelatedModel related;
    @Nullable
    private RelatedCallback relatedCallback;

    private TextView title;
    private View placeholder;
    private View shareIcon;

    @Setter
    private int positionInParent;

    public RecommendedItemView(Context context) {
        this(context, null);
    }

    public RecommendedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @LayoutRes
    private int getLayout(@RecommendedItemViewFactory.Type int type) {
        // LIFESTYLE picks the lifestyle layout; NORMAL and any other int fall through to the
        // normal layout.
        switch (type) {
            case RecommendedItemViewFactory.Type.LIFESTYLE:
                return R.layout.view_related_lifestyle;
            case RecommendedItemViewFactory.Type.NORMAL:
            default:
                return R.layout.view_related_normal;
        }
    }

    private void onClicked() {
        if (relatedCallback != null && related != null) {
            // Marks the model as recommended before handing it on, so the callback receives it
            // already flagged.
            related.setRecommended(true);
            relatedCallback.onRelatedClicked(related, positionInParent);
        }
    }

    private void onShareClicked() {
        if (relatedCallback != null && related != null) {
            relatedCallback.onShareRelatedClicked(related, positionInParent);
        }
    }

    public void initialize(@RecommendedItemViewFactory.Type int type) {
        inflate(getContext(), getLayout(type), this);
        title = findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        // Only some layouts contain a share view; when it is absent, shareIcon stays null and
        // render skips it.
        if (findViewById(R.id.related_share) != null) {
            shareIcon = findViewById(R.id.related_share);
        }
    }

    public void render(@Nullable RelatedModel related) {
        // A null model hides the whole row and leaves the previous model and listeners in place.
        if (related == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.related = related;
        title.setText(related.getTitle());
        title.setVisibility(VISIBLE);
        // Swaps the title placeholder for the real title once data is present.
        placeholder.setVisibility(GONE);
        // The drawee is looked up again on every render rather than cached in initialize.
        DraweeHelper.setUri(findViewById(R.id.related_drawee), related.getImage());
        this.setOnClickListener(view -> onClicked());
        if (shareIcon != null) {
            shareIcon.setVisibility(VISIBLE);
            shareIcon.setOnClickListener(view -> onShareClicked());
        }
    }

    public void setRelatedCallback(@Nullable RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }
}
