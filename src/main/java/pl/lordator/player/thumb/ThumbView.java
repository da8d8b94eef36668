package pl.lordator.player.thumb;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.player.lifecycle.Releasable;

/**
 * The player's thumbnail: filled from an image URL, shown over the player until playback, hidden,
 * cleared for reuse and released.
 */
public interface ThumbView extends Releasable {

    void setImageUrl(@Nullable String imageUrl);

    void clear();

    void show();

    void hide();

    @NonNull
    View getView();
}
