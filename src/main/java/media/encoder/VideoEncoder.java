/*
 * Feeds raw frames into an H.264 MediaCodec encoder and writes its output to an MP4 file through
 * MediaMuxer, repeating the last frame to fill gaps in time. The expected order is configure
 * (stores sizes, allocates the previous-frame buffer, creates the codec on a worker thread and
 * builds mediaFormat), then startMuxer (opens the file and calls resetEncoder2, which configures
 * and starts the codec), then encodeFrame or encodeFrames per frame, and finally flushEncoder or
 * stopEncoder. encodeInternal2 queues input and drainEncoder moves output to the muxer, starting
 * it on the first output format change. The state field tracks Stopped, Initialized and HasData,
 * and an IllegalStateException from the codec leads to resetEncoder2.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.jalvibex.library.data.NoVideoReason;
import com.jalvibex.library.encode.mediacodec.VideoUtilities;
import com.jalvibex.library.CaptureState;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.support.helpers.AppLogger;
import app.support.helpers.FileUtils2;
import app.support.helpers.DisplaySize;
import app.support.helpers.ChangeFlag;

import app.encoder.EncoderConfig;
import app.encoder.CreateEncoderTask;
import app.encoder.FindEncoderTask;

import files.FolderCreateResult;

/**
 * Video encoder
 */
final public class VideoEncoder {

    /**
     * Log tag
     */
    private final static String LOG_TAG = "a";
    /**
     * MIME for video file format
     */
    private static final String MIME_TYPE = "video/avc";        // H.264 Advanced Video
    public static final Object lock = new Object();

    // Video codec color framework constants
    private static final int COLOR_TI_FormatYUV420PackedSemiPlanar = 0x7f000100;
    /**
     * This and the constant above are extra color format values accepted by configure's selection
     * loop next to the platform YUV420 constants.
     */
    private static final int COLOR_FormatYUV420PackedSemiPlanar = 0x27;
    /**
     * Media muxer to make mp4 from
     */
    public MediaMuxer muxer;
    /**
     * Set only by drainEncoder once the track is added and the muxer started; cleared by
     * startMuxer and stopEncoder, and samples are dropped with a warning while it is false.
     */
    public boolean muxerStarted;
    /**
     * Set only after the muxer for that file was created, so a failing MediaMuxer constructor
     * leaves the earlier path; volatile, so reads from other threads see the latest write.
     */
    public volatile String outputPath;
    /**
     * Color format to be used to process video
     */
    public Integer colorFormat;
    /**
     * Width passed to the color conversion
     */
    public int width;
    /**
     * Height passed to the color conversion
     */
    public int height;
    /**
     * Source of frame size, frame rate and frame interval
     */
    public CaptureState videoSource;
    /**
     * Number of bytes in one frame.
     */
    public int frameBytes;
    /**
     * Indicate current encoder state
     */
    public EncoderState state = EncoderState.Stopped;
    /**
     * Media formats to be used in video processing
     */
    public MediaFormat mediaFormat;
    /**
     * Encoder whose output is written to the muxer
     */
    public volatile MediaCodec codec;
    /**
     * Copy of the last encoded frame
     */
    public ByteBuffer previousFrame;
    /**
     * Indicates that frame was copied during thread execution
     */
    public boolean frameCopied;
    /**
     * Timestamp of the last queued frame, in microseconds
     */
    public long previousTimestamp;
    /**
     * Encoder configuration shared by all instances
     */
    public static volatile EncoderConfig encoderConfig;

    /**
     * Started Muxer's video track id - one and only video track where we write data
     */
    public int videoTrackIndex;


