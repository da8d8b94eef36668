/*
 * Looks up, on whatever thread runs it, the name of a regular codec able to encode AVC at the
 * given size, writes it to encoderNames[0] and releases done for the waiting caller.
 */
package app.encoder;

import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.util.concurrent.Semaphore;

import app.support.helpers.AppLogger;
import app.support.helpers.DisplaySize;

public final class FindEncoderTask implements Runnable
{
    public final DisplaySize size;
    public final String[] encoderNames;
    public final Semaphore done;

    public FindEncoderTask(DisplaySize size, String[] encoderNames, Semaphore done)
    {
        this.size = size;
        this.encoderNames = encoderNames;
        this.done = done;
    }

    @Override
    public void run()
    {
        final DisplaySize lSize = size;
        try
        {
            final MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, lSize.getWidth(), lSize.getHeight());

            final MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            String encoderName = mcl.findEncoderForFormat(mediaFormat);
            // Null when no codec supports the format; on an exception the slot keeps whatever the
            // caller put there.
            encoderNames[0] = encoderName;
        }
        catch (Exception e)
        {
            AppLogger.logError("a", "Failed to find encoder for size " + lSize, e);
        }

        // Outside the try so the waiter is released even after a logged failure.
        done.release();
    }
}
