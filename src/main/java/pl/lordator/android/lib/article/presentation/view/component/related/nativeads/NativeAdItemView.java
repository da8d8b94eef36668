/*
 * Shows a related-articles native ad, which can arrive as either a custom-format ad or a standard
 * native ad. render() builds one AdLoader that asks for both kinds for the model's unit and format
 * id; NativeAdLoadListener sends whichever kind comes back to the matching init method. Until then
 * a placeholder stands in for the title. setVisibleToPlaceholder switches between the two, and
 * when it shows the placeholder it also resets the content views. initialize() must run before an
 * ad loads, because the init methods use the inflated views directly. destroy() releases whatever
 * ad was bound.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import static java.util.Optional.ofNullable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.function.Consumer;
import java.util.function.Predicate;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.ads.NativePublisherAdRequestCreator;
import pl.lordator.android.lib.article.util.DraweeHelper;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Item view rendering a native ad loaded with {@link AdLoader}, either as a
 * {@link com.google.android.gms.ads.nativead.NativeCustomFormatAd} or as a {@link NativeAd}.
 */
public class NativeAdItemView extends RelativeLayout {

    /**
     * Asset names used to read text and images from a custom-format ad and to report clicks on
     * them; LEGAL_TEXT is only read, never clicked.
     */
    public static final String HEADLINE = "Headline";
    public static final String CALL_TO_ACTION = "Calltoaction";
    public static final String LEGAL_TEXT = "legal";
    public static final String IMAGE = "Image";

    /**
     * Views from R.layout.view_related_ads; they stay null until initialize() runs.
     */
    private TextView title;
    private View placeholder;
    private TextView callToAction;
    private SimpleDraweeView image;
    private View legalLayout;
    private TextView legalText;
    private View legalIcon;
    private MediaView mediaView;
    private NativeAdView unifiedNativeAdView;

    /**
     * The default listener sets this on load success or failure; when it is false, attaching to a
     * window shows the placeholder again.
     */
    @Getter
    @Setter
    private boolean adExist;

    /**
     * When set before render(), it replaces the default listener completely, so adExist then
     * changes only through its setter.
     */
    @Setter
    @Nullable
    private AdListener customAdListener;

    /**
     * Kept only so destroy() can release it; it is set after the custom ad has been bound.
     */
    @Nullable
    private NativeCustomFormatAd nativeCustomTemplateAd;

    public NativeAdItemView(Context context) {
        super(context);
    }

    public NativeAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The placeholder shows on every attach until a load has succeeded.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setVisibleToPlaceholder(!adExist);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * With a null model the whole view is hidden and nothing loads; otherwise the placeholder
     * shows while the request is in flight.
     */
    public void render(@Nullable NativeAdModel nativeAdModel) {
        if (nativeAdModel == null) {
            L.e("Missing native ad model for render RelatedItemView");
            setVisibility(GONE);

            return;
        }

        setVisibleToPlaceholder(true);

        // Both formats are requested through one loader, each with its own listener instance bound
        // to this view, so whichever format is served reaches its init method.
        final AdLoader adLoader = new AdLoader.Builder(getContext(), nativeAdModel.getUnitId())
                .forNativeAd(new NativeAdLoadListener(this))
                .forCustomFormatAd(nativeAdModel.getAdFormatId(), new NativeAdLoadListener(this), null)
                .withAdListener(initListener())
                .build();

        adLoader.loadAd(new NativePublisherAdRequestCreator(nativeAdModel).create());
    }