    /**
     * Start the mMuxer with given file name.
     *
     * @param file Output file name
     * @throws IOException When the mMuxer cannot be created
     */
    public void startMuxer(String file) throws IOException {
        // (Re)Create mMuxer
        if (muxer != null) {
            // Any earlier muxer is released first; a failure there is only logged so a new file
            // can still be opened.
            try {
                muxer.release();
            } catch (Exception e) {
                AppLogger.logError(LOG_TAG, "Failed to stop the muxer.", e);
            }
            muxer = null;
        }

        // Cleared so the next output format change seen by drainEncoder adds a track to the new
        // muxer and starts it.
        muxerStarted = false;

        // A folder failure is only logged; the MediaMuxer constructor below may then throw
        // IOException for a file it cannot open.
        if (FileUtils2.ensureParentFolder(new File(file), true) != FolderCreateResult.Success) {
            AppLogger.logError(LOG_TAG, "Failed to create folders for Media muxer: [" + file + "]", null);
        }

        muxer = new MediaMuxer(file, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        outputPath = file;
        // Restarts the codec with mediaFormat, so configure must have run first; a restarted codec
        // reports its output format again, which starts the new muxer.
        resetEncoder2();
    }

    /**
     * Encode frames and trigger stopping procedure
     *
     * @param atMovedMicros time of current frame
     * @return timestampMcs of new locked frame
     */
    public long stopEncoder(long atMovedMicros) {
        // Pending frames and the end-of-stream marker must reach the old muxer before codec and
        // muxer are released, so flushing comes first.
        long timeMovedMicros = flushEncoder(atMovedMicros);

        // Stop the _encoder itself
        if (codec != null) {
            try {
                codec.stop();
            } catch (IllegalStateException e) {
                AppLogger.logError(LOG_TAG, "Failed to stop the encoder.", e);
            }
            // The codec is released even when stop failed, and nulled so encodeFrames and
            // resetEncoder2 return early until a new codec is created.
            codec.release();
            codec = null;
        }

        // Closing mMuxer
        if (muxer != null) {
            try {
                muxer.release();
            } catch (Exception e) {
                AppLogger.logError(LOG_TAG, "Failed to stop the muxer.", e);
            }
            muxer = null;
        }

        // Prepare for a future round
        muxerStarted = false;

        // Stopped makes encodeFrame ignore input and lets configure run again.
        state = EncoderState.Stopped;

        // Reset so isFrameCopied reports only copies made after the next start.
        frameCopied = false;

        return timeMovedMicros;
    }

    /**
     * Flush pending frames and end the current stream
     *
     * @param timeMovedMicros Timestamp of current frame
     * @return timestamp for the next segment
     */
    public long flushEncoder(long timeMovedMicros) {
        // For example, with frameIntervalMicros 33_333 and timeMovedMicros 1_000_000 this returns
        // 1_033_333 without touching the codec.
        if (state != EncoderState.HasData) {
            // Nothing to flush; the next segment starts one frame interval later
            return videoSource.a(TimeUnit.MICROSECONDS) + timeMovedMicros;
        }

        long encodePts = timeMovedMicros;
        try {
            final long frameIntervalMicros = videoSource.a(TimeUnit.MICROSECONDS);
            // With an interval of 33_333 and previousTimestamp 1_000_000: at timeMovedMicros
            // 1_100_000 the gap exceeds one interval, so the last frame is encoded at 1_066_667
            // and 1_100_000 and encodePts stays 1_100_000; at 1_020_000 it is encoded once at
            // encodePts 1_033_333.
            if (timeMovedMicros - previousTimestamp > frameIntervalMicros) {
                // Let last frame stay valid for some time.
                encodeFrame(previousFrame, timeMovedMicros - frameIntervalMicros);
                encodeFrame(previousFrame, timeMovedMicros);
            } else {
                encodePts = previousTimestamp + frameIntervalMicros;
                encodeFrame(previousFrame, encodePts);
            }

            // Queue the end of stream
            int inInputIndex = codec.dequeueInputBuffer(5_000_000L);
            // Waits up to five seconds for an input slot; without one no end-of-stream marker can
            // be queued, so the drain is forced and returns on its first empty poll.
            if (inInputIndex < 0) {
                AppLogger.logWarning(LOG_TAG, "Input buffer not available in flush() method.");
                drainEncoder(500_000L, true);
            } else {
                // Send EOS signal to encoder
                codec.queueInputBuffer(inInputIndex, 0, 0,
                        encodePts + videoSource.a(TimeUnit.MICROSECONDS),
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                // The end-of-stream marker is stamped one interval after encodePts; without
                // forceEnd the drain runs until the codec returns that flag or five empty
                // half-second polls pass.
                drainEncoder(500_000L, false);
            }

            // Flush remaining data
            codec.flush();
            // Initialized means nothing is left undrained; the codec stays configured, so the next
            // encodeInternal2 queues without draining first.
            state = EncoderState.Initialized;
        } catch (IllegalStateException ex) {
            AppLogger.logError(LOG_TAG, "Failed to flush() ", ex);
            // After a codec error the codec is reset and restarted, and the timestamp below is
            // still returned so the caller's timeline keeps moving.
            resetEncoder2();
        }

        // The next segment starts one frame interval after the last encoded frame
        final long frameIntervalMicros = videoSource.a(TimeUnit.MICROSECONDS);
        return encodePts + frameIntervalMicros;
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Create the encoder for the given frame size on a worker thread.
     *
     * @param displaySize size of frame
     * @return true if success
     */
    public final boolean createEncoder(final DisplaySize displaySize) {
        // createByCodecName may hang, so it runs on the executor and is awaited with a timeout.
        final boolean[] result = {true};
        // Starts with no permits, so tryAcquire below succeeds only after the semaphore handed to
        // CreateEncoderTask, with this encoder and the result array, is released.
        final Semaphore sem = new Semaphore(0);
        Future<?> future = com.jalvibex.library.StringResources.getInstance().getExecutor().schedule(
                new CreateEncoderTask(this, displaySize, result, sem), 0, TimeUnit.MILLISECONDS);

        // wait until createByCodecName is finished.
        try {
            // After eight seconds the task is cancelled with interruption, the no-video reason is
            // recorded and false is returned; if the wait itself is interrupted, result[0] is
            // returned as it stands, starting from true.
            if (!sem.tryAcquire(8000, TimeUnit.MILLISECONDS)) {
                //interrupt timeout thread
                future.cancel(true);
                AppLogger.logWarning(LOG_TAG, "Deadlock in createByCodecName() method");
                com.jalvibex.library.StringResources.getInstance().setNoVideoReason(NoVideoReason.EncoderFailure);
                AppLogger.logInfo(LOG_TAG, "initialize(): NoVideoReason.EncoderFailure", true);
                result[0] = false;
            }
        } catch (InterruptedException ignored) {
            //Just ignore
        }
        return result[0];
    }

    /**
     * Configure the encoder for frames of the given source.
     *
     * @param videoSource source of frame size, frame rate and frame interval
     * @param width       width passed to the color conversion
     * @param frameBytes  capacity of the buffer that keeps the previous frame
     * @param height      height passed to the color conversion
     * @return true if the encoder is ready
     */
    public boolean configure(CaptureState videoSource, int width, int frameBytes, int height) {
        // Stored before the state check, so these change even when configure returns false for an
        // encoder that is running.
        this.width = width;
        this.height = height;
        this.videoSource = videoSource;

        // Only a stopped encoder is reconfigured; a running one must go through stopEncoder first.
        if (state != EncoderState.Stopped) {
            return false;
        }

        DisplaySize size = videoSource.getFrameSize();
        // Size of one YUV 4:2:0 frame at 12 bits per pixel: 1280x720 gives 1280*720*3/2 =
        // 1_382_400 bytes, also the length queued per input buffer.
        this.frameBytes = size.getWidth() * size.getHeight() * 3 / 2;

        // The direct buffer is kept across configurations of the same frame size and replaced when
        // the size changes, which drops the stored frame.
        if (previousFrame == null || previousFrame.capacity() != frameBytes) {
            previousFrame = ByteBuffer.allocateDirect(frameBytes);
        }

        // Fails on a creation error or timeout; a true result with codec still null is refused
        // just below.
        if (!createEncoder(videoSource.getFrameSize())) {
            AppLogger.logError(LOG_TAG, "Could not find encoder ", null);
            return false;
        }

        if (codec == null) {
            return false;
        }

        // encoderConfig is static and must be set before configure runs; color format, bit rate,
        // key frame interval and frame rate are added to its format below.
        mediaFormat = encoderConfig.createFormat();

        //It's OK to use first one - these are just capabilities
        MediaCodecInfo codecInfo = codec.getCodecInfo();
        MediaCodecInfo.CodecCapabilities cap = codecInfo.getCapabilitiesForType(MIME_TYPE);
        // Zero means nothing accepted yet; the loop keeps the first accepted format, except that
        // 0x13 on the named encoder is stored but the search goes on, so any later accepted format
        // replaces it.
        int selectedColorFormat = 0;
        formatLoop:
        for (int i = 0; i < cap.colorFormats.length; ++i) {
            switch (cap.colorFormats[i]) {
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                case COLOR_TI_FormatYUV420PackedSemiPlanar:
                case COLOR_FormatYUV420PackedSemiPlanar:
                    if (codecInfo.getName().equalsIgnoreCase("OMX.SEC.AVC.Encoder") && cap.colorFormats[i] == 0x13) {
                        // keep the planar format on this encoder only as a fallback and look for another one
                        selectedColorFormat = cap.colorFormats[i];
                    } else {
                        // the first supported format wins
                        selectedColorFormat = cap.colorFormats[i];
                        break formatLoop;
                    }
                    // Leaves only the switch, so the loop keeps looking after the fallback was
                    // stored.
                    break;
            }
        }

        colorFormat = selectedColorFormat;
        // Fails when none of the codec's formats is in the accepted list; colorFormat is then 0.
        if (selectedColorFormat == 0) {
            AppLogger.logError(LOG_TAG, "Failed to select file format for codec " + codec.getCodecInfo().getName(), null);
            return false;
        }

        // Set color format for encoder
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);

        // A fixed 1_500_000 bits per second, whatever the frame size.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 1_500_000);

        // Key frames every 7 seconds, as KEY_I_FRAME_INTERVAL is measured in seconds.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 7);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, videoSource.c());

        // The codec is neither configured nor started here; startMuxer does that through
        // resetEncoder2.
        return true;
    }

    /**
     * This will do the read encoder output job.
     */
    public final void drainEncoder(final long readingTimeoutMicros, final boolean forceEnd) {
        // Runs until an output buffer carries the end-of-stream flag, or until the first poll with
        // no output when forceEnd is set, or after five such polls when it is not; a timeout of 0
        // makes each poll return at once.
        boolean endOfStream = false;
        int retryCount = 0;
        ByteBuffer encodedData;
        int outputBufferIndex;

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        boolean eosFlag;

        while (!endOfStream) {
            try {
                // Get the index of a buffer that is now filled with data
                outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, readingTimeoutMicros);
                eosFlag = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // No output yet: stop when forced, otherwise retry a few times
                    if (forceEnd) {
                        endOfStream = true;
                    } else if (++retryCount >= 5) {
                        // 5 attempts to wait for the encoder to work its magic exceeded.
                        AppLogger.printInfo(LOG_TAG, "5 attempts to wait for the encoder to work its magic");
                        break;
                    }
                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // Muxer can be already started here
                    final MediaFormat newFormat = codec.getOutputFormat();
                    // A second format change is only logged, because a started MediaMuxer cannot
                    // take new tracks.
                    if (muxerStarted) {
                        AppLogger.logWarning(LOG_TAG, "Encoder output format has changed second time to " + newFormat);
                    } else {
                        // now that the output format is known, start the muxer
                        videoTrackIndex = muxer.addTrack(newFormat);
                        muxer.start();
                        muxerStarted = true;
                    }
                } else if (outputBufferIndex < 0) {
                    // Other negative status codes are logged and the loop polls again.
                    AppLogger.logWarning(LOG_TAG, "Got unexpected outputBufferIndex " + outputBufferIndex);
                } else {
                    // Codec config data is not written as a sample
                    boolean codecConfig = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    encodedData = codec.getOutputBuffer(outputBufferIndex);
                    if (encodedData == null) {
                        AppLogger.logWarning(LOG_TAG, "Encoder output buffer with index " + outputBufferIndex + " was null.");
                    } else {
                        // Adjust the ByteBuffer values to match BufferInfo
                        if (!codecConfig && bufferInfo.size > 0) {
                            // Data arriving before the format change started the muxer is dropped,
                            // though its buffer is still released below.
                            if (!muxerStarted) {
                                AppLogger.logWarning(LOG_TAG, "Got data, before media muxer is configured");
                            } else {
                                encodedData.position(bufferInfo.offset);
                                encodedData.limit(bufferInfo.offset + bufferInfo.size);
                                muxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
                            }
                        }
                    }
                    // Every dequeued buffer goes back to the codec whatever happened to its data,
                    // or the codec runs out of output buffers.
                    codec.releaseOutputBuffer(outputBufferIndex, false /* render */);
                }
                // The end-of-stream flag ends the loop only after its buffer was handled.
                endOfStream |= eosFlag;
            } catch (IllegalStateException ex) {
                AppLogger.logError(LOG_TAG, "Failed to readEncoderOutput() ", ex);
                // After a codec error the codec is reset and the drain abandoned.
                resetEncoder2();
                return;
            }
        }
    }

