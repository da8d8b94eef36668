package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * NewsOfTheDayRepository interface
 */
public interface NewsOfTheDayRepository {

    /**
     * Returns news of the day
     *
     * @return Observable with news of the day
     */
    @NonNull
    Observable<NewsOfTheDay> newsOfTheDay();

    /**
     * Returns news of the day
     *
     * @param invalidateCache indicates if the cache is outdated
     * @return Observable with news of the day
     */
    @NonNull
    Observable<NewsOfTheDay> newsOfTheDay(boolean invalidateCache);

    /**
     * Returns if news has been listened to
     *
     * @param newsOfTheDay News for which we are looking at the listening status
     * @return Observable with listened status
     */
    Observable<Boolean> hasListenedTo(final NewsOfTheDay newsOfTheDay);

    /**
     * Saves whether news has been listened to
     *
     * @param newsOfTheDay News for which we are looking at the listening status
     * @param listened     Indicates if exactly this news has been listened to
     * @return Unit
     */
    Observable<Unit> setHasListenedTo(final NewsOfTheDay newsOfTheDay, final boolean listened);

}
