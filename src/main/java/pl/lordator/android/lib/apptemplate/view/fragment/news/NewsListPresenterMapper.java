/*
 * Exposes one of three NewsListPresenter list-mapping methods as an RxJava Func1, so it can serve
 * as a map step. The boolean captured at construction is passed as the second argument.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import java.util.List;

import rx.functions.Func1;

// Maps a loaded list through one of the presenter's view-model builders.
public final class NewsListPresenterMapper implements Func1 {

    public final NewsListPresenter presenter;
    /**
     * Taken from the showTeaser constructor argument and passed unchanged to every mapping.
     */
    public final boolean flag;
    public final int selector;


    public NewsListPresenterMapper(NewsListPresenter presenter, boolean showTeaser, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        flag = showTeaser;
    }

    @Override
    public Object call(Object oo) {
        switch (selector) {
            case 0 : return presenter.mapLifestyles((List) oo, flag);
            case 1 : return presenter.mapSubcategories((List) oo, flag);
            // Selector 2, and any value other than 0 or 1, maps ads.
            default : return presenter.mapAds((List) oo, flag);
        }
    }
}
