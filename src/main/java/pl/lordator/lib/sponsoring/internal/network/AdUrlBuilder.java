/*
 * Assembles the query URL for an ad request from fixed identifiers, optional setter values and
 * per-request consent data. Callers set values through the setters and addUserParam, then call
 * build. build reads consent state from the default shared preferences at that moment and appends
 * the parameters in a fixed order. Only the values of consent and user parameters are
 * percent-encoded; everything else goes into the URL as given. normalize is public as well, and
 * turns a place name into the ASCII form the keyword uses.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import pl.lordator.lib.sponsoring.ConsentParams;

public class AdUrlBuilder {

    /**
     * Either suffix can be passed to setKwrdSuffix; the builder starts with KWRD_SUFIX_TPL.
     */
    public static final String KWRD_SUFIX_STD = "cs005r";
    public static final String KWRD_SUFIX_TPL = "cs006r";
    // URL-encoded form of the "+" sign
    private static final String PLUS_URL_CHAR = "%2B";

    @NonNull
    private final String site;
    @NonNull
    private final String area;
    @NonNull
    private String serverUrl = "https://ads.example/_s/csr-006/csr.json";
    @NonNull
    private String slot = "flat-belkagorna";
    @NonNull
    private final String appVersion;
    @Nullable
    private String location;
    @Nullable
    private String branding;
    @Nullable
    private String advertisementId;
    @Nullable
    private String aid;
    @NonNull
    private String kwrdSuffix = KWRD_SUFIX_TPL;
    /**
     * The map is sorted by key, so user parameters always appear in the URL in key order; adding
     * the same key again replaces its value.
     */
    private final Map<String, String> userParams = new TreeMap<>();

    @NonNull private final SharedPreferences sharedPreferences;

    public AdUrlBuilder(@NonNull final String site,
                        @NonNull final String area,
                        @NonNull final String appVersion,
                        final Context context) {
        this.site = site;
        this.area = area;
        this.appVersion = appVersion;
        // Kept so that build reads fresh consent state on every call rather than a snapshot taken
        // at construction time.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Appends each entry as &key=value and skips null or empty values. Keys are appended
     * unencoded, while values go through Uri.encode, so the value "a b" becomes "a%20b".
     */
    private void appendCustomParams(final StringBuilder sb, final Map<String, String> params) {
        if (params == null || params.isEmpty()) return;
        for (final String key : params.keySet()) {
            final String value = params.get(key);
            if (TextUtils.isEmpty(value)) continue;
            String encodedValue = value;
            try {
                encodedValue = Uri.encode(encodedValue);
            } catch (final Exception e) {
                // If encoding throws, the error is logged and the raw value is still appended.
                Log.e("AdUrlBuilder", "Url encoding exception", e);
            }
            sb
                    .append('&')
                    .append(key)
                    .append('=')
                    .append(encodedValue);
        }
    }

    private void appendNpa(final StringBuilder sb, final ConsentParams consentParams) {
        // The flag has three states: null leaves the parameter out, true sends nonpersonalized=0
        // and false sends nonpersonalized=1.
        final Boolean consent = consentParams.canShowPersonalizedAds();
        if (consent != null) {
            sb
                    .append("&nonpersonalized=")
                    .append(consent ? "0" : "1");
        }
    }

    private String buildKwrd() {
        final StringBuilder sb = new StringBuilder();
        // The long form needs both parts. With branding "abc", location "Zielona Góra" and the
        // default suffix, the result is "abc_zielona_gora%2Bcs006r"; otherwise it is just
        // "cs006r". The %2B is already encoded, so it reaches the server as a literal plus.
        if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(branding)) {
            sb
                    .append(branding)
                    .append('_')
                    .append(normalize(location))
                    .append(PLUS_URL_CHAR)
                    .append(kwrdSuffix);
        } else {
            sb.append(kwrdSuffix);
        }

        return sb.toString();
    }

    public static String normalize(final String string) {
        String s = string;

        // Lowercasing first means only the lowercase Polish letters need mapping. Trace: "Kraków,
        // Nowa Huta" becomes "kraków, nowa huta", then "kraków,_nowa_huta", then
        // "krakow,_nowa_huta", and finally "krakow_nowa_huta". A null argument throws
        // NullPointerException; build calls this only with a non-empty location.
        s = s.toLowerCase(Locale.getDefault());
        s = s.replaceAll(" ", "_");
        s = s.replaceAll("ą", "a");
        s = s.replaceAll("ć", "c");
        s = s.replaceAll("ę", "e");
        s = s.replaceAll("ł", "l");
        s = s.replaceAll("ń", "n");
        s = s.replaceAll("ó", "o");
        s = s.replaceAll("ś", "s");
        s = s.replaceAll("ź", "z");
        s = s.replaceAll("ż", "z");
        s = s.replaceAll(",", "");
        // replaceAll takes a regex, so the dot is escaped; an unescaped "." would delete every
        // character.
        s = s.replaceAll("\\.", "");

        return s;
    }

    public void addUserParam(final String key, final String value) {
        userParams.put(key, value);
    }

    public String build() {
        final StringBuilder sb = new StringBuilder(serverUrl);
        // site is always appended, even when empty; each later parameter is added only when
        // non-empty.
        sb.append("?site=").append(site);
        if (!TextUtils.isEmpty(area)) {
            sb
                    .append("&area=")
                    .append(area);
        }
        if (!TextUtils.isEmpty(slot)) {
            sb
                    .append("&slot0=")
                    .append(slot);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            sb
                    .append("&ver=")
                    .append(appVersion);
        }
        if (!TextUtils.isEmpty(aid)) {
            sb
                    .append("&aid=")
                    .append(aid);
        }
        if (!TextUtils.isEmpty(advertisementId)) {
            // The same advertising ID is sent under two parameter names.
            sb
                    .append("&DI=")
                    .append(advertisementId)
                    .append("&ppid=")
                    .append(advertisementId);
        }

        final String kwrd = buildKwrd();
        if (!TextUtils.isEmpty(kwrd)) {
            sb
                    .append("&kvkwrd=")
                    .append(kwrd);
        }

        // Built on each call, so consent changes in shared preferences take effect on the next
        // build.
        final ConsentParams consentParams = new ConsentParams(sharedPreferences);
        appendNpa(sb, consentParams);
        // Ring consents come before user params. A user param with the same key is appended as a
        // second entry rather than replacing the first.
        appendCustomParams(sb, consentParams.getRingConsents());
        appendCustomParams(sb, userParams);
        return sb.toString();
    }

    @Nullable
    public String getAid() {
        return aid;
    }

    public String getArea() {
        return area;
    }

    public void setAdvertisementId(@NonNull final String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setAid(@Nullable final String aid) {
        this.aid = aid;
    }

    public void setBranding(@Nullable final String branding) {
        this.branding = branding;
    }

    public void setKwrdSuffix(@NonNull final String kwrdSuffix) {
        this.kwrdSuffix = kwrdSuffix;
    }

    public void setLocation(@Nullable final String location) {
        this.location = location;
    }

    /** A null URL keeps the ad server's own. */
    public void setServerUrl(@Nullable final String serverUrl) {
        if (serverUrl != null) {
            this.serverUrl = serverUrl;
        }
    }

    public void setSlot(@NonNull final String slot) {
        this.slot = slot;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AdUrlBuilder{")
                .append("site='").append(site).append('\'')
                .append(", area='").append(area).append('\'')
                .append(", slot='").append(slot).append('\'')
                .append(", advertisementId='").append(advertisementId).append('\'')
                .append(", appVersion='").append(appVersion).append('\'')
                .append(", location='").append(location).append('\'')
                .append(", branding='").append(branding).append('\'')
                .append('}');
        return sb.toString();
    }
}
