/*
 * Receives the result of a token request and passes it, together with the OAuth instance given at
 * construction, to one of two static OAuth handlers chosen by the final callbackType.
 */
package app.auth.callback;

import net.openid.appauth.AuthorizationException;

import token.TokenResponse;
import token.TokenRequestCallback;

import pl.lordator.android.lib.onetkonto.oauth.OAuth;

public final class TokenRequestCallbackImpl implements TokenRequestCallback {
   public final int callbackType;
   public final OAuth oauth;

    public TokenRequestCallbackImpl(final OAuth oauth, final int callbackType) {
        this.callbackType = callbackType;
        this.oauth = oauth;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        OAuth target;
        // Only 0 selects the handler for a session token without client authentication; every
        // other value, negatives included, falls to the default branch and uses client
        // authentication.
        switch (this.callbackType) {
            case 0:
                target = this.oauth;

                OAuth.onSessionTokenWithoutClientAuth(target, response, exception);
                break;
            default:
                target = this.oauth;

                OAuth.onSessionTokenWithClientAuth(target, response, exception);
        }

    }
}
