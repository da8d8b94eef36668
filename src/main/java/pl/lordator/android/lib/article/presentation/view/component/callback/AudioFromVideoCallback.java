/*
 * Callback for a listen button tied to a video block: one method reports a click with the button
 * and its video model, the other reports changes in the button's visibility.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;

public interface AudioFromVideoCallback {

    void onAudioFromVideoClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel videoBlockModel);

    void onAudioFromVideoVisibilityChanged(boolean isVisible);

}
