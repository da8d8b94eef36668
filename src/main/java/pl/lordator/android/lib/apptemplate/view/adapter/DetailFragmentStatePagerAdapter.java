/*
 * Pager adapter over an ordered list of DetailModel. A type 0 model that is not forced to a web
 * view becomes an ArticleFragment, and every other model becomes a RedirectWebViewFragment.
 * replaceArticleFragmentWithWebView marks a model as forced, stores redirect event data under its
 * new url and notifies. getItemPosition then returns POSITION_NONE for that article's fragment, so
 * the pager rebuilds the page as a web view. addDetail and addDetails do not notify; the caller
 * must.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evrolio.logger.RingLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectEventData;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectUrlPresenter;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.webview.presentation.view.fragment.WebViewFragment;

public class DetailFragmentStatePagerAdapter extends FragmentStatePagerAdapter
{

    /**
     * List order is page order.
     */
    @NonNull
    private final List<DetailModel> details = new ArrayList<>();
    /**
     * Redirect event data keyed by web url, filled by replaceArticleFragmentWithWebView and read
     * when a web view fragment is created.
     */
    private final Map<String, RedirectEventData> redirectModels = new HashMap<>();
    /**
     * Passed to both fragment kinds; only fragments created after setAdsArea see a new value.
     */
    @NonNull
    private String adsArea = "";
    private RedirectUrlPresenter presenter;
    private boolean isLogged;


    public DetailFragmentStatePagerAdapter(final FragmentManager fm, final boolean isLogged){

        super (fm);
        this.isLogged = isLogged;
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {

        // An out-of-range position gets an empty default model rather than an exception.
        final DetailModel detailModel = getDetailModel(position);
        final Fragment fragment;
        if (detailModel.getType() == 0 && !detailModel.isWebViewForced()){
            fragment = createArticleFragment(detailModel);
        } else {
            fragment = createWebViewFragment(detailModel);
        }
        return fragment;
    }

    private ArticleFragment createArticleFragment(final DetailModel detailModel) {

        final ArticleFragment articleFragment = new ArticleFragment();
        final UuidExtractor uuidExtractor = new UuidExtractor(detailModel.getArticleUuid(),
            detailModel.getServiceUuid());
        // Article fragments always get an empty image string.
        final String image = "";
        final Bundle detailBundle = ArticleFragment.createArguments(uuidExtractor.getArticleId(), detailModel.getDateLastModified(), adsArea,
            image, isLogged, detailModel.isFromDeepLink(), detailModel.isFromPush());
        articleFragment.setArguments(detailBundle);
        return articleFragment;
    }

    private RedirectWebViewFragment createWebViewFragment(final DetailModel detailModel) {

        final String url = detailModel.getUrl();
        final String id = detailModel.getArticleUuid();
        String webUrl = url;
        // A null url is logged and replaced by "", so fragment creation and the map lookup still
        // proceed.
        if (webUrl == null){
            RingLogger.error("Create WebViewFragment with empty url" + detailModel);
            webUrl = "";
        }
        // Null unless replaceArticleFragmentWithWebView stored data for this url.
        final RedirectEventData eventData = redirectModels.get (webUrl);
        final RedirectWebViewFragment webViewFragment = new RedirectWebViewFragment(adsArea, null, null, eventData, id, webUrl);
        final boolean dismissNetworkErrorCounter = true;
        final String shareImageUrl = "";
        final boolean isRedirectLink = false;
        final Bundle arguments = WebViewFragment.createArguments(webUrl, dismissNetworkErrorCounter, shareImageUrl, isRedirectLink);
        webViewFragment.setArguments(arguments);
        return webViewFragment;
    }

    public static boolean matchesArticleId(String articleId, final DetailModel detailModel){

        // A null id never matches.
        return articleId != null && articleId.equals(detailModel.getArticleUuid());
    }

    @Override
    public int getItemPosition(@NonNull final Object object){

        // Only an article fragment whose model has since been forced to a web view is dropped.
        // Every other fragment defers to the default, which keeps the page as it is.
        if (object instanceof ArticleFragment ) {
            final ArticleFragment articleFragment = (ArticleFragment) object;
            if (articleFragment.getArticleId() != null) {
                final DetailModel detail = getDetailModelForArticleId(articleFragment.getArticleId());
                if (detail != null && detail.isWebViewForced()) {
                    return POSITION_NONE;
                }
            }
        }
        return super.getItemPosition (object);
    }

    @Override
    public int getCount() {

        return details.size();
    }

    @NonNull
    public DetailModel getDetailModel(final int position) {

        DetailModel detailModel = DetailModel.builder().build();
        if (position >= 0 && position < details.size()){
            detailModel = details.get(position);
        }
        return detailModel;
    }

    private DetailModel getDetailModelForArticleId (final String articleUuid){

        // Keeps the part before the first colon: "abc:def" gives "abc", and a value without a
        // colon is used whole.
        final String id = Arrays.stream(articleUuid.split(":")).findFirst().orElse(null);
        // With duplicate ids, the first matching detail in list order wins.
        return details.stream().filter(detail -> matchesArticleId(id, detail)).findFirst().orElse(null);
    }

    public void replaceArticleFragmentWithWebView(final ArticleModel articleModel, final Event event){

        final DetailModel detailModel = getDetailModelForArticleId(articleModel.getId());
        if (detailModel != null) {
            detailModel.setWebViewForced(true);
            // The url is set before the put, so the map key equals the url createWebViewFragment
            // will read.
            detailModel.setUrl(articleModel.getArticleUrl());
            final RedirectEventData redirectEventData = new RedirectEventData(event.getName(), event.getParameters());
            redirectModels.put(detailModel.getUrl(), redirectEventData);
            // Triggers getItemPosition, which drops the old article fragment for this model.
            notifyDataSetChanged();
        }
    }

    /**
     *
     * @param detail	detail to add
     */
    public void addDetail(@NonNull final DetailModel detail){

        details.add(detail);
    }

    public void addDetails(@NonNull List<DetailModel> newDetails, final int direction){

        // Direction 1 prepends in the given order, and any other value appends. For example,
        // details [C] with new [A, B] and direction 1 become [A, B, C].
        if (direction == 1) {
            details.addAll(0, newDetails);
        } else {
            details.addAll(newDetails);
        }
    }

    public void setAdsArea(@NonNull final String adsArea) {
        this.adsArea = adsArea;
    }

    public void setPresenter(@NonNull final RedirectUrlPresenter presenter) {
        this.presenter = presenter;
    }
}
