/*
 * Reports whether an article's meta carries a named flag set to true. It answers false for an
 * empty flag name, missing meta or missing flags.
 */
package pl.lordator.android.lib.article.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Meta;

public class ArticleFlagsChecker {

    /**
     * The private constructor leaves only the static check for use.
     */
    private ArticleFlagsChecker() {
    }

    public static boolean hasFlagEnabled(@NonNull final Article article, @NonNull final String flag) {
        if (flag == null || TextUtils.isEmpty(flag)) {
            return false;
        }

        final Meta meta = article.getMeta();

        if (meta == null) {
            return false;
        }

        final Flags flags = meta.getFlags();

        if (flags == null) {
            return false;
        }

        return flags.isFlagTrue(flag);
    }
}
