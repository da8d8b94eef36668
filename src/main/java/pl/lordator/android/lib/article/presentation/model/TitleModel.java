/*
 * Mutable title block for an article, carrying the title text, exclusive and live-blog flags, a
 * start-image flag, an optional custom font and a label. The constructors cover three levels of
 * detail, and every field stays changeable afterwards through setters.
 */
package pl.lordator.android.lib.article.presentation.model;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.labeltextview.Label;

@Getter
@Setter
public class TitleModel implements Model {
    private Label label;
    private String title;
    private boolean exclusive;
    private boolean isLiveBlog;
    private boolean displayStartImage;
    private String customFont;

    /**
     * Delegates with displayStartImage set to false, so customFont and label stay null.
     */
    public TitleModel(String title, boolean exclusive, boolean isLiveBlog) {
        this(title, exclusive, isLiveBlog, false);
    }

    public TitleModel(String title, boolean exclusive, boolean isLiveBlog, boolean displayStartImage) {
        this.title = title;
        this.exclusive = exclusive;
        this.isLiveBlog = isLiveBlog;
        this.displayStartImage = displayStartImage;
    }

    /**
     * Assigns fields directly instead of delegating; label is still left null and can only be set
     * through its setter.
     */
    public TitleModel(String title, boolean exclusive, boolean isLiveBlog, boolean displayStartImage, String customFont) {
        this.title = title;
        this.exclusive = exclusive;
        this.isLiveBlog = isLiveBlog;
        this.displayStartImage = displayStartImage;
        this.customFont = customFont;
    }
}
