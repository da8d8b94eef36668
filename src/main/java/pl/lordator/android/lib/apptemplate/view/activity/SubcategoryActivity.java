package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.InsetUtilsKt;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.SubcategoryView;
import pl.lordator.android.lib.apptemplate.view.fragment.AppTemplateRecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.RecyclerViewPoolProvider;
import pl.lordator.android.lib.apptemplate.view.activity.main.FragmentFactory;

/**
 * One subcategory's news list, opened from a category's subcategory strip: a toolbar with the
 * subcategory title and back button above the list fragment.
 */
public class SubcategoryActivity extends BaseListActivity implements SubcategoryView, RecyclerViewPoolProvider {

    private static final String EXTRA_SUBCATEGORY = "subcategory";

    private final RecyclerViewPoolProvider recyclerViewPoolProvider = new AppTemplateRecyclerViewPoolProvider();

    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    SubcategoryActivityDecorator subcategoryActivityDecorator;

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        return new Intent(context, SubcategoryActivity.class).putExtra(EXTRA_SUBCATEGORY, subcategory);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_subcategory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, which reads the injected opener factory.
        Injector.obtain().component().inject(this);
        super.onCreate(savedInstanceState);

        initializeToolbar(findViewById(R.id.toolbar));
        final SubcategoriesModel.SubcategoryModel subcategory =
                (SubcategoriesModel.SubcategoryModel) getIntent().getSerializableExtra(EXTRA_SUBCATEGORY);
        if (subcategory != null) {
            render(subcategory);
            // The fragment manager restores the list itself after a configuration change.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, FragmentFactory.createNewsFragment(subcategory))
                        .commit();
            }
        }
        InsetUtilsKt.applyTopInsetPadding(findViewById(R.id.appbar));
        InsetUtilsKt.applyBottomInsetPadding(findViewById(R.id.root_layout), false);
        subcategoryActivityDecorator.onCreate(this);
    }

    private void initializeToolbar(@NonNull Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is shown in the layout's own title view.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void render(@NonNull SubcategoriesModel.SubcategoryModel model) {
        ((TextView) findViewById(R.id.subcategory_toolbar_title)).setText(model.getTitle());
    }

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recyclerViewPoolProvider.getRecyclerViewPool();
    }

    @Override
    public void showError(@NonNull Object e) {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackButtonClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        subcategoryActivityDecorator.onResume();
    }

    @Override
    protected void onPause() {
        subcategoryActivityDecorator.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        subcategoryActivityDecorator.onDestroy();
        super.onDestroy();
    }

    /**
     * Hooks a host app can add to the subcategory screen; EMPTY adds none.
     */
    public interface SubcategoryActivityDecorator extends BaseActivityDecorator {
        SubcategoryActivityDecorator EMPTY = new SubcategoryActivityDecorator() {
        };
    }
}
