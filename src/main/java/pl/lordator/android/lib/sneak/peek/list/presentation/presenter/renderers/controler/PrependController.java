/*
 * Fills a labelled title view from a sneak-peek model and resolves two text sizes from dimension
 * resources. render copies the model's title and label into the view, and does nothing when either
 * argument is null. setUpView converts the stored resource ids into pixel sizes, so it must run
 * before those fields hold anything but zero.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class PrependController {

    private final int titleTextSizeRes;
    private final int prependedTextSizeRes;

    private int titleTextSize;
    private int prependedTextSize;

    public PrependController(@DimenRes int titleTextSizeRes, @DimenRes int prependedTextSizeRes) {
        this.titleTextSizeRes = titleTextSizeRes;
        this.prependedTextSizeRes = prependedTextSizeRes;
    }

    public void render(@Nullable LabelTextView titleView, @Nullable BaseSneakPeekModel model) {
        if (titleView == null || model == null) {
            return;
        }

        titleView.setTitle(model.getTitle());
        titleView.setLabel(model.getLabel());
    }

    public void setUpView(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();

        Resources resources = applicationContext.getResources();
        // getDimensionPixelSize rounds the dimension to a whole number of pixels.
        titleTextSize = resources.getDimensionPixelSize(titleTextSizeRes);
        prependedTextSize = resources.getDimensionPixelSize(prependedTextSizeRes);
    }
}
