/*
 * Builds FetchListQueue instances for Dagger from a FetchController provider and a NetworkInfo
 * provider. Either kind of provider can be passed to create, and get() constructs a new queue on
 * each call through newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.player.communication.NetworkInfo;

public final class FetchListQueue_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fetchControllerProvider;

  private final dagger.internal.Provider networkInfoProvider;

  public FetchListQueue_Factory(dagger.internal.Provider fetchControllerProvider,
      dagger.internal.Provider networkInfoProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  /**
   * Both values are cast from raw providers in constructor order. A NetworkInfo is read on every
   * call, so each new queue takes its limit from the network type at that moment.
   */
  @Override
  public FetchListQueue get() {
    return newInstance(
        (FetchController) fetchControllerProvider.get(),
        (NetworkInfo) networkInfoProvider.get());  }

  /**
   * Adapts javax.inject providers to the dagger.internal.Provider type the constructor expects.
   */
  public static FetchListQueue_Factory create(
      Provider<FetchController> fetchControllerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new FetchListQueue_Factory(
        Providers.asDaggerProvider(fetchControllerProvider),
        Providers.asDaggerProvider(networkInfoProvider));
  }

  /**
   * Dagger providers are stored as given, with no wrapping.
   */
  public static FetchListQueue_Factory create(
      dagger.internal.Provider<FetchController> fetchControllerProvider,
      dagger.internal.Provider<NetworkInfo> networkInfoProvider) {
    return new FetchListQueue_Factory(
        fetchControllerProvider,
        networkInfoProvider);  }

  /**
   * Static construction path for callers that already hold both dependencies.
   */
  public static FetchListQueue newInstance(FetchController fetchController, NetworkInfo networkInfo) {
    return new FetchListQueue(fetchController, networkInfo);
  }
}
