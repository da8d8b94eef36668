/*
 * Video block that asks a use case for embed HTML by video id and loads the returned markup into
 * the inherited WebView. Only the constructor that takes the use case sets it; views built from
 * XML attributes have none, so render does nothing for them.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;

import rx.Subscriber;

public class YoutubeBlockView
        extends WebBlockView<VideoBlockModel> {

    /**
     * Exposed through the generated accessors; render neither reads nor sets it.
     */
    @Getter
    @Setter
    private VideoBlockModel blockModel;

    @Nullable
    private GetYouTubeHtmlUseCase getYouTubeHtmlUseCase;

    public YoutubeBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoutubeBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YoutubeBlockView(Context context, @NonNull GetYouTubeHtmlUseCase getYouTubeHtmlUseCase) {
        this(context, (AttributeSet) null);
        this.getYouTubeHtmlUseCase = getYouTubeHtmlUseCase;
    }

    @Override
    public void destroy() {
        // Cleared first so that later render calls start no new request.
        this.getYouTubeHtmlUseCase = null;
        super.destroy();
    }

    @Override
    public void render(@NonNull VideoBlockModel blockModel) {
        if (this.getYouTubeHtmlUseCase != null) {
            this.getYouTubeHtmlUseCase.execute(new YoutubeBlockView.HtmlSubscriber(), blockModel.getVideoId());
        }
    }

    /**
     * An inner class, so each subscriber keeps a reference to its view.
     */
    public class HtmlSubscriber
            extends Subscriber<String> {

        private HtmlSubscriber() {

        }

        @Override
        public void onCompleted() {

        }

        /**
         * Errors are ignored and nothing is loaded.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String html) {
            // After destroy the WebView is null, so late results are discarded.
            YoutubeBlockView.this.loadData(html);
        }
    }
}
