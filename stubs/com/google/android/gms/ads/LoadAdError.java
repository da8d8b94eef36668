/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (play-services-ads), not
 * served here (its classes live in play-services-ads-api, which the registry does not serve). The
 * stand-in loaders report only NO_FILL; toString gives the code, message and domain as the real
 * error's JSON-like text does.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError {
    /** The real AdRequest.ERROR_CODE_NO_FILL: the request went through but no ad came back. */
    static final int ERROR_CODE_NO_FILL = 3;
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final int code;
    @NonNull
    private final String message;
    @NonNull
    private final String domain;

    LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    @Override
    public String toString() {
        return "{\"Code\":" + code + ",\"Message\":\"" + message + "\",\"Domain\":\"" + domain + "\",\"Cause\":\"null\"}";
    }
}
