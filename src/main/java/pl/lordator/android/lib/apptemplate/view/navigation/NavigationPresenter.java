/*
 * Builds the navigation drawer's section list from the cached app configuration, renders it, and
 * routes drawer clicks to view navigation, account actions, analytics and the paywall. fetchData
 * reads the config from cache and delivers it on the post-execution scheduler to
 * NavigationViewSubscriber, which calls fillViewWithData to build and keep the sections in
 * navigationItems and then handle any pending deep-link codename. Each item carries a group id
 * naming its section (528 account, 128 categories, 228 applications, 328 other, 628 custom), and
 * clickMenuItem switches on that id. resume and logout rebuild the account section's sub-items in
 * place, so they rely on navigationItems having been filled first with the account section at
 * index 0.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.tracking.EvroLioTracking;
import com.evrolio.tracking.EvroLioTracking_CurrentStateKt;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.model.DrawerSubGroup;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

/**
 * Presenter for the drawer; mView comes from the superclass and is cast to NavigationView where
 * the drawer-specific calls are needed, and every view call is guarded against a detached view.
 */
public class NavigationPresenter extends AppTemplateNavigationPresenter {
    @NonNull
    private final FetchController fetchController;

    @NonNull
    private final Context context;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @NonNull
    private final Paywall paywall;
    /**
     * Optional extra sections supplied by the host app; when null, getNavigationItems adds no
     * custom sections.
     */
    @Nullable
    private final List<CustomNavigationModel> customNavigationModels;
    @NonNull
    private final RemoteConfiguration remoteConfiguration;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final OnetAnalytics onetAnalytics;
    @NonNull
    private final Account account;
    /**
     * Stays null until the first non-null config is delivered, which is why resume checks it
     * before touching the account section.
     */
    @Nullable
    private List<NavigationViewModel> navigationItems;
    /**
     * Field-injected, so it is set only after the constructor returns; it is first read while
     * building the "other" section, which happens after a fetch.
     */
    @Inject
    @NonNull
    PrivacyWrapper privacyWrapper;
    /**
     * Supplies the pending deep-link codename, campaign codes and paywall variant read in
     * fillViewWithData and showOtherView.
     */
    @Inject
    DeepLinkNavigator deepLinkNavigator;
    @Inject
    @NonNull
    PaywallManager paywallManager;
    /**
     * Read once at construction; a non-null value both adds the "more apps" entry and lets
     * clicking it open this link.
     */
    @Nullable
    private String playStoreMoreApplicationLink;

    @Inject
    public NavigationPresenter(@NonNull Context context,
                               @NonNull FetchController fetchController,
                               @NonNull OnetAnalytics onetAnalytics,
                               @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                               @NonNull RemoteConfiguration remoteConfiguration,
                               @NonNull Account account,
                               @NonNull PostExecutionThread postExecutionThread,
                               @Nullable List<CustomNavigationModel> customNavigationModels,
                               @NonNull Paywall paywall) {
        this.context = context;
        this.fetchController = fetchController;
        this.onetAnalytics = onetAnalytics;
        this.appConfiguration = appConfiguration;
        this.remoteConfiguration = remoteConfiguration;
        this.account = account;
        this.postExecutionThread = postExecutionThread;
        this.customNavigationModels = customNavigationModels;
        this.paywall = paywall;
        // Cached here because canAddMoreAppsButton and clickApplicationsMenuItem compare it with
        // null on every build and click.
        playStoreMoreApplicationLink = appConfiguration.getPlayStoreMoreApplicationLink();
    }

    /**
     * Group 228 puts the entry in the applications section, so a click on it goes through
     * clickApplicationsMenuItem and opens its url.
     */
    static void buildAppPromotedItem(List<NavigationViewModel> sectionApplication, PromotedLink promotedLink) {
        sectionApplication.add(NavigationViewModel.builder()
                .title(promotedLink.getTitle())
                .groupId(228)
                .iconUrl(promotedLink.getIconUrl())
                .url(promotedLink.getUrl())
                .codename(promotedLink.getCodeName())
                .build());
    }

