/*
 * Renders a lifestyle-layout news row. inflate loads the layout, keeps the title, media-type icon
 * and logo views, builds a CustomDataRenderer for the shared metadata and wires an optional share
 * button. render casts the content to a horizontal model, fills the title, icon and logo, and then
 * hands the item to the metadata renderer. hookListeners opens the article on row clicks.
 * shareArticle records an analytics event and then calls the share callback; both callbacks are
 * held by the base class.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsOpeningRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.toolkit.basic.RxUtil;
import pl.lordator.android.lib.typeface.TypefaceTextView;

public class LifestyleRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

	@Nullable
	private TypefaceTextView titleView;

	@Nullable
	private UrlDrawView logoImageView;

	@Nullable
	private ImageView galleryImageView;

	@NonNull
	private final PrependController prependController;

	@NonNull
	private final Tracker tracker;

	@NonNull
	private final DateMapper dateMapper;

	@NonNull
	private final DataRendererFactory dataRendererFactory;

	@NonNull
	private final AppConfiguration appConfiguration;

	@Nullable
	private CustomDataRenderer customDataRenderer;

	@Nullable
	PaidContentVerifier paidContentVerifier;

	public LifestyleRenderer(@NonNull final Tracker tracker,
	                         @NonNull final DateMapper dateMapper,
	                         @NonNull final DataRendererFactory dataRendererFactory,
	                         @NonNull final AppConfiguration appConfiguration,
	                         @Nullable final PaidContentVerifier paidContentVerifier) {
		this.tracker = tracker;
		this.dateMapper = dateMapper;
		this.dataRendererFactory = dataRendererFactory;
		this.appConfiguration = appConfiguration;
		this.paidContentVerifier = paidContentVerifier;
		// The controller gets the normal and the prepended text size as dimension resources, and
		// setUpView later hands it the row's context.
		this.prependController = new PrependController(R.dimen.sneak_peek_lifestyle_text_size,
				R.dimen.sneak_peek_lifestyle_prepanded_size);
	}

	@Override
	public View inflate(final LayoutInflater inflater, final ViewGroup parent) {
		final View itemView = inflater.inflate(pl.lordator.android.lib.apptemplate.R.layout.item_lifestyle,
				parent, false);

		titleView = (TypefaceTextView) itemView.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_title);
		galleryImageView = (ImageView) itemView.findViewById(
				pl.lordator.android.lib.apptemplate.R.id.item_gallery_image);
		logoImageView = (UrlDrawView) itemView.findViewById(
				pl.lordator.android.lib.apptemplate.R.id.item_logo_image);
		// Built once per inflated row from this renderer's collaborators, so dates, authors and
		// paid markers are formatted the same way as in other rows using CustomDataRenderer.
		customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration,
				paidContentVerifier);
		customDataRenderer.inflate(itemView);

		final View shareViewHandler =
				itemView.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_share);
		// The share button is optional in the layout; when it is absent, no listener is set.
		Optional.ofNullable(shareViewHandler)
				.ifPresent(imageView -> bindShareClick(this, imageView));

		return itemView;
	}

	private static void bindShareClick(LifestyleRenderer lifestyleRenderer, View imageView) {
		imageView.setOnClickListener(v -> lifestyleRenderer.shareArticle(v));
	}

	@Override
	public void render() {
		// Throws ClassCastException if the content is not a horizontal model, so this renderer
		// must only receive such items.
		final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel) getContent();
		renderTitle(content);
		renderGalleryImage(content);
		renderLogo(content);
		if (customDataRenderer != null) {
			customDataRenderer.render(content);
		}
	}

	@Override
	public void setUpView(final View rootView) {
		prependController.setUpView(rootView.getContext());
	}

	private void renderTitle(@NonNull final SneakPeekHorizontalModel content) {
		if (titleView != null) {
			// Titles that are LabelTextViews go through the prepend controller; plain typeface
			// views just get the title text.
			if (titleView instanceof LabelTextView) {
				prependController.render((LabelTextView) titleView, content);
			} else {
				titleView.setText(content.getTitle());
			}
		}
	}

	private void renderGalleryImage(@NonNull final SneakPeekHorizontalModel content) {
		// Gallery takes precedence over video, and video over podcast; an item that is none of the
		// three hides the icon.
		if (galleryImageView != null) {
			if (content.isGallery()) {
				galleryImageView.setVisibility(View.VISIBLE);
				galleryImageView.setImageResource(R.drawable.ic_gallery_30dp);
			} else if (content.isVideo()) {
				galleryImageView.setVisibility(View.VISIBLE);
				galleryImageView.setImageResource(R.drawable.ic_video_30dp);
			} else if (content.isPodcast()) {
				galleryImageView.setVisibility(View.VISIBLE);
				galleryImageView.setImageResource(R.drawable.ic_podcast_30dp);
			} else {
				galleryImageView.setVisibility(View.GONE);
			}
		}
	}

	private void renderLogo(@NonNull final SneakPeekHorizontalModel content) {
		if (logoImageView != null) {
			// The logo URL is set even when the logo is hidden.
			logoImageView.setVisibility(content.hasLogo() ? View.VISIBLE : View.GONE);
			logoImageView.setImageUrl(content.getLogo());
		}
	}

	public static Boolean mapClick(LifestyleRenderer renderer, Void aVoid) {
		return renderer.openArticle != null;
	}

	public static void openArticleOnClick(LifestyleRenderer renderer, View rootView, Void aVoid) {
		renderer.openArticle.call(rootView, renderer.getContent());
	}

	@Override
	public void hookListeners(final View rootView) {
		// Only the first click in each 200 ms window passes, so a double tap opens the article
		// once. The callback is checked on every click, not once when listeners are hooked.
		RxView.clicks(rootView)
				.throttleFirst(200L, TimeUnit.MILLISECONDS)
				.compose(RxUtil.applyMainScheduler())
				.filter(aVoid -> openArticle != null)
				.subscribe(aVoid -> openArticle.call(rootView, getContent()));
	}

	public void shareArticle(@NonNull final View view) {
		final BaseSneakPeekModel content = getContent();
		// The SHARE_FROM_LIST event carries the item's title, UUID and URL and is recorded before
		// the item goes to the share callback.
		tracker.trackEvent(Event.builder()
				.name("SHARE_FROM_LIST")
				.parameter("TITLE", content.getTitle())
				.parameter("DETAIL_UUID", content.getUuid())
				.parameter("URL", content.getArticleUrl())
				.build());
		shareArticle.call(content);
	}
}
