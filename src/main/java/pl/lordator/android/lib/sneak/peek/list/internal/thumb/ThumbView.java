/*
 * Contract for a thumbnail component: it takes an optional image URL, can be cleared, shown or
 * hidden, exposes its Android View, and can be released.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.thumb;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.internal.util.Releasable;

public interface ThumbView extends Releasable {

    void setImageUrl(@Nullable String imageUrl);

    void clear();

    void show();

    void hide();

    @NonNull
    View getView();
}
