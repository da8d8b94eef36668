/*
 * Linear layout that only inflates the quiz summary layout into itself. The two shorter
 * constructors chain to the three-argument one with null attributes and a zero default style, so
 * creation from XML and from code ends in the same setup.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class SummaryQuizView extends LinearLayout {

    /** constructors *******************************************************************************/
    public SummaryQuizView(Context context) {
        this(context, null);
    }

    public SummaryQuizView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryQuizView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_summary_quiz, this);
    }
}
