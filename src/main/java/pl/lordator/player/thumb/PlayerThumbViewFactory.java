/*
 * Default factory that creates a thumbnail view as an ImageThumbView for a given context.
 */
package pl.lordator.player.thumb;

import android.content.Context;

import androidx.annotation.NonNull;

public class PlayerThumbViewFactory implements ThumbViewFactory {

    @NonNull
    @Override
    public ThumbView createThumbView(@NonNull Context context) {
        return new ImageThumbView(context);
    }
}
