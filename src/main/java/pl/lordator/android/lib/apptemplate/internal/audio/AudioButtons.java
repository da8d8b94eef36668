/*
 * Holds text-to-speech buttons under string ids; a later add with the same id replaces the earlier
 * button.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;

public class AudioButtons {
    private Map<String, TextToSpeechButton> audioButtons;

    @Inject
    public AudioButtons() {
        // A TreeMap with natural ordering throws on a null id in add, get or remove.
        audioButtons = new TreeMap<>();
    }

    public void add(String id, TextToSpeechButton textToSpeechButton){
        audioButtons.put(id, textToSpeechButton);
    }

    public void clear() {
        audioButtons.clear();
    }

    /**
     * Returns null when no button was added under this id.
     */
    public TextToSpeechButton get(@NonNull String id) {
        return audioButtons.get(id);
    }

    public void remove(String id) {
        audioButtons.remove(id);
    }
}
