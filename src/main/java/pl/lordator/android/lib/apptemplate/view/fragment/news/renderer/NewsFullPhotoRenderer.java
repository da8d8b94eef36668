/*
 * Renders a news list item with a full photo layout: title, a media-type badge, source logo and
 * caption, with the remaining fields delegated to a CustomDataRenderer. inflate looks up the child
 * views once and keeps them in nullable fields, so each render step skips a view the layout lacks.
 * A click on the whole item opens the article through the inherited openArticle callback. An
 * optional share button logs an analytics event and then calls the inherited shareArticle
 * callback.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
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

public class NewsFullPhotoRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    @Nullable private TypefaceTextView titleView;
    @Nullable private ImageView galleryImageView;
    @Nullable private UrlDrawView logoImageView;
    @Nullable private TypefaceTextView logoNameView;

    @Nullable private CustomDataRenderer customDataRenderer;
    @NonNull private final Tracker tracker;
    @NonNull private final DateMapper dateMapper;
    @NonNull private final DataRendererFactory dataRendererFactory;
    @NonNull private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    /**
     * Passed as-is to CustomDataRenderer and may be null.
     */
    @Nullable PaidContentVerifier paidContentVerifier;
    @NonNull private final PrependController prependController;

    public NewsFullPhotoRenderer(@NonNull Tracker tracker,
                                 @NonNull DateMapper dateMapper,
                                 @NonNull DataRendererFactory dataRendererFactory,
                                 @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                 @Nullable PaidContentVerifier premiumContentVerifier) {
        this.tracker = tracker;
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = premiumContentVerifier;
        // Holds dimension resource ids for the title and its prepended label; setUpView hands it
        // the view's Context, and renderTitle uses it for LabelTextView titles.
        this.prependController = new PrependController(R.dimen.sneak_peek_full_photo_text_size, R.dimen.sneak_peek_full_photo_prepanded_size);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(pl.lordator.android.lib.apptemplate.R.layout.item_news_full_photo, parent, false);

        this.titleView = view.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_title);
        this.galleryImageView = view.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_gallery_image);
        this.logoImageView = view.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_logo_image);
        this.logoNameView = view.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_logo_name);

        // A new CustomDataRenderer is bound to each inflated view, so it stays tied to that view's
        // hierarchy.
        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier);
        customDataRenderer.inflate(view);

        // The share button is optional in the layout and gets its listener only when found.
        Optional.ofNullable(view.<View>findViewById(pl.lordator.android.lib.apptemplate.R.id.item_share))
                .ifPresent(this::bindClickListener);

        return view;
    }

    @Override
    public void setUpView(View mView) {
        final Context context = mView.getContext();
        prependController.setUpView(context);
    }

    @Override
    public void render() {
        // The cast narrows to SneakPeekHorizontalModel, so content of another BaseSneakPeekModel
        // subtype throws ClassCastException here.
        final SneakPeekHorizontalModel newsModel = (SneakPeekHorizontalModel) getContent();
        renderTitle(newsModel);
        renderGalleryImage(newsModel);
        renderLogo(newsModel);
        if (customDataRenderer != null) {
            customDataRenderer.render(newsModel);
        }
    }

    @Override
    public void hookListeners(View mView) {
        // throttleFirst passes only the first click of each 200 ms window: clicks at 0, 150 and
        // 250 ms open the article at 0 and 250 only. Clicks are dropped while no openArticle
        // handler is set, and the content is read when the click arrives.
        RxView.clicks(mView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applyMainScheduler())
                .filter(NewsFullPhotoRenderer.this::hasOpenArticleHandler)
                .subscribe(Void -> openArticle.call(mView, (BaseSneakPeekModel) getContent()));
    }

    private void bindClickListener(final View buttonView) {
        buttonView.setOnClickListener(this::shareArticle);
    }

    /**
     * Static variant that reads the content from the given renderer; unlike the click stream it
     * applies no throttle or handler check.
     */
    public static void openArticleOnClick(NewsFullPhotoRenderer renderer, View mView, Void aVoid) {
        renderer.openArticle.call(mView, (BaseSneakPeekModel) renderer.getContent());
    }

    /**
     * Takes the ignored Void click value so it fits the filter of the click stream.
     */
    public Boolean hasOpenArticleHandler(final Void Void) {
        return NewsFullPhotoRenderer.this.openArticle != null;
    }

    /**
     * Logs SHARE_FROM_LIST with the article title, uuid and url before passing the article to the
     * inherited share callback.
     */
    public void shareArticle(@NonNull final View shareButtonView) {
        final BaseSneakPeekModel article = (BaseSneakPeekModel) getContent();
        tracker.trackEvent(
                Event.builder()
                        .name("SHARE_FROM_LIST")
                        .parameter("TITLE", article.getTitle())
                        .parameter("DETAIL_UUID", article.getUuid())
                        .parameter("URL", article.getArticleUrl())
                        .build()
        );
        shareArticle.call(article);
    }

    private void renderTitle(@NonNull SneakPeekHorizontalModel model) {
        if (titleView != null) {
            // A LabelTextView title goes through PrependController with its sizes; a plain
            // TypefaceTextView just gets the title text.
            if (titleView instanceof LabelTextView) {
                prependController.render((LabelTextView) titleView, model);
            } else {
                titleView.setText(model.getTitle());
            }
        }
    }

    /**
     * The first true flag in the order gallery, video, podcast picks its 30dp icon, so a model
     * that is both gallery and video shows the gallery icon; with none set the badge is GONE.
     */
    private void renderGalleryImage(@NonNull SneakPeekHorizontalModel model) {
        if (galleryImageView != null) {
            if (model.isGallery()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_gallery_30dp);
            } else if (model.isVideo()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_video_30dp);
            } else if (model.isPodcast()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_podcast_30dp);
            } else {
                galleryImageView.setVisibility(View.GONE);
            }
        }
    }

    private void renderLogo(@NonNull SneakPeekHorizontalModel model) {
        if (logoNameView != null) {
            // Text and URL are set even when hidden; visibility comes from separate model flags.
            logoNameView.setVisibility(model.showLogoCaption() ? View.VISIBLE : View.GONE);
            logoNameView.setText(model.getLogoCaption());
        }
        if (logoImageView != null) {
            logoImageView.setVisibility(model.hasLogo() ? View.VISIBLE : View.GONE);
            logoImageView.setImageUrl(model.getLogo());
        }
    }
}
