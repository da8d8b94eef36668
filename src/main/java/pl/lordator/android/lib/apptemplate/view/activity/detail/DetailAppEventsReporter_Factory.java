/*
 * Implements Dagger's Factory for DetailAppEventsReporter. get takes the AppEventsReporter from
 * its provider and builds a new reporter on each call, create wraps a provider, and newInstance
 * constructs from a value already in hand.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;

public final class DetailAppEventsReporter_Factory implements Factory<DetailAppEventsReporter> {
    private final Provider<AppEventsReporter> appEventReporterProvider;

    public DetailAppEventsReporter_Factory(Provider<AppEventsReporter> appEventReporterProvider) {
        this.appEventReporterProvider = appEventReporterProvider;
    }

    @Override
    public DetailAppEventsReporter get() {
        // Nothing is cached here, so each call yields a separate instance with its own pager
        // state.
        return newInstance(appEventReporterProvider.get());
    }

    public static DetailAppEventsReporter_Factory create(Provider<AppEventsReporter> appEventReporterProvider) {
        return new DetailAppEventsReporter_Factory(appEventReporterProvider);
    }

    public static DetailAppEventsReporter newInstance(AppEventsReporter appEventsReporter) {
        return new DetailAppEventsReporter(appEventsReporter);
    }
}
