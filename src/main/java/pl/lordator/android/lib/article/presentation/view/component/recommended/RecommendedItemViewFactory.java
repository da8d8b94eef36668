/*
 * Declares the two int constants, LIFESTYLE = 1 and NORMAL = 2, that choose which layout a
 * recommended item inflates.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecommendedItemViewFactory {

    @IntDef({Type.NORMAL, Type.LIFESTYLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int NORMAL = 2;
        int LIFESTYLE = 1;
    }
}
