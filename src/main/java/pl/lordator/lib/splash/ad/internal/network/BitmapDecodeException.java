package pl.lordator.lib.splash.ad.internal.network;

import java.io.IOException;

/**
 * Thrown when the bytes arrive but BitmapFactory cannot decode them. As an IOException, it reaches
 * the download fail callback.
 */
public class BitmapDecodeException extends IOException {
    public BitmapDecodeException(String message) {
        super(message);
    }
}
