package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

import rx.functions.Func1;

/**
 * The id decides whether the input is a Realm instance or a Boolean.
 */
public final class NewsOfTheDayFunc implements Func1 {
  // Selects which of the bundled callbacks runs.
  public final int id;
  public final NewsOfTheDay day;

  public NewsOfTheDayFunc(NewsOfTheDay newsOfTheDay, int id) {
    this.id = id;
    this.day = newsOfTheDay;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        // Returns whether this day was listened to, read from Realm.
        return DiskOnetDataStore.checkListenedTo(this.day, (Realm) obj);
      default:
        // Takes the Boolean produced by the id 0 query and passes the day on.
        return this.day;
    }
  }
}