    /**
     * Either or both may be null, for example before any ad has loaded or before initialize(), so
     * each is checked on its own.
     */
    public void destroy() {
        if (nativeCustomTemplateAd != null) {
            nativeCustomTemplateAd.destroy();
        }

        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.destroy();
        }
    }

    /**
     * Inflates the layout into this view and wires the legal icon to open the legal panel and its
     * close button to hide it.
     */
    public void initialize() {
        View.inflate(getContext(), R.layout.view_related_ads, this);

        title = findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        callToAction = findViewById(R.id.related_calltoaction);
        image = findViewById(R.id.related_drawee);
        mediaView = findViewById(R.id.related_media_view);
        unifiedNativeAdView = findViewById(R.id.related_native_ad_view);
        findViewById(R.id.related_legal_close).setOnClickListener(view -> hideLegalLayout(view));
        legalLayout = findViewById(R.id.related_legal_layout);
        legalText = findViewById(R.id.related_legal_text);
        legalIcon = findViewById(R.id.related_legal_icon);
        legalIcon.setOnClickListener(view -> showLegalLayout(view));
    }

    /**
     * Chosen when render() runs, so a customAdListener set later does not apply to a load already
     * started.
     */
    @NonNull
    private AdListener initListener() {
        if (customAdListener != null) {
            return customAdListener;
        }

        return new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                L.e("Error code for native ads %d", loadAdError);
                // A failure after an earlier success clears the flag, so the next attach shows the
                // placeholder again.
                adExist = false;
            }

            @Override
            public void onAdLoaded() {
                adExist = true;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        };
    }

    /**
     * A click on the text view reports a click on the same asset name whose text it shows.
     */
    public void setTextIntoTextViewAd(@NonNull TextView textView, @NonNull NativeCustomFormatAd customTemplateAd, @NonNull String headline) {
        textView.setText(customTemplateAd.getText(headline));
        textView.setVisibility(VISIBLE);

        textView.setOnClickListener(new NavigationItemClickListener(customTemplateAd, headline));
    }

    /**
     * The image view becomes visible even when the ad has no IMAGE asset; in that case it keeps
     * whatever it showed before and gets no click listener.
     */
    public void setUrlIntoImageViewAd(@NonNull SimpleDraweeView imageView, @NonNull NativeCustomFormatAd customTemplateAd) {
        imageView.setVisibility(VISIBLE);
        final NativeAd.Image image = customTemplateAd.getImage(IMAGE);
        if (image != null) {
            DraweeHelper.setUri(imageView, image.getUri().toString());

            imageView.setOnClickListener(new ContainerClickListener(customTemplateAd));
        }
    }

    /**
     * Order matters: the placeholder is hidden first, and only then are the fields filled and the
     * legal info and impression applied.
     */
    private void initNativeCustomFormatAd(NativeCustomFormatAd nativeCustomTemplateAd) {
        setVisibleToPlaceholder(false);
        setTextIntoTextViewAd(title, nativeCustomTemplateAd, HEADLINE);
        setTextIntoTextViewAd(callToAction, nativeCustomTemplateAd, CALL_TO_ACTION);
        setUrlIntoImageViewAd(image, nativeCustomTemplateAd);

        setLegalInfo(nativeCustomTemplateAd);
        // Custom-format ads are not bound to a NativeAdView here, so the impression is reported by
        // hand once the views are filled.
        nativeCustomTemplateAd.recordImpression();
        this.nativeCustomTemplateAd = nativeCustomTemplateAd;
    }

    /**
     * Only the headline and media view are used; the drawee image is hidden, and INVISIBLE keeps
     * its layout space.
     */
    private void initGoogleNativeAd(NativeAd unifiedNativeAd) {
        setVisibleToPlaceholder(false);
        title.setText(unifiedNativeAd.getHeadline());
        title.setVisibility(VISIBLE);
        image.setVisibility(INVISIBLE);

        // The asset views are registered before setNativeAd so the ad view has them when the ad is
        // attached.
        unifiedNativeAdView.setHeadlineView(title);
        unifiedNativeAdView.setMediaView(mediaView);
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    /**
     * With null or empty legal text the icon keeps the INVISIBLE state that the placeholder reset
     * gave it, so the legal panel can't be opened.
     */
    private void setLegalInfo(NativeCustomFormatAd customTemplateAd) {
        final CharSequence legalTextStr = customTemplateAd.getText(LEGAL_TEXT);
        if (TextUtils.isEmpty(legalTextStr)) {
            return;
        }

        legalIcon.setVisibility(VISIBLE);
        legalText.setText(legalTextStr);
    }

    // Toggles between the placeholder and the title; when the placeholder is shown, the ad content views are reset.
    private void setVisibleToPlaceholder(boolean visible) {
        // Each view is wrapped because this can run from onAttachedToWindow before initialize()
        // has looked the views up.
        ofNullable(placeholder)
                .ifPresent(setViewVisible(visible));
        ofNullable(title)
                .ifPresent(setTextViewVisible(!visible));
        // These filters pass only when visible is true, so the reset below runs only when
        // switching to the placeholder: call to action invisible, image back to the placeholder
        // drawable, legal icon invisible, legal panel gone. Switching to false only swaps the
        // placeholder and the title.
        ofNullable(callToAction)
                .filter(passesViewFilter(visible))
                .ifPresent(setTextViewInvisible());
        ofNullable(image)
                .filter(passesImageFilter(visible))
                .ifPresent(setPlaceholderImage());
        ofNullable(legalIcon)
                .filter(passesViewFilter(visible))
                .ifPresent(setViewInvisible());
        ofNullable(legalLayout)
                .filter(passesViewFilter(visible))
                .ifPresent(setViewGone());
    }

    /**
     * The predicate ignores the view and returns the flag, so it passes every view or none.
     */
    private Predicate<View> passesViewFilter(boolean reverse) {
        return view -> reverse;
    }

    private Predicate<SimpleDraweeView> passesImageFilter(boolean reverse) {
        return view -> reverse;
    }

    private void showLegalLayout(View view) {
        legalLayout.setVisibility(VISIBLE);
    }

    private void hideLegalLayout(View view) {
        legalLayout.setVisibility(GONE);
    }

    /**
     * The click is reported by asset name, here HEADLINE or CALL_TO_ACTION, while IMAGE goes
     * through clickImageAd.
     */
    private static void clickTextAd(final NativeCustomFormatAd customTemplateAd, final String title, final View view) {
        customTemplateAd.performClick(title);
    }

    private static void clickImageAd(final NativeCustomFormatAd customTemplateAd, final View view) {
        customTemplateAd.performClick(IMAGE);
    }

    /**
     * For example, true makes the view VISIBLE and false makes it INVISIBLE, which keeps its space
     * in the layout.
     */
    private static Consumer<View> setViewVisible(boolean reverse) {
        return view -> view.setVisibility(reverse ? VISIBLE : INVISIBLE);
    }

    private static Consumer<TextView> setTextViewInvisible() {
        return view -> view.setVisibility(INVISIBLE);
    }

    private static Consumer<View> setViewInvisible() {
        return view -> view.setVisibility(INVISIBLE);
    }

    private static Consumer<TextView> setTextViewVisible(boolean reverse) {
        return view -> view.setVisibility(reverse ? VISIBLE : INVISIBLE);
    }

    private static Consumer<SimpleDraweeView> setPlaceholderImage() {
        return view -> view.setActualImageResource(R.drawable.rectangle_placeholder);
    }

    private static Consumer<View> setViewGone() {
        return view -> view.setVisibility(GONE);
    }

    /**
     * Keeps the ad and asset name so a tap on a text view reports a click on that asset.
     */
    private static class NavigationItemClickListener implements OnClickListener {

        private final NativeCustomFormatAd customTemplateAd;
        private final String title;

        private NavigationItemClickListener(NativeCustomFormatAd customTemplateAd, String title) {
            this.customTemplateAd = customTemplateAd;
            this.title = title;
        }

        @Override
        public void onClick(final View view) {
            clickTextAd(customTemplateAd, title, view);
        }
    }

    /**
     * Each instance holds the item view it was made for and hands either ad format to that view's
     * init method.
     */
    private static class NativeAdLoadListener implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener, NativeAd.OnNativeAdLoadedListener {

        private final NativeAdItemView view;

        public NativeAdLoadListener(NativeAdItemView adView) {
            this.view = adView;
        }

        @Override
        public void onCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomTemplateAd) {
            view.initNativeCustomFormatAd(nativeCustomTemplateAd);
        }

        @Override
        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
            view.initGoogleNativeAd(unifiedNativeAd);
        }
    }

    /**
     * Reports a tap on the image view as a click on the IMAGE asset.
     */
    private static class ContainerClickListener implements OnClickListener {

        private final NativeCustomFormatAd customTemplateAd;

        private ContainerClickListener(NativeCustomFormatAd customTemplateAd) {
            this.customTemplateAd = customTemplateAd;
        }

        @Override
        public void onClick(final View view) {
            clickImageAd(customTemplateAd, view);
        }
    }


}
