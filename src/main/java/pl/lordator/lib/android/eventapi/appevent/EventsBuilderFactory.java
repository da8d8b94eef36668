package pl.lordator.lib.android.eventapi.appevent;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.appState.ApplicationWindowSizeProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.CarrierInfoProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.LocationProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.NetworkStateProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.injection.qualifiers.AdTarget;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;
import pl.lordator.lib.android.eventapi.core.event.Event;

/**
 * Builds the app events of a content, each with the device's state at the time (location,
 * network, carrier, screen size) and the ad fields.
 */
public class EventsBuilderFactory {
    private final LocationProvider locationProvider;
    private final NetworkStateProvider networkStateProvider;
    private final CarrierInfoProvider carrierInfoProvider;
    private final ApplicationWindowSizeProvider applicationWindowSizeProvider;
    private final WindowSize screenWindowSize;
    private final String adTarget;
    private final Provider<HasFocusEventBuilder> hasFocus;
    private final Provider<GotFocusEventBuilder> gotFocus;
    private final Provider<ContentViewEventBuilder> contentView;
    private final Provider<KeepAliveEventBuilder> keepAlive;

    public EventsBuilderFactory(LocationProvider locationProvider, NetworkStateProvider networkStateProvider,
                                CarrierInfoProvider carrierInfoProvider,
                                ApplicationWindowSizeProvider applicationWindowSizeProvider,
                                WindowSize screenWindowSize, @AdTarget String adTarget,
                                Provider<HasFocusEventBuilder> hasFocus, Provider<GotFocusEventBuilder> gotFocus,
                                Provider<ContentViewEventBuilder> contentView,
                                Provider<KeepAliveEventBuilder> keepAlive) {
        this.locationProvider = locationProvider;
        this.networkStateProvider = networkStateProvider;
        this.carrierInfoProvider = carrierInfoProvider;
        this.applicationWindowSizeProvider = applicationWindowSizeProvider;
        this.screenWindowSize = screenWindowSize;
        this.adTarget = adTarget;
        this.hasFocus = hasFocus;
        this.gotFocus = gotFocus;
        this.contentView = contentView;
        this.keepAlive = keepAlive;
    }

    public Event contentView(String adProvider, String adSource, String cmsId, String contentId,
                             ContentMetaActivityInfo info) {
        return focus(contentView.get(), adProvider, adSource, cmsId, contentId, info);
    }

    public Event gotFocus(String adProvider, String adSource, String cmsId, String contentId,
                          ContentMetaActivityInfo info) {
        return focus(gotFocus.get(), adProvider, adSource, cmsId, contentId, info);
    }

    public Event hasFocus(String adProvider, String adSource, String cmsId, String contentId,
                          ContentMetaActivityInfo info) {
        return focus(hasFocus.get(), adProvider, adSource, cmsId, contentId, info);
    }

    public Event keepAlive(String adProvider, String adSource, String cmsId, List<Integer> times,
                           List<Integer> scrollY, List<Map<String, Object>> sizes) {
        KeepAliveEventBuilder builder = keepAlive.get();
        withState(builder, adProvider, adSource, cmsId);
        builder.addKey(AppEventFields.TIMES, times);
        builder.addKey(AppEventFields.SCROLL_Y, scrollY);
        builder.addKey(AppEventFields.APPLICATION_WINDOW_SIZE, sizes);
        return builder.buildEvent();
    }

    private Event focus(AppEventBuilder builder, String adProvider, String adSource, String cmsId, String contentId,
                        ContentMetaActivityInfo info) {
        withState(builder, adProvider, adSource, cmsId);
        builder.addKey(AppEventFields.CONTENT_ID, contentId);
        builder.addKey(AppEventFields.SCROLL_Y, info.scrollY());
        builder.addKey(AppEventFields.APPLICATION_WINDOW_SIZE,
                applicationWindowSizeProvider.getWindowSize(screenWindowSize, info));
        return builder.buildEvent();
    }

    private void withState(AppEventBuilder builder, String adProvider, String adSource, String cmsId) {
        builder.addKey(AppEventFields.CMS_ID, cmsId);
        builder.addKey(AppEventFields.AD_TARGET, adTarget);
        builder.addKey(AppEventFields.AD_PROVIDER, adProvider);
        builder.addKey(AppEventFields.AD_SOURCE, adSource);
        builder.addKey(AppEventFields.LOCATION, locationProvider.getLocation());
        builder.addKey(AppEventFields.NETWORK, networkStateProvider.getNetworkState());
        builder.addKey(AppEventFields.CARRIER, carrierInfoProvider.getCarrierName());
        builder.addKey(AppEventFields.SCREEN_WINDOW_SIZE,
                AppEventFields.applicationWindowSize(screenWindowSize.width(), screenWindowSize.height()));
    }
}
