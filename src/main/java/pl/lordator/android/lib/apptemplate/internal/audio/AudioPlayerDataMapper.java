package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData;

/**
 * Static helpers converting article models into player request data.
 */
class AudioPlayerDataMapper {
    private AudioPlayerDataMapper() {}

    /**
     * A null audio URL becomes an empty string; title and image URL are passed through unchanged,
     * including null.
     */
    public static AudioPlayerRequestData map(@NonNull TextToSpeechModel tts, String uuid) {
        return new AudioPlayerRequestData(tts.getAudioUrl() != null ? tts.getAudioUrl() : "", tts.getTitle(), uuid, tts.getImageUrl());
    }

    public static AudioPlayerRequestData map(@NonNull TextToSpeechModel tts) {
        return map(tts, "");
    }

    /**
     * Passes getTextToSpeech straight through; a null text-to-speech model fails on the
     * getAudioUrl call.
     */
    public static AudioPlayerRequestData map(@NonNull ArticleModel article) {
        return map(article.getTextToSpeech(), "");
    }
}
