/*
 * A vertical section of related-article rows and native ad slots. renderPlaceholders creates the
 * children once, in the order of the given view types: NATIVE_ADS entries become ad views, and the
 * others become related rows that carry the current callback, renderer factory and index. render
 * then fills the rows by order from a model list, and renderAds fills every ad view from the
 * article's advertisement data or hides them all. The callback and renderer factory must be set
 * before renderPlaceholders, because rows copy them only when created.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

public class RelatedSectionView extends LinearLayout {

	/**
	 * Holds related rows in creation order only, so render's index counts rows and skips ad slots.
	 */
	@NonNull
	List<RelatedItemView> relatedItemViewList = new ArrayList<>();
	@NonNull
	List<NativeAdItemView> nativeAdItemViewList = new ArrayList<>();
	@Nullable
	private RelatedCallback relatedCallback;

	@Setter
	@Nullable private RelatedDataRendererFactory relatedDataRendererFactory = null;

	public RelatedSectionView(final Context context) {
		this(context, null);
	}

	public RelatedSectionView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RelatedSectionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final LinearLayout self = this;
		self.setOrientation(VERTICAL);
		// The base layout is inflated first, so views added later by renderPlaceholders come after
		// its content.
		inflate(context, R.layout.view_related, this);
	}

	/**
	 * Only stores the callback; rows created earlier keep the one they were given.
	 */
	public void setRelatedCallback(@Nullable final RelatedCallback relatedCallback) {
		this.relatedCallback = relatedCallback;
	}

	private boolean existRelated(final int index, final List<RelatedModel> relatedModels) {
		// With two models, index 1 exists and index 2 does not.
		return relatedModels.size() > index;
	}

	public void render(@NonNull final List<RelatedModel> relatedModels) {
		// With types [NORMAL, NATIVE_ADS, LIFESTYLE] there are two rows; models [a, b] put a in
		// the first row and b in the second, whose positionInParent is 2. Extra models are
		// ignored, and rows without a model are hidden.
		for (int i = 0; i < relatedItemViewList.size(); i++) {
			RelatedItemView relatedItemView = relatedItemViewList.get(i);
			if (existRelated(i, relatedModels)) {
				relatedItemView.render(relatedModels.get(i));
			} else {
				relatedItemView.setVisibility(GONE);
			}
		}
	}

	public void renderAds(@Nullable final ArticleConfiguration.Advertisement advertisement,
	                       @Nullable final ArticleModel articleModel) {
		// Ads disabled or absent in config, no article or advertisement model, or a hidden banner
		// each hide every ad view instead of rendering.
		if (advertisement == null || !advertisement.isAdsEnabled() || articleModel == null || articleModel.getAdvertisement() == null || !articleModel.isBannerVisible()) {
			hideAds();
			return;
		}

		final AdvertisementModel advertisementModel = articleModel.getAdvertisement();

		// Ad positions count from 1 in view order, so three ad views get 1, 2 and 3.
		int position = 1;
		for (NativeAdItemView nativeAdItemView : nativeAdItemViewList) {
			// Sets the slot on the article's shared advertisement model on every pass, before the
			// unit id is built from that model.
			advertisementModel.setSlot("nativestd");
			nativeAdItemView.render(
					NativeAdModel.builder()
							.structure("detal")
							.position(position++)
							.dfpArea(advertisementModel.getDfpArea())
							.uuid(advertisementModel.getUuid())
							.keywords(advertisementModel.getKeywords())
							.dfpRequestDecorator(advertisement.getDfpRequestDecorator())
							.unitId(new AdUnitIdCreator(advertisementModel, advertisement).create())
							.personalizedAdsEnabled(advertisement.getPersonalizedAdsEnabled())
							.contentUrl(advertisementModel.getContentUrl())
							.adFormatId(advertisement.getFormatId())
							.appVersion(advertisement.getAppVersion())
							.adult(advertisementModel.isAdult())
							.logged(advertisementModel.isLogged())
							.isArticle(true)
							.build()
			);
		}
	}

	private void hideAds() {
		for (NativeAdItemView nativeAdItemView : nativeAdItemViewList) {
			nativeAdItemView.setVisibility(GONE);
		}
	}

	/**
	 * Appends to what is already there, so calling it twice doubles the children; a null element
	 * fails when unboxed for the comparison.
	 */
	public void renderPlaceholders(final @NonNull List<Integer> viewTypes) {
		for (int i = 0; i < viewTypes.size(); i++) {
			Integer viewType = viewTypes.get(i);
			if (viewType == RelatedItemViewFactory.Type.NATIVE_ADS) {
				final NativeAdItemView nativeAdItemView = new NativeAdItemView(getContext());
				nativeAdItemView.initialize();
				nativeAdItemViewList.add(nativeAdItemView);
				addView(nativeAdItemView);
			} else {
				final RelatedItemView relatedItemView = new RelatedItemView(getContext());
				// Copies the current callback, index and factory into the row before initialize,
				// so the renderer's inflate runs on the configured renderer.
				relatedItemView.setRelatedCallback(relatedCallback);
				relatedItemView.setPositionInParent(i);
				relatedItemView.setRelatedDataRendererFactory(relatedDataRendererFactory);
				relatedItemView.initialize(viewType);
				relatedItemViewList.add(relatedItemView);
				addView(relatedItemView);
			}
		}
	}

	public void destroy() {
		// Passes destroy to every ad view created by renderPlaceholders; related rows need no
		// teardown here.
		Stream.ofNullable(nativeAdItemViewList).forEach(NativeAdItemView::destroy);
	}
}
