/*
 * Immutable record of which codec encodes video of which size and format, kept so encoder lookups
 * can be reused and resized.
 */
package app.encoder;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.jalvibex.library.util.StringUtils;

import app.support.helpers.DisplaySize;

public final class EncoderConfig
{
    public final String encoderName;
    public final DisplaySize size;
    public final MediaFormat format;

    /**
     * Builds a new format from the stored MIME type and size only; any other keys set on format
     * are not carried over.
     */
    public MediaFormat createFormat()
    {
        String mimeType = format.getString(MediaFormat.KEY_MIME);
        return MediaFormat.createVideoFormat(mimeType, size.getWidth(), size.getHeight());
    }

    /**
     * Returns a new config whose format is rebuilt as AVC at the given size; a null size keeps the
     * current format and size.
     */
    public EncoderConfig withSize(@NonNull final DisplaySize size)
    {
        MediaFormat format = size == null ? this.format : MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, size.getWidth(), size.getHeight());
        DisplaySize videoSize = size == null ? this.size : size;
        String encoderName = StringUtils.isNullOrEmpty(null) ? this.encoderName : null;

        return new EncoderConfig(encoderName, videoSize, format);
    }

    public EncoderConfig(@NonNull final String encoderName, @NonNull final DisplaySize size, @NonNull final MediaFormat format)
    {
        this.encoderName = encoderName;
        this.size = size;
        this.format = format;
    }

    /**
     * Compares dimensions only; the encoder name and format play no part.
     */
    public boolean matchesSize(@NonNull final DisplaySize size)
    {
        return this.size.getWidth() == size.getWidth() && this.size.getHeight() == size.getHeight();
    }

    @Override
    public String toString()
    {
        return "{EncoderConfig EncoderName=" + encoderName + "; VideoSize={" + size.getWidth() + "," + size.getHeight() + "}; MediaFormat={" + format + "}}";
    }
}
