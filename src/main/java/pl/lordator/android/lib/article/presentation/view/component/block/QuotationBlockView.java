/*
 * Shows a quotation block. The constructor inflates a layout and looks up three views: a root
 * layout, an HTML text view for the quote lines and a resizable description view. render joins the
 * model's lines into one HTML string, fills in the description when there is one, and then tells
 * the height helper that content is in place. saveState and restoreState go through that same
 * helper, which is bound to the root layout. The model stored by setBlockModel is separate from
 * the one passed to render, and the class never copies one into the other.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

class QuotationBlockView extends FrameLayout implements BlockView<QuotationBlockModel> {

    /**
     * Separator placed between quote lines, so the lines "a" and "b" become "a<br />b" and render
     * as two lines of HTML.
     */
    private static final String NEW_LINE = "<br />";

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextBlockView quoteText;
    @NonNull
    private final ResizableTextView quoteDescription;
    @NonNull
    private final HeightStateRestorer heightStateRestorer;

    private QuotationBlockModel blockModel;

    public QuotationBlockView(Context context) {
        this(context, null);
    }

    public QuotationBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_article_quote_container, this);

        rootLayout = findViewById(R.id.article_quote_root);
        quoteText = findViewById(R.id.article_quote_text);
        quoteDescription = findViewById(R.id.article_quote_description);

        // Built after the lookups, because it needs the root layout found above.
        heightStateRestorer = new HeightStateRestorer(rootLayout);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public QuotationBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void destroy() {
        // Only the quote text view is destroyed; the description view gets no teardown call.
        quoteText.destroy();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void render(@NonNull QuotationBlockModel blockModel) {
        String html = TextUtils.join(NEW_LINE, blockModel.getLines());
        ((HtmlBlockTextView) quoteText).render(html);

        // The description is made visible only when it is non-empty; a null or empty description
        // leaves its visibility as it already was.
        if (!TextUtils.isEmpty(blockModel.getDescription())) {
            quoteDescription.setVisibility(VISIBLE);
            quoteDescription.setText(blockModel.getDescription());
        }

        // Called last, so the helper sees the view after both texts are set.
        heightStateRestorer.rendered();
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        heightStateRestorer.restore(this, savedInstanceState);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        heightStateRestorer.save(this, outState);
    }

    @Override
    public void setBlockModel(QuotationBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    public void setTextCallback(@NonNull TextCallback textCallback) {
        quoteText.setTextCallback(textCallback);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // The same factor, from -3 to 3, goes to both texts so the quote and its description scale
        // together.
        quoteText.setTextSizeFactor(textSizeFactor);
        quoteDescription.setTextSizeFactor(textSizeFactor);
    }

    @Override
    public void onVerticalScrollStopped() {
        // Nothing to do here
    }
}
