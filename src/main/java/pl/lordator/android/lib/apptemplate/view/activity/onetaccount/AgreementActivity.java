/*
 * Shows the agreement fragment and turns its answer into an activity result. onCreate injects the
 * account, sets up the toolbar and adds the fragment only on a fresh start. The fragment then
 * answers through the listener methods onSuccess or onError. An accepted agreement returns
 * RESULT_OK. A declined one returns RESULT_CANCELED and logs the account out before the activity
 * finishes.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.onetkonto.ui.fragment.AgreementFragment;
import pl.lordator.android.lib.onetkonto.ui.fragment.OnetAccountAgreementListener;
import pl.lordator.android.lib.toolkit.basic.L;

public class AgreementActivity extends AppCompatActivity implements OnetAccountAgreementListener {

    @Inject
    public Account account;

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, AgreementActivity.class);
    }

    private void initializeComponent() {
        Injector.obtain()
                .component()
                .inject(this);
    }

    private void initializeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, AgreementFragment.newInstance())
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
        setContentView(R.layout.activity_agreement);
        // Injection has to run before anything uses account, which onSuccess needs when the
        // agreement is declined.
        initializeComponent();
        initializeToolbar();
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            initializeFragment();
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        L.e("Agreement activity submit action error", throwable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home; returning true reports every item
        // as handled, even ones not matched here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onSuccess(boolean result) {
        if (result) {
            setResult(RESULT_OK);
        } else {
            // A declined agreement leaves the caller with RESULT_CANCELED and a logged-out
            // account, and LoginActivity handles that result the same way as a failed agreement
            // check.
            setResult(RESULT_CANCELED);
            account.logout();
        }
        finish();
    }
}
