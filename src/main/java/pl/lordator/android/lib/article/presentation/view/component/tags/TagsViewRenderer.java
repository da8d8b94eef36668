package pl.lordator.android.lib.article.presentation.view.component.tags;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.block.TagsView;

/**
 * Connects the tags section of the article to the container: renders the article's tags and passes
 * tag clicks on. Does nothing while no tags view is set.
 */
public class TagsViewRenderer implements SectionView<ArticleModel> {

    @Nullable private TagsView tagsView;
    @Nullable private TagsView.TagViewClickListener tagViewClickListener;

    /**
     * The tag spans come from the configuration through the view factory, so nothing is read here.
     */
    @Inject
    public TagsViewRenderer(@NonNull ArticleConfiguration configuration) {
    }

    public void setTagsView(@Nullable TagsView tagsView) {
        this.tagsView = tagsView;
        if (tagsView != null) {
            tagsView.setTagsViewClickListener(tagViewClickListener);
        }
    }

    public void setTagViewClickListener(@Nullable TagsView.TagViewClickListener tagViewClickListener) {
        this.tagViewClickListener = tagViewClickListener;
        if (tagsView != null) {
            tagsView.setTagsViewClickListener(tagViewClickListener);
        }
    }

    @Override
    public void render(@NonNull ArticleModel model) {
        if (tagsView != null) {
            tagsView.render(model);
        }
    }

    @Override
    public void pause() {
        if (tagsView != null) {
            tagsView.pause();
        }
    }

    @Override
    public void resume() {
        if (tagsView != null) {
            tagsView.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        if (tagsView != null) {
            tagsView.saveState(outState);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
        if (tagsView != null) {
            tagsView.restoreState(savedState);
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        if (tagsView != null) {
            tagsView.setTextSizeFactor(textSizeFactor);
        }
    }

    @Override
    public void destroy() {
        if (tagsView != null) {
            tagsView.destroy();
        }
        tagsView = null;
        tagViewClickListener = null;
    }
}
