/*
 * Lays out a vertical list of text items, one TextBlockView per line of a LinesBlockModel, each
 * marked by a ListSpan. Subclasses decide the marker through createDefaultListSpan unless a
 * ListSpanFactory is set, and each item gets a running position starting at 1. Created items are
 * kept so pause, resume, text size changes and destroy can reach them, while saved height state
 * goes through a HeightStateRestorer.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinkBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
import static java.util.Objects.nonNull;

abstract class ListBlockView extends LinearLayout implements BlockView<LinesBlockModel> {
    @Getter
    private LinesBlockModel blockModel;
    /**
     * Holds every item created by addItem, in order, so lifecycle and text size calls reach each
     * one.
     */
    private final List<TextBlockView> textBlockViews = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    private final HeightStateRestorer heightStateRestorer;
    /**
     * Incremented before each span is created, so the first item gets 1; it is never reset, so a
     * second render continues the numbering.
     */
    private int listItemPosition;
    @Nullable
    private ListStyle.ListSpanFactory listSpanFactory;
    @NonNull
    private HtmlTagsHandler htmlTagHandler;
    @Nullable
    private TextCallback textCallback;

    public ListBlockView(final Context context) {
        this(context, null);
    }

    public ListBlockView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListBlockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        this.layoutInflater = LayoutInflater.from(context);

        this.heightStateRestorer = new HeightStateRestorer(this);

        htmlTagHandler = new HtmlTagsHandler(context);
    }

    @NonNull
    public abstract ListSpan createDefaultListSpan(@NonNull final Paint paint, final int listItemPosition);

    @Override
    public void render(@NonNull final LinesBlockModel model) {
        // Items are appended to any already present, so calling render twice duplicates the list.
        Stream.of(model.getLines()).forEach(this::addItem);
        heightStateRestorer.rendered();
    }

    void addItem(@NonNull final String text) {
        // Inflated without attaching so that the single addView below adds it exactly once.
        final TextBlockView textBlockView = (TextBlockView) layoutInflater.inflate(R.layout.view_text_list_item, this, false);

        initializeItem(text, textBlockView);
        addView(textBlockView);

        // Only items added after setTextCallback receive the callback, so it must be set before
        // render.
        if (nonNull(textCallback)) {
            textBlockView.setTextCallback(textCallback);
        }

        textBlockViews.add(textBlockView);
    }

    private void addLinkItem(@NonNull final LinkBlockModel line) {
        final TextBlockView textBlockView = (TextBlockView) layoutInflater.inflate(R.layout.view_text_list_item, this, false);

        final ListSpan listSpan = createListSpan(textBlockView.getPaint());
        final ClickableSpan clickableSpan = createClickableSpan();
        final SpannableString spannableString = new SpannableString(line.getTitle());

        spannableString.setSpan(listSpan, 0, line.getTitle().length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 0, line.getTitle().length(), SPAN_EXCLUSIVE_EXCLUSIVE);

        textBlockView.setMovementMethod(new LinkMovementMethod());
        textBlockView.setText(spannableString, TextView.BufferType.SPANNABLE);
        textBlockView.setTag(line.getUrl());
        addView(textBlockView);

        textBlockViews.add(textBlockView);
    }

    private ClickableSpan createClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                processSpanClick(widget);
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                ds.setColor(ds.linkColor);
            }
        };
    }

    @NonNull
    private ListSpan createListSpan(@NonNull final Paint paint) {
        // Example: with two items already added, the next call yields position 3, passed to the
        // factory or to the subclass default.
        listItemPosition++;
        return nonNull(listSpanFactory)
                ? listSpanFactory.create(getContext(), paint, listItemPosition)
                : createDefaultListSpan(paint, listItemPosition);
    }

    @Override
    public void destroy() {
        // Clearing the list afterwards makes later pause, resume and text size calls do nothing,
        // although the item views stay attached as children.
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.destroy();
        }
        textBlockViews.clear();
        textCallback = null;
    }

    @Override
    public View getView() {
        return this;
    }

    private void initializeItem(@NonNull final String text, @NonNull final TextView textView) {
        final ListSpan listSpan = createListSpan(textView.getPaint());
        // The HTML tag handler turns the raw line into styled text, and the list span then covers
        // its whole length so the marker sits at the first line.
        final SpannableString spannableString = htmlTagHandler.createSpannableString(text);

        spannableString.setSpan(listSpan, 0, spannableString.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        // The base ListSpan returns no typeface, so the item keeps its own unless a span subclass
        // supplies one.
        Optional.ofNullable(listSpan.getTypeface()).ifPresent(textView::setTypeface);
        // Needed so that link spans produced from the HTML respond to taps.
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onVerticalScrollStopped() {
        // no op
    }

    @Override
    public void pause() {
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.pause();
        }
    }

    private void processSpanClick(final View widget) {
        if (widget instanceof TextBlockView && widget.getTag() instanceof String) {
            if (nonNull(textCallback)) {
                textCallback.showPage((String) widget.getTag(), false);
            }
        }
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstanceState) {
        heightStateRestorer.restore(savedInstanceState);
    }

    @Override
    public void resume() {
        for (final TextBlockView textBlockView : textBlockViews) {
            textBlockView.resume();
        }
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        heightStateRestorer.save(outState);
    }

    @Override
    public void setBlockModel(LinesBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    public void setListSpanFactory(@Nullable final ListStyle.ListSpanFactory listSpanFactory) {
        this.listSpanFactory = listSpanFactory;
    }

    public void setTextCallback(@NonNull final TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int sizeFactor) {
        for (final TextBlockView textBlockView : textBlockViews) {
            textBlockView.setTextSizeFactor(sizeFactor);
        }
    }
}
