package pl.lordator.android.lib.apptemplate.ioc.component;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.SuccessPageFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.PaywallAccount;

/**
 * The template's application graph as its screens and services see it through
 * {@code Injector.obtain().component()}: one inject method per injected class and the few objects
 * handed out directly.
 */
public interface AppTemplateComponent {

    void inject(AppTemplateApplication application);

    void inject(PushOnboardingActivity activity);

    void inject(DetailActivity activity);

    void inject(SplashActivity activity);

    void inject(NewsListFragment fragment);

    void inject(PushSettingsFragment fragment);

    void inject(SuccessPageFragment fragment);

    void inject(MainActivity activity);

    void inject(SubcategoryActivity activity);

    void inject(BaseListActivity activity);

    void inject(MagazineFragment fragment);

    void inject(RedirectWebViewFragment fragment);

    void inject(GemiusWebViewFragment fragment);

    void inject(PaywallBlockFragment fragment);

    void inject(AppTemplatePushReceiver receiver);

    void inject(WebViewActivity activity);

    void inject(AboutActivity activity);

    void inject(PaidActivity activity);

    void inject(SuccessPageActivity activity);

    void inject(PushRedirectingActivity activity);

    void inject(MainNavigationView view);

    void inject(BaseArticleListActivity activity);

    void inject(SearchActivity activity);

    void inject(SearchListFragment fragment);

    void inject(NewsListFromTagFragment fragment);

    void inject(PushSettingsActivity activity);

    void inject(ApplicationLifecycle lifecycle);

    MagazineListSubcomponent magazineListSubcomponent();

    OnetAnalytics onetAnalytics();

    Paywall paywall();

    PaywallAccount paywallAccount();

    PrivacyWrapper privacyWrapper();
}
