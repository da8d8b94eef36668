/*
 * Base for screens built from news, magazine and sneak-peek lists. It answers the navigation
 * callbacks those lists make: opening articles, subcategories, sponsor links and share sheets.
 * Subclasses supply the layout through getContentView. onCreate sets that layout, hooks the back
 * handler, builds the article opener from the injected factory and registers the result launcher.
 * Nothing here injects the fields, so they must be set before onCreate runs, or building the
 * opener throws.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.LinkShare;
import pl.lordator.android.lib.apptemplate.internal.util.BackPressedDispatcherKt;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;

public abstract class BaseListActivity extends AppCompatActivity implements SneakPeekListNavigation,
                                                                            NewsListFragment.OnNewsListFragmentListener,
                                                                            MagazineFragment.OnMagazineFragmentListener {

    /**
     * Set in onCreate; launching an intent through it routes the returned result to
     * dispatchAuthorizationResult.
     */
    protected ActivityResultLauncher<Intent> authorizationActivityResult;
    @Inject
    OnetAnalytics onetAnalytics;
    @Inject
    AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @Inject
    ArticleBridge articleBridge;
    @Inject
    AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory;
    @Inject
    public GenericComposerManager genericComposerManager;
    /**
     * Built once per onCreate from listArticleOpenerFactory; both openArticle overloads call it,
     * so they throw NullPointerException if used before onCreate.
     */
    private AppTemplateViewConfiguration.ListArticleOpenerFactory.ListArticleOpener listArticleOpener;

    @LayoutRes
    public abstract int getContentView();

    @Override
    public void openArticle(@NonNull View view,
                            @NonNull SelectedArticle article,
                            List<SelectedArticle> articles,
                            @Nullable String path) {
        // Hands the opener the clicked article together with the full list and an optional path.
        listArticleOpener.openWithArticles(articleBridge, this, article, articles, path);
    }

    @Override
    public void openArticle(@NonNull View view,
                            @NonNull SelectedArticle article,
                            NextQuery nextQuery,
                            @NonNull String path) {
        // Passes a NextQuery instead of a list, and here path must be non-null.
        listArticleOpener.openWithQuery(articleBridge, this, article, nextQuery, path);
    }

    /**
     * Empty hook; subclasses override it to act on the result code and data coming back from the
     * launcher.
     */
    public void onAuthorizationResult(int resultCode, Intent data) {
        // called with the result of the authorization activity
    }

    public void dispatchAuthorizationResult(ActivityResult result) {
        onAuthorizationResult(result.getResultCode(), result.getData());
    }

    private void registerAuthorizeResultLauncher() {
        // androidx requires registerForActivityResult before the activity reaches STARTED, and
        // calling it from onCreate meets that rule.
        authorizationActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::dispatchAuthorizationResult);
    }


    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // The method reference dispatches virtually, so on back a subclass override of
        // onBackButtonClicked is what runs.
        BackPressedDispatcherKt.registerBackPressedListener(this, this::onBackButtonClicked);
        listArticleOpener = listArticleOpenerFactory.createArticleOpener();
        registerAuthorizeResultLauncher();
    }

    @Override
    public void onListTouched() {

    }

    public void onBackButtonClicked() {
        finish();
    }

    @Override
    public void onSubcategoryClicked(@NonNull SubcategoriesModel.SubcategoryModel subcategory) {
        startActivity(SubcategoryActivity.createIntent(this, subcategory));
    }

    @Override
    public void onSponsoringBannerClicked(@NonNull SponsoringBannerModel advertising) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(advertising.getOnClickUrl()));
        // Opens the banner's click URL with whatever app handles an ACTION_VIEW intent.
        startActivity(intent);
    }

    /**
     * Empty here, as are onListTouched, editArticle and toggleSelector; subclasses that need the
     * behaviour override it.
     */
    @Override
    public void playAudioVideo(SneakPeekVideoModel sneakPeekVideoModel) {

    }

    @Override
    public void editArticle(String pageViewId, String url) {

    }

    @Override
    public void shareArticle(String contentTitle, String contentUrl) {
        LinkShare.startIntent(this, contentTitle, contentUrl);
    }

    @Override
    public void toggleSelector(String name, String value) {

    }
}
