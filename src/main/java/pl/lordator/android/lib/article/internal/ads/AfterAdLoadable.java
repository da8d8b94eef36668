/*
 * Marks a model that may supply an after-load decorator, or null.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.Nullable;

public interface AfterAdLoadable {

    @Nullable
    AfterAdLoadDecorator getAfterAdLoadDecorator();
}
