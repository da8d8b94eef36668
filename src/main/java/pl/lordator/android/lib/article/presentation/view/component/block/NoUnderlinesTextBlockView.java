/*
 * A text block view that differs from its parent only in the spannable factory it installs at
 * construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.view.component.block.spannable.factory.NoUnderlinesSpannableFactory;

public class NoUnderlinesTextBlockView extends TextBlockView
{
    public NoUnderlinesTextBlockView(@NonNull Context context)
    {
        this(context, null);
    }

    public NoUnderlinesTextBlockView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NoUnderlinesTextBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Installed in the constructor, so text set later in spannable form is built by this
        // shared factory instance.
        setSpannableFactory(NoUnderlinesSpannableFactory.getInstance());
    }
}
