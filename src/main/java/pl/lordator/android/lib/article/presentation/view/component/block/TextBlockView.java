/*
 * Adapts TextBlockModel to HtmlBlockTextView by handing the model's text string to the parent's
 * render.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

/**
 * Renders a {@link TextBlockModel} whose content is html text.
 */
public class TextBlockView extends HtmlBlockTextView<TextBlockModel> {

    /**
     * Lombok accessors only. render does not assign it, so it holds whatever setBlockModel stored.
     */
    @Getter
    @Setter
    private TextBlockModel blockModel;

    public TextBlockView(final Context context) {
        this(context, null);
    }

    public TextBlockView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBlockView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void render(@NonNull final TextBlockModel model) {
        super.render(model.getText());
    }

    /**
     * Delegates unchanged to HtmlBlockTextView and adds no behavior.
     */
    @Override
    public void setTextCallback(@NonNull TextCallback textCallback) {
        super.setTextCallback(textCallback);
    }
}
