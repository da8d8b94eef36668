/*
 * Provides a LinearLayout that inflates a fixed layout into itself when constructed and adds no
 * behaviour of its own. The two shorter constructors chain to the three-argument one with null
 * attributes and default style 0.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class AnswerView extends LinearLayout {

    public AnswerView(Context context) {
        this(context, null);
    }

    public AnswerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_article_answer_image, this);
    }
}
