/*
 * Runs a login through either the account object's OAuth web flow or the native LoginActivity,
 * depending on whether OAuth configuration exists, and finishes with the user profile as its
 * result. onCreate injects dependencies, binds views, registers the activity as the OAuth callback
 * and starts login at once with the progress bar showing. OAuth results arriving in
 * onActivityResult go to the account object, and onLoginOAuthSuccess or onLoginOAuthError continue
 * the flow. Native results come back under REQUEST_LOGIN_ONET_KONTO. Success refreshes the paywall
 * subscription status and returns RESULT_OK with the profile. Failure shows the error view, whose
 * retry button restarts the same flow.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.errorview.RetryButtonCallback;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.oauth.OAuthCallback;
import pl.lordator.android.lib.paywall.Paywall;

public class ChooseLoginActivity extends AppCompatActivity implements OAuthCallback, RetryButtonCallback {
    /**
     * Key under which the profile travels, both in the result this activity returns and in the
     * result it reads from LoginActivity. Its value equals LoginActivity's key, so the extra can
     * be read here unchanged.
     */
    public static final String EXTRA_PROFILE_DATA = "onetkontouserprofile";
    /**
     * Request code for the native login, the same value, 1, as LoginActivity's constant.
     * onActivityResult hands every other request code to the OAuth flow.
     */
    public static final int REQUEST_LOGIN_ONET_KONTO = 1;

    @Inject
    public AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    public Account onetKonto;
    @Inject
    public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
    @Inject
    public Paywall paywall;

    @Inject
    public PaywallAnalytics paywallAnalytics;

    private ProgressBar progressBar;
    private ErrorView errorView;

    /**
     * Must run before showProgress or any other show or hide helper, since they all dereference
     * both views.
     */
    private void bindViews() {
        errorView = (ErrorView) findViewById(R.id.error_view);
        errorView.setRetryButtonCallback(this);
        progressBar = (ProgressBar) findViewById(R.id.activity_account_progress);
    }

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, ChooseLoginActivity.class);
    }

    /**
     * Puts the profile in the result intent, records the successful login in analytics and closes.
     * Both the native path and the OAuth path end here on success.
     */
    private void finishWithLoginResult(@NotNull UserProfile userProfile) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PROFILE_DATA, userProfile);
        setResult(RESULT_OK, intent);
        paywallAnalytics.onLoginSuccessful();
        finish();
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    private void initializeComponent() {
        Injector.obtain()
                .component()
                .inject(this);
    }

    private void initializeToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_choose);
        initializeComponent();
        initializeToolbar();
        bindViews();
        // Registered before startLogin because the OAuth flow reports back through these callback
        // methods; onDestroy clears the registration again.
        onetKonto.setAuthCallback(this);
        showProgress();
        startLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancellation from either login path closes this screen too, with no result set here,
        // so the caller sees RESULT_CANCELED.
        if (resultCode == RESULT_CANCELED) {
            finish();
        } else {
            if (requestCode == REQUEST_LOGIN_ONET_KONTO) {
                // A native result is used only when it is RESULT_OK and carries the profile extra;
                // other outcomes are ignored here.
                if (resultCode == RESULT_OK && data.hasExtra(EXTRA_PROFILE_DATA)) {
                    finishWithLoginResult((UserProfile) data.getExtras().get(EXTRA_PROFILE_DATA));
                }
            } else {
                // Any other request belongs to the OAuth login flow
                if (resultCode != RESULT_OK) {
                    // A result other than OK hides both the progress bar and the error view before
                    // the account object processes the result.
                    hideProgress();
                }
                onetKonto.onLoginResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing both callbacks drops this activity's references from the account object and
        // from the error view once it is destroyed.
        onetKonto.setAuthCallback(null);
        errorView.setRetryButtonCallback(null);
        super.onDestroy();
    }

    @Override
    public void onLoginOAuthError(@NotNull String errorMessage) {
        showLoginError();
    }

    @Override
    public void onLoginOAuthSuccess() {
        // OAuth success counts only when the account reports it is logged in. The profile fetch
        // runs on the io scheduler and is handled on the main thread, where the views are touched.
        if (onetKonto.isLogged()) {
            onetKonto.fetchProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            profile -> handleLoginSuccess(profile),
                            throwable -> handleLoginFailure(throwable));

        } else {
            showLoginError();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onRetryButtonClicked() {
        showProgress();
        startLogin();
    }

    /**
     * Subscription status is refreshed on both outcomes of the profile fetch, before the result is
     * returned or the error is shown.
     */
    private void handleLoginSuccess(UserProfile profile) throws Exception {
        paywall.updateSubscriptionStatus();
        finishWithLoginResult(profile);
    }

    private void handleLoginFailure(Throwable throwable) throws Exception {
        paywall.updateSubscriptionStatus();
        onLoginOAuthError(throwable.getLocalizedMessage());
    }

    private void showContent() {
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    private void showError() {
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears progress, shows the error view with its retry button, logs the account out and counts
     * the failure in analytics.
     */
    private void showLoginError() {
        hideProgress();
        showError();
        onetKonto.logout();
        paywallAnalytics.onLoginUnsuccessful();
    }

    private void showProgress() {
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * OAuth configuration decides the path: if it is present the web OAuth flow runs, and if it is
     * absent the native LoginActivity is opened for a result.
     */
    private void startLogin() {
        if (onetKontoConfiguration.hasOAuthConfiguration()) {
            startWebViewLoginOAuth();
        } else {
            startNativeLoginOnetKonto();
        }
    }

    private void startNativeLoginOnetKonto() {
        startActivityForResult(
                LoginActivity.createIntent(this),
                REQUEST_LOGIN_ONET_KONTO);
    }

    private void startWebViewLoginOAuth() {
        // Only the OAuth path records the login screen view here; on the native path LoginActivity
        // records it in its own onCreate.
        paywallAnalytics.onLoginScreenSeen();
        onetKonto.loginOAuthOKonto(this);
    }
}
