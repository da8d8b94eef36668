/*
 * Converts a NextQuery to and from a Bundle that holds its "method" and "query" strings. Both
 * directions yield null unless both strings are non-empty, so a round trip either keeps both
 * values or gives null.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment.bundle;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.onet.model.NextQuery;

public class NextQueryBundler {

    @Nullable
    public static NextQuery toQuery(@Nullable Bundle nextQueryBundle) {
        if (nextQueryBundle == null) {
            return null;
        }

        String method = nextQueryBundle.getString("method");
        String query = nextQueryBundle.getString("query");
        // TextUtils.isEmpty treats null and "" alike, so a bundle with a method of "get" but no
        // query returns null rather than a half-built query.
        if (!TextUtils.isEmpty(method) && !TextUtils.isEmpty(query)) {
            return NextQuery.builder().method(method).query(query).build();
        } else {
            return null;
        }
    }

    @Nullable
    public static Bundle toBundle(@Nullable NextQuery nextQuery) {
        if (nextQuery == null) {
            return null;
        }
        String query = nextQuery.getQuery();
        String method = nextQuery.getMethod();
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(query)) {
            return null;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("query", query);
            bundle.putString("method", method);
            return bundle;
        }
    }
}
