/*
 * Links a numeric widget id to the category it shows and the layout it starts with. Lombok adds
 * getters but no setters, so every value is fixed when the object is built.
 */
package pl.lordator.android.lib.widget.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Getter
@Builder
public class WidgetConfiguration {
    private int widgetId;
    private String categoryId;
    private WidgetLayoutType defaultLayoutType;
}
