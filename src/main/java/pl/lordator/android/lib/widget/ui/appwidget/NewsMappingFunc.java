/*
 * Adapts two Mapper builder methods to RxJava's Func1 so one class can serve as either map step,
 * with the stored news list passed along on each call and the mode field choosing the target
 * method.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import java.util.List;

import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;

import rx.functions.Func1;

public final class NewsMappingFunc implements Func1 {
    // 0 maps a single news item, any other value maps the whole list
    public final int mode;
    public final Mapper mapper;
    public final WidgetNewsList newsList;

    public NewsMappingFunc(Mapper mapper, WidgetNewsList newsList, int i) {
        this.mode = i;
        this.mapper = mapper;
        this.newsList = newsList;
    }

    @Override
    public final Object call(Object obj) {
        // Mode 0 casts the input to WidgetNews and any other mode casts it to List, so an input of
        // the wrong shape fails with ClassCastException.
        switch (this.mode) {
            case 0:
                Mapper mapper = this.mapper;
                return mapper.buildNewsItem(this.newsList, (WidgetNews) obj);
            default:
                Mapper mapper2 = this.mapper;
                return mapper2.buildNewsContainer(this.newsList, (List) obj);
        }
    }
}