    /**
     * Group 328 routes clicks to the "other" branch of clickMenuItem, where a non-null url opens
     * gotoNavigationOther with the link's title.
     */
    private static void buildOtherPromotedItem(List<NavigationViewModel> otherSection, PromotedLink promotedLink) {
        otherSection.add(NavigationViewModel.builder()
                .title(promotedLink.getTitle())
                .groupId(328)
                .iconUrl(promotedLink.getIconUrl())
                .url(promotedLink.getUrl())
                .codename(promotedLink.getCodeName())
                .build());
    }

    /**
     * Adds the account section only when user authorization is enabled; getNavigationItems calls
     * this first on an empty list, which makes the account section index 0 whenever it exists.
     */
    private void addAccountInformationCategory(ArrayList<NavigationViewModel> navigationItems) {
        if (!appConfiguration.isUserAuthorizationEnabled()) return;
        List<NavigationViewModel> subItems = getItemForAccountSection();
        NavigationViewModel account = NavigationViewModel.builder()
                .title(context.getString(R.string.apptemplate_navigation_view_account))
                .groupId(528)
                .isCheckable(true)
                .subItems(subItems)
                .build();
        navigationItems.add(account);
    }

    /**
     * Login entry first, then "my account" for a logged-in user, then "my subscription" when
     * authorization is enabled. Example for a logged-in user: [logout 59, my account 62, my
     * subscription 63]; for a logged-out user: [login 58, my subscription 63].
     */
    private void addAccountSubItem(List<NavigationViewModel> outputList, boolean addToLogged) {
        outputList.add(buildLoginNavigationItem(addToLogged));
        if (addToLogged) {
            outputList.add(buildMyAccountNavigationItem());
        }
        if (appConfiguration.isUserAuthorizationEnabled()) {
            outputList.add(buildMySubscriptionNavigationItem());
        }
    }

    /**
     * Clears and refills the given list in place, so updateLoginNavigationItem can reuse the
     * sub-item list already attached to the rendered account section; that list must therefore be
     * mutable.
     */
    private void addAccountSubItems(final List<NavigationViewModel> outputList) {
        outputList.clear();
        if (isUserLoggedIn()) {
            // The e-mail header (item 60) comes before the logout entry only when logged in.
            outputList.add(buildLoginUserItem());
            addAccountSubItem(outputList, true);
        } else {
            addAccountSubItem(outputList, false);
        }
    }

    /**
     * Inserts one custom section at its sectionIndex into the already built sections, so later
     * sections shift down by one. Example: with [Account, Categories, Other] and sectionIndex 1,
     * the result is [Account, Custom, Categories, Other]; a sectionIndex equal to the size (3)
     * appends at the end.
     */
    public void addCustom(final ArrayList<NavigationViewModel> navigationItems, final CustomNavigationModel customNavigationModel) {
        int index = customNavigationModel.sectionIndex;
        // An empty section list or a blank section name adds nothing; an index past the current
        // size is also skipped rather than inserted.
        if (navigationItems.isEmpty()) return;
        if (!TextUtils.isEmpty(customNavigationModel.sectionName) && customNavigationModel.sectionIndex <= navigationItems.size()) {
            NavigationViewModel navigationViewModel = NavigationViewModel.builder()
                    .title(customNavigationModel.sectionName).groupId(628).isCheckable(true)
                    .subItems(customNavigationModel.customItems).build();
            navigationItems.add(index, navigationViewModel);
        }
    }

    /**
     * Adds every promoted link as an application entry, in config order; callers check
     * getPromotedLinks for null first.
     */
    private void addSubMenuItems(@NonNull Config config, @NonNull List<NavigationViewModel> sectionApplication) {
        Stream.of(config.getPromotedLinks()).forEach(promotedLink ->
                buildAppPromotedItem(sectionApplication, promotedLink));
    }

