/*
 * Holds two untyped arguments and builds one of two Observables from them only when call runs, so
 * nothing is built before then.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.core.util.Pair;

import pl.lordator.android.lib.domain.onet.interactor.SaveCategoriesSettings;

import rx.functions.Func0;

public final class DeferredRegionOrCategoriesFunc0 implements Func0 {
  // Selects which of the bundled callbacks runs.
  public final int id;
  public final Object first;
  public final Object second;

  public DeferredRegionOrCategoriesFunc0(Object first, Object second, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call() {
    switch (this.id) {
      case 0:
        // Id 0 expects first to be a CloudOnetDataStore and second a Pair of latitude and
        // longitude.
        return RegionRetriever.regionBasedOnCloudLocation((CloudOnetDataStore) this.first, (Pair) this.second);
      default:
        // Any other id expects a SaveCategoriesSettings and an Object array of use case
        // parameters.
        return ((SaveCategoriesSettings) this.first).buildUseCaseObservable((Object[]) this.second);
    }
  }
}
