/*
 * Configuration screen for a home-screen app widget. It reads the widget id from the launching
 * intent, lists categories from GetCategories and, on a tap, stores a configuration linking that
 * widget to the category and to the subclass's layout type. The result starts as RESULT_CANCELED
 * and becomes RESULT_OK only after a category is chosen and the widget refreshed. Subclasses
 * supply only getLayoutType. The categories subscription lives from onResume to onPause.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.databinding.ActivityWidgetSettingsBinding;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class WidgetSettingsActivity extends AppCompatActivity {

    @Inject
    GetCategories getCategories;

    @Inject
    UpdateNews updateNews;

    @Inject
    WidgetConfigStorage widgetConfigStorage;

    @Inject
    AppWidgetPresenter appWidgetPresenter;

    /**
     * Created in onCreate; showCategories and the tap callback depend on it.
     */
    private WidgetCategoriesAdapter widgetCategoriesAdapter;
    /**
     * Set once in onCreate and read by the tap handler and every result intent.
     */
    private int widgetId;

    /**
     * Replaced on each onResume and unsubscribed in onPause, so category results never reach the
     * screen while it is paused.
     */
    private Subscription subscription;

    /**
     * Each subclass returns a fixed value, which becomes the defaultLayoutType of the stored
     * configuration.
     */
    @NonNull
    public abstract WidgetLayoutType getLayoutType();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        widgetId = getWidgetId();
        // The cancelled result is set before any check, so finishing early or leaving without a
        // choice reports RESULT_CANCELED with the widget id.
        setActivityResult(widgetId, RESULT_CANCELED);

        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        // Injection comes after the id check, so an activity that finishes early never has its
        // injected fields set. It must precede onResume and onCategoryClicked, which use them.
        DI.obtain(this).getAppComponent().inject(this);

        ActivityWidgetSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_settings);

        binding.categoriesList.setLayoutManager(new LinearLayoutManager(this));

        widgetCategoriesAdapter = new WidgetCategoriesAdapter(this);
        widgetCategoriesAdapter.setOnCategoryClickedListener(this::onCategoryClicked);

        initToolbar();
        applyInsets();

        binding.categoriesList.setAdapter(widgetCategoriesAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        subscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Categories are observed on the main thread because the adapter updates views; failures
        // go to showCategoriesError.
        subscription = getCategories.getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCategories, this::showCategoriesError);
    }

    private int getWidgetId() {
        // Missing extras or a missing key both yield INVALID_APPWIDGET_ID, which makes onCreate
        // finish.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            return extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        return AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.mobsdk_widget_settings_activity_toolbar_title));
    }

    private void applyInsets() {
        applyTopInsetPadding(findViewById(R.id.app_bar_layout));
        applyBottomInsetPadding(findViewById(R.id.root_layout));
    }

    private void applyTopInsetPadding(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, insets) -> {
                    // Replaces the whole padding: only the top system-bar inset is kept and the
                    // other sides are zeroed. For example, a 24px status bar gives padding (0, 24,
                    // 0, 0). The insets are returned unconsumed so child views still receive them.
                    v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0);
                    return insets;
                });
    }

    public void applyBottomInsetPadding(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, insets) -> {
                    // Same as the top case but keeps only the bottom system-bar inset, so the
                    // content clears the navigation bar.
                    v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
                    return insets;
                });
    }

    private void showCategories(List<WidgetCategory> categories) {
        widgetCategoriesAdapter.setCategories(categories);
    }

    private void showCategoriesError(Throwable error) {
        Toast.makeText(this, R.string.mobsdk_widget_settings_activity_error_message, Toast.LENGTH_SHORT)
                .show();
        // The toast tells the user; the log keeps the throwable for diagnosis.
        L.e("Error while fetching categories", error);
    }

    private void onCategoryClicked(String categoryId) {
        // Order: store the configuration, refresh news for the category, update the widget's
        // layout, then report RESULT_OK and close.
        WidgetConfiguration widgetConfiguration = createWidgetConfiguration(categoryId);

        widgetConfigStorage.addUpdateWidgetConfig(widgetConfiguration);
        updateNews.updateNewsForCategory(categoryId);
        appWidgetPresenter.updateLayout(widgetId);

        setActivityResult(widgetId, RESULT_OK);
        finish();
    }

    private void setActivityResult(int widgetId, int resultCode) {
        Intent resultValue = new Intent();
        // The widget host matches the result to the widget through this extra, for both the
        // cancelled and the OK result.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        setResult(resultCode, resultValue);
    }

    private WidgetConfiguration createWidgetConfiguration(String categoryId) {
        // Combines this widget's id, the tapped category and the subclass's layout type.
        return WidgetConfiguration.builder()
                .widgetId(this.widgetId)
                .categoryId(categoryId)
                .defaultLayoutType(getLayoutType())
                .build();
    }
}