    /**
     * One builder serves both states: logged in gives the logout title, codename "logout" and id
     * 59; logged out gives login, "login" and id 58, the ids clickMenuItem tests.
     */
    private NavigationViewModel buildLoginNavigationItem(boolean isLogged) {
        int titleResource = isLogged ? R.string.apptemplate_navigation_view_logout : R.string.apptemplate_navigation_view_login;
        return NavigationViewModel.builder()
                .title(context.getResources().getString(titleResource))
                .groupId(528)
                .codename(isLogged ? "logout" : "login")
                .itemId(isLogged ? 59 : 58)
                .build();
    }

    /**
     * Header showing the account e-mail; it has no codename, and id 60 matches no account branch
     * in clickMenuItem, so a click falls through to the category handling.
     */
    private NavigationViewModel buildLoginUserItem() {
        return NavigationViewModel.builder()
                .title(account.getEmail())
                .groupId(528)
                .itemId(60)
                .logInUserInfo(true)
                .build();
    }

    private NavigationViewModel buildMyAccountNavigationItem() {
        return NavigationViewModel.builder()
                .title(context.getResources().getString(R.string.apptemplate_navigation_view_my_account))
                .groupId(528)
                .codename("my_account")
                .itemId(62)
                .build();
    }

    private NavigationViewModel buildMySubscriptionNavigationItem() {
        return NavigationViewModel.builder()
                .title(context.getResources().getString(R.string.apptemplate_navigation_view_my_subscription))
                .groupId(528)
                .codename("my_subscription")
                .itemId(63)
                .build();
    }

    /**
     * Only the presence of the configured Play Store link is checked, not its contents.
     */
    private boolean canAddMoreAppsButton() {
        return (playStoreMoreApplicationLink != null);
    }

    /**
     * A url on the item wins; only an item without url and with the MORE_APPS id opens the Play
     * Store link, which matches the "more apps" entry built without a url.
     */
    private void clickApplicationsMenuItem(NavigationViewModel item) {
        if (mView == null) return;
        ((NavigationView) mView).hideNavigationView();
        if (item.getUrl() != null) {
            Uri uri = Uri.parse(item.getUrl());
            mView.gotoNavigationApplication(uri);
        } else if (item.getItemId() == DrawerSubGroup.MORE_APPS && playStoreMoreApplicationLink != null) {
            mView.goToMoreApps(Uri.parse(playStoreMoreApplicationLink));
        }
    }

    /**
     * Category items carry their position in the filtered category list as item id, which is what
     * gotoNavigationCategory receives.
     */
    private void clickCategoriesMenuItem(NavigationViewModel item) {
        if (mView != null) {
            ((NavigationView) mView).gotoNavigationCategory(item.getItemId());
            mView.hideNavigationView();
        }
    }

    /**
     * Rebuilds all sections from the config, stores them for later account refreshes and renders
     * them when a view is attached.
     */
    private void fillViewWithData(@NonNull Config configuration) {
        navigationItems = getNavigationItems(configuration);
        updateAccountRegulationsConfiguration(configuration);
        if (mView != null) {
            ((NavigationView) mView).render(navigationItems);

        }

        String codename = deepLinkNavigator.getExtraViewCodename();
        String utmCampaign = deepLinkNavigator.getTargetPromotionCampaignCode();

        // The codename is cleared before matching so a later fetch does not replay the same deep
        // link. Only sub-items of each section are searched; the first one whose codename matches
        // is clicked with the target campaign code, otherwise showOtherView gets the codename.
        if (codename != null) {
            deepLinkNavigator.cleanExtraViewCodename();
            Stream.ofNullable(navigationItems).flatMap(navigationViewModel -> Stream.ofNullable(navigationViewModel.getSubItems()))
                    .filter(model -> codename.equals(model.getCodeName()))
                    .findFirst()
                    .ifPresentOrElse(model -> clickMenuItem(model, utmCampaign),
                            () -> showOtherView(codename));
        }
    }

