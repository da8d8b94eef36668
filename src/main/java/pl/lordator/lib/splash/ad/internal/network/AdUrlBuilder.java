/*
 * Assembles the GET URL for a splash ad request. The constructor fixes site, area and app version
 * and takes the default SharedPreferences. Setters adjust the server URL, the slot and the two
 * ids. build() writes all of these into one query string and reads consent again from those
 * preferences on each call, so values set after one build() appear in the next.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.splash.ad.ConsentParams;

public class AdUrlBuilder {


    @NonNull
    private final String site;
    @NonNull
    private final String area;
    @NonNull
    private final String appVersion;
    @NonNull
    private final SharedPreferences sharedPreferences;
    /**
     * Default endpoint; it has no query part, which build() relies on when it starts the
     * parameters with '?'.
     */
    @NonNull
    private String serverUrl = "https://ads.example/_s/csr-006/csr.json";
    @NonNull
    private String slot = "splash";
    @Nullable
    private String advertisementId;
    @Nullable
    private String aid;
    /**
     * Extra query parameters that build() adds last; appendUserParam with an existing key replaces
     * that key's value.
     */
    private final Map<String, String> userParams = new HashMap<>();

    public AdUrlBuilder(@NonNull String site, @NonNull String area, @NonNull String appVersion,
                        Context context) throws IllegalArgumentException {
        this.site = site;
        this.area = area;
        this.appVersion = appVersion;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // TextUtils.isEmpty is true for null as well as "", so a null argument is rejected here
        // too.
        if (TextUtils.isEmpty(site)
                || TextUtils.isEmpty(area)
                || TextUtils.isEmpty(appVersion)) {
            throw new IllegalArgumentException("Site, area and slot should not be empty");
        }
    }

    /**
     * Appends each entry as &key=value, with the value percent-encoded by Uri.encode and the key
     * added as given; null or empty values are dropped, and HashMap iteration decides the order of
     * the pairs.
     */
    private void appendCustomParams(StringBuilder sb, Map<String, String> params){
        if (params == null || params.isEmpty()) return;
        for (String key : params.keySet()) {
            String value  = params.get(key);
            if (TextUtils.isEmpty(value)) continue;
            try {
                // If encoding throws, the raw value is still appended after the log line.
                value = Uri.encode(value);
            } catch (Exception e) {
                Log.e("AdUrlBuilder", "Url encoding exception", e);
            }
            sb.append('&').append(key).append('=').append(value);
        }
    }

    /**
     * Maps consent to the nonpersonalized flag: false gives 1, true gives 0, and null adds no
     * parameter.
     */
    private void appendNpa(StringBuilder sb, ConsentParams consentParams){
        Boolean canShowPersonalisedAds = consentParams.canShowPersonalizedAds();
        if (canShowPersonalisedAds != null) {
            boolean npa = false;
            if (!canShowPersonalisedAds) npa = true;
            sb.append("&nonpersonalized=").append(npa ? "1" : "0");
        }
    }

    public void appendUserParam(String key, String value){
        userParams.put(key, value);
    }

    public String build() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(serverUrl);
        sb.append("?site=").append(site);
        sb.append("&area=").append(area);
        sb.append("&slot0=").append(slot);
        sb.append("&ver=").append(appVersion);
        String urlEncodedId = advertisementId;
        if (urlEncodedId != null && !TextUtils.isEmpty(urlEncodedId)) {
            // The same UTF-8 form-encoded id is sent under both DI and ppid.
            sb.append("&DI=").append(URLEncoder.encode(urlEncodedId, "UTF-8"));
            sb.append("&ppid=").append(URLEncoder.encode(urlEncodedId, "UTF-8"));
        }
        if (aid != null && !aid.isEmpty()){
            sb.append("&aid=").append(aid);
        }
        sb.append("&kvkwrd=cs006r");
        // Built on each call, so a consent change stored in the preferences shows up in the next
        // URL.
        ConsentParams consentParams = new ConsentParams(sharedPreferences);
        appendNpa(sb, consentParams);
        appendCustomParams(sb, consentParams.getRingConsents());
        appendCustomParams(sb, userParams);
        return sb.toString();
    }

    public void setAdvertisementId(@NonNull String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setAid(@NonNull String aid) {
        this.aid = aid;
    }

    /** A null URL keeps the ad server's own. */
    public void setServerUrl(@Nullable String serverUrl) {
        if (serverUrl != null) {
            this.serverUrl = serverUrl;
        }
    }

    public void setSlot(@NonNull String slot) {
        this.slot = slot;
    }
}
