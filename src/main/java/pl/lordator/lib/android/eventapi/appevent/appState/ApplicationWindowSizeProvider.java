package pl.lordator.lib.android.eventapi.appevent.appState;

import java.util.Map;

import pl.lordator.lib.android.eventapi.appevent.AppEventFields;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;

/**
 * The size of the application's content window: the screen's width by the height the content
 * can be scrolled through.
 */
public class ApplicationWindowSizeProvider {

    public Map<String, Object> getWindowSize(WindowSize screen, ContentMetaActivityInfo info) {
        return AppEventFields.applicationWindowSize(screen.width(), info.maximumScrollRange());
    }
}