    /**
     * Skips categories the remote configuration does not support and hidden ones, and numbers only
     * the kept ones. Example: [A unsupported, B, C hidden, D] gives B id 0 and D id 1, so ids are
     * positions in the drawer, not in the config list.
     */
    private List<NavigationViewModel> getCategoriesSectionItemsFromConfig(@NonNull Config config) {
        ArrayList<NavigationViewModel> categorySection = new ArrayList<>();
        int index = 0;
        for (Category category : config.getCategories()) {
            if (!remoteConfiguration.isCategorySupported(category)) continue;
            if (category.isHidden()) continue;

            NavigationViewModel categoryItem = NavigationViewModel.builder()
                    .title(category.getTitle())
                    .groupId(128)
                    .itemId(index)
                    .codename(category.getCodename())
                    .build();
            categorySection.add(categoryItem);
            index++;
        }
        return categorySection;
    }

    @NonNull
    private List<NavigationViewModel> getItemForAccountSection() {
        ArrayList<NavigationViewModel> outputList = new ArrayList<>();
        addAccountSubItems(outputList);
        return outputList;
    }

    @NonNull
    private List<NavigationViewModel> getItemForOtherSection(@NonNull Config configuration) {
        ArrayList<NavigationViewModel> otherSection = new ArrayList<>();
        if (appConfiguration.isPushEnabled() && appConfiguration.isPushSettingsVisibleAtDrawer()) {
            otherSection.add(
                    NavigationViewModel.builder()
                            .title(context.getResources().getString(R.string.apptemplate_navigation_view_push))
                            .groupId(328)
                            .itemId(54)
                            .codename("PUSH_SETTINGS")
                            .build());
        }

        if (privacyWrapper.shouldShowSettingsPrivacyInMenu(context)) {
            otherSection.add(
                    NavigationViewModel.builder()
                            .title(context.getString(R.string.apptemplate_privacy_settings))
                            .groupId(328)
                            .itemId(57)
                            .codename("USER_CONSENTS")
                            .build());
        }

        if (configuration.getSettingsLinks() != null) {
            Stream.of(configuration.getSettingsLinks()).forEach(promotedLink ->
                    buildOtherPromotedItem(otherSection, promotedLink));
        }

        otherSection.add(
                NavigationViewModel.builder()
                        .title(context.getString(R.string.apptemplate_about))
                        .groupId(328)
                        .itemId(44)
                        .codename("ABOUT")
                        .build());

        return otherSection;
    }

    @NonNull
    private List<NavigationViewModel> getItemsForApplicationSection(@NonNull Config configuration) {
        ArrayList<NavigationViewModel> sectionApplication = new ArrayList<>();
        if (configuration.getPromotedLinks() != null) {
            if (canAddMoreAppsButton()) {
                addSubMenuItems(configuration, sectionApplication);
                sectionApplication.add(NavigationViewModel.builder()
                        .title(context.getString(R.string.apptemplate_navigation_view_more_apps))
                        .groupId(228)
                        .itemId(DrawerSubGroup.MORE_APPS)
                        .codename("more_apps")
                        .build());
            } else {
                addSubMenuItems(configuration, sectionApplication);
            }
        }
        return sectionApplication;
    }

    @NonNull
    private List<NavigationViewModel> getNavigationItems(@NonNull Config configuration) {
        ArrayList<NavigationViewModel> navigationItems = new ArrayList<>();
        addAccountInformationCategory(navigationItems);
        List<NavigationViewModel> categories = getCategoriesSectionItemsFromConfig(configuration);
        navigationItems.add(NavigationViewModel.builder()
                .title(context.getString(R.string.apptemplate_navigation_view_categories))
                .groupId(128).isCheckable(true)
                .subItems(categories)
                .build());
        List<NavigationViewModel> applicationsItems = getItemsForApplicationSection(configuration);
        // The applications header uses the config's promoted-links title rather than a string
        // resource, and is not checkable.
        if (!applicationsItems.isEmpty()) {
            navigationItems.add(NavigationViewModel.builder()
                    .title(configuration.getPromotedLinksTitle())
                    .groupId(228).isCheckable(false)
                    .subItems(applicationsItems)
                    .build());
        }
        List<NavigationViewModel> otherItems = getItemForOtherSection(configuration);
        if (!otherItems.isEmpty()) {
            navigationItems.add(NavigationViewModel.builder()
                    .title(context.getString(R.string.apptemplate_navigation_view_other))
                    .groupId(328).isCheckable(false)
                    .subItems(otherItems)
                    .build());
        }

        if (customNavigationModels != null) {
            Stream.of(customNavigationModels).forEach(customNavigationModel -> addCustom(navigationItems, customNavigationModel));
        }

        return navigationItems;
    }

