/*
 * Renders one sponsoring banner list item. inflate keeps the banner view and its bottom divider.
 * render builds an AdUrlBuilder from the model's site, area, slot and server URL plus versionName,
 * adds a user parameter when DeepLinkTestApp has a test entry, initializes the banner and attaches
 * a listener. The click action must be set through setUp before a click arrives, and cleanUp
 * clears it.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import java.util.AbstractMap;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.article.internal.ads.DeepLinkTestApp;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

import rx.functions.Action1;

public class SponsoringBannerRenderer extends BaseRenderer<BaseSneakPeekModel> {

    @NonNull
    private final String versionName;

    private View bannerBottomDivider;
    private SponsoringBannerView sponsoringBannerView;
    private Action1<SponsoringBannerModel> showBannerAction;

    public SponsoringBannerRenderer(@NonNull String versionName) {
        this.versionName = versionName;
    }

    public void setUp(Action1<SponsoringBannerModel> showBannerAction) {
        this.showBannerAction = showBannerAction;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container) {
        final View itemView = inflater.inflate(R.layout.item_sponsoring_banner, container, false);
        // These views are kept in fields because render and the listener use them later, so
        // inflate must run before render.
        sponsoringBannerView = itemView.findViewById(R.id.sponsoring_banner);
        bannerBottomDivider = itemView.findViewById(R.id.banner_bottom_divider);
        return itemView;
    }

    @Override
    public void setUpView(View rootView) {
        //NOP
    }

    @Override
    public void hookListeners(View rootView) {
        //NOP
    }

    @Override
    public void render() {
        // The cast assumes the content bound to this renderer is a SponsoringBannerModel; any
        // other model throws ClassCastException.
        SponsoringBannerModel model = (SponsoringBannerModel) getContent();
        AdUrlBuilder adUrlBuilder;
        // The application context is used rather than the item view's context.
        adUrlBuilder = new AdUrlBuilder(
                model.getBannerSite(),
                model.getBannerArea(),
                versionName,
                sponsoringBannerView.getContext().getApplicationContext());
        adUrlBuilder.setSlot(model.getBannerSlot());
        adUrlBuilder.setServerUrl(model.getBannerServerUrl());

        // A user parameter is added only when a test entry is present; otherwise the builder keeps
        // just the site, area, version, slot and server URL.
        DeepLinkTestApp.INSTANCE.getTestAppEntry()
                .ifPresent(simpleEntry ->
                        addUserParamFromEntry(adUrlBuilder, simpleEntry));

        sponsoringBannerView.initialize(
                adUrlBuilder
        );
        // The listener keeps this model, so a click writes its URL into the same model that is
        // passed to the click action.
        addListenerToSponsoringBanner(model);
    }

    private void addListenerToSponsoringBanner(@NonNull SponsoringBannerModel model) {
        sponsoringBannerView.setAdViewListener(new AdViewListener() {
            @Override
            public void onReadyToDisplay(@Nullable String clickUrl) {
                // NOP
            }

            @Override
            public void onLoadFail(Exception e) {
                // Hiding is posted to the divider's message queue, so the visibility change runs
                // on the view's UI thread.
                Optional.ofNullable(bannerBottomDivider).ifPresent(v ->
                        v.post(this::hideBottomDivider)
                );
            }

            @Override
            public void onAdClick(@Nullable String clickUrl) {
                model.setOnClickUrl(clickUrl);
                // This calls the action given to setUp. After cleanUp has run it is null.
                showBannerAction.call(model);
            }

            private void hideBottomDivider() {
                Optional.ofNullable(bannerBottomDivider).ifPresent(this::hideView);
            }

            private void hideView(View view) {
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void cleanUp() {
        this.showBannerAction = null;
    }

    /**
     * The raw entry's key and value are cast to String before they are added as a user parameter.
     */
    static void addUserParamFromEntry(AdUrlBuilder adUrlBuilder, AbstractMap.SimpleEntry simpleEntry) {
        adUrlBuilder.addUserParam((String) simpleEntry.getKey(), (String) simpleEntry.getValue());
    }
}
