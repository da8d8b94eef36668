/*
 * Routes a DfpAdModel, received as a plain Object through an annimon Consumer, to one of two
 * static DfpAdView methods.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import com.annimon.stream.function.Consumer;

// Passes a DfpAdModel to the captured DfpAdView; the selector chooses the handler.
public final class DfpAdViewConsumer implements Consumer {

    /**
     * Set once at construction: 0 binds, and any other value refreshes.
     */
    public final int selector;
    public final DfpAdView view;

    public DfpAdViewConsumer(DfpAdView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public void accept(Object value) {
        switch (selector) {
            case 0:
                // The cast is unchecked, so a value that is not a DfpAdModel throws
                // ClassCastException.
                DfpAdView.bindModel(this.view, (DfpAdModel) value);
                break;
            default:
                DfpAdView.refreshModel(this.view, (DfpAdModel) value);
                break;
        }
    }
}
