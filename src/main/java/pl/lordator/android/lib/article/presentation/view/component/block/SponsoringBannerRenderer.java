/*
 * Shows or hides a sponsoring banner and, when it is shown, sets it up for ad loading. render
 * builds an AdUrlBuilder from the configuration's site, area, version and slot plus the injected
 * context. It adds a user parameter when DeepLinkTestApp has a test entry, initializes the banner
 * with the builder, and attaches a listener that forwards ad clicks to the text callback. The
 * banner view must be supplied through setSponsoringBannerView first, because render does nothing
 * while it is null. The two injected fields are filled after construction, so render relies on
 * injection having finished.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractMap;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.DeepLinkTestApp;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

public class SponsoringBannerRenderer {

    /**
     * Read at render time and handed to the click listener. destroy clears it, so a render after
     * destroy attaches a listener that ignores clicks.
     */
    @Inject
    @Nullable
    protected TextCallback articleCallback;

    @Inject
    @NonNull
    protected Context context;

    @NonNull
    private final ArticleConfiguration.SponsoringBanner sponsoringBannerConfiguration;

    /**
     * Stays null until setSponsoringBannerView is called, and render is a no-op while it is null.
     */
    @Nullable
    private SponsoringBannerView sponsoringBannerView;

    @Inject
    public SponsoringBannerRenderer(@NonNull final ArticleConfiguration articleConfiguration) {
        this.sponsoringBannerConfiguration = articleConfiguration.getSponsoringBanner();
    }

    public void destroy() {
        articleCallback = null;
    }

    public void render(boolean render) {
        if (sponsoringBannerView != null) {
            if (!render) {
                sponsoringBannerView.setVisibility(View.GONE);
                return;
            }
            sponsoringBannerView.setVisibility(View.VISIBLE);
            // A new builder is made on every visible render, so each render(true) call initializes
            // the banner again and sets a new listener.
            AdUrlBuilder adUrlBuilder = new AdUrlBuilder(sponsoringBannerConfiguration.getSite(),
                    sponsoringBannerConfiguration.getArea(),
                    sponsoringBannerConfiguration.getVersion(),
                    context);
            adUrlBuilder.setSlot(sponsoringBannerConfiguration.getSlot());
            // Only a present test entry adds a user parameter, and it is added before initialize
            // receives the builder.
            DeepLinkTestApp.INSTANCE.getTestAppEntry()
                    .ifPresent(entry -> addUserParamEntry(adUrlBuilder, entry));
            sponsoringBannerView.initialize(adUrlBuilder);
            setupLogic(sponsoringBannerView, articleCallback);
        }
    }

    static void addUserParamEntry(AdUrlBuilder adUrlBuilder,
                                          AbstractMap.SimpleEntry<String, String> entry) {
        putUserParam(adUrlBuilder, entry);
    }

    private static void putUserParam(AdUrlBuilder adUrlBuilder,
                                     AbstractMap.SimpleEntry<String, String> entry) {
        adUrlBuilder.addUserParam(entry.getKey(), entry.getValue());
    }

    public void setSponsoringBannerView(@Nullable SponsoringBannerView sponsoringBannerView) {
        this.sponsoringBannerView = sponsoringBannerView;
    }

    /**
     * The parameter shadows the field, so the listener keeps the callback passed in here and a
     * later destroy does not reach listeners already attached.
     */
    private void setupLogic(@NonNull SponsoringBannerView sponsoringBannerView, TextCallback articleCallback) {
        sponsoringBannerView.setAdViewListener(new AdViewListener() {
            @Override
            public void onReadyToDisplay(@Nullable String adUrl) {
            }

            @Override
            public void onAdClick(@Nullable String adUrl) {
                // The callback is nullable, so clicks are dropped when none was injected;
                // otherwise the clicked ad URL is opened through showPage with true.
                if (articleCallback != null) {
                    articleCallback.showPage(adUrl, true);
                }
            }

            @Override
            public void onLoadFail(Exception e) {
            }
        });
    }
}
