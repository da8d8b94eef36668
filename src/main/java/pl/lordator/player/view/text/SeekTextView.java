/*
 * Seek-position text view whose base class sets text size to width/20 and outline stroke to
 * width/800 pixels, so a 400 px wide view draws 20 px text with a 0.5 px outline.
 */
package pl.lordator.player.view.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class SeekTextView extends AutoSizeTextView {

    public SeekTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getTextSizeFactory() {
        return 20f;
    }

    @Override
    public float getStrokeSizeFactory() {
        return 800f;
    }
}
