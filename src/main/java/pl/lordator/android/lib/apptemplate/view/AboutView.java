package pl.lordator.android.lib.apptemplate.view;

import android.view.View;

import pl.lordator.android.lib.baseui.view.UiView;

/**
 * UI view contract that also exposes its toolbar as a plain Android View.
 */
public interface AboutView extends UiView {
  View getToolbarView();
}
