/*
 * Builds AdvertisementConfigurationController instances from a Context provider and a
 * ThreadExecutor provider. The providers are stored as given and queried only inside get(), so
 * each get() asks them for current values and constructs a new controller. The two static create
 * overloads differ only in whether the caller's providers are javax.inject ones that need
 * wrapping. newInstance builds a controller from ready values without any provider.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AdvertisementConfigurationController_Factory implements Factory<AdvertisementConfigurationController> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  public AdvertisementConfigurationController_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public AdvertisementConfigurationController get() {
    // Nothing is cached here, so whether repeated calls share one Context or one executor depends
    // solely on what the two providers return.
    return newInstance(contextProvider.get(), threadExecutorProvider.get());
  }

  public static AdvertisementConfigurationController_Factory create(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Both javax.inject providers are wrapped, so the factory holds only dagger.internal providers
    // whichever overload built it.
    return new AdvertisementConfigurationController_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(threadExecutorProvider));
  }

  public static AdvertisementConfigurationController_Factory create(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
    return new AdvertisementConfigurationController_Factory(contextProvider, threadExecutorProvider);
  }

  public static AdvertisementConfigurationController newInstance(Context context,
      ThreadExecutor threadExecutor) {
    return new AdvertisementConfigurationController(context, threadExecutor);
  }
}
