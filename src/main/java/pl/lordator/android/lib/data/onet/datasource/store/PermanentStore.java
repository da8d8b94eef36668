/*
 * Writes region and news-of-the-day entities to Realm in two ways: through static helpers that
 * take an open Realm, or through RealmExecution with an action object. The static save methods use
 * copyToRealmOrUpdate, so an object whose primary key already exists replaces the stored one
 * instead of adding a duplicate.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;

import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.SwitchDispatcher;
import pl.lordator.android.lib.toolkit.basic.L;

@Deprecated
public class PermanentStore {

   @Inject
   public PermanentStore() {
   }

   public static void saveRegionToRealm(RegionEntity region, Realm realm) {
      copyRegion(region, realm);
   }

   public static void saveNewsOfTheDayToRealm(NewsOfTheDayEntity newsOfTheDay, Realm realm) {
      copyNewsOfTheDay(newsOfTheDay, realm);
   }

   private static void copyRegion(RegionEntity region, Realm realm) {
      realm.copyToRealmOrUpdate(region);
   }

   private static void copyNewsOfTheDay(NewsOfTheDayEntity newsOfTheDay, Realm realm) {
      realm.copyToRealmOrUpdate(newsOfTheDay);
   }

   public void storeRegion(float latitude, float longitude, RegionEntity region) {
      // The location string is written onto the entity before the region code check, so even a
      // rejected region leaves the caller's object changed.
      region.setLocation(RegionEntity.createLocationString(latitude, longitude));
      if (region.getRegionCode() != null) {
         // the number selects which action the dispatcher runs
         RealmExecution.doExecute(new SwitchDispatcher(region,
               15));
      }
      else {
         // A region without a code is not stored, and this warning is the only trace.
         L.flow("REGION").w("Invalid region for save in db: %s", region);
      }
   }

   public void updateNewsOfTheDay(@NonNull NewsOfTheDayEntity news) {
      L.flow("NEWS_OF_THE_DAY", "REALM");
      RealmExecution.doExecute(new NewsOfTheDayStoreAction(news, 1));
   }
}
