/*
 * Dagger module for widget graphs that fetches the shared DailyNeedsCore through InstanceKeeper
 * once, in its constructor, and exposes nine of its services by delegation. None of the provider
 * methods carries a scope annotation, so Dagger treats each binding as unscoped and calls the
 * method whenever one is needed. Whether that yields the same object each time depends on
 * DailyNeedsCore.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;
import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;

@Module
public class CoreModuleForWidgets {

    private DailyNeedsCore dailyNeedsCore;
    

    public CoreModuleForWidgets(Context context) {

        // The context argument is used only to find the core, and nothing else keeps it.
        DailyNeedsCore.InstanceKeeper instanceKeeper = DailyNeedsCore.InstanceKeeper.obtain(context);
        this.dailyNeedsCore = instanceKeeper.getDailyNeedsCore();
    }

    @Provides
    public BigWindowResultPropagator bigWindowResultPropagator() {

        return dailyNeedsCore
                .bigWindowResultPropagator();
    }

    @Provides
    public Context context() {

        // Returns the core's own context, which need not be the one passed to this constructor.
        return dailyNeedsCore
                .context();
    }

    @Provides
    public DailyNeedsConfiguration dailyNeedsConfiguration() {

        return dailyNeedsCore
                .getDailyNeedsConfiguration();
    }

    @Provides
    public HeaderActionPropagator headerActionPropagator() {

        return dailyNeedsCore
                .headerActionPropagator();
    }

    @Provides
    public LocationProvider locationProvider() {

        return dailyNeedsCore
                .locationProvider();
    }

    @Provides
    public PermissionTool permissionTool() {

        return dailyNeedsCore
                .permissionTool();
    }

    @Provides
    public PostExecutionThread postExecutionThread() {

        return dailyNeedsCore
                .getPostExecutionThread();
    }

    @Provides
    public PrefetchManager prefetchManager() {

        // This is the same source as in CoreModuleForApplication, so both graphs get
        // PrefetchManager from the core.
        return dailyNeedsCore
                .prefetchManager();
    }

    @Provides
    public ThreadExecutor threadExecutor() {

        return dailyNeedsCore
                .getThreadExecutor();
    }
}
