package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;

/**
 * Supplies the Tracker view of OnetAnalytics through AnalyticsModule.providesTracker.
 */
public final class AnalyticsModule_ProvidesTrackerFactory implements Factory<Tracker> {
    private final AnalyticsModule module;
    private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

    public AnalyticsModule_ProvidesTrackerFactory(AnalyticsModule module, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
        this.module = module;
        this.onetAnalyticsProvider = onetAnalyticsProvider;
    }

    @Override
    public Tracker get() {
        return providesTracker(module, onetAnalyticsProvider.get());
    }

    /**
     * Wraps each javax.inject provider as a dagger.internal.Provider.
     */
    public static AnalyticsModule_ProvidesTrackerFactory create(AnalyticsModule module, Provider<OnetAnalytics> onetAnalyticsProvider) {
        return new AnalyticsModule_ProvidesTrackerFactory(module, Providers.asDaggerProvider(onetAnalyticsProvider));
    }

    public static AnalyticsModule_ProvidesTrackerFactory create(AnalyticsModule module, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
        return new AnalyticsModule_ProvidesTrackerFactory(module, onetAnalyticsProvider);
    }

    /**
     * A null from the module is rejected with NullPointerException.
     */
    public static Tracker providesTracker(AnalyticsModule instance, OnetAnalytics onetAnalytics) {
        Tracker value = instance.providesTracker(onetAnalytics);
        return Preconditions.checkNotNullFromProvides(value);
    }
}
