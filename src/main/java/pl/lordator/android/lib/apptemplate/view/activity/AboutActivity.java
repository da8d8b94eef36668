/*
 * Shows an about screen with the app name, the version and version code, a toolbar with an up
 * arrow, and two logos that each open a web page. onCreate inflates the data-binding layout, fills
 * the injected fields, then wires the views and the presenter. That order matters because
 * initialize reads both binding and the injected fields. System back and the toolbar up item both
 * record the same analytics event before finishing. Errors pushed through the AboutView interface
 * are dropped.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.InsetUtilsKt;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.databinding.ActivityAboutBinding;
import pl.lordator.android.lib.apptemplate.internal.util.BackPressedDispatcherKt;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.view.AboutView;
import pl.lordator.android.lib.apptemplate.view.activity.main.ApplicationNameContainer;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

import rx.functions.Action1;

public class AboutActivity extends AppCompatActivity implements ApplicationNameContainer.OnAppNameActionListener, AboutView {

    @Inject
    OnetAnalytics onetAnalytics;
    @Inject
    AboutTextViewPresenter aboutTextViewPresenter;
    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    /**
     * Null until onCreate calls DataBindingUtil.setContentView; every method that touches views
     * assumes onCreate has already run.
     */
    private ActivityAboutBinding binding = null;

    private void applyInsets() {
        // Pads the app bar by the top inset and the root layout by the bottom inset, so content
        // clears the system bars.
        InsetUtilsKt.applyTopInsetPadding(binding.appBarLayout);
        InsetUtilsKt.applyBottomInsetPadding(binding.rootLayout, false);
    }

    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, AboutActivity.class);
    }

    private void initialize() {
        initializeToolbar(binding.toolbar);
        binding.aboutAppName.setText(getResources().getString(R.string.app_name));
        // Joins name and code, e.g. version "1.2.3" and code 45 give "1.2.3 (45)".
        binding.aboutAppVersion.setText(appConfiguration.getApplicationVersion() + " (" + appConfiguration.getApplicationVersionCode() + ")");
        binding.aboutApp.setOnToolbarActionListener(this);
        // Both lambdas go through the static click handlers, passing this activity explicitly.
        binding.raspTechLogo.setOnClickListener((View v) -> onCompanyLogoClicked(this, v));
        binding.ringLogo.setOnClickListener((View v) -> onPlatformLogoClicked(this, v));

        // The presenter gets its view before initialize, so any callback it makes during
        // initialize already reaches this activity.
        aboutTextViewPresenter.setView(this);
        aboutTextViewPresenter.initialize();
        applyInsets();
    }

    private void initializeComponent() {
        Injector.obtain().component().inject(this);
    }

    private void initializeToolbar(@NonNull Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow and hidden title are applied only
        // when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void onPlatformLogoClicked(AboutActivity activity, View v) {
        activity.openPlatformWebsite(v);
    }

    public static void onCompanyLogoClicked(AboutActivity activity, View v) {
        activity.openCompanyWebsite(v);
    }

    private void openCompanyWebsite(View v) {
        openInBrowser("https://media-group.example");
    }

    private void openPlatformWebsite(View v) {
        openInBrowser("https://news-platform.example/");
    }

    private void trackBack() {
        onetAnalytics.trackEvent(Event.builder()
                                      .name("OTHER_ACTIVITY_BACK")
                                      .build());
    }

    @Override
    public View getToolbarView() {
        return binding.mainLayout;
    }

    @Override
    public void onAppNameActionInvoked(@NonNull Action1<Activity> onAction) {
        // Runs the caller's action with this activity as its argument.
        onAction.call(this);
    }

    public void onBackButtonClicked() {
        trackBack();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initialize, and injection must come first as well, because
        // initialize reads appConfiguration and aboutTextViewPresenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        initializeComponent();
        initialize();
        BackPressedDispatcherKt.registerBackPressedListener(this, this::onBackButtonClicked);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the home (up) item tracks and finishes; the method returns true for every item, so
        // each is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            trackBack();
            finish();
        }

        return true;
    }

    public void openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app handles the view intent; then nothing
        // starts, and startActivity is not reached to throw ActivityNotFoundException.
        if (webIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(webIntent);
        }
    }

    @Override
    public void showError(@NonNull Object error) {
        // disable error pop up message in about view
        // do nothing
    }
}
