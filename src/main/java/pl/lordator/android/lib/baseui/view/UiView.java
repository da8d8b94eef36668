/*
 * Contract for a view that can display an error passed as any object.
 */
package pl.lordator.android.lib.baseui.view;

import androidx.annotation.NonNull;

public interface UiView {

    void showError(@NonNull Object e);
}
