/*
 * One row of a related-articles list. initialize must run before render: it inflates the lifestyle
 * or normal layout, finds the title, placeholder and optional share icon, and lets the data
 * renderer inflate its own parts. render fills the title (with a label when the title view is a
 * LabelTextView and the model has one), the image and the click handlers, then passes the model to
 * the renderer. A null model hides the row. Both click kinds reach RelatedCallback with the model
 * and positionInParent. The renderer should be set before initialize so the same renderer inflates
 * and renders.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.RelatedDataRenderer;
import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.util.DraweeHelper;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public class RelatedItemView extends RelativeLayout {

	@Nullable
	protected RelatedModel related;
	/**
	 * Starts as EMPTY so initialize and render work without a renderer being set.
	 */
	@NonNull
	private RelatedDataRenderer relatedDataRenderer = RelatedDataRenderer.EMPTY;
	/**
	 * Index reported to the callback; RelatedSectionView sets it to the type's place in its list,
	 * counting ad slots too.
	 */
	@Setter
	private int positionInParent;
	@Setter
	@Nullable
	private RelatedCallback relatedCallback;

	private TextView title;
	private View placeholder;
	private View shareIcon;

	public RelatedItemView(final Context context) {
		this(context, null);
	}

	public RelatedItemView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RelatedItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@LayoutRes
	private int getLayout(@RelatedItemViewFactory.Type int viewType) {
		// Only LIFESTYLE gets its own layout; NORMAL, NATIVE_ADS and any other value fall back to
		// the normal one.
		switch (viewType) {
			case RelatedItemViewFactory.Type.LIFESTYLE:
				return R.layout.view_related_lifestyle;
			default:
				return R.layout.view_related_normal;
		}
	}

	void onItemClick(final View v) {
		onClicked();
	}

	void onShareItemClick(final View v) {
		onShareClicked();
	}

	private void onClicked() {
		// Copies both fields so the null check and the call see the same values.
		final RelatedCallback relatedCallback = this.relatedCallback;
		final RelatedModel related = this.related;
		if (relatedCallback != null && related != null) {
			relatedCallback.onRelatedClicked(related, positionInParent);
		}
	}

	private void onShareClicked() {
		final RelatedCallback relatedCallback = this.relatedCallback;
		final RelatedModel related = this.related;
		if (relatedCallback != null && related != null) {
			relatedCallback.onShareRelatedClicked(related, positionInParent);
		}
	}

	public void initialize(@RelatedItemViewFactory.Type int viewType) {
		inflate(getContext(), getLayout(viewType), this);
		title = findViewById(R.id.related_title);
		placeholder = findViewById(R.id.related_title_placeholder);
		// Only some layouts contain a share icon; without one shareIcon stays null and render
		// skips it.
		if (findViewById(R.id.related_share) != null) {
			shareIcon = findViewById(R.id.related_share);
		}
		relatedDataRenderer.inflate(this);
	}

	public void render(@Nullable final RelatedModel relatedModel) {
		// The previous model is kept in related, but the row is hidden.
		if (relatedModel == null) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);

		this.related = relatedModel;

		// The title view's class depends on the inflated layout, so a plain TextView always takes
		// the setText branch.
		if(title instanceof LabelTextView && relatedModel.getLabel() != null) {
			((LabelTextView) title).setTitle(relatedModel.getTitle());
			((LabelTextView) title).setLabel(relatedModel.getLabel());
		} else {
			title.setText(relatedModel.getTitle());
		}
		// Relies on initialize having found these views; render before initialize fails on a null
		// view.
		title.setVisibility(VISIBLE);
		placeholder.setVisibility(GONE);

		DraweeHelper.setUri(findViewById(R.id.related_drawee), relatedModel.getImage());

		// Replaces any listener from an earlier render, so clicks always report the latest model.
		setOnClickListener(this::onItemClick);

		if (shareIcon != null) {
			shareIcon.setVisibility(VISIBLE);
			shareIcon.setOnClickListener(this::onShareItemClick);
		}

		relatedDataRenderer.render(relatedModel);
	}

	public void setRelatedDataRenderer(@NonNull final RelatedDataRenderer relatedDataRenderer) {
		// The @NonNull annotation is not checked at runtime, so null is rejected here to keep the
		// EMPTY fallback invariant.
		if (relatedDataRenderer == null) {
			throw new NullPointerException("relatedDataRenderer is marked non-null but is null");
		}
		this.relatedDataRenderer = relatedDataRenderer;
	}

	public void setRelatedDataRendererFactory(RelatedDataRendererFactory factory) {
		// A null factory restores EMPTY; otherwise each call creates a fresh renderer from the
		// factory.
		relatedDataRenderer = factory == null ? RelatedDataRenderer.EMPTY : factory.createRelatedDataRenderer();
	}
}
