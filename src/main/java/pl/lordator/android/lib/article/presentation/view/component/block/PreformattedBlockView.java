/*
 * Shows a block of preformatted lines by joining them into one HTML string and handing it to the
 * HTML text view it extends.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;

public class PreformattedBlockView extends HtmlBlockTextView<LinesBlockModel>
{
    @Setter
    @Getter
    private LinesBlockModel blockModel;

    public PreformattedBlockView(@NonNull Context context)
    {
        this(context, null);
    }

    public PreformattedBlockView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PreformattedBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(@NonNull LinesBlockModel model)
    {
        // Each line break becomes an HTML break tag: lines "a" and "b" render as "a<br />b", and
        // an empty list gives an empty string.
        super.render(TextUtils.join("<br />", model.getLines()));
    }
}
