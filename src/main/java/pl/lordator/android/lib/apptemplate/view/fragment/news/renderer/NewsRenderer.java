/*
 * Renders a news list item that supports an edit mode: title, media badge, logo and a selector,
 * with the remaining fields delegated to a CustomDataRenderer. A click on the item opens the
 * article, or toggles its selection when the content is marked edited, both through inherited
 * callbacks. A long click asks to edit the article, and a share button logs an analytics event
 * before sharing. Child views are looked up once in inflate and kept in nullable fields that each
 * render step checks.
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

import com.annimon.stream.Optional;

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
import pl.lordator.android.lib.typeface.TypefaceTextView;

public class NewsRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

    /**
     * Kept so hookItemClick can swap the item's click listener on every render.
     */
    @Nullable private View rootView;

    @Nullable private TypefaceTextView titleView;
    @Nullable private ImageView galleryImageView;
    @Nullable private UrlDrawView logoImageView;
    @Nullable private View selector;

    @Nullable private CustomDataRenderer customDataRenderer;
    @NonNull private final Tracker tracker;
    @NonNull private final DateMapper dateMapper;
    @NonNull private final DataRendererFactory dataRendererFactory;
    @NonNull private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Nullable PaidContentVerifier paidContentVerifier;
    @NonNull private final PrependController prependController;

    public NewsRenderer(@NonNull Tracker tracker,
                        @NonNull DateMapper dateMapper,
                        @NonNull DataRendererFactory dataRendererFactory,
                        @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                        @Nullable PaidContentVerifier paidContentVerifier) {
        this.tracker = tracker;
        this.dateMapper = dateMapper;
        this.dataRendererFactory = dataRendererFactory;
        this.appConfiguration = appConfiguration;
        this.paidContentVerifier = paidContentVerifier;
        // Uses the news title and prepended sizes rather than the full photo ones; setUpView hands
        // it the view's Context.
        this.prependController = new PrependController(R.dimen.sneak_peek_news_title_size, R.dimen.sneak_peek_news_prepanded_size);
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View mView = layoutInflater.inflate(pl.lordator.android.lib.apptemplate.R.layout.item_news, parent, false);

        this.rootView = mView;
        this.titleView = mView.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_title);
        this.galleryImageView = mView.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_gallery_image);
        this.logoImageView = mView.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_logo_image);
        // The selector is optional in the layout; renderSelector binds it only when found.
        this.selector = mView.findViewById(pl.lordator.android.lib.apptemplate.R.id.item_selector);

        customDataRenderer = new CustomDataRenderer(dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier);
        customDataRenderer.inflate(mView);

        Optional.ofNullable(mView.<View>findViewById(pl.lordator.android.lib.apptemplate.R.id.item_share))
                .ifPresent(this::bindItemClickListener);

        return mView;
    }

    @Override
    public void setUpView(View mView) {
        final Context context = mView.getContext();
        prependController.setUpView(context);
    }

    @Override
    public void render() {
        // Content must be a SneakPeekHorizontalModel or this cast throws.
        final SneakPeekHorizontalModel newsModel = (SneakPeekHorizontalModel) getContent();
        renderTitle(newsModel);
        renderGalleryImage(newsModel);
        renderLogo(newsModel);
        renderSelector(newsModel);
        // The click listener is chosen again on each render because the bound content, and with it
        // the edited flag, can change between renders.
        hookItemClick();
        if (customDataRenderer != null) {
            customDataRenderer.render(newsModel);
        }
    }

    @Override
    public void hookListeners(View newsView) {
        // With no content set yet, hookItemClick treats the item as not edited and installs the
        // open-article listener; the next render picks again from the actual content.
        hookItemClick();
        newsView.setOnLongClickListener(this::editArticleOnLongClick);
    }

    // An edited item toggles its selection on click instead of opening the article
    private void hookItemClick() {
        if (rootView == null) {
            return;
        }
        boolean isEdited = getContent() != null && ((BaseSneakPeekModel) getContent()).isEdited();
        rootView.setOnClickListener(null);
        rootView.setOnClickListener(isEdited ? this::toggleSelectorOnClick : this::openArticleOnItemClick);
    }

    private void bindItemClickListener(final View buttonView){
        buttonView.setOnClickListener(this::shareArticle);
    }

    /**
     * Reads the content at click time, so the selection toggled belongs to the model bound when
     * clicked.
     */
    void toggleSelectorOnClick(View view) {
        toggleSelector.call((BaseSneakPeekModel) getContent());
    }

    /**
     * Logs SHARE_FROM_LIST with title, uuid and url, then passes the article to the inherited
     * share callback.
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

    /**
     * A LabelTextView title is rendered by PrependController; any other title view gets plain
     * text.
     */
    private void renderTitle(@NonNull SneakPeekHorizontalModel model) {
        if (titleView != null) {
            if (titleView instanceof LabelTextView) {
                prependController.render((LabelTextView) titleView, model);
            } else {
                titleView.setText(model.getTitle());
            }
        }
    }

    /**
     * The first true flag among gallery, video and podcast picks its 20dp icon; with none set the
     * badge is hidden.
     */
    private void renderGalleryImage(@NonNull SneakPeekHorizontalModel model) {
        if (galleryImageView != null) {
            if (model.isGallery()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_gallery_20dp);
            } else if (model.isVideo()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_video_20dp);
            } else if (model.isPodcast()) {
                galleryImageView.setVisibility(View.VISIBLE);
                galleryImageView.setImageResource(R.drawable.ic_podcast_20dp);
            } else {
                galleryImageView.setVisibility(View.GONE);
            }
        }
    }

    private void renderLogo(@NonNull SneakPeekHorizontalModel model) {
        // The URL is set even when the logo is hidden.
        if (logoImageView != null) {
            logoImageView.setVisibility(model.hasLogo() ? View.VISIBLE : View.GONE);
            logoImageView.setImageUrl(model.getLogo());
        }
    }

    private void renderSelector(@NonNull SneakPeekHorizontalModel model) {
        if (selector != null) {
            // The listener captures the model passed to render, so each render replaces it with
            // one for the newly bound model.
            selector.setOnClickListener(view -> toggleSelectorForModel(model));
        }
    }

    private void toggleSelectorForModel(@NonNull SneakPeekHorizontalModel model) {
        toggleSelector.call(model);
    }

    /**
     * Opens with the clicked view and the content bound at click time.
     */
    void openArticleOnItemClick(final View view) {
        openArticle.call(view, (BaseSneakPeekModel) getContent());
    }

    /**
     * Returning true consumes the long click, so the item's click listener does not also fire.
     */
    private boolean editArticleOnLongClick(final View newsView) {
        editArticle.call((BaseSneakPeekModel) getContent());
        return true;
    }
}
