/*
 * Lifecycle hooks with empty default bodies, so implementers override only the callbacks they
 * need; getComposerCustomVariables defaults to null, which callers must handle.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.Map;

public interface BaseActivityDecorator {

    default void onCreate(@NonNull Activity activity) {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onDestroy() {
    }

    default Map<String, String> getComposerCustomVariables() {
        return null;
    }
}
