package pl.lordator.lib.widget.webview.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;

/**
 * Content of a web view widget: the address of the page it shows.
 */
@Getter
@AllArgsConstructor
public class WidgetWebViewModel extends DailyNeedsContentModel {
    private final String url;
}