    /**
     * Checks if given size can be handled by encoder without creating one
     *
     * @param dimension frame size to check
     * @param mCancel   set to true when the check timed out
     * @return true if supported
     */
    public static boolean isSupported2(DisplaySize dimension, ChangeFlag mCancel) {
        // Cleared on entry and set only when the lookup timed out, so callers can stop probing
        // further sizes.
        mCancel.value = Boolean.FALSE;
        final String[] encoderName = {null};
        final Semaphore sem = new Semaphore(0);
        Future<?> future = com.jalvibex.library.StringResources.getInstance().getExecutor().schedule(
                new FindEncoderTask(dimension, encoderName, sem), 0, TimeUnit.MILLISECONDS);

        // wait until MediaCodecList constructor is finished.
        try {
            // Same eight-second wait as createEncoder; a timeout cancels FindEncoderTask and
            // records the no-video reason.
            if (!sem.tryAcquire(8000, TimeUnit.MILLISECONDS)) {
                //interrupt timeout thread
                future.cancel(true);
                AppLogger.logWarning(LOG_TAG, "Deadlock in MediaCodecList constructor");
                com.jalvibex.library.StringResources.getInstance().setNoVideoReason(NoVideoReason.EncoderFailure);
                AppLogger.logInfo(LOG_TAG, "isSupported(): NoVideoReason.EncoderFailure", true);
                mCancel.value = Boolean.TRUE;
            }
        } catch (InterruptedException ignored) {
            //Just ignore
        }

        // Supported only when encoderName[0] holds a name at the moment of this check.
        return encoderName[0] != null;
    }

