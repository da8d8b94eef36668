/*
 * Renders a heading block as HTML text through the parent HtmlBlockTextView render, then scales
 * the text for its heading level. It can also apply a font loaded from the assets. Height saving
 * and link handling work as they do for other text blocks.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.util.HeadingSizeMap;

public class HeadingTextBlockView extends HtmlBlockTextView<HeadingTextBlockModel> {

    @Getter
    @Setter
    private HeadingTextBlockModel blockModel;

    public HeadingTextBlockView(Context context) {
        this(context, null);
    }

    public HeadingTextBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadingTextBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(@NonNull HeadingTextBlockModel model) {
        render(model.getText());

        // A level of 0 or below keeps the current size.
        if (model.getLevel() > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeadingTextSizeWithLevel(model.getLevel()));
        }

        setCustomFont(model);
    }

    private int getHeadingTextSizeWithLevel(@IntRange(from = 1, to = 6) int level) {
        // The base is the view's current size in pixels. With 40px and a level factor of 1.5 the
        // result is 60px, and the int cast drops any fraction, so a factor of 1.3 gives 52.
        float tempFontSize = getTextSize();
        int fontSize;
        float fontLevel;
        fontLevel = HeadingSizeMap.getLevel(level);
        fontSize = (int) (tempFontSize * fontLevel);
        return fontSize;
    }

    private void setCustomFont(HeadingTextBlockModel model) {
        if (TextUtils.isEmpty(model.getCustomFont())) {
            return;
        }

        // The custom font string is used as an asset path. A null or empty value leaves the
        // typeface unchanged.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), model.getCustomFont()));
    }
}
