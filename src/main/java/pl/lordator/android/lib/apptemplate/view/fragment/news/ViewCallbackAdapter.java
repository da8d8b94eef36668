/*
 * Binds an int captured at construction to a static method that also takes the consumed object.
 * One Consumer can thus push that number into a view, a section view or a scroll listener, with
 * the selector fixing the target type and method.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.View;

import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.block.GroupBlockView;

import com.annimon.stream.function.Consumer;

// Applies the captured int value to the consumed view or listener.
public final class ViewCallbackAdapter implements Consumer {

    /**
     * This field shares its name with the accept parameter: inside accept, this.value is the
     * captured int and value is the consumed object.
     */
    public final int value;
    public final int selector;

    public ViewCallbackAdapter(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public void accept(Object value) {
        switch (selector) {
            case 0:
                // With selector 0, the consumed object must be a View.
                DfpAdView.notifyScrollChanged(this.value, (View) value);
                break;
            case 1:
                ArticleContainer.forwardTextSizeFactor(this.value, (SectionView) value);
                break;
            default:
                // Every selector other than 0 and 1 reaches this and needs a
                // VerticalScrollListener.
                GroupBlockView.notifyListener(this.value, (VerticalScrollListener) value);
                break;
        }
    }
}
