package pl.lordator.android.lib.data.onet.datasource.store;

import rx.functions.Func0;
import rx.functions.Func1;

/**
 * target must be a CloudOnetDataStore for id 0 and a Func1 for any other id.
 */
public final class CloudOrRealmFunc0 implements Func0 {
  // 0 fetches the news of the day from the cloud, anything else runs a Realm query.
  public final int id;
  public final Object target;

  public CloudOrRealmFunc0(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final Object call() {
    switch (this.id) {
      case 0:
        return ((CloudOnetDataStore) this.target).newsOfTheDay();
      default:
        // Runs the Realm query right away. Deferral comes only from whoever calls this Func0.
        return RealmExecution.doReturnAsObservable((Func1) this.target);
    }
  }
}
