/*
 * Renders an embedded media block inside the web block view. render asks GetEmbededHtmlUseCase for
 * HTML, passing the model's embed div, a site string and an area string, and the inner subscriber
 * loads whatever HTML it emits. Before pages load, a script read from the embed_media_handler.js
 * asset is registered to run at document start on every origin. destroy and a detail swipe both
 * evaluate sendPauseMessage. Only the constructor that takes the use case can render, because the
 * XML constructors leave it null. setAdvertisementConfiguration should run before render so the
 * site value is used.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashSet;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.Subscriber;

public class EmbededBlockView extends WebBlockView<EmbededBlockModel> {

    private static final String EMBED_VIDEO_JS = "embed_media_handler.js";
    private static final String PAUSE_EMBED_VIDEO = "javascript:sendPauseMessage();";

    @Getter
    @Setter
    private EmbededBlockModel blockModel;
    @Nullable
    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;
    @Nullable
    private ArticleConfiguration.Advertisement advertisementConfiguration;

    public EmbededBlockView(Context context, @NonNull GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        super(context);

        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    public EmbededBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmbededBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the stream line by line and rejoins the lines with a newline after each one. Any
     * non-empty stream therefore gives text ending in a newline, and an empty stream gives an
     * empty string.
     */
    private String convertStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        return sb.toString();
    }

    public void render(@NonNull EmbededBlockModel model) {
        // A null use case makes render do nothing. It is null when it was never supplied or after
        // destroy has cleared it.
        if (getEmbededHtmlUseCase != null) {
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), model.getEmbededDiv(), getSite(), getArea(model));
        }
    }

    private String getArea(@NonNull EmbededBlockModel model) {
        // A missing area falls back to an empty string, and getSite does the same for a missing
        // configuration or site, so the use case never receives null for either.
        return model.getDfpArea() != null ? model.getDfpArea() : "";
    }

    private String getSite() {
        return advertisementConfiguration != null && advertisementConfiguration.getSite() != null ? advertisementConfiguration.getSite() : "";
    }

    @Override
    public void destroy() {
        // The use case is cleared first, so a render arriving after destroy starts no new load.
        // The pause message is sent before the parent destroy runs.
        getEmbededHtmlUseCase = null;
        evaluateJS(PAUSE_EMBED_VIDEO);
        super.destroy();
    }

    @Override
    public void injectDocumentStartJavaScript(WebView webView, Context context) {
        super.injectDocumentStartJavaScript(webView, context);
        // The script is only registered when the WebView supports document-start scripts and a
        // WebView is given. Any failure while reading the asset or registering the script is
        // logged, not thrown.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT) && webView != null) {
            try {
                String script = convertStreamToString(context.getAssets().open(EMBED_VIDEO_JS));
                HashSet<String> allowedOriginRules = new HashSet<>();
                allowedOriginRules.add("*");
                WebViewCompat.addDocumentStartJavaScript(webView, script, Collections.unmodifiableSet(allowedOriginRules));
            } catch (Exception e) {
                L.e("Error while injecting document start script", e);
            }
        }
    }

    @Override
    public void onDetailSwiped() {
        super.onDetailSwiped();
        evaluateJS(PAUSE_EMBED_VIDEO);
    }

    public void setAdvertisementConfiguration(@NonNull ArticleConfiguration.Advertisement advertisementConfiguration) {
        this.advertisementConfiguration = advertisementConfiguration;
    }

    private class HtmlSubscriber extends Subscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String mediaDiv) {
            loadData(mediaDiv);
        }
    }
}
