/*
 * String cache on Android SharedPreferences, with one private preferences file per widget name and
 * each id as a key.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

class SharedPreferenceCachePersistence implements CachePersistence {
    private final SharedPreferences sharedPreferences;

    public SharedPreferenceCachePersistence(Context context, CacheConfig cacheConfig) {
        sharedPreferences = context.getSharedPreferences(cacheConfig.getWidgetName(), Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public Observable<String> get(String id) {
        // The value is read when get is called, not on subscription; an absent key and a stored
        // empty string both give an Observable that completes with no items.
        String data = sharedPreferences.getString(id, "");
        if (!TextUtils.isEmpty(data)) {
            return Observable.fromCallable(() -> data);
        }

        return Observable.empty();
    }

    @Override
    public Observable<Unit> save(String id, String data) {
        // Nothing is written until the result is subscribed to; apply updates memory at once and
        // writes to disk in the background.
        return Observable.fromCallable(() -> {
            sharedPreferences.edit().putString(id, data).apply();
            return Unit.UNIT;
        });
    }
}
