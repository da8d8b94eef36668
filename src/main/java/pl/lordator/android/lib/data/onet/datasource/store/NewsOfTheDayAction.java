package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

import rx.functions.Action1;

/**
 * Note that here id 1, not 0, selects the Realm branch.
 */
public final class NewsOfTheDayAction implements Action1 {
  // 1 marks the day as listened to in Realm, anything else sets the flag directly.
  public final int id;
  public final NewsOfTheDay day;

  public NewsOfTheDayAction(NewsOfTheDay newsOfTheDay, int id) {
    this.id = id;
    this.day = newsOfTheDay;
  }

  @Override
  public final void call(Object obj) {
    switch (this.id) {
      case 1:
        // Needs a Realm argument, so it must run inside a Realm callback.
        DiskOnetDataStore.markListenedToInRealm(this.day, (Realm) obj);
        return;
      default:
        // Every other id, 0 included, expects a Boolean.
        this.day.setUserHasListened((Boolean) obj);
        return;
    }
  }
}
