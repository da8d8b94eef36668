/*
 * Declares the article screen contract, adding operations for three concerns to the generic
 * article UiView typed to ArticleModel: general actions (paywall, tracking, native article check),
 * a success page with login and audio state, and paid content loaded from a URL with extra
 * headers.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import com.evrolio.tracking.delegate.EvroLioTrackingKeepAliveDataSource;

import java.util.Map;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;
import pl.lordator.android.lib.domain.article.model.Article;

/**
 * Binding UiView to ArticleModel makes inherited methods such as renderFreeContent take an
 * ArticleModel, and TextSizeFactor adds text scaling.
 */
public interface ArticleView extends UiView<ArticleModel>, TextSizeFactor {

    // General section
    boolean tryShowPaywallDialog(boolean isBackNavigation);

    EvroLioTrackingKeepAliveDataSource getEvroLioTrackingKeepAliveDataSource();

    boolean canCreateNativeArticle(Article article);

    // Success page section
    void initializeSuccessPage(@NonNull ArticleModel model);

    void showSuccessPage(String message, @NonNull ArticleModel model);

    void refreshSuccessPage();

    void showLogin();

    void showAudioEnabled();

    void showAudioDisabled();

    // Paid Content section
    void loadUrlToPaidView(@NonNull String url, Map<String, String> additionalHeaders);

    void renderPaidContent();

    void initializePayableContent(@NonNull ArticleModel model);

    void updateInjections();

    void refreshContentVisibility();

    void refreshPaidContent(Map<String, String> additionalHeaders);

    void openForcedWebView(ArticleModel model, Event event);

    void showAdult();
}
