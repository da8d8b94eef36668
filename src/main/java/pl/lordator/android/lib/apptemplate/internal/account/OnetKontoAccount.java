/*
 * Adapts the shared login library to the app's Account interface. The constructor initialises the
 * provider singleton with the given configuration and keeps the client it hands back. Every other
 * method delegates to that client, except the Auth0 flag, which is fixed when the object is built.
 */
package pl.lordator.android.lib.apptemplate.internal.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import pl.lordator.android.lib.onetkonto.LoginCallback;
import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.OnetKontoProvider;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;

public class OnetKontoAccount implements Account {

    @NonNull
    private final OnetKonto onetKonto;
    
    /**
     * Set once in the constructor and never reassigned afterwards.
     */
    private boolean auth0Supported;

    public OnetKontoAccount(@NonNull Application application, @NonNull OnetAccountConfiguration configuration) {
        // initialize must run before getOnetKonto so that the client it returns is built from this
        // configuration.
        final OnetKontoProvider provider = OnetKontoProvider.INSTANCE;
        provider.initialize(application, configuration);
        onetKonto = provider.getOnetKonto();

        // A null OAuth config gives false without calling getClientId, and a config whose client
        // id is null or empty also gives false.
        auth0Supported = configuration.getOAuthConfig() != null && !TextUtils.isEmpty(configuration.getOAuthConfig().getClientId());
    }

    @Override
    public Observable<Boolean> checkAgreement() {
        return onetKonto.checkAgreement();
    }

    @Override
    public Observable<UserProfile> fetchProfile() {
        return onetKonto.profile();
    }

    @Override
    public String getEmail() {
        // When the client holds no profile, null is returned instead of throwing; getUserId below
        // follows the same rule.
        return onetKonto.getUserProfile() != null ? onetKonto.getUserProfile().getEmail() : null;
    }

    @Override
    public UserProfile getProfile() {
        return onetKonto.getUserProfile();
    }

    @Override
    public Long getUserId() {
        return onetKonto.getUserProfile() != null ? onetKonto.getUserProfile().getOnetUserId() : null;
    }

    @Override
    public boolean isAgreementFeatureEnabled() {
        return onetKonto.isAgreementFeatureEnabled();
    }

    @Override
    public boolean isAuth0Supported() {
        return auth0Supported;
    }

    @Override
    public boolean isLogged() {
        return onetKonto.isLogged();
    }

    @Override
    public void loginOAuthOKonto(Activity activity) {
        onetKonto.loginOAuthOKonto(activity);
    }

    @Override
    public void logout() {
        onetKonto.logout();
    }

    @Override
    public void onLoginResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forward the activity result here so the client can finish an OAuth login started by
        // loginOAuthOKonto.
        onetKonto.onLoginOAuthResult(requestCode, resultCode, data);
    }

    @Override
    public void setAuthCallback(OAuthCallback authCallback) {
        onetKonto.setAuthCallback(authCallback);
    }

    @Override
    public void setLoginChangeCallback(LoginCallback loginChangeCallback) {
        onetKonto.setLoginCallback(loginChangeCallback);
    }

}