    private boolean isUserLoggedIn() {
        return account.isLogged();
    }

    /**
     * Only the "offerLandingPage" codename does anything here; any other unmatched codename is
     * ignored. The paywall variant is set before showing the paywall.
     */
    private void showOtherView(String codeName) {
        if ("offerLandingPage".equals(codeName)) {
            // Prefers the target promotion campaign code and falls back to the UTM campaign when
            // it is null.
            String gaCampaignCode = (deepLinkNavigator.getTargetPromotionCampaignCode() != null) ? deepLinkNavigator.getTargetPromotionCampaignCode() : deepLinkNavigator.getUtmCampaign();
            paywallManager.setVariantName(deepLinkNavigator.getVariant());
            paywallManager.showPaywall(context.getApplicationContext(), gaCampaignCode);
        }
    }

    /**
     * Custom-item events report the group id as ITEM_ID, while trackBurgerMenuEvents reports the
     * codename as CATEGORY_ID.
     */
    private void trackBurgerCustomEvents(NavigationViewModel navigationViewModel, String buttonAction) {
        onetAnalytics.trackEvent(Event.builder()
                .name(buttonAction)
                .parameter("ITEM_NAME", navigationViewModel.getTitle())
                .parameter("ITEM_ID", navigationViewModel.getGroupId())
                .build());
    }

    private void trackBurgerMenuEvents(NavigationViewModel navigationViewModel, String buttonAction) {
        onetAnalytics.trackEvent(Event.builder()
                .name(buttonAction)
                .parameter("ITEM_NAME", navigationViewModel.getTitle())
                .parameter("CATEGORY_ID", navigationViewModel.getCodeName())
                .build());
    }

    private void updateAccountRegulationsConfiguration(@NonNull Config configuration) {
        List<PromotedLink> settings = configuration.getSettingsLinks();
        if (settings == null) return;

        for (PromotedLink setting : settings) {
            if ("rulesLink".equals(setting.getCodeName())) {
                String link = setting.getUrl();
                ArrayList<String> regulations = new ArrayList<>();
                if (!TextUtils.isEmpty(link)) {
                    regulations.add(context.getString(R.string.text_agreements_after_login, link));
                }
            }
        }
    }

    /**
     * Assumes navigationItems holds the account section at index 0, which holds only when user
     * authorization is enabled; resume checks that flag, and logout is only reachable from items
     * in that section.
     */
    private void updateLoginNavigationItem() {
        NavigationViewModel loginNavigation = navigationItems.get(0);
        List<NavigationViewModel> subItems = loginNavigation.getSubItems();
        // Mutates the stored sub-item list, so the following render shows the new login state
        // without rebuilding the other sections.
        addAccountSubItems(subItems);

        if (mView != null) {
            ((NavigationView) mView).render(navigationItems);
        }
    }

