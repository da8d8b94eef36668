/*
 * Section view contract for headers that adds an explicit empty state next to normal model
 * rendering.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.model.Model;

public interface HeaderSectionView<M extends Model> extends SectionView<M> {
    void showEmpty();
}
