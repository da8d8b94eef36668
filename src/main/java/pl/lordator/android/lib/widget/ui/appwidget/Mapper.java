/*
 * Converts a WidgetNewsList from the use cases into the WidgetContainer the presenter draws.
 * toUiModel turns each news entry into a WidgetItem, collects them into a list and wraps that list
 * in a DATA container titled with the category name; a failed or empty response becomes an ERROR
 * container carrying the response error. The injected Context is only passed on to
 * DateToStringConverter.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

public class Mapper {

    @Inject
    Context context;

    @Inject
    public Mapper() {
    }

    WidgetContainer buildNewsContainer(@NonNull WidgetNewsList news, List<WidgetItem> items) {
        return createWidgetContainer(news.getCategory(), items);
    }

    private WidgetContainer createWidgetContainer(WidgetCategory category, List<WidgetItem> items) {
        return WidgetContainer.builder()
                .type(WidgetContainer.Type.DATA)
                .items(items)
                .title(category.getName())
                .icon(R.drawable.mobsdk_widget_icon)
                .categoryId(category.getId())
                .build();
    }

    WidgetItem buildNewsItem(WidgetNewsList newsList, WidgetNews news) {
        return createWidgetItem(newsList.getCategory(), news);
    }

    /**
     * Category name and id come from the list, not the news, so every item in one container shares
     * them.
     */
    private WidgetItem createWidgetItem(@NonNull WidgetCategory category, @NonNull WidgetNews news) {
        return WidgetItem.builder()
                .newsId(news.getId())
                .title(news.getTitle())
                .category(category.getName())
                .categoryId(category.getId())
                .newsAge(parseNewsTime(news.getTime()))
                .image(parseImage(news.getImageUrl()))
                .imagePlaceholderDrawable(R.drawable.mobsdk_widget_image_placeholder)
                .widgetIconDrawable(R.drawable.mobsdk_widget_icon)
                .build();
    }

    /**
     * A null URL gives a null Uri; anything else goes through Uri.parse unchecked.
     */
    @Nullable
    private Uri parseImage(@Nullable String imageUrl) {
        if(imageUrl == null) {
            return null;
        }

        return Uri.parse(imageUrl);
    }

    @Nullable
    private String parseNewsTime(@Nullable Date date) {
        if(date == null) {
            return null;
        } else {
            return DateToStringConverter.convert(context, date);
        }
    }

    /**
     * A successful response with zero news also takes the ERROR path, carrying whatever getError()
     * reports. Example: three news give one container of three items in source order, emitted once
     * because toList waits for the source to complete.
     */
    public Observable<WidgetContainer> toUiModel(Optional<WidgetNewsList> response) {
        if (response.isSuccess() && response.getResult().getNews().size() > 0) {
            WidgetNewsList result = response.getResult();
            return Observable.from(result.getNews())
                    .map(news -> buildNewsItem(result, news)).toList()
                    .map(items -> buildNewsContainer(result, items));
        }
        return Observable.just(WidgetContainer.builder().type(WidgetContainer.Type.ERROR).error(response.getError()).build());
    }

}
