/*
 * Lets a container report its top position and its width as plain ints.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

public interface ParentView
{
    int getParentTop();

    int getParentWidth();
}
