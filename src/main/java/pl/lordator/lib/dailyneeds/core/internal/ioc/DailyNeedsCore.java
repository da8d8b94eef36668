/*
 * Declares the Dagger component that exposes the library's shared services, built from
 * WidgetModule and LocationModule. InstanceKeeper holds one process-wide instance of it. The first
 * obtain call builds the graph, and every later call returns that same graph.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.permission.ActivityKeeperForPermissionRequest;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;
import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;

@Singleton
@Component(modules = {
        WidgetModule.class,
        LocationModule.class
})
interface DailyNeedsCore {

  Context context();

  DailyNeedsConfiguration getDailyNeedsConfiguration();

  PostExecutionThread getPostExecutionThread();

  ThreadExecutor getThreadExecutor();

  ActivityKeeperForPermissionRequest activityKeeper();

  LocationProvider locationProvider();

  BigWindowResultPropagator bigWindowResultPropagator();

  PrefetchManager prefetchManager();

  HeaderActionPropagator headerActionPropagator();

  PermissionTool permissionTool();

  class InstanceKeeper {
    /**
     * Created lazily by the first obtain call. It is private and never reset here, so it lives as
     * long as the class stays loaded.
     */
    private static InstanceKeeper instanceKeeper;
    private DailyNeedsCore dailyNeedsCore;

    private InstanceKeeper(Context context) {
      // Only WidgetModule is given; the builder supplies a default LocationModule.
      this.dailyNeedsCore = DaggerDailyNeedsCore.builder()
              .widgetModule(new WidgetModule(context))
              .build();
    }

    /**
     * Only the first caller's context is used to build the graph, and WidgetModule reduces it to
     * its application context. Contexts passed on later calls are ignored.
     */
    static public InstanceKeeper obtain(Context context) {
      if (instanceKeeper == null) {
        instanceKeeper = new InstanceKeeper(context);
      }
      return instanceKeeper;
    }

    public DailyNeedsCore getDailyNeedsCore() {
      return dailyNeedsCore;
    }
  }


}