    /**
     * Encode current frame
     *
     * @param data         Frame bytes
     * @param timestampMcs estimated frame presentation time
     */
    public void encodeFrame(ByteBuffer data, long timestampMcs) {
        // Ignored until resetEncoder2 has started the codec, and again after stopEncoder.
        if (state == EncoderState.Stopped) {
            return;
        }

        // Timestamps must increase; an equal or earlier one is moved to previousTimestamp + (long)
        // (1_000_000 / 66.6666), which is previousTimestamp + 15_000.
        if (previousTimestamp >= timestampMcs) {
            AppLogger.logWarning(LOG_TAG, "Previous timestamp is greater than current timestamp. "
                    + "mPreviousFrameTimestampMcs = " + previousTimestamp + ". timestampMcs = " + timestampMcs);
            timestampMcs = previousTimestamp + (long) (1_000_000 / 66.6666);
        }

        // Repeat previous data
        if (state == EncoderState.HasData && previousFrame != null) {
            // With maxFrameIntervalMicros 1_000_000, frameRate 33_333, previousTimestamp 0 and
            // timestampMcs 3_500_000, the last frame is repeated at 1_000_000, 2_000_000 and
            // 3_000_000; 4_000_000 passes 3_433_334, which stops the loop before the new frame
            // goes in.
            final long maxFrameIntervalMicros = com.jalvibex.library.StringResources.getInstance().getCaptureState().h() * 1000L;
            final long frameRate = 1_000_000L / this.videoSource.c();
            long nextFrameTimestamp = previousTimestamp;
            if (timestampMcs - nextFrameTimestamp > maxFrameIntervalMicros) {
                while (true) {
                    nextFrameTimestamp += maxFrameIntervalMicros;
                    if (nextFrameTimestamp > timestampMcs - frameRate * 2) {
                        break;
                    }
                    encodeInternal2(previousFrame, nextFrameTimestamp);
                }
            }
        }

        // Encode new
        encodeInternal2(data, timestampMcs);
        // Keep a copy so the frame can be repeated later
        if (data != previousFrame) {
            // When data is previousFrame itself, as in flushEncoder, no copy is made; otherwise
            // both buffers are rewound so the whole frame is copied, and previousFrame must hold
            // data's remaining bytes or put throws BufferOverflowException.
            data.rewind();

            previousFrame.rewind();
            previousFrame.put(data);

            frameCopied = true;
        }
    }

