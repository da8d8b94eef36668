/*
 * Shows a gallery header with a position counter and a title. The constructor inflates
 * view_gallery_header_block into this layout, and render fills its two text views from the model.
 * The lifecycle, state, text-size and scroll callbacks are no-ops, so the view holds no state
 * beyond the stored model.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;

public class GalleryHeaderBlockView extends LinearLayout implements BlockView<GalleryHeaderBlockModel> {

    @Getter
    @Setter
    private GalleryHeaderBlockModel blockModel;

    @SuppressWarnings("WeakerAccess")
    public GalleryHeaderBlockView(Context context) {
        this(context, null);
    }

    public GalleryHeaderBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryHeaderBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_gallery_header_block, this);
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void pause() {
    }

    @Override
    public void render(@NonNull GalleryHeaderBlockModel model) {

        // The text views are looked up on every render, so render can run again with a new model
        // and simply overwrites both texts. For position 3 of 12, the article_gallery_header
        // format receives 3 and then 12 as its arguments.
        TextView number = (TextView) findViewById(R.id.number);
        number.setText(getContext().getString(R.string.article_gallery_header, model.getPosition(), model.getTotalNumber()));
        TextView title = (TextView) findViewById(R.id.footer_title);
        title.setText(model.getTitle());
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

    @Override
    public void onVerticalScrollStopped() {

    }
}
