/*
 * Sends content-focus and ad-area events to the reporter returned by AppEvent.getReporter(), which
 * is looked up on each call. Starting focus tracking needs an article that carries an
 * advertisement whose content URL yields a publication id. If any of these is missing, the method
 * logs a warning and sends nothing. Pause, resume and stop take the same measurements meta as
 * start. When no area is given, the area falls back to the configured default.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.domain.article.model.Kind;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;

public class AppEventsReporter {

    @NonNull
    private final AppTemplateAnalyticsConfiguration.AppEventApi eventApi;

    @Inject
    public AppEventsReporter(@NonNull AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
        this.eventApi = eventApi;
    }

    @Nullable
    private String mapPublicationId(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getLastPathSegment();
    }

    public void clearLastContentFocused() {
        AppEvent.getReporter().clearLastContentFocused();
    }

    public void keepTrackingOnNextActivity() {
        AppEvent.getReporter().keepTrackingOnNextActivity();
    }

    public void pause(@NonNull AppEventReporter.ContentMetaActivityMeasurements meta) {
        AppEvent.getReporter().pauseTrackingContentFocus(meta);
    }

    public void resume(@NonNull AppEventReporter.ContentMetaActivityMeasurements meta) {
        AppEvent.getReporter().resumeTrackingContentFocus(meta);
    }

    public void setAreaToDefault() {
        AppEvent.getReporter().changeArea(eventApi.getDefaultAdArea());
    }

    public void startTrackingContentFocus(@NonNull AppEventReporter.ContentMetaActivityMeasurements meta, @Nullable ArticleModel article) {
        if (article == null) {
            L.w("Cannot send report, article is null");
            return;
        }

        final BaseAdvertisementModel advertisementModel = article.getAdvertisement();
        if (advertisementModel == null) {
            L.w("Cannot send report, advertisement is null");
            return;
        }

        final String publicationId = mapPublicationId(advertisementModel.getContentUrl());
        if (publicationId == null) {
            L.w("Cannot send report, publicationId is null");
            return;
        }

        advertisementModel.getUuid();
        advertisementModel.getDfpArea();

        // mapType shortens the kind, so a gallery article sends g. The two null arguments are
        // passed as they are, and the area comes from the advertisement rather than from eventApi.
        AppEvent.getReporter().startTrackingContentFocus(meta,
                advertisementModel.getUuid(),
                publicationId,
                mapType(article.getKind()),
                null,
                null,
                advertisementModel.getDfpArea());
    }

    public void stopTrackingContentFocus(@NonNull AppEventReporter.ContentMetaActivityMeasurements meta, boolean keepConfiguration) {
        AppEvent.getReporter().stopTrackingContentFocus(meta, keepConfiguration);
    }

    public void updateArea(@Nullable String area) {
        // A null or empty area falls back to the configured default, so the reporter never
        // receives a blank area.
        AppEvent.getReporter().changeArea(TextUtils.isEmpty(area) ? eventApi.getDefaultAdArea() : area);
    }

    /**
     * Maps article kind to a one- or two-letter type code; an article and any other or unknown
     * kind fall through to "a".
     */
    @NonNull
    private String mapType(@Nullable Kind kind) {
        // Switching on a null String throws NullPointerException, so a null kind becomes "" first
        // and lands on the default branch.
        switch (kind == null ? "" : kind.getName()) {
            case "gallery":
                return "g";
            case "video":
                return "v";
            case "quiz":
                return "q";
            case "livevideo":
                return "lv";
            case "liveblog":
                return "lb";
            case "listicle":
                return "l";
            default:
                return "a";
        }
    }

}