    /**
     * Filter the sizes that can be handled by encoder
     *
     * @return supported sizes
     */
    public static List<DisplaySize> filterSupported(List<DisplaySize> dimensions) {
        List<DisplaySize> filteredDimensions = new ArrayList<>();
        ChangeFlag mCancel = new ChangeFlag();

        // Sizes are probed in list order; after the first timeout the loop stops, so later sizes
        // are neither probed nor returned.
        for (DisplaySize dim : dimensions) {
            if (isSupported2(dim, mCancel)) {
                filteredDimensions.add(dim);
            }

            if ((Boolean) mCancel.value) {
                break;
            }
        }

        return filteredDimensions;
    }

    /**
     * Encode the frame once per second from startStamp while at least one frame interval
     * remains before finalStamp
     *
     * @param data       Previous frame data to be repeated
     * @param startStamp Start of interval
     * @param finalStamp End of interval
     */
    public void encodeFrames(ByteBuffer data, long startStamp, long finalStamp) {
        // Returns at once without a codec, as after stopEncoder.
        if (codec == null) {
            return;
        }

        boolean firstFrame = true;
        long currentStamp = startStamp;
        long frameInterval = videoSource.a(TimeUnit.MICROSECONDS);

        // Frames go at startStamp and every whole second after it while the stamp is at least one
        // interval before finalStamp: with startStamp 0, finalStamp 3_500_000 and an interval of
        // 33_333 they land at 0, 1_000_000, 2_000_000 and 3_000_000.
        while (currentStamp <= finalStamp - frameInterval) {
            // Only the first goes through encodeFrame, which fills gaps since the previous frame
            // and copies data into previousFrame; later ones go straight to encodeInternal2.
            if (!firstFrame) {
                encodeInternal2(data, currentStamp);
            } else {
                encodeFrame(data, currentStamp);
                firstFrame = false;
            }

            currentStamp += 1_000_000;
        }
    }

