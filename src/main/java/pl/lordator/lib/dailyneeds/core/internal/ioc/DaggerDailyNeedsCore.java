/*
 * Builds the Dagger object graph behind DailyNeedsCore. The Builder collects the two modules.
 * DailyNeedsCoreImpl then wires one Provider per binding in its constructor and answers each
 * accessor either from those providers or by calling the module factories' static methods
 * directly. Providers wrapped in DoubleCheck (thread executor, post-execution thread, prefetch
 * manager, activity keeper, result and header propagators) hand out one shared object per
 * component instance. Configuration, location provider and permission tool are produced again on
 * each request. Every provider is assigned inside the constructor, so an accessor can never run
 * against an unwired field.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator_Factory;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.location.DefaultLocationProvider_Factory;
import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;
import pl.lordator.lib.dailyneeds.core.internal.permission.ActivityKeeperForPermissionRequest;
import pl.lordator.lib.dailyneeds.core.internal.permission.ActivityKeeperForPermissionRequest_Factory;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionChecker_Factory;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool_Factory;
import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool_MembersInjector;
import pl.lordator.lib.dailyneeds.core.internal.util.DailyNeedsThreadExecutor_Factory;
import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;
import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager_Factory;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator_Factory;

final class DaggerDailyNeedsCore {
  private DaggerDailyNeedsCore() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before build. Both setters reject null with NullPointerException and return
   * this for chaining; a setter called twice keeps the last module.
   */
  public static final class Builder {
    private WidgetModule widgetModule;
    private LocationModule locationModule;

    private Builder() {
    }

    public DailyNeedsCore build() {
      // WidgetModule has no default because it needs a Context, so build throws
      // IllegalStateException when widgetModule(...) was never called.
      Preconditions.checkBuilderRequirement(widgetModule, WidgetModule.class);
      // LocationModule has a no-argument constructor, so a fresh one is supplied when the caller
      // did not set one.
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      return new DailyNeedsCoreImpl(widgetModule, locationModule);
    }

    public Builder widgetModule(WidgetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }
  }

  public static final class DailyNeedsCoreImpl implements DailyNeedsCore {
    private final LocationModule locationModule;

    private final WidgetModule widgetModule;

    private final DailyNeedsCoreImpl dailyNeedsCoreImpl = this;

    /**
     * Each provider field is assigned once in initialize and never reassigned. The ones wrapped in
     * DoubleCheck cache their first instance; the rest are used as they come from their factories.
     */
    private Provider<DefaultLocationProvider> defaultLocationProvider;

    private Provider<Context> contextProvider;

    private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

    private Provider<PrefetchManager> prefetchManagerProvider;

    private Provider<BigWindowResultPropagator> bigWindowResultPropagatorProvider;

    private Provider<HeaderActionPropagator> headerActionPropagatorProvider;

    private Provider<ActivityKeeperForPermissionRequest> activityKeeperForPermissionRequestProvider;

    private Provider<PermissionTool> permissionToolProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> reactiveLocationProvider;

    private Provider<ThreadExecutor> providesThreadExecutorProvider;

    private DailyNeedsCoreImpl(WidgetModule widgetModule, LocationModule locationModule) {
      this.widgetModule = widgetModule;
      this.locationModule = locationModule;
      // Wires every provider before the object escapes the constructor, so no accessor can meet a
      // null provider field.
      initialize(widgetModule, locationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WidgetModule widgetModule, final LocationModule locationModule) {
      // DoubleCheck memoises with double-checked locking: the first get() builds the object, and
      // later calls from any thread return that same one. The same holds for the other wrapped
      // providers below.
      this.providesThreadExecutorProvider =
          DoubleCheck.provider(
              (Provider) WidgetModule_ProvidesThreadExecutorFactory.create(
                  widgetModule, (Provider) DailyNeedsThreadExecutor_Factory.create()));
      this.providesPostExecutionThreadProvider =
          DoubleCheck.provider(
              (Provider) WidgetModule_ProvidesPostExecutionThreadFactory.create(
                  widgetModule));
      this.prefetchManagerProvider =
          DoubleCheck.provider((Provider) PrefetchManager_Factory.create());
      // Not wrapped, but WidgetModule returns its one stored application context, so every get()
      // yields the same object.
      this.contextProvider =
          WidgetModule_ContextFactory.create(widgetModule);
      // The assignment order matters here. Each create() captures the provider references it is
      // handed at that moment, so contextProvider must already be set, and this provider must
      // exist before defaultLocationProvider captures it.
      this.reactiveLocationProvider =
          LocationModule_ReactiveLocationProviderFactory.create(
              locationModule, contextProvider);
      this.permissionCheckerProvider =
          PermissionChecker_Factory.create(contextProvider);
      this.activityKeeperForPermissionRequestProvider =
          DoubleCheck.provider(
              (Provider)
                  ActivityKeeperForPermissionRequest_Factory.create(contextProvider));
      // Built on top of the shared keeper provider, which therefore has to be assigned first.
      this.permissionToolProvider =
          PermissionTool_Factory.create(activityKeeperForPermissionRequestProvider);
      // Combines the three preceding providers. It is left without a DoubleCheck wrapper, so
      // nothing in this component caches the DefaultLocationProvider it yields.
      this.defaultLocationProvider =
          DefaultLocationProvider_Factory.create(
              reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
      this.bigWindowResultPropagatorProvider =
          DoubleCheck.provider(BigWindowResultPropagator_Factory.create());
      this.headerActionPropagatorProvider =
          DoubleCheck.provider(HeaderActionPropagator_Factory.create());
    }

    /**
     * Sets the activity keeper on an already constructed PermissionTool. The keeper comes from the
     * DoubleCheck provider, so every PermissionTool built here shares this component's single
     * keeper.
     */
    private PermissionTool injectPermissionTool(PermissionTool permissionTool) {
      PermissionTool_MembersInjector.injectActivityKeeper(
          permissionTool, activityKeeperForPermissionRequestProvider.get());
      return permissionTool;
    }

    @Override
    public ActivityKeeperForPermissionRequest activityKeeper() {
      return activityKeeperForPermissionRequestProvider.get();
    }

    @Override
    public BigWindowResultPropagator bigWindowResultPropagator() {
      return bigWindowResultPropagatorProvider.get();
    }

    @Override
    public Context context() {
      // Bypasses contextProvider and calls the module directly. The result is the same application
      // context, checked for null.
      return WidgetModule_ContextFactory.context(widgetModule);
    }

    @Override
    public DailyNeedsConfiguration getDailyNeedsConfiguration() {
      // Not cached: each call casts the application context and asks it for the configuration
      // again.
      return WidgetModule_DailyNeedsConfigurationFactory.dailyNeedsConfiguration(widgetModule);
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
      return providesPostExecutionThreadProvider.get();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
      return providesThreadExecutorProvider.get();
    }

    @Override
    public HeaderActionPropagator headerActionPropagator() {
      return headerActionPropagatorProvider.get();
    }

    @Override
    public LocationProvider locationProvider() {
      // DoubleCheck.lazy defers the default provider, so DefaultLocationProvider is built only if
      // LocationModule finds no custom provider in the configuration. A new Lazy is created per
      // call, so nothing carries over between calls. Example: a configuration with a custom
      // provider returns that provider, and the reactive provider, checker and tool chain is never
      // touched.
      return LocationModule_LocationProviderFactory.locationProvider(
          locationModule,
          DoubleCheck.lazy((Provider) defaultLocationProvider),
          WidgetModule_DailyNeedsConfigurationFactory.dailyNeedsConfiguration(
              widgetModule));
    }

    @Override
    public PrefetchManager prefetchManager() {
      return prefetchManagerProvider.get();
    }

    @Override
    public PermissionTool permissionTool() {
      // Builds a new PermissionTool with its no-argument constructor, then injects the shared
      // keeper. Each call returns a new tool, but all tools share one keeper.
      return injectPermissionTool(PermissionTool_Factory.newInstance());
    }
  }
}
