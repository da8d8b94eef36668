/*
 * Forwards news-of-the-day loading and the listened-to flag to OnetDataStoreFactory and returns
 * its Observables unchanged. hasListenedTo and setHasListenedTo both take a NewsOfTheDay, so the
 * store reads and writes the flag for a given item.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * {@link NewsOfTheDayRepository} for retrieving news of the day data from the data layer.
 */
public class NewsOfTheDayDataRepository implements NewsOfTheDayRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public NewsOfTheDayDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        // Calls the store's no-argument newsOfTheDay instead of choosing a fromCloud value here.
        return this.onetDataStoreFactory.newsOfTheDay();
    }

    @Override
    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay(final boolean fromCloud) {
        return this.onetDataStoreFactory.newsOfTheDay(fromCloud);
    }

    @Override
    public Observable<Boolean> hasListenedTo(final NewsOfTheDay nowdDay) {
        return this.onetDataStoreFactory.hasListenedTo(nowdDay);
    }

    @Override
    public Observable<Unit> setHasListenedTo(
            final NewsOfTheDay nowdDay, final boolean hasListened) {
        // The Observable comes straight from the store; this class adds no scheduling, retries or
        // error handling.
        return this.onetDataStoreFactory.setHasListenedTo(nowdDay, hasListened);
    }
}
