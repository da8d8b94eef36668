/*
 * Article title section built on LabelTextView: render copies the model's title, its start-image
 * flag with the article start drawable, its label and an optional custom font into the view.
 * Lifecycle, state and text size calls are no-ops, so the view holds nothing beyond what render
 * sets.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public class TitleView
    extends LabelTextView
    implements SectionView<TitleModel> {

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(@NonNull TitleModel model) {
        setTitle(model.getTitle());

        // The drawable is fixed; the model only decides whether it is shown.
        setDisplayStartImage(model.isDisplayStartImage(), R.drawable.ic_label_text_start_image_article);

        setLabel(model.getLabel());

        setCustomFont(model);
    }

    private void setCustomFont(TitleModel model) {
        // Without a custom font name the current typeface is kept, so a font set by an earlier
        // render stays.
        if(TextUtils.isEmpty(model.getCustomFont())) {
            return;
        }
        // The font name is an asset path, and Typeface.createFromAsset throws if the asset cannot
        // be found.
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), model.getCustomFont());

        setTypeface(typeface);
    }

    @Override public void resume() {
        // none
    }

    @Override public void pause() {
        // none
    }

    @Override public void saveState(@NonNull Bundle outState) {
        // none
    }

    @Override public void restoreState(@Nullable Bundle savedState) {
        // none
    }

    @Override public void destroy() {
        // none
    }

    /**
     * The factor is ignored, so the title size does not follow the reader's text size setting.
     */
    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {

    }
}
