/*
 * A partial-image listener that returns false for every decode error, which tells ImageDecoder to
 * fail the decode instead of keeping a partially decoded image.
 */
package app.imagedecode2;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
        public NoOpPartialImageListener() { }

        @Override
        public boolean onPartialImage(@NonNull ImageDecoder.DecodeException exception) {
            return false;
        }
    }
