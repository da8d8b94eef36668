package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The category an article is shown under; the title is null when the article has no meta.
 */
@Getter
@AllArgsConstructor
@ToString
public class CategoryModel implements Model {

    @Nullable
    private final String title;
}
