/*
 * Persists two category lists, the user's order and the hidden set, as JSON strings in the app's
 * default SharedPreferences, one key per list. Getters and setters wrap their work in
 * Observable.fromCallable, so nothing is read or written until subscription, and each subscription
 * repeats the work. restoreCategories and storeCategories do every read and write through the
 * preferences handle and Moshi adapter that the constructor sets up.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Provides storing, editing and retrieving {@link Category}s
 */
public class CategoriesDataSettingsRepository implements CategoriesSettingsRepository {
    /**
     * The two keys keep order and visibility apart. Changing either string makes lists saved under
     * the old key unreachable, and reads then return an empty list.
     */
    private static final String CATEGORIES_ORDER_KEY =
            "pl.lordator.android.lib.data.onetcategories_settings_fixed";

    private static final String CATEGORIES_HIDDEN_KEY =
            "pl.lordator.android.lib.data.onetcategories_visibility_fixed";

    private final SharedPreferences sharedPreferences;
    /**
     * One adapter serves both writing and reading, so stored JSON and parsed lists share the same
     * shape.
     */
    private final JsonAdapter<List<Category>> adapter;

    @Override
    public Observable<List<Category>> getHiddenCategories() {
        // The preferences are read on each subscription, so the next subscriber sees a completed
        // setHiddenCategories.
        return Observable.fromCallable(() -> restoreCategories(CATEGORIES_HIDDEN_KEY));
    }

    @Override
    public Observable<List<Category>> getOrderedCategories() {
        return Observable.fromCallable(() -> restoreCategories(CATEGORIES_ORDER_KEY));
    }

    @Override
    public Observable<Unit> setHiddenCategories(final List<Category> categories) {
        // Unit.UNIT is emitted only after the write returns, so subscribers can chain work that
        // depends on the stored list.
        return Observable.fromCallable(() -> {
            storeCategories(CATEGORIES_HIDDEN_KEY, categories);
            return Unit.UNIT;
        });
    }

    @Override
    public Observable<Unit> setOrderedCategories(final List<Category> categories) {
        return Observable.fromCallable(() -> {
            storeCategories(CATEGORIES_ORDER_KEY, categories);
            return Unit.UNIT;
        });
    }

    @SuppressWarnings("unchecked")
    @Inject
    public CategoriesDataSettingsRepository(final Context context) {
        // Opens the same file that PreferenceManager.getDefaultSharedPreferences uses, so these
        // keys sit beside the app's other default preferences.
        this.sharedPreferences = context.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);

        final ParameterizedType type = Types.newParameterizedType(List.class, Category.class);
        // Moshi returns an adapter typed only by the raw Type, so the cast through the raw
        // JsonAdapter is needed to reach List<Category>; the suppression covers that unchecked
        // cast.
        this.adapter = (JsonAdapter<List<Category>>) (JsonAdapter) new Moshi.Builder().build().adapter(type);
    }

    @Nullable
    private List<Category> deserializeSavedCategoriesSettings(@NonNull final String savedCategoriesSettings) {
        try {
            // fromJson can return null, for example for the JSON literal null. Malformed JSON
            // raises IOException, which is rethrown unchecked and so reaches subscribers as
            // onError.
            return this.adapter.fromJson(savedCategoriesSettings);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Nullable
    private List<Category> restoreCategories(final String key) {
        // A missing key and a stored empty string are handled alike: both give an empty list
        // without calling the adapter.
        final String savedCategoriesSettings = this.sharedPreferences.getString(key, "");
        if (!savedCategoriesSettings.isEmpty()) {
            return deserializeSavedCategoriesSettings(savedCategoriesSettings);
        } else {
            return Collections.emptyList();
        }
    }

    private void storeCategories(final String key, final List<Category> categoriesToStore) {
        final String serializedCategories = this.adapter.toJson(categoriesToStore);
        // commit writes synchronously on the subscribing thread before the setter's callable
        // returns.
        this.sharedPreferences.edit().putString(key, serializedCategories).commit();
    }
}
