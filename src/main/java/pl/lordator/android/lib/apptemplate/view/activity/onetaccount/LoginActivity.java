/*
 * Hosts the native login fragment and decides what happens after the fragment reports a login.
 * onLoggedIn stores the profile. When the agreement feature is on, it checks the agreement and
 * opens AgreementActivity for a result if the agreement is missing. An accepted or already present
 * agreement ends in finishWithLoginResult, which returns the profile with RESULT_OK. A declined
 * agreement or a failed check logs the account out and shows an inline error while the login form
 * stays open. Reset-password and sign-up links open in custom tabs through WebViewOpener.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.WebViewOpener;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.onetkonto.UserProfile;
import pl.lordator.android.lib.onetkonto.ui.fragment.LoginFragment;
import pl.lordator.android.lib.onetkonto.ui.fragment.OnetAccountListener;
import pl.lordator.android.lib.paywall.Paywall;

public class LoginActivity extends AppCompatActivity implements OnetAccountListener {
    /**
     * Same key that ChooseLoginActivity reads from this result; it is also the instance-state key
     * for the held profile.
     */
    public static final String EXTRA_PROFILE_DATA = "onetkontouserprofile";
    /**
     * The only request code onActivityResult acts on; every other result goes straight to the
     * superclass.
     */
    public static final int REQUEST_AGREEMENT = 1003;
    public static final int REQUEST_LOGIN_ONET_KONTO = 1;

    @Inject
    public Account onetKonto;
    @Inject
    public AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;
    @Inject
    public Paywall paywall;

    @Inject
    public PaywallAnalytics paywallAnalytics;

    /**
     * Holds the profile from onLoggedIn until the agreement screen returns; it is saved in the
     * instance state, so a recreated activity still has it.
     */
    private UserProfile userProfile;

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, LoginActivity.class);
    }

    /**
     * Counts the success and tells the paywall about the login. It then returns the profile under
     * EXTRA_PROFILE_DATA with RESULT_OK and closes.
     */
    private void finishWithLoginResult(@NotNull UserProfile userProfile) {
        paywallAnalytics.onLoginSuccessful();
        paywall.onLoggedIn();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PROFILE_DATA, userProfile);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initializeComponent() {
        Injector.obtain()
                .component()
                .inject(this);
    }

    private void initializeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, LoginFragment.newInstance())
                .commit();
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
        setContentView(R.layout.activity_account);
        initializeComponent();
        initializeToolbar();
        // A fresh start adds the login fragment. A recreation relies on the restored fragment and
        // reads back the profile saved in onSaveInstanceState, which is null if no login had
        // happened yet.
        if (savedInstanceState == null) {
            initializeFragment();
        } else {
            userProfile = savedInstanceState.getParcelable(EXTRA_PROFILE_DATA);
        }
        // Counted on every onCreate, recreations included.
        paywallAnalytics.onLoginScreenSeen();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_PROFILE_DATA, userProfile);
    }

    @Override
    public void onAccountBlocked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the agreement screen's result is handled. OK finishes with the stored profile.
        // Anything else, including backing out of AgreementActivity, logs out and shows the inline
        // error.
        if (requestCode == REQUEST_AGREEMENT) {
            if (resultCode == RESULT_OK) {
                finishWithLoginResult(userProfile);
            } else {
                onetKonto.logout();
                showBackFromAgreementError();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The checkAgreement result is observed on no particular scheduler; whichever thread emits it
     * is the one that finishes the activity or starts the next screen. A failed check logs out and
     * shows the error, as a declined agreement does.
     */
    @Override
    public void onLoggedIn(@NotNull UserProfile userProfile) {
        this.userProfile = userProfile;
        // With the feature off, the login finishes immediately without any agreement step.
        if (onetKonto.isAgreementFeatureEnabled()) {
            onetKonto.checkAgreement()
                    .subscribe(agreement -> handleAgreementResult(userProfile, agreement), throwable -> {
                        onetKonto.logout();
                        showBackFromAgreementError();
                    });
        } else {
            finishWithLoginResult(userProfile);
        }
    }

    @Override
    public void onLoggingError(@NotNull Throwable throwable) {
        // Only counts the failure; the screen stays open and no result is set.
        paywallAnalytics.onLoginUnsuccessful();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResetPassword() {
        // Opens the configured reset-password address in a custom tab, with this activity staying
        // open underneath.
        WebViewOpener.builder()
                .customTabs(true)
                .build()
                .openUrl(this, onetKontoConfiguration.getResetPasswordUrl());
    }

    @Override
    public void onSignUp() {
        // The sign-up click is counted before the page opens.
        paywallAnalytics.onRegisterClick();
        WebViewOpener.builder()
                .customTabs(true)
                .build()
                .openUrl(this, onetKontoConfiguration.getSingUpUrl());
    }

    /**
     * The Boolean is unboxed here. True finishes at once, and false opens AgreementActivity, whose
     * answer comes back in onActivityResult under REQUEST_AGREEMENT.
     */
    private void handleAgreementResult(UserProfile userProfile, Boolean agreement) throws Exception {
        if (agreement) {
            finishWithLoginResult(userProfile);
        } else {
            startActivityForResult(
                    AgreementActivity.createIntent(this),
                    REQUEST_AGREEMENT);
        }
    }

    private void showBackFromAgreementError() {
        // The id is looked up across the whole window, fragment views included; if no such view
        // exists, no error is shown.
        View errorView = findViewById(R.id.onetaccount_error);
        if (errorView != null) {
            TextView errorTextView = (TextView)errorView;
            errorTextView.setText(R.string.onetaccount_text_login_back_from_agreement_error);
            errorTextView.setVisibility(View.VISIBLE);
        }
    }
}
