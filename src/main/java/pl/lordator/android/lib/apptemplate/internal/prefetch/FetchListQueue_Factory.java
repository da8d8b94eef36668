package pl.lordator.android.lib.apptemplate.internal.prefetch;

import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.article.util.NetworkInfo;

/**
 * Builds FetchListQueue from its providers. Each get() call makes a new instance; any singleton
 * scoping is applied outside this class.
 */
public final class FetchListQueue_Factory implements gb.b_2 {
  private final e_2 fetchControllerProvider;

  private final e_2 networkInfoProvider;

  public FetchListQueue_Factory(e_2 fetchControllerProvider,
      e_2 networkInfoProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public FetchListQueue get() {
    // The casts expect the providers to yield FetchController and NetworkInfo; anything else
    // throws ClassCastException.
    return newInstance(
        (FetchController) fetchControllerProvider.get(),
        (NetworkInfo) networkInfoProvider.get());  }

  /**
   * Adapts javax.inject providers to the e_2 type the constructor expects.
   */
  public static FetchListQueue_Factory create(
      Provider<FetchController> fetchControllerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new FetchListQueue_Factory(
        g_2.asDaggerProvider(fetchControllerProvider),
        g_2.asDaggerProvider(networkInfoProvider));
  }

  public static FetchListQueue_Factory create(
      e_2 fetchControllerProvider,
      e_2 networkInfoProvider) {
    return new FetchListQueue_Factory(
        fetchControllerProvider,
        networkInfoProvider);  }

  public static FetchListQueue newInstance(FetchController fetchController, NetworkInfo networkInfo) {
    return new FetchListQueue(fetchController, networkInfo);
  }
}
