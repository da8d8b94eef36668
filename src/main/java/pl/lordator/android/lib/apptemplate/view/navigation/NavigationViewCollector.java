package pl.lordator.android.lib.apptemplate.view.navigation;

import java.util.List;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.article.presentation.view.component.AuthorView;
import pl.lordator.android.lib.article.presentation.view.component.CategoryView;
import pl.lordator.android.lib.article.presentation.view.component.CopyrightView;
import pl.lordator.android.lib.article.presentation.view.component.MetaView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

public final class NavigationViewCollector implements Consumer {
    /**
     * Final, so one collector always handles a single item type for its whole life.
     */
    public final int kind;
    public final List target;

    public NavigationViewCollector(List list, int i) {
        this.kind = i;
        this.target = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NavigationPresenter.buildAppPromotedItem(this.target, (PromotedLink) obj);
                return;
            case 1:
                this.target.add((CopyrightView) obj);
                return;
            case 2:
                // Adds every element of the incoming list rather than the list itself; a
                // three-element list grows target by three.
                this.target.addAll((List) obj);
                return;
            case 3:
                this.target.add((CategoryView) obj);
                return;
            case 4:
                this.target.add((SectionView) obj);
                return;
            case 5:
                this.target.add((MetaView) obj);
                return;
            // Any kind outside 0 to 5 falls here, and an item that is not an AuthorView throws
            // ClassCastException.
            default:
                this.target.add((AuthorView) obj);
                return;
        }
    }
}
