/*
 * IOException raised when downloaded data cannot be decoded as a bitmap, so the failure reaches
 * onFail.
 */
package pl.lordator.lib.sponsoring.internal.network;

import java.io.IOException;

public class BitmapDecodeException extends IOException {
    public BitmapDecodeException(final String errorMessage) {
        super(errorMessage);
    }
}
