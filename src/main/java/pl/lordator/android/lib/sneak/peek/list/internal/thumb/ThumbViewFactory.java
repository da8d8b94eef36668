/*
 * Creates a ThumbView for a given Android Context. The factory itself is Serializable, though the
 * views it returns are not declared so.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.thumb;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface ThumbViewFactory extends Serializable {

    @NonNull
    ThumbView createThumbView(@NonNull final Context context);
}
