/*
 * Keeps the social data of the last rendered article and hands it out as a share model.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.SocialModel;

public class ShareIntentCreator {

    @Nullable
    private SocialModel socialModel;

    @Nullable
    public ArticleFragment.ShareModel getShareModel() {
        return socialModel;
    }

    /**
     * A null model leaves the previously stored social data in place, so getShareModel keeps
     * returning it; before any non-null render it returns null.
     */
    public void onRender(@Nullable ArticleModel model) {
        if (model != null) {
            socialModel = model.getSocial();
        }
    }
}
