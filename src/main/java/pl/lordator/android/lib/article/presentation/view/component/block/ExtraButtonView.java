/*
 * Shows a fixed extra-button layout as a vertically oriented section of an article. The
 * constructor inflates view_extra_button into the view itself, and nothing touches it afterwards:
 * every lifecycle, state and text-size method is empty, and render ignores the model. The content
 * is therefore whatever the layout defines.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public class ExtraButtonView extends LinearLayout implements SectionView<ArticleModel> {

    @SuppressWarnings("WeakerAccess")
    public ExtraButtonView(Context context) {
        this(context, null);
    }

    public ExtraButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Orientation is set before inflation so the inflated children stack from top to bottom.
        setOrientation(VERTICAL);

        inflate(context, R.layout.view_extra_button, this);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    /**
     * The model is unused, so calling render any number of times leaves the view unchanged.
     */
    @Override
    public void render(@NonNull ArticleModel model) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void restoreState(@Nullable Bundle outState) {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int level) {
    }
}
