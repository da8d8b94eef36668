package pl.lordator.android.lib.article.presentation.view.component.header;

import app.util.functional.m;

/**
 * The argument is cast to String, so any other type throws ClassCastException.
 */
public final class NonEmptyStringPredicate implements m {

    @Override
    public final boolean test(Object obj) {
        return ImageHeaderView.isNonEmpty((String) obj);
    }
}
