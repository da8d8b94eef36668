/*
 * Reads a JSON object of consents saved in SharedPreferences and emits it as a map. The
 * constructor captures the saved string once, and getRingConsents parses it with Gson into a
 * single-item Observable. A missing, empty, unparsable or JSON null value each yields an empty
 * map.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;
import io.reactivex.Observable;

/**
 * Obtains consent parameters from given {@link SharedPreferences}
 */
public class ConsentParams {

    /**
     * Captured once in the constructor, so later edits to the preference are not seen by this
     * instance.
     */
    private final String consentsString;

    public ConsentParams(@NonNull SharedPreferences prefs) {
        this.consentsString = prefs.getString("EvroLio_PublicConsents", "");
    }

    public Observable<Map<String, String>> getRingConsents() {
        Map<String, String> consentMap = new HashMap<>();
        Gson gson = new Gson();
        if (TextUtils.isEmpty(consentsString)) {
            return Observable.just(consentMap);
        }
        try {
            // If parsing throws, consentMap keeps the empty HashMap created above, and that empty
            // map is emitted.
            consentMap = gson.fromJson(consentsString, consentMap.getClass());
        } catch (JsonSyntaxException | ClassCastException e) {
            Timber.e(e, "Fail to reade saved ring consents to verify method");
        }
        // Gson returns null for the JSON literal null, and that case falls through to a new empty
        // map.
        if (consentMap != null) {
            return Observable.just(consentMap);
        }
        return Observable.just(new HashMap<>());
    }

}
