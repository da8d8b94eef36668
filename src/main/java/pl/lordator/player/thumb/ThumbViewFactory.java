/*
 * Builds thumbnail views; Serializable so a factory can be serialized with the objects that hold
 * it.
 */
package pl.lordator.player.thumb;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface ThumbViewFactory extends Serializable {
    @NonNull
    ThumbView createThumbView(@NonNull Context context);
}
