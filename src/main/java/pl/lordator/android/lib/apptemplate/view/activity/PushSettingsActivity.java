package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.InsetUtilsKt;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.util.BackPressedDispatcherKt;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;

/**
 * Push settings screen opened from the navigation: a toolbar with a back button above
 * PushSettingsFragment.
 */
public class PushSettingsActivity extends AppCompatActivity {

    @Inject
    OnetAnalytics onetAnalytics;

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, PushSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.obtain().component().inject(this);
        setContentView(R.layout.activity_settings_push);
        initializeToolbar(findViewById(R.id.toolbar));
        // The fragment manager restores the fragment itself after a configuration change.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_push, new PushSettingsFragment())
                    .commit();
        }
        InsetUtilsKt.applyTopInsetPadding(findViewById(R.id.appbar));
        InsetUtilsKt.applyBottomInsetPadding(findViewById(R.id.root_layout), false);
        BackPressedDispatcherKt.registerBackPressedListener(this, this::onBackButtonClicked);
    }

    private void initializeToolbar(@NonNull Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void onBackButtonClicked() {
        onetAnalytics.trackEvent(Event.builder()
                                      .name("OTHER_ACTIVITY_BACK")
                                      .build());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackButtonClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
