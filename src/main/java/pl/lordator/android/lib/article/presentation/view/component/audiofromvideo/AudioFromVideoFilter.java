/*
 * Decides, per category string and per taxonomy string, whether the audio-from-video label may be
 * shown; SHOW_ALL accepts every value.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import androidx.annotation.NonNull;

public interface AudioFromVideoFilter {

    /**
     * Default filter that never rejects, so only the other visibility conditions decide.
     */
    AudioFromVideoFilter SHOW_ALL = new AudioFromVideoFilter() {
        @Override
        public boolean canShowCategory(@NonNull String category) {
            return true;
        }

        @Override
        public boolean canShowTaxonomy(@NonNull String taxonomy) {
            return true;
        }
    };

    boolean canShowCategory(@NonNull String category);

    boolean canShowTaxonomy(@NonNull String taxonomy);
}