    /**
     * Find the last size in the list that the encoder supports, searching from the end
     *
     * @return supported size or null
     */
    public static DisplaySize findLastSupported(List<DisplaySize> dims) {
        ChangeFlag mCancel = new ChangeFlag();

        // Probes from the last element backwards and returns the first hit, so the last supported
        // entry wins; a timeout without a hit ends the search with null.
        for (int i = dims.size() - 1; i >= 0; --i) {
            if (isSupported2(dims.get(i), mCancel)) {
                return dims.get(i);
            }

            if ((Boolean) mCancel.value) {
                break;
            }
        }

        return null;
    }


    public final void encodeInternal2(ByteBuffer data, long timestampMcs) {
        // Pending output is moved to the muxer before new input, with a zero timeout and forceEnd,
        // so the drain returns on the first poll with nothing ready.
        if (state == EncoderState.HasData) {
            drainEncoder(0, true);
        }

        try {
            // Put all fetched data to encoder's input buffer
            int inInputIndex = codec.dequeueInputBuffer(500_000L);
            // Without an input slot within half a second the frame is dropped, and
            // previousTimestamp and state stay unchanged.
            if (inInputIndex < 0) {
                AppLogger.logWarning(LOG_TAG, "Input buffer not available.");
            } else {
                final ByteBuffer inputBuffer = codec.getInputBuffer(inInputIndex);

                // Resets position to 0 and limit to capacity before the slot is refilled.
                inputBuffer.clear();

                // let's do conversion here
                data.rewind();
                Integer convertResult = VideoUtilities.a(data, width, inputBuffer,
                        colorFormat.intValue(), videoSource.getFrameSize().getWidth(), videoSource.getFrameSize().getHeight(), 0, height);
                // A failed conversion is only logged; the slot is still queued below with
                // frameBytes bytes and this timestamp.
                if (convertResult == null || convertResult == 0) {
                    // conversion failed
                    AppLogger.logWarning(LOG_TAG,
                            "Failed to convert frame to yuv for frame size: " + videoSource.getFrameSize().toString());
                }

                // Updated only when a slot was obtained; encodeFrame and flushEncoder compare new
                // timestamps against it.
                previousTimestamp = timestampMcs;

                codec.queueInputBuffer(inInputIndex, 0, frameBytes, timestampMcs, 0);
                // HasData makes the next encodeInternal2 drain first and makes flushEncoder send
                // end of stream.
                state = EncoderState.HasData;
            }


        } catch (IllegalStateException ex) {
            AppLogger.logError(LOG_TAG, "Failed to encodeInternal() ", ex);
            // After a codec error the codec is reset and restarted and this frame is lost.
            resetEncoder2();
        }
    }

