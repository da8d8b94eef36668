/*
 * Supplies reusable Observable.Transformer factories for use with RxJava's compose operator, each
 * wrapping the upstream observable with a fixed threading or retry policy, so callers can chain
 * them, for example compose(applyRetries()).compose(applySchedulers()).
 */
package pl.lordator.android.lib.toolkit.basic

import androidx.annotation.IntDef

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RxUtil {
    /**
     * Utility class for rx observables. Can be reused for creating Transformers to pass to compose
     */

    const val MAX_RETRY_COUNT = 3
    /**
     * Read as seconds by applyRetries, which pairs it with TimeUnit.SECONDS.
     */
    const val REQUEST_TIMEOUT = 5// in seconds


    const val DEFAULT = 1

    const val MAIN = 2

    const val BACKGROUND = 3

    @IntDef(DEFAULT, MAIN
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class SchedulerDef()

    @JvmStatic
    fun <T> applyBackgroundSchedulers(): Observable.Transformer<T, T> {
        return Observable.Transformer { observable ->
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        }
    }

    @JvmStatic
    fun <T> applyMainScheduler(): Observable.Transformer<T, T> {
        return Observable.Transformer { observable ->
            observable.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    @JvmStatic
    fun <T> applyRetries(): Observable.Transformer<T, T> {
        // retry(3) resubscribes after up to three errors, giving at most four attempts; because
        // timeout sits after retry, its 5 seconds cover all attempts together until the first
        // item, then each gap between items.
        return Observable.Transformer { observable ->
            observable.retry(MAX_RETRY_COUNT.toLong())
                    .timeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
        }
    }

    @JvmStatic
    fun <T> applySchedulers(): Observable.Transformer<T, T> {
        // Subscription work runs on the io pool while items are delivered on the Android main
        // thread, unlike applyBackgroundSchedulers, which keeps both on io.
        return Observable.Transformer { observable ->
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
