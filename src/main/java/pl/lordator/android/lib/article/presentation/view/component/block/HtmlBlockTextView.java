/*
 * Base class for text blocks that show HTML. render converts the string to a spannable through
 * HtmlTagsHandler, sets it and marks the HeightStateRestorer as rendered, while saveState and
 * restoreState delegate to that restorer. Link taps reach onLinkClicked only after setTextCallback
 * has installed TextViewLinkMovementMethod. They are then forwarded to the callback's showPage
 * with false. destroy drops the callback, so later taps are ignored.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory.BaseSpannableFactory;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.article.presentation.view.component.text.TextViewLinkMovementMethod;

public abstract class HtmlBlockTextView<M extends BlockModel> extends ResizableTextView implements BlockView<M>, TextViewLinkMovementMethod.OnTextViewClickMovementListener {

    @SuppressWarnings("WeakerAccess")
    static final String NEW_LINE = "<br />";
    @NonNull
    private final HeightStateRestorer heightStateRestorer;
    @Nullable
    private TextCallback textCallback;
    @NonNull
    private HtmlTagsHandler htmlTagHandler;

    @SuppressWarnings("WeakerAccess")
    public HtmlBlockTextView(Context context) {
        this(context, null);
    }

    public HtmlBlockTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlBlockTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set before any text, so every spannable text set later is built by the shared
        // BaseSpannableFactory.
        setSpannableFactory(BaseSpannableFactory.getInstance());
        heightStateRestorer = new HeightStateRestorer(this);
        htmlTagHandler = new HtmlTagsHandler(context);
    }

    @Override
    public void destroy() {
        textCallback = null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLinkClicked(@NonNull String url) {
        if (textCallback != null) {
            // With no callback set, or after destroy, the tap is dropped.
            textCallback.showPage(url, false);
        }
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void pause() {
    }

    public void render(@NonNull String text) {
        setText(htmlTagHandler.createSpannableString(text), BufferType.SPANNABLE);
        // Marking the view as rendered lets later saves record its real height. It also resets any
        // height restored from a Bundle to WRAP_CONTENT.
        heightStateRestorer.rendered();
    }

    @Override
    public void restoreState(@Nullable Bundle outState) {
        heightStateRestorer.restore(outState);
    }

    @Override
    public void resume() {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        heightStateRestorer.save(outState);
    }

    public void setTextCallback(@NonNull TextCallback textCallback) {
        this.textCallback = textCallback;
        // Links stay inert until a callback is set. Each call installs a new movement method.
        setMovementMethod(new TextViewLinkMovementMethod(this, getContext()));
    }
}
