/*
 * Predicate that is true for a non-null, non-empty String. Non-String input throws
 * ClassCastException.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import com.annimon.stream.function.Predicate;

public final class NonEmptyStringPredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        return ImageHeaderView.isNonEmpty((String) obj);
    }
}