    @Override
    public boolean clickMenuItem(NavigationViewModel item, String utmCampaignCode) {
        item.setTargetPromotionCampaignCode(utmCampaignCode);

        switch (item.getGroupId()) {
            case 528:
                // Logout order: end the session, refresh the drawer's account items to the
                // logged-out state, notify the paywall, then report the logout to both analytics
                // libraries.
                if (item.getItemId() == 59) {
                    account.logout();
                    updateLoginNavigationItem();
                    paywall.onLogout();
                    onetAnalytics.trackEvent(Event.builder().name("LOGOUT_SUCCESSFUL").build());
                    EvroLioTracking_CurrentStateKt.logout(EvroLioTracking.INSTANCE);
                    break;
                } else if (item.getItemId() == 62) {
                    // The view-dependent account actions stop when no view is attached; the login
                    // entry (58) does not close the drawer, unlike "my account" and "my
                    // subscription".
                    if (mView == null) break;
                    mView.dashboard();
                    mView.hideNavigationView();
                    break;
                } else if (item.getItemId() == 63) {
                    if (mView == null) break;
                    mView.mySubscription();
                    mView.hideNavigationView();
                    break;
                } else if (item.getItemId() == 58) {
                    if (mView == null) break;
                    mView.login();
                    break;
                }
                // any other account item is handled like a category item

            case 128:
                trackBurgerMenuEvents(item, "BURGER_OPEN_CATEGORY");
                clickCategoriesMenuItem(item);
                break;

            case 228:
                trackBurgerMenuEvents(item, "BURGER_OPEN_APP");
                clickApplicationsMenuItem(item);
                break;

            case 328:
                if (mView != null) {
                    // The drawer is closed before routing; ids are checked before the url, so push
                    // settings (54) wins over a url, and a settings link with a url is opened
                    // before the privacy (57) or "about" (44) checks.
                    mView.hideNavigationView();

                    if (item.getItemId() == 54) {
                        trackBurgerMenuEvents(item, "BURGER_OPEN_OTHER");
                        mView.gotoNavigationPushSetting();
                    } else if (item.getUrl() != null) {
                        trackBurgerMenuEvents(item, "BURGER_OPEN_OTHER");
                        Uri uri = Uri.parse(item.getUrl());

                        String title = item.getTitle();
                        // A missing title is passed on as an empty string.
                        if (title == null) {
                            title = "";
                        }

                        mView.gotoNavigationOther(uri, title);
                    } else if (item.getItemId() == 57) {
                        trackBurgerMenuEvents(item, "BURGER_OPEN_OTHER");
                        goToPrivacy(mView);
                    } else if (item.getItemId() == 44) {
                        trackBurgerMenuEvents(item, "BURGER_OPEN_OTHER");
                        mView.gotoAboutApplication();
                    }
                }
                break;
            case 628:
                // Custom items are acted on only with item id 61; any other custom id is ignored
                // but still counts as handled.
                if (!(item.getItemId() == 61)) {
                    break;
                }
                if (mView != null) {
                    mView.hideNavigationView();
                    customItemClick(mView, item);
                }

                // Tracked even when no view is attached, unlike the other groups, which track
                // before acting.
                trackBurgerCustomEvents(item, "BURGER_OPEN_CUSTOM_ITEM");
                break;
            default:
                return false;
        }

        return true;
    }

    public void customItemClick(@NonNull NavigationView navigationView, NavigationViewModel item) {
        navigationView.customItemClick(navigationView, item);
    }

    @Override
    public void fetchData() {
        // Reads the config from cache and observes it on the post-execution scheduler, so
        // fillViewWithData and the render run there.
        fetchController.getConfigFromCache()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new NavigationViewSubscriber());
    }

    public void goToPrivacy(@NonNull NavigationView navigationView) {
        navigationView.gotoPrivacySettings();
    }

    @Override
    public void resume() {
        // The superclass resume runs first; then the account items are refreshed so a login or
        // logout made elsewhere shows in the drawer.
        super.resume();
        if (appConfiguration.isUserAuthorizationEnabled() && navigationItems != null) {
            updateLoginNavigationItem();
        }
    }

    /**
     * Receives the cached config; a null value is skipped, leaving any earlier sections unchanged.
     */
    public class NavigationViewSubscriber extends DefaultSubscriber<Config> {
        @Override
        public void onNext(Config configuration) {
            if (configuration != null) {
                fillViewWithData(configuration);
            }
        }
    }

}