    /**
     * Get the buffer that keeps the previous frame.
     *
     * @return ByteBuffer of pixels
     */
    public ByteBuffer getInputBuffer() {
        // Returns the stored buffer itself, so writes by the caller replace the frame that
        // flushEncoder repeats.
        return previousFrame;
    }

    /**
     * Flag indicating a frame was copied into the previous frame buffer.
     *
     * @return True if last frame was cloned
     */
    public boolean isFrameCopied() {
        return frameCopied;
    }

    /**
     * Reset encoder - stop it, reconfigure it and start again.
     */
    public final void resetEncoder2() {
        // Without a codec nothing is reset or started, and state stays as it was.
        if (codec == null) {
            return;
        }

        // When state is already Stopped, as right after configure created the codec, stop and
        // reset are skipped and the codec is only configured and started below.
        if (state != EncoderState.Stopped) {
            try {
                // State is set first, so even if stop or reset throws the encoder counts as
                // Stopped and encodeFrame ignores input meanwhile.
                state = EncoderState.Stopped;
                codec.stop();
                codec.reset();
            } catch (IllegalStateException eStop) {

                // We're probably in an incorrect state, start configuring from scratch
                codec.release();
                codec = null;

                try {
                    if (encoderConfig == null || !createEncoder(encoderConfig.size)) {
                        com.jalvibex.library.StringResources.getInstance().setNoVideoReason(NoVideoReason.EncoderFailure);
                        AppLogger.logInfo(LOG_TAG, "resetEncoder(): Failed to re-create encoder. "
                                + "Encoder config: " + encoderConfig, true);
                        return; // just exit
                    }
                } catch (Exception exReCreate) {
                    // For some reason we were unable to re-create mediacodec

                    String name = encoderConfig != null ? encoderConfig.encoderName : null;

                    com.jalvibex.library.StringResources.getInstance().setNoVideoReason(NoVideoReason.EncoderFailure);
                    AppLogger.logError(LOG_TAG, "Failed to re-create encoder for name " + name, exReCreate);
                    AppLogger.logInfo(LOG_TAG, "resetEncoder(): NoVideoReason.EncoderFailure", true);

                    return; // just exit
                }
            }
        }

        // Uses the mediaFormat built by configure; MediaCodec needs configure before start, so
        // this order is fixed.
        codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        codec.start();

        // Initialized marks a started codec with no undrained output.
        state = EncoderState.Initialized;
    }
}
