/*
 * Keeps cookies from HTTP responses and sends them back on later requests, storing them in the
 * "request_cookie" SharedPreferences file. Each store has one string set under the key area:host,
 * and each cookie in it is Gson JSON. saveCookiesToPreferences merges the Set-Cookie values of a
 * response into the stored cookies and drops any that have expired. readSavedCookiesString turns
 * the stored cookies into a Cookie header value. Without a Context there are no preferences, so
 * saves do nothing and reads come back empty.
 */
package pl.lordator.lib.sponsoring.internal.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import pl.lordator.lib.sponsoring.internal.network.DownloaderItem;

public class RequestCookieManager {

    // there may be more than one set-cookie headers
    private static final String SET_COOKIE_HEADER = "set-cookie";
    /**
     * The query parameter that gives the area when the item has no ems area of its own.
     */
    public static final String AREA = "area";

    final Gson gson = new Gson();

    private SharedPreferences preferences;

    public void saveCookiesToPreferences(Map<String, List<String>> headers, DownloaderItem item) {
        if (headers == null || headers.isEmpty()) {
            return;
        }
        // Map.get matches this lower-case key exactly, so a header map stored under another letter
        // case gives no cookies here.
        List<String> cookies = headers.get(SET_COOKIE_HEADER);
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        // Cookies are merged by name only: a new cookie replaces a stored one of the same name,
        // even if its path or domain differs.
        HashMap<String, HttpCookie> oldCookies = new HashMap<>(readSavedCookies(item));
        Set<String> savedCookieStrings = new TreeSet<>();
        for (String c : cookies) {
            if (!TextUtils.isEmpty(c)) {
                // If HttpCookie.parse rejects a header, the exception leaves this method and
                // nothing is saved.
                List<HttpCookie> newCookies = HttpCookie.parse(c);
                for (HttpCookie newC : newCookies) {
                    oldCookies.put(newC.getName(), newC);
                }
            }
        }
        for (HttpCookie c : oldCookies.values()) {
            if ((c != null) && !c.hasExpired()) {
                savedCookieStrings.add(gson.toJson(c));
            }
        }
        // The whole set under the key is replaced, so cookies that have expired or were dropped
        // vanish from storage.
        saveCookiesToPreferences(item, savedCookieStrings);
    }

    private void saveCookiesToPreferences(@NonNull DownloaderItem item, Set<String> cookies) {
        if (preferences != null) {
            preferences.edit().putStringSet(cookieKey(item), cookies).apply();
        }
    }

    public RequestCookieManager(@Nullable Context context) {
        if (context != null) {
            this.preferences = context.getSharedPreferences("request_cookie", Context.MODE_PRIVATE);
        }
    }

    private String cookieKey(@NonNull DownloaderItem item) {
        // The key example: with no ems area and a URL whose query has area=z and whose host is h,
        // the key is "z:h"; with neither it becomes "null:h".
        Uri uri = Uri.parse(item.getUrl());
        String area = item.getEmsArea();
        if (area == null) {
            area = uri.getQueryParameter(AREA);
        }
        return area + ":" + uri.getHost();
    }


    private Set<String> readCookiesFromPreferences(@NonNull DownloaderItem item) {
        final Set<String> cookies;
        if (this.preferences == null) {
            cookies = new TreeSet<>();
        } else {
            cookies = this.preferences.getStringSet(cookieKey(item), new TreeSet<>());
        }
        return cookies;
    }

    private HashMap<String, HttpCookie> readSavedCookies(@NonNull DownloaderItem item) {
        Set<String> savedCookies = readCookiesFromPreferences(item);
        HashMap<String, HttpCookie> cookies = new HashMap<>();
        for (String s : savedCookies) {
            try {
                // Each entry is parsed on its own, so a bad entry is logged and skipped while the
                // rest still load.
                HttpCookie cookie = gson.fromJson(s, HttpCookie.class);
                cookies.put(cookie.getName(), cookie);
            } catch (Exception e) {
                Log.e("Cookie", "Fail parse cookie " + e.getLocalizedMessage());
            }
        }
        return cookies;
    }

    public String readSavedCookiesString(@NonNull DownloaderItem item) {
        StringBuilder sb = new StringBuilder();
        for (HttpCookie c : readSavedCookies(item).values()) {
            // Expiry is checked again because stored cookies may have expired since saving. The
            // result looks like "a=1;b=2;", with a trailing semicolon, in HashMap order, and is ""
            // when nothing is left.
            if (!c.hasExpired()) {
                sb.append(c.getName()).append('=').append(c.getValue()).append(';');
            }
        }
        return sb.toString();
    }
}
