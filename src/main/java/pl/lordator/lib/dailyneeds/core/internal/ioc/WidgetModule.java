/*
 * Dagger module rooted in an application Context. It hands out that context, reads the library
 * configuration from the Application object, and binds the main-thread scheduler wrapper and the
 * library's thread executor as singletons.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;
import pl.lordator.lib.dailyneeds.core.DailyNeedsConfigurationProvider;
import pl.lordator.lib.dailyneeds.core.internal.util.DailyNeedsThreadExecutor;

@Module
class WidgetModule {

  private Context context;

  public WidgetModule(Context context) {
    // Keeping the application context rather than the caller's, which may be an Activity, stops
    // the process-wide graph from holding a short-lived component.
    this.context = context.getApplicationContext();
  }

  @Provides public Context context() {
    return context;
  }

  @Provides public DailyNeedsConfiguration dailyNeedsConfiguration() {
    // Requires the Application class to implement DailyNeedsConfigurationProvider; otherwise this
    // cast throws ClassCastException on first use. The binding is unscoped, so the configuration
    // is requested again each time.
    return ((DailyNeedsConfigurationProvider) context.getApplicationContext())
        .dailyNeedsConfiguration();
  }

  @Provides @Singleton public PostExecutionThread providesPostExecutionThread() {
    return new MainThreadPostExecutionThread();
  }

  @Provides @Singleton public ThreadExecutor providesThreadExecutor(DailyNeedsThreadExecutor dailyNeedsThreadExecutor) {
    return dailyNeedsThreadExecutor;
  }


}
