/*
 * A Consumer whose action is chosen by an int code fixed at construction. Code 0 hands each
 * PromotedLink, with the target list, to NavigationPresenter.addOtherSectionItem; any other code
 * appends the item straight to target.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import java.util.ArrayList;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

public final class NavigationListCollector implements Consumer {
    public final int kind;
    public final ArrayList target;

    public NavigationListCollector(ArrayList arrayList, int i) {
        this.kind = i;
        this.target = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NavigationPresenter.addOtherSectionItem(this.target, (PromotedLink) obj);
                return;
            // Every code other than 0 lands here, so an item that is not a Block throws
            // ClassCastException.
            default:
                this.target.add((Block) obj);
                return;
        }
    }
}
