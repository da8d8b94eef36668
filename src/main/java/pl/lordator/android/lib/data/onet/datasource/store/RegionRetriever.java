/*
 * Turns coordinate requests into regions through one shared pipeline. Each request is pushed into
 * a subject, grouped by the sum of its coordinates and throttled per group, then looked up on disk
 * first and in the cloud when the disk has none. Results carry their location so each caller can
 * pick out its own answer.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.Observable;
import rx.observables.GroupedObservable;
import rx.subjects.PublishSubject;

public class RegionRetriever {
  private static final int THROTTLE_MILLIS = 100;

  private PublishSubject<Pair<Float, Float>> locations = PublishSubject.create();
  private Observable<Pair<Region, Pair<Float, Float>>> regionObservable;

  public RegionRetriever(
      @NonNull DiskOnetDataStore disk,
      @NonNull CloudOnetDataStore cloud
  ) {

    // Share keeps a single subscription to the subject while any caller listens. Points with equal
    // sums, such as (52, 21) and (50, 23), fall in one group, and within a group only the first
    // location in each 100 ms window passes throttleFirst.
    regionObservable = locations
        .groupBy(locationPair -> sumOfCoordinates(locationPair))
        .flatMap(RegionRetriever::passGroup)
        .flatMap(location -> regionForLocation(disk, cloud, location))
        .share();
  }

  /**
   * The location is pushed only after subscribing, so the shared stream cannot emit before this
   * caller listens: the merge subscribes to the shared stream first, then to the empty source that
   * pushes the location as it completes.
   */
  public Observable<Region> region(float latitude, float longitude) {
    return regionObservable
        .mergeWith(Observable.<Pair<Region, Pair<Float, Float>>>empty()
            .doOnCompleted(() -> locations.onNext(Pair.create(latitude, longitude))))
        .filter(regionPair -> regionPair.second.first == latitude && regionPair.second.second == longitude)
        .map(RegionRetriever::extractRegion)
        .first();
  }

  private static Float sumOfCoordinates(Pair<Float, Float> latlng) {
    return latlng.first + latlng.second;
  }

  private static Observable<Pair<Float, Float>> passGroup(GroupedObservable<Float, Pair<Float, Float>> group) {
    return group.throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS);
  }

  public static Observable<Pair<Region, Pair<Float, Float>>> regionForLocation(DiskOnetDataStore disk, CloudOnetDataStore cloud, Pair<Float, Float> location) {
    // The cloud lookup is deferred, so it starts only if the disk observable completes without a
    // value.
    return disk.regionBasedOnLocation(location.first, location.second)
        .switchIfEmpty(Observable.defer(() -> regionBasedOnCloudLocation(cloud, location)).share())
        .map((region1) -> pairWithRegion(location, region1));
  }

  private static Pair<Region, Pair<Float, Float>> pairWithRegion(Pair<Float, Float> location, Region region) {
    return Pair.create(region, location);
  }

  public static Observable<Region> regionBasedOnCloudLocation(CloudOnetDataStore cloud, Pair<Float, Float> location) {
    return cloud.regionBasedOnLocation(location.first, location.second);
  }

  private static Region extractRegion(Pair<Region, Pair<Float, Float>> regionPair) {
    return regionPair.first;
  }
}
