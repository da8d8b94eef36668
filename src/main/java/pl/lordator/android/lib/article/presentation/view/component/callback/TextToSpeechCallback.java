/*
 * Carries three speech events: whether speech is available, a click with the non-null model and
 * playing flag, and a playing-state change.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;

public interface TextToSpeechCallback {

    void onTextToSpeechAvailable(boolean ttsAvailable);

    void onTextToSpeechClicked(@NonNull TextToSpeechModel model, boolean ttsPlaying);

    void onTextToSpeechVisibilityChanged(boolean ttsPlaying);
}
