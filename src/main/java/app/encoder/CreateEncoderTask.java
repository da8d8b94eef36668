/*
 * Runs under VideoEncoder.lock to pick an AVC encoder for the given size, create it into
 * session.codec, and then release done so a waiting thread can go on. The encoder name comes from
 * the shared VideoEncoder.encoderConfig when one is cached, rebuilt through withSize if its size
 * differs. Otherwise it comes from a MediaCodecList query, whose result is cached for later runs.
 * If no codec results, the task falls back to the platform's default AVC encoder and caches that
 * name instead. Failure is reported only by writing false to success[0], so the caller must preset
 * it.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.util.concurrent.Semaphore;

import media.encoder.VideoEncoder;
import app.support.helpers.AppLogger;
import app.support.helpers.DisplaySize;

public final class CreateEncoderTask implements Runnable
{
    public final VideoEncoder session;
    public final DisplaySize size;
    /**
     * Single-slot out-parameter shared with the caller; this task only ever sets it to false.
     */
    public final boolean[] success;
    /**
     * Released once at the end of run, whether creation succeeded or an exception was caught.
     */
    public final Semaphore done;

    public CreateEncoderTask(VideoEncoder session, DisplaySize size, boolean[] success, Semaphore done)
    {
        this.session = session;
        this.size = size;
        this.success = success;
        this.done = done;
    }

    @Override
    public void run()
    {
        synchronized (VideoEncoder.lock)
        {
            String encoderName = null;

            try
            {
                if (VideoEncoder.encoderConfig == null)
                {
                    final MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, size.getWidth(), size.getHeight());

                    final MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
                    // Returns null when no regular codec can encode this AVC format, which leaves
                    // the config uncached.
                    encoderName = mcl.findEncoderForFormat(mediaFormat);

                    if (encoderName != null)
                    {
                        VideoEncoder.encoderConfig = new EncoderConfig(encoderName, size, mediaFormat);
                    }
                    else
                    {
                        AppLogger.logInfo("a", "Failed to find encoder for " + mediaFormat, true);
                    }
                }
                else
                {
                    // A config cached at an earlier size is replaced by one at the new size; e.g.
                    // a cached 1280x720 config with a 1920x1080 request is swapped out.
                    if (!VideoEncoder.encoderConfig.matchesSize(size))
                    {
                        VideoEncoder.encoderConfig = VideoEncoder.encoderConfig.withSize(size);
                    }

                    encoderName = VideoEncoder.encoderConfig.encoderName;
                }

                if (encoderName != null)
                {
                    session.codec = MediaCodec.createByCodecName(encoderName);
                }

                // Also reached when no encoder name was found above; an exception from
                // createByCodecName goes to the catch instead and skips this fallback.
                if (session.codec == null)
                {
                    AppLogger.logInfo("a", "Failed to create encoder directly. Falling back to creation by type.", true);

                    // Fall back to the default encoder for the AVC type.
                    session.codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);

                    if (session.codec != null)
                    {
                        final MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, size.getWidth(), size.getHeight());
                        VideoEncoder.encoderConfig = new EncoderConfig(session.codec.getName(), size, mediaFormat);
                    }
                    else
                    {
                        AppLogger.logInfo("a", "Failed to create encoder by type.", true);
                        success[0] = false;
                    }
                }
            }
            catch (Exception e)
            {
                AppLogger.logError("a", "Failed to create encoder for name " + encoderName, e);
                success[0] = false;
            }

            done.release();
        }
    }
}
