package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.annimon.stream.Optional;

import lombok.Generated;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecoratorHelper;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadFactory;
import pl.lordator.android.lib.article.internal.ads.PublisherAdRequestCreator;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;

public class AdvertisementBlockView extends LinearLayout implements BlockView<AdvertisementModel>,VerticalScrollListener
{
	private static final String TAG;
	@Nullable
	private AdManagerAdView adView;
	@Nullable
	private ArticleConfiguration.Advertisement advertisementConfiguration;
	@Nullable
	private LinearLayout advertisementContainer;
	@Nullable
	private AdvertisementModel advertisementModel;
	private AdvertisementModel blockModel;
	@Nullable
	private NestedScrollView nestedScrollView;
	private boolean requestExecuted;
	@NonNull
	private final HeightStateRestorer heightStateRestorer;
	private int loadingOffset;

	static {
		TAG = "AdvertisementBlockView";
	}

	public AdvertisementBlockView(Context context) {
		this(context, (AttributeSet)null);
	}

	public AdvertisementBlockView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AdvertisementBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.setOrientation(LinearLayout.VERTICAL);
		this.heightStateRestorer = new HeightStateRestorer(this);
		this.loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_ad_loading_offset);
	}

	// Accessors used by callbacks defined outside this class body
	public static void runLoadIfVisible(AdvertisementBlockView view) {
		view.loadIfVisible();
	}

	public static void runAddAdViewToContainer(AdvertisementBlockView view, LinearLayout container) {
		view.addAdViewToContainer(container);
	}

	public static AdManagerAdView getAdView(AdvertisementBlockView view) {
		return view.adView;
	}

	@NonNull
	private AdListener createAdListener() {
		return new AdListener() {
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError error) {
				super.onAdFailedToLoad(error);
				String tag = AdvertisementBlockView.getLogTag();
				StringBuilder message = new StringBuilder();
				message.append("onAdFailedToLoad with error code: ");
				message.append(error);
				Log.e(tag, message.toString());
				AdvertisementBlockView.this.setVisibility(View.GONE);
			}
			@Override
			public void onAdLoaded() {
				if(AdvertisementBlockView.getAdView(AdvertisementBlockView.this) != null) {
					AdvertisementBlockView.getAdView(AdvertisementBlockView.this).setVisibility(View.VISIBLE);
					AdvertisementBlockView.this.setVisibility(View.VISIBLE);
					AdvertisementBlockView.getHeightStateRestorer(AdvertisementBlockView.this).rendered();
					AfterAdLoadDecoratorHelper.decorate(AdvertisementBlockView.getAdView(AdvertisementBlockView.this), AdvertisementBlockView.getAdvertisementConfiguration(AdvertisementBlockView.this), AdvertisementBlockView.getAdvertisementModel(AdvertisementBlockView.this));
				}
			}
		};
	}

	public static ArticleConfiguration.Advertisement getAdvertisementConfiguration(AdvertisementBlockView view) {
		return view.advertisementConfiguration;
	}

	public static AdvertisementModel getAdvertisementModel(AdvertisementBlockView view) {
		return view.advertisementModel;
	}

	public static HeightStateRestorer getHeightStateRestorer(AdvertisementBlockView view) {
		return view.heightStateRestorer;
	}

	public static String getLogTag() {
		return TAG;
	}

	private int getViewTopPositionInScrollView() {
		return this.nestedScrollView == null ? 0 : this.getTop() - this.nestedScrollView.getHeight();
	}

	private boolean hasLoadAdView() {
		return this.isViewVisible() && this.advertisementModel != null;
	}

	private void initializeAdView(@NonNull AdvertisementModel model, @NonNull ArticleConfiguration.Advertisement advertisement) {
		String adUnitId = (new AdUnitIdCreator(model, advertisement)).create();
		this.adView = new AdManagerAdView(this.getContext().getApplicationContext());
		this.adView.setAdSizes(model.getSizes());
		this.adView.setAdUnitId(adUnitId);
		this.adView.setAdListener(this.createAdListener());
		Optional.ofNullable(this.advertisementContainer).ifPresent(new ActionConsumer(this, 1));
		if(model.getSizes().length > 1) {
			this.adView.setVisibility(View.GONE);
		}
	}

	private void initializeContainer() {
		this.advertisementContainer = new LinearLayout(this.getContext().getApplicationContext());
		this.advertisementContainer.setOrientation(LinearLayout.VERTICAL);
		int paddingBottom = (int)this.getResources().getDimension(R.dimen.article_advertisement_padding_bottom);
		this.advertisementContainer.setPadding(0, 0, 0, paddingBottom);
		LayoutParams params = new LayoutParams(-2, -2);
		params.gravity = 17;
		params.topMargin = (int)this.getResources().getDimension(R.dimen.article_advertisement_margin_top);
		params.bottomMargin = (int)this.getResources().getDimension(R.dimen.article_advertisement_margin_bottom);
		this.advertisementContainer.setLayoutParams(params);
		this.advertisementContainer.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.article_ad_background));
		this.addView(this.advertisementContainer);
		inflate(this.getContext().getApplicationContext(), R.layout.view_advertisement_title, this.advertisementContainer);
	}

	private void initializeView(@NonNull AdvertisementModel model, @NonNull ArticleConfiguration.Advertisement advertisement) {
		this.initializeContainer();
		this.initializeAdView(model, advertisement);
	}

	private boolean isAreaWhereAdCanBeLoad(int scrollY) {
		return this.getViewTopPositionInScrollView() - this.loadingOffset < scrollY;
	}

	private boolean isViewVisible() {
		if(this.nestedScrollView != null) {
			Rect rect = new Rect();
			this.nestedScrollView.getHitRect(rect);
			return this.getLocalVisibleRect(rect);
		} else {
			return false;
		}
	}

	private void addAdViewToContainer(LinearLayout container) {
		this.advertisementContainer.addView(this.adView);
	}

	private void loadIfVisible() {
		if(!this.requestExecuted && this.hasLoadAdView()) {
			this.loadAdView();
		}
	}

	private boolean shouldHideAds() {
		return this.advertisementConfiguration == null || !this.advertisementConfiguration.isAdsEnabled();
	}

	@Override
	public void destroy() {
		if(this.adView != null) {
			this.adView.setAdListener((AdListener)null);
			this.adView.destroy();
			this.adView = null;
		}

		if(this.advertisementContainer != null) {
			this.advertisementContainer.setOnLongClickListener((OnLongClickListener)null);
			this.advertisementContainer.removeAllViews();
			this.advertisementContainer = null;
		}

		if(this.nestedScrollView != null) {
			this.nestedScrollView = null;
		}

		this.removeAllViews();
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	@Generated
	public AdvertisementModel getBlockModel() {
		return this.blockModel;
	}

	public void loadAdView() {
		if(!this.requestExecuted && this.adView != null && this.advertisementModel != null && this.advertisementConfiguration != null && this.advertisementConfiguration.isAdsEnabled()) {
			this.requestExecuted = true;
			AdManagerAdRequest request = (new PublisherAdRequestCreator(this.advertisementModel, this.advertisementConfiguration)).create();
			ProxyAdLoadFactory.create(this.advertisementConfiguration).loadAd(this.adView, request, this.advertisementModel);
		}

	}

	@Override
	public void onVerticalScrollChanged(int scrollY) {
		if(!this.requestExecuted && this.isAreaWhereAdCanBeLoad(scrollY)) {
			this.post(new ViewActionRunnable(this, 1));
		}

	}

	@Override
	public void onVerticalScrollStopped() {
	}

	@Override
	public void pause() {
		if(this.adView != null) {
			this.adView.pause();
		}

	}

	public void reload() {
		if(this.shouldHideAds()) {
			this.setVisibility(View.GONE);
		} else if(this.hasLoadAdView()) {
			this.requestExecuted = false;
			this.loadAdView();
		}

	}

	@Override
	public void render(@NonNull AdvertisementModel model) {
		if(this.shouldHideAds()) {
			this.setVisibility(View.GONE);
		} else {
			this.advertisementModel = model;
			this.initializeView(model, this.advertisementConfiguration);
			this.post(new ViewActionRunnable(this, 0));
		}
	}

	@Override
	public void restoreState(@Nullable Bundle bundle) {
		this.heightStateRestorer.restore(bundle);
	}

	@Override
	public void resume() {
		if(this.adView != null) {
			this.adView.resume();
		}

	}

	@Override
	public void saveState(@NonNull Bundle bundle) {
		this.heightStateRestorer.save(bundle);
	}

	public void setAdvertisementConfiguration(@NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
		this.advertisementConfiguration = advertisementConfiguration;
	}

	@Override
	@Generated
	public void setBlockModel(AdvertisementModel blockModel) {
		this.blockModel = blockModel;
	}

	public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
		this.nestedScrollView = nestedScrollView;
	}

	@Override
	public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int factor) {
	}

	@Override
	public void showPaidContent() {
		if(this.shouldHideAds()) {
			this.setVisibility(View.GONE);
		}

	}
}
