/*
 * Contract for a view that renders its toolbar from a non-null list of configured buttons and
 * exposes that toolbar as a plain View.
 */
package pl.lordator.android.lib.apptemplate.view;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.baseui.view.UiView;

public interface ToolbarView extends UiView {

    void renderToolbar(@NonNull final List<AppTemplateViewConfiguration.ToolbarConfiguration.Button> buttons);
    View getToolbarView();
}
