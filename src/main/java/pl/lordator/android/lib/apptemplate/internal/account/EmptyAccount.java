/*
 * Stands in for an account when no login backend is in use: every query reports a logged-out user
 * with no profile, and every action or callback setter does nothing. The Observable methods return
 * null rather than an empty stream, and every flag returns false, so callers can branch on
 * isLogged or isAuth0Supported before touching anything else.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.LoginCallback;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;

public class EmptyAccount implements Account {

    /**
     * Returns null rather than an empty Observable, so callers must null-check before subscribing.
     */
    @Override
    public Observable<Boolean> checkAgreement() {
        return null;
    }

    /**
     * Also null, so a subscriber must check before subscribing.
     */
    @Override
    public Observable<UserProfile> fetchProfile() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public UserProfile getProfile() {
        return null;
    }

    @Override
    public Long getUserId() {
        return null;
    }

    @Override
    public boolean isAgreementFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isAuth0Supported() {
        return false;
    }

    @Override
    public boolean isLogged() {
        return false;
    }

    /**
     * Starts no login flow, so a caller waiting on an OAuthCallback never gets a result.
     */
    @Override
    public void loginOAuthOKonto(Activity activity) {

    }

    @Override
    public void logout() {

    }

    @Override
    public void onLoginResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void setAuthCallback(OAuthCallback authCallback) {

    }

    @Override
    public void setLoginChangeCallback(LoginCallback loginChangeCallback) {

    }
}
