/*
 * Asks the audio player whether a text-to-speech item, or an article's speech track, is the audio
 * it already holds. Each is first mapped to request data with an empty uuid.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

class AudioComparator {

    /**
     * Resolved on the first isSame call, not when the comparator is built.
     */
    @Inject
    public Lazy<AudioPlayerController> player;

    @Inject
    public AudioComparator() {
    }

    public boolean isSame(TextToSpeechModel textToSpeech) {
        return player.get().isSameAudio(AudioPlayerDataMapper.map(textToSpeech));
    }

    public boolean isSame(ArticleModel article) {
        return player.get().isSameAudio(AudioPlayerDataMapper.map(article));
    }

}
