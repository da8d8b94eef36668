/*
 * Groups the news items of one category; set through the constructor or the builder, since there
 * are no setters.
 */
package pl.lordator.android.lib.widget.domain.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Getter
@Builder
public class WidgetNewsList {
    private WidgetCategory category;
    private List<WidgetNews> news;
}
