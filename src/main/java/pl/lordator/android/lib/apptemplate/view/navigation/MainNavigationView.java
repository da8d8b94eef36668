/*
 * Hosts the drawer's navigation list. At construction it receives injected configuration and an
 * optional list decoration, inflates a search or plain layout depending on that configuration, and
 * connects a RecyclerView to a NavigationAdapter. Row taps from the adapter go to the presenter
 * set through setNavigationPresenter, which is handed this view in return. The navigation methods
 * forward to the ActivityContract given by setOnNavigationListener, and each does nothing else
 * while that contract is missing, except gotoNavigationCategory, which still moves the selection.
 * render refills the adapter and reattaches the search button listener.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;

public class MainNavigationView extends com.google.android.material.navigation.NavigationView implements NavigationView, NavigationAdapter.OnNavigationListener {

    /**
     * Callbacks the hosting screen implements; this view only picks which one to call, for example
     * a market-scheme uri reaching gotoNavigationOther becomes rateApplication, while the same uri
     * reaching gotoNavigationApplication becomes startNavigationApplications(uri, true).
     */
    public interface ActivityContract {
        void createEmailMessage(Uri emailUri, String itemTitle);

        void customItemClick(@NonNull NavigationView view, NavigationViewModel itemId);

        void rateApplication(Uri uri, String itemTitle);

        void refresh();

        void startAboutApplication();

        void startNavigationOthers(Uri uri);

        void startNavigationPushSetting();

        void startPrivacySettings();

        void startLoginForm();

        void startMyAccountDashboard();

        void startMySubscription();

        void startNavigationApplications(Uri uri, boolean openExternalStore);

        void startNavigationMoreApps(Uri uri);

        void startNavigationApplications(int categoryId);
    }

    /**
     * Compared case-insensitively with a uri's scheme, so both "market" and "MARKET" count as
     * store links.
     */
    private static final String MARKET_SCHEMA = "market";

    /**
     * Optional; when the binding yields null the list is shown without a decoration.
     */
    @Inject
    @Named("itemDecorationNavigation")
    @Nullable
    RecyclerView.ItemDecoration listDecoration;

    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    /**
     * Stays null until setDrawerLayout is called, and hideNavigationView does nothing while it is
     * null.
     */
    @Nullable
    protected DrawerLayout drawerLayout;
    @Nullable
    protected AppTemplateNavigationPresenter navigationPresenter;
    @NonNull
    protected final NavigationAdapter adapter;
    @Nullable
    protected ActivityContract activityContract;

    public MainNavigationView(final Context context) {
        this(context, null);
    }

    public MainNavigationView(final Context context, final AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public MainNavigationView(final Context context, final AttributeSet attributes, final int defStyle) {
        super(context, attributes, defStyle);
        // Injection has to run before appConfiguration is read in the layout choice below; before
        // it, that field is still null.
        final Injector injector = Injector.obtain();
        injector.component().inject(this);

        // initSearch looks up search_button under the same flag, so the two checks must stay in
        // step; both layouts have to contain navigation_recycler_view for the lookup below.
        final int viewId =appConfiguration.isSearchEnabled() ?  R.layout.view_navigation_search: R.layout.view_navigation;
        View.inflate(context, viewId, this);
        // The adapter gets this view as its listener, so row taps arrive at onItemClick.
        adapter = new NavigationAdapter(context, this);

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.navigation_recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Decoration is added only when injected and when the context chain reaches an
        // AppTemplateApplication.
        if (listDecoration != null && getActivity() != null) {
            recyclerView.addItemDecoration(listDecoration);
        }
    }

    /**
     * Check menu item
     *
     * @param itemId menu item to check
     */
    @Override
    public void checkNavigationItem(final int itemId) {
        // Stores the id and rebinds every row, so the row whose model id equals itemId shows as
        // selected and any earlier selection is cleared.
        adapter.selectItem(itemId);
    }


    @Override
    public void customItemClick(@NonNull final NavigationView navigationView, final NavigationViewModel viewModel) {
        if (activityContract != null) {
            activityContract.customItemClick(navigationView, viewModel);
        }
    }

    @Override
    public void dashboard() {
        if (activityContract != null) {
            activityContract.startMyAccountDashboard();
        }
    }

    @Nullable
    public AppTemplateApplication getActivity() {
        // Walks the ContextWrapper chain through getBaseContext until it meets an
        // AppTemplateApplication; returns null as soon as a context that is not a wrapper is
        // reached.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppTemplateApplication) {
                return (AppTemplateApplication) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void goToMoreApps(final Uri uri) {
        if (activityContract != null) {
            activityContract.startNavigationMoreApps(uri);
        }
    }

    @Override
    public void gotoNavigationApplication(final Uri uri) {
        if (activityContract != null) {
            // openExternalStore is true only for a market scheme: scheme "Market" gives true,
            // while an https uri or one without a scheme (getScheme returns null, and
            // equalsIgnoreCase(null) is false) gives false.
            activityContract.startNavigationApplications(uri, MARKET_SCHEMA.equalsIgnoreCase(uri.getScheme()));
        }
    }

    /**
     * Open page for given category.
     * {@inheritDoc}
     *
     * @param categoryId category to open
     */
    @Override
    public void gotoNavigationCategory(final int categoryId) {
        // Selection is updated before the contract check, so the highlighted row moves even when
        // no contract is set.
        checkNavigationItem(categoryId);
        if (activityContract != null) {
            activityContract.startNavigationApplications(categoryId);
        }
    }

    @Override
    public void gotoNavigationOther(final Uri uri, final String title) {
        if (activityContract == null) {
            return;
        }
        // Order matters: mailto is tested first, then the market scheme; anything else, including
        // web links, goes to startNavigationOthers.
        if (MailTo.isMailTo(uri.toString())) {
            activityContract.createEmailMessage(uri, title);
        } else if (MARKET_SCHEMA.equalsIgnoreCase(uri.getScheme())) {
            activityContract.rateApplication(uri, title);
        } else {
            activityContract.startNavigationOthers(uri);
        }
    }

    @Override
    public void gotoNavigationPushSetting() {
        if (activityContract != null) {
            activityContract.startNavigationPushSetting();
        }
    }

    @Override
    public void gotoAboutApplication() {
        if (activityContract != null) {
            activityContract.startAboutApplication();
        }
    }

    @Override
    public void gotoPrivacySettings() {
        if (activityContract != null) {
            activityContract.startPrivacySettings();
        }
    }

    @Override
    public void hideNavigationView() {
        if(drawerLayout != null){
            // Only the drawer on the start edge is closed.
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void login() {
        if (activityContract != null) {
            activityContract.startLoginForm();
        }
    }


    @Override
    public void mySubscription() {
        if (activityContract != null) {
            activityContract.startMySubscription();
        }
    }

    @Override
    public void onItemClick(@NonNull final NavigationViewModel navigationViewModel) {
        if (navigationPresenter != null) {
            // Taps are ignored until setNavigationPresenter has run.
            navigationPresenter.clickMenuItem(navigationViewModel, null);
        }
    }

    @Override
    public void refresh() {
        if (activityContract != null) {
            activityContract.refresh();
        }
    }

    @Override
    public void render(@NonNull final List<NavigationViewModel> navigationViewModels) {
        adapter.render(navigationViewModels);
        // The search listener is reattached on every render, after the adapter has received its
        // new items.
        initSearch();
    }

    public void setDrawerLayout(@NonNull final DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setNavigationPresenter(@NonNull final AppTemplateNavigationPresenter navigationPresenter) {
        this.navigationPresenter = navigationPresenter;
        // Links the presenter back to this view so each holds the other; until this runs,
        // onItemClick drops taps.
        this.navigationPresenter.setView(this);
    }

    public void setOnNavigationListener(@NonNull final ActivityContract activityContract) {
        this.activityContract = activityContract;
    }

    @Override
    public void showError(@NonNull final Object description) {

    }

    private void initSearch() {
        if(appConfiguration.isSearchEnabled()){
           // search_button exists only in the search layout that the constructor inflates under
           // the same flag.
           final View searchButton = findViewById(R.id.search_button);
            searchButton.setOnClickListener(this::openSearch);
        }
    }
    private void openSearch(final View view) {
        // The drawer is closed first, then SearchActivity is started from the view's own context.
        hideNavigationView();
        getContext().startActivity(new Intent(getContext(), SearchActivity.class));
    }
}
