package pl.lordator.lib.android.eventapi.appevent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

/**
 * Tracks which content has the focus: a newly focused content is reported as viewed and as having
 * got the focus, a content resumed as still having it; while focused its scroll position is
 * sampled for keep-alive events.
 */
public class AppEventReporter {

    /**
     * The screen showing a content tells its scroll position through this.
     */
    public interface ContentMetaActivityMeasurements {
        ContentMetaActivityInfo getContentMetaActivityInfo();
    }

    @Inject
    Dispatcher eventsDispatcher;
    @Inject
    EventsBuilderFactory eventsBuilderFactory;
    @Inject
    Provider<CmsId.Builder> cmsIdBuilderProvider;
    @Inject
    AppEventKeepAliveReporter keepAliveReporter;

    @Nullable
    private String area;
    @Nullable
    private String adProvider;
    @Nullable
    private String adSource;
    @Nullable
    private String contentId;
    @Nullable
    private String lastContentFocused;
    private boolean keepTrackingOnNextActivity;

    public void changeArea(@Nullable String area) {
        this.area = area;
    }

    /**
     * The ad provider defaults to the current area; a content focused again (e.g. on return to
     * its screen) is not counted as viewed again until clearLastContentFocused.
     */
    public void startTrackingContentFocus(@NonNull ContentMetaActivityMeasurements meta, @Nullable String contentId,
                                          @NonNull String publicationId, @NonNull String contentType,
                                          @Nullable String adProvider, @Nullable String adSource,
                                          @Nullable String area) {
        if (area != null) {
            changeArea(area);
        }
        this.contentId = contentId;
        this.adProvider = adProvider != null ? adProvider : this.area;
        this.adSource = adSource;
        final String cmsId = cmsIdBuilderProvider.get().type(contentType).publicationId(publicationId).build().toString();
        final ContentMetaActivityInfo info = meta.getContentMetaActivityInfo();
        if (!cmsId.equals(lastContentFocused)) {
            eventsDispatcher.send(eventsBuilderFactory.contentView(this.adProvider, adSource, cmsId, contentId, info));
        }
        lastContentFocused = cmsId;
        eventsDispatcher.send(eventsBuilderFactory.gotFocus(this.adProvider, adSource, cmsId, contentId, info));
        keepAliveReporter.start(meta, this.adProvider, adSource, cmsId);
    }

    public void pauseTrackingContentFocus(@NonNull ContentMetaActivityMeasurements meta) {
        if (!keepTrackingOnNextActivity) {
            keepAliveReporter.pause();
        }
    }

    public void resumeTrackingContentFocus(@NonNull ContentMetaActivityMeasurements meta) {
        keepTrackingOnNextActivity = false;
        if (lastContentFocused != null) {
            eventsDispatcher.send(eventsBuilderFactory.hasFocus(adProvider, adSource, lastContentFocused, contentId,
                    meta.getContentMetaActivityInfo()));
            keepAliveReporter.resume(meta);
        }
    }

    /**
     * Without keepConfiguration the content and the area are forgotten too. Does nothing while
     * tracking is to go on in the next activity.
     */
    public void stopTrackingContentFocus(@NonNull ContentMetaActivityMeasurements meta, boolean keepConfiguration) {
        if (keepTrackingOnNextActivity) {
            return;
        }
        keepAliveReporter.stop();
        if (!keepConfiguration) {
            clearLastContentFocused();
            area = null;
        }
    }

    /**
     * The next activity (e.g. a gallery of the content) keeps the content's focus: leaving this
     * one neither pauses nor stops the tracking.
     */
    public void keepTrackingOnNextActivity() {
        keepTrackingOnNextActivity = true;
    }

    public void clearLastContentFocused() {
        lastContentFocused = null;
    }
}
