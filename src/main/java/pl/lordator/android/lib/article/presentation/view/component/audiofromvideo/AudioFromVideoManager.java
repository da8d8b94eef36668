/*
 * Contract for starting or pausing audio for one video by its id, or stopping all audio.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import androidx.annotation.NonNull;

public interface AudioFromVideoManager {
    void pauseAudio(@NonNull String videoId);

    void startAudio(@NonNull String videoId);

    void stopAllAudio();
}
