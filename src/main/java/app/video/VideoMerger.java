/*
 * Builds the video for a report from recorded fragment files. createReport picks a path based on
 * issue type, disk memory level and encoder state: either mergeFragments glues fragments with
 * mp4parser and writes one MP4, or buildWithoutVideo returns only a time range and file list. Both
 * paths start with filterContinuousFragments, which keeps fragments with a known duration and
 * drops everything before the newest gap that is larger than the settings limit. mergeFragments
 * keeps just enough of the newest tracks for the requested duration and inserts black fragments,
 * encoded from one cached bitmap, for long gaps and optionally for a damaged last fragment. It
 * then crops the start at a sync sample and closes the movies it opened in a finally block.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;
import app.support.helpers.FileUtils2;

import com.jalvibex.library.JalvibexInternal;
import com.jalvibex.library.CaptureState;
import com.jalvibex.library.VideoMergeException;
import com.jalvibex.library.data.CompositeVideoInfo;
import com.jalvibex.library.data.DiskMemoryLevel;
import com.jalvibex.library.data.GenerationInfo;
import com.jalvibex.library.data.IssueType;
import com.jalvibex.library.data.NoVideoReason;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.data.VideoInfoItem;
import com.jalvibex.library.util.StringUtils;
import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import media.encoder.VideoEncoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Glues recorded video fragments into a single movie trimmed from the start to the requested duration.
 * Gaps between fragments and a damaged last fragment are filled with black screen fragments.
 */
public final class VideoMerger {
    /**
     * Created lazily by getBlackBitmap and reused for every black fragment. Its size and config
     * are fixed by the first call, so later calls with another frame size or pixel stride still
     * get the first bitmap.
     */
    public Bitmap blackBitmap;

    /**
     * Chooses how the report's video is produced. Reports other than crashes and errors are
     * dropped (null) when disk memory is critical. An encoder failure or unsupported device builds
     * a result without video, and otherwise fragments are merged, falling back to the result
     * without video if merging throws.
     */
    public static MovieInfo createReport(final SendBundleInfo sbi, GenerationInfo gi, VideoMerger videoMerger) {
        sbi.updateNoVideoReason();

        final CaptureState currentState = com.jalvibex.library.StringResources.getInstance().getCaptureState();
        final long durationSec = currentState.getMaxRecordingDurationSec();
        // Converts the limit to milliseconds, the unit all fragment durations are compared in; for
        // example, 30 s becomes 30000 ms.
        final long duration = durationSec * TimeUnit.SECONDS.toMillis(1);

        final String videoPath = com.jalvibex.library.StringResources.getInstance().getFileStore().getMergedVideoPath(gi.Generation, gi.StorageType_2);
        final String[] videoFiles = com.jalvibex.library.StringResources.getInstance().getFileStore().getVideoFragmentPaths(gi.Generation, currentState.getSessionTimestamp());

        // Crash and error reports skip the disk check and are never dropped here.
        if (sbi.Type != IssueType.Crash && sbi.Type != IssueType.Error) {
            if (isDiskMemoryCritical(videoFiles, sbi.VideoInfo)) {
                Log.w(JalvibexInternal.logTagMain, "Drop report because the level of disk memory is critical.");
                AppLogger.logWarning("b", "Drop report because the level of disk memory is critical.");
                return null;
            }
        }

        if (sbi.NoVideoReason_2 == NoVideoReason.EncoderFailure || sbi.NoVideoReason_2 == NoVideoReason.UnsupportedDevice) {   // special case when MediaCodec suddenly stopped

            // With no VideoInfo this branch is skipped and the merge attempt below runs instead.
            if (sbi.VideoInfo != null) {
                for (Map.Entry<String, VideoInfoItem> entry : sbi.VideoInfo.getEntries()) {
                    // The flags are changed in place on the shared CompositeVideoInfo, so any
                    // later reader of sbi.VideoInfo also sees these fragments as having no video.
                    entry.getValue().HasVideo = false;
                }
                AppLogger.logInfo("b", "getMovieInfo(): special case when MediaCodec suddenly stopped", true);
                return videoMerger.buildTrimmed(videoFiles, duration, sbi.VideoInfo);
            }
        }

        try {
            // Only an NDK crash lets mergeFragments replace a damaged last fragment with black
            // frames; a null CrashInfo_2 means false.
            boolean fillLastFragment = (sbi.CrashInfo_2 != null && sbi.CrashInfo_2.isNdkCrash);
            return videoMerger.mergeFragments(videoFiles, videoPath, duration, sbi.VideoInfo, fillLastFragment);
        }
        catch (Exception exc) {
            AppLogger.logError("b", "Failed to perform VideoEditor.mergeAndTrimFromStart() method", exc);
            // Any failure while merging, including I/O errors and VideoMergeException, degrades to
            // a result that lists files and a time range but has no merged video.
            return videoMerger.buildTrimmed(videoFiles, duration, sbi.VideoInfo);
        }
    }

    /**
     * True when the newest continuous fragment was recorded at Critical disk level. Walking back
     * from the second newest, a fragment that isNormal accepts and that has video returns true,
     * another non-Critical fragment returns false, and a run of Critical fragments back to the
     * start returns true.
     */
    public static boolean isDiskMemoryCritical(String[] videoFiles, @NonNull CompositeVideoInfo videoInfo) {

        if (CollectionUtils.isArrayEmpty(videoFiles)) {
            return false;
        }

        // Filtering first means only the newest continuous run is judged; fragments before a large
        // gap cannot change the answer.
        videoFiles = filterContinuousFragments(videoFiles, videoInfo);
        if (videoFiles.length == 0) {
            return false;
        }

        VideoInfoItem viiLast = videoInfo.get(videoFiles[videoFiles.length - 1]);
        if (viiLast.DiskMemoryLevel != DiskMemoryLevel.Critical) {
            return false;
        }

        for (int i = videoFiles.length - 2; i >= 0; --i) {

            VideoInfoItem vii = videoInfo.get(videoFiles[i]);
            if (DiskMemoryLevel.isNormal(vii.DiskMemoryLevel) && vii.HasVideo) {
                return true;
            }

            if (vii.DiskMemoryLevel != DiskMemoryLevel.Critical) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when isNormal rejects the newest fragment's disk level, and false for an empty array.
     * mergeFragments uses this to skip merging entirely.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public static boolean isLastFragmentNotNormal(String[] videoFiles, CompositeVideoInfo videoInfo) {

        if (CollectionUtils.isArrayEmpty(videoFiles)) {
            return false;
        }

        VideoInfoItem vii = videoInfo.get(videoFiles[videoFiles.length - 1]);

        return !DiskMemoryLevel.isNormal(vii.DiskMemoryLevel);
    }

    /**
     * Returns the first track whose handler type is vide, the MP4 handler for video, or null when
     * the movie has none.
     */
    public static Track getVideoTrack(final Movie movie) {

        for (Track track : movie.getTracks()) {
            if ("vide".equals(track.getHandler())) {
                return track;
            }
        }

        return null;
    }

    /**
     * Computes the range and file list a result without video covers, without reading any media.
     * Walking newest to oldest, it sums fragment durations until the requested duration is
     * reached, capping the sum at that duration, and separately adds the gaps between consecutive
     * fragments.
     */
    public static MovieInfo buildWithoutVideo(final String[] videoFiles, final long duration, CompositeVideoInfo videoInfo, boolean filterFiles) {
        AppLogger.logInfo("b", StringUtils.formatWithDefaultLocale("Form recording without video from {0} fragments.", videoFiles.length), true);

        String[] videoFilesToUse = videoFiles;
        // mergeFragments passes false because it has already filtered the list.
        if (filterFiles) {
            videoFilesToUse = filterContinuousFragments(videoFiles, videoInfo);
        }

        // With no usable fragments the range comes from the capture state, and the only listed
        // file is the path the file store gives for its final time and generation.
        if (videoFilesToUse.length == 0) {
            long finalTime = com.jalvibex.library.StringResources.getInstance().getCaptureState().getFinalTime();
            long endTimestampMs = com.jalvibex.library.StringResources.getInstance().getCaptureState().getEndTimestamp();
            int generation = com.jalvibex.library.StringResources.getInstance().getCaptureState().getGeneration();

            final String videoFile = com.jalvibex.library.StringResources.getInstance().getFileStore().getVideoFilePath(finalTime, generation);
            List<String> videoFilesList = new ArrayList<String>() {{
                add(videoFile);
            }};
            return new MovieInfo(finalTime, endTimestampMs, videoFilesList, false);
        }

        List<String> resultVideoFiles = new ArrayList<>();
        long endTimestampMs = videoInfo.get(videoFilesToUse[videoFilesToUse.length - 1]).getEndTimestamp();
        long durationDelta = 0L;

        long currentTimestamp = 0L;
        long currentLength = 0L;
        for (int i = videoFilesToUse.length - 1; i >= 0; --i) {
            VideoInfoItem vii = videoInfo.get(videoFilesToUse[i]);

            currentLength += vii.DurationMs;
            resultVideoFiles.add(0, videoFilesToUse[i]);

            // The newest fragment has no later neighbour, so gaps are counted from the second step
            // on: each gap is the later fragment's start minus this fragment's end.
            if (i != videoFilesToUse.length - 1) {
                durationDelta += currentTimestamp - vii.getEndTimestamp();
            }
            currentTimestamp = vii.TimestampMs;

            // Once enough footage is collected the length is clamped, so the oldest included
            // fragment contributes only the part that is needed.
            if (currentLength >= duration) {
                currentLength = duration;
                break;
            }
        }

        // Example: duration 30000; A starts 0 and ends 20000, B starts 25000 and ends 45000. B
        // gives length 20000; A adds gap 5000 and makes length 40000, clamped to 30000; start =
        // 45000 − 30000 − 5000 = 10000.
        long startTimestampMs = endTimestampMs - currentLength - durationDelta;
        return new MovieInfo(startTimestampMs, endTimestampMs, resultVideoFiles, false);
    }

    /**
     * Glues the continuous fragments into one MP4 at videoPath and returns its time range. If the
     * newest fragment is not at a normal disk level, or no video track results, it returns
     * buildWithoutVideo and writes nothing. I/O errors from building or writing the output
     * propagate to the caller.
     */
    public MovieInfo mergeFragments(final String[] videoFiles, final String videoPath, final long duration, @NonNull CompositeVideoInfo videoInfo, final boolean fillDamagedFragment) throws IOException, VideoMergeException {
        String [] videoFilesTemp = filterContinuousFragments(videoFiles, videoInfo);

        AppLogger.logInfo("b", StringUtils.formatWithDefaultLocale("Got {0} video fragments to glue.", videoFilesTemp.length), true);

        // Every Movie built below is added here so the outer finally can close its tracks, on
        // early returns and on exceptions too.
        final List<Movie> movies = new ArrayList<>();
        try {
        long finalTime;

        final MergedMovie movieInfo;
        List<String> finalVideoFiles;
        boolean isLastFragmentNotNormal = isLastFragmentNotNormal(videoFilesTemp, videoInfo);
        if (isLastFragmentNotNormal) {
            // Only fragments after the last normal fragment with video are passed on, so the range
            // without video covers just the recording that follows usable video.
            String [] videoFilesAfterLastNormal = getFragmentsAfterLastVideo(videoFilesTemp, videoInfo);
            return buildWithoutVideo(videoFilesAfterLastNormal, duration, videoInfo, false);
        }
        else if (videoFilesTemp.length == 0) {
            // we don't have video files
            Movie movie = new Movie();
            // An empty Movie has no video track, so the check further down turns this case into
            // buildWithoutVideo.
            finalTime = duration;
            movieInfo = new MergedMovie(movie, finalTime);
        }
        else {
            boolean isDamagedLastFragment = false;

            for (int i = 0; i < videoFilesTemp.length; ++i) {

                File file = new File(videoFilesTemp[i]);
                if (file.length() == 0) {
                    AppLogger.logInfo("b", "File with path [" + videoFilesTemp[i] + "] does not exist or has zero length.", true);
                    movies.add(null);
                    continue;
                }

                try {
                    movies.add(MovieCreator.build(videoFilesTemp[i]));
                }
                catch (Exception e) {
                    AppLogger.logWarning("b", "Incorrect movie with path [" + videoFilesTemp[i] + "]");
                    // A null placeholder keeps movies index-aligned with videoFilesTemp, which the
                    // track loop below relies on to pair each track with its path. Zero-length
                    // files above get a placeholder too.
                    movies.add(null);
                    //noinspection ConstantConditions
                    if (i == videoFilesTemp.length - 1) {
                        // Only a parse failure of the newest fragment sets this flag; an empty
                        // last file does not.
                        isDamagedLastFragment = true;
                    }
                }
            }

            List<FragmentTrack> tracksWithPaths = new ArrayList<>(movies.size());

            for (int i = 0; i < movies.size(); i++) {
                if (movies.get(i) == null) {
                    continue;
                }

                boolean isFoundVideoTrack = false;
                for (Track t : movies.get(i).getTracks()) {
                    if (t.getHandler().equals("vide")) {
                        // Only the first video track of each fragment is used; on a second one the
                        // rest of that movie's tracks are ignored.
                        if (isFoundVideoTrack) {
                            AppLogger.logWarning("b", "Found more than 1 track in movie with path [" + videoFilesTemp[i] + "]");
                            break;
                        }

                        isFoundVideoTrack = true;
                        tracksWithPaths.add(new FragmentTrack(videoFilesTemp[i], t,false));
                    }
                }
            }

            int numFilledVideo = 0;

            // Add black screen if last fragment (probably damaged) in video files,
            // and we have a valid duration of this fragment.
            if (fillDamagedFragment && isDamagedLastFragment && videoFilesTemp.length > 1) {
                String pathLastFragment = videoFilesTemp[videoFilesTemp.length - 1];
                VideoInfoItem vii = videoInfo.get(pathLastFragment);
                // DurationMs is non-null here because filterContinuousFragments dropped fragments
                // without one.
                if (vii.DurationMs > 0) {

                    CaptureState currentState = com.jalvibex.library.StringResources.getInstance().getCaptureState();

                    try {
                        int pixStride = videoInfo.getPixelStride();

                        // numFilledVideo is still 0, so this filler takes index 0 and gap fillers
                        // continue from the next index. Deleting first gives the muxer a fresh
                        // file.
                        String filePathBlack = com.jalvibex.library.StringResources.getInstance().getFileStore().getVideoFilePath(currentState.getSessionTimestamp(), numFilledVideo);
                        FileUtils2.deleteFile(filePathBlack);

                        long endTsUs = 0L;
                        VideoEncoder encoder = null;
                        try {
                            // Stride is bytes per row and the buffer holds one full frame; for
                            // example, 1280 × 4 = 5120 bytes per row and 5120 × 720 = 3686400
                            // bytes.
                            int stride = currentState.getFrameSize().getWidth() * pixStride;
                            int bufferSize = stride * currentState.getFrameSize().getHeight();

                            encoder = new VideoEncoder();
                            encoder.configure(currentState, stride, bufferSize, pixStride);
                            encoder.startMuxer(filePathBlack);

                            Bitmap bitmap = getBlackBitmap(currentState, pixStride);

                            // A direct buffer the size of one frame receives the black bitmap's
                            // pixels and is handed to encodeFrames with the range 0 to endTsUs.
                            ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
                            bitmap.copyPixelsToBuffer(buffer);

                            // Recorded duration in microseconds, e.g. 2500 ms gives 2500000 µs.
                            endTsUs = vii.DurationMs * TimeUnit.MILLISECONDS.toMicros(1);

                            encoder.encodeFrames(buffer, 0, endTsUs);

                            AppLogger.logInfo("b", StringUtils.formatWithDefaultLocale("Added black screen fragment with duration {0} ms instead of damaged fragment.", endTsUs / TimeUnit.MILLISECONDS.toMicros(1)), true);
                        }
                        finally {
                            // stopEncoder runs even when encoding threw; endTsUs is still 0 if the
                            // failure came before it was set.
                            if (encoder != null){
                                encoder.stopEncoder(endTsUs);
                            }
                        }

                        Movie filledFragment = MovieCreator.build(filePathBlack);
                        movies.add(filledFragment);
                        Track videoTrack = getVideoTrack(filledFragment);

                        // The filler keeps the damaged fragment's path, so finalVideoFiles still
                        // lists that path, and isFilled makes the gap loop skip it.
                        tracksWithPaths.add(new FragmentTrack(pathLastFragment, videoTrack, true));
                        ++numFilledVideo;
                    }
                    catch (Exception e) {
                        AppLogger.logError("b", "Couldn't add frames instead of damaged fragment.", e);
                    }
                }
            }

            List<FragmentTrack> finalTracks = tracksWithPaths;
            long countedDuration = 0;
            // Walks tracks newest first, summing real track lengths; at the first index where the
            // sum reaches duration, that track and all newer ones are kept, otherwise all are
            // kept. Example: lengths 10000, 15000, 10000 with duration 20000 reach 25000 at index
            // 1, keeping tracks 1 and 2.
            for (int i = tracksWithPaths.size() - 1; i >= 0; --i) {
                countedDuration += getTrackDurationMs(tracksWithPaths.get(i).track);
                if (countedDuration >= duration) {
                    finalTracks = tracksWithPaths.subList(i, tracksWithPaths.size());
                    break;
                }
            }

            finalVideoFiles = new ArrayList<>(finalTracks.size());

            for (int i = 0; i < finalTracks.size(); i++) {
                finalVideoFiles.add(finalTracks.get(i).path);
            }

            CaptureState currentState = com.jalvibex.library.StringResources.getInstance().getCaptureState();
            // Gap limit from the capture state in microseconds, separate from the settings limit
            // that filterContinuousFragments cuts runs with.
            long maxTimeGapUs= currentState.getMaxTimeGap(TimeUnit.MICROSECONDS);
            // finalTime starts at the requested duration and grows by each gap filler's length; it
            // is later compared with the glued track's length.
            finalTime = duration;

            FragmentTrack lastTrack = null;
            for (int currVidIdx = 0; currVidIdx < finalTracks.size(); currVidIdx++) {

                FragmentTrack currentTrack = finalTracks.get(currVidIdx);
                // Filled tracks are neither checked for gaps nor made lastTrack.
                if (currentTrack == null || currentTrack.isFilled == true) {
                    continue;
                }

                if (lastTrack != null && videoInfo != null) {
                    VideoInfoItem lastVideoInfo = videoInfo.get(lastTrack.path);
                    if (lastVideoInfo.DurationMs != null) {
                        long endLastVideoUs = lastVideoInfo.getEndTimestamp() * TimeUnit.MILLISECONDS.toMicros(1);

                        VideoInfoItem currentVideoInfo = videoInfo.get(currentTrack.path);
                        long startCurrentVideoUs = currentVideoInfo.TimestampMs * TimeUnit.MILLISECONDS.toMicros(1);
                        // Example: the previous fragment ends at 20000 ms and this one starts at
                        // 23000 ms, giving 3000000 µs; above the limit, a black fragment of
                        // exactly that length goes before this track.
                        long timeGapUs = startCurrentVideoUs - endLastVideoUs;

                        if (timeGapUs > maxTimeGapUs) {

                            try {
                                int pixStride = videoInfo.getPixelStride();

                                // The next index keeps files from earlier fillers from being
                                // overwritten.
                                String filePathBlack = com.jalvibex.library.StringResources.getInstance().getFileStore().getVideoFilePath(currentState.getSessionTimestamp(), numFilledVideo);
                                FileUtils2.deleteFile(filePathBlack);

                                VideoEncoder encoder = null;
                                long endTsUs = 0L;
                                try {
                                    int stride = currentState.getFrameSize().getWidth() * pixStride;
                                    int bufferSize = stride * currentState.getFrameSize().getHeight();

                                    encoder = new VideoEncoder();
                                    encoder.configure(currentState, stride, bufferSize, pixStride);
                                    encoder.startMuxer(filePathBlack);

                                    Bitmap bitmap = getBlackBitmap(currentState, pixStride);

                                    ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
                                    bitmap.copyPixelsToBuffer(buffer);

                                    endTsUs = timeGapUs;

                                    encoder.encodeFrames(buffer, 0, endTsUs);

                                    AppLogger.logInfo("b", StringUtils.formatWithDefaultLocale("Added black screen fragment with duration {0} ms", endTsUs / TimeUnit.MILLISECONDS.toMicros(1)), true);
                                }
                                finally {
                                    if (encoder != null){
                                        encoder.stopEncoder(endTsUs);
                                    }
                                }

                                // Integer division drops sub-millisecond parts, e.g. 3000500 µs
                                // adds 3000 ms.
                                finalTime += (endTsUs / (long)TimeUnit.MILLISECONDS.toMicros(1));

                                Movie filledFragment = MovieCreator.build(filePathBlack);
                                movies.add(filledFragment);
                                Track videoTrack = getVideoTrack(filledFragment);

                                // Inserting at currVidIdx puts the filler before the current
                                // track, which shifts to currVidIdx + 1. The extra increment plus
                                // the loop's own step moves past it, and finalVideoFiles, built
                                // earlier, does not list the filler.
                                finalTracks.add(currVidIdx, new FragmentTrack(filePathBlack, videoTrack, true));

                                ++numFilledVideo;
                                ++currVidIdx;
                            }
                            catch (Exception e) {
                                AppLogger.logError("b", "Couldn't add frames to the end of [" + currentTrack.path + "]", e);
                            }
                        }
                    }
                }

                lastTrack = currentTrack;
            }

            Movie fullVideo = new Movie();
            if (finalTracks.size() > 0) {

                Track[] tracks = new Track[finalTracks.size()];
                for (int i = 0; i < finalTracks.size(); i++) {
                    tracks[i] = finalTracks.get(i).track;
                }
                fullVideo.addTrack(new AppendTrack(tracks));

                FragmentTrack lastTrackWithPath = finalTracks.get(finalTracks.size() - 1);
                // Start timestamp of the last fragment plus its track length in ms, handed to
                // MergedMovie as the end point of the merged content; 0 when videoInfo is null.
                long lastVideoDurationMs = videoInfo == null ? 0 : (videoInfo.get(lastTrackWithPath.path).TimestampMs + getTrackDurationMs(lastTrackWithPath.track));

                movieInfo = new MergedMovie(fullVideo, finalTime, lastVideoDurationMs, finalVideoFiles);
            }
            else {
                movieInfo = new MergedMovie(fullVideo, finalTime);
            }
        }

        Movie finalVideo = movieInfo.movie;

        Track goodTrack = getVideoTrack(finalVideo);

        if (goodTrack == null) {
            boolean isExpectedNoVideo = false;
            if (goodTrack != null) {
                isExpectedNoVideo = true;
            }
            else if (videoFilesTemp.length == 0) {
            }
            else {
                // Whether missing video is expected is judged only from the oldest fragment's
                // HasVideo flag, and the warning is logged only when that flag says it has video.
                VideoInfoItem vii = videoInfo.get(videoFilesTemp[0]);
                isExpectedNoVideo = !vii.HasVideo;
            }

            if (!isExpectedNoVideo) {
                AppLogger.logWarning("b", "No video tracks found in merged movie for paths: " + Arrays.toString(videoFiles));
            }

            // Without a video track nothing is written to videoPath.
            return buildWithoutVideo(videoFilesTemp, duration, videoInfo, false);
        }

        long trackLengthMs = getTrackDurationMs(goodTrack);
        
        // Negative diff means the glued track runs longer than finalTime, so -diff ms must be cut
        // from its start; a shorter track is written unchanged.
        long diff = movieInfo.duration - trackLengthMs;
        if (diff < 0) {
            // trim from start
            Movie trimmedMovie = null;
            Track track = getVideoTrack(finalVideo);
            if (track != null) {
                long[] baseDurations = track.getSampleDurations();

                // Finds the last sync sample that starts at or before the -diff ms cut point, so
                // the cropped track begins on a keyframe and may keep slightly more than
                // finalTime.
                long fartherSyncSamplePassed = -1;
                long[] firstSamples = track.getSyncSamples();
                Set<Long> firstSyncSamples = new HashSet<>();

                for (long l : firstSamples) {
                    // getSyncSamples numbers samples from 1, while the loop and CroppedTrack use
                    // 0-based indices, hence the minus one.
                    firstSyncSamples.add(l - 1);
                }

                double secondsCounted = 0;
                for (long i = 0; i < baseDurations.length && !(secondsCounted > -diff); i++) {
                    if (firstSyncSamples.contains(i)) {
                        fartherSyncSamplePassed = i;
                    }
                    // Adds each sample's duration converted from timescale units to ms, e.g. 3000
                    // units at timescale 90000 is about 33.3 ms.
                    secondsCounted += baseDurations[(int) i]/ (double) track.getTrackMetaData().getTimescale() * 1000;
                }

                // With no sync sample found, the track is kept whole.
                if (fartherSyncSamplePassed >= 0) {
                    long end = track.getSampleDurations().length;
                    track = new CroppedTrack(track, fartherSyncSamplePassed, end);
                }

                // The trimmed movie holds only the video track.
                trimmedMovie = new Movie();
                trimmedMovie.addTrack(track);
            }
            finalVideo = trimmedMovie;
        }

        FileUtils2.prepareFile(videoPath);

        BasicContainer out = (BasicContainer) new DefaultMp4Builder().build(finalVideo);
        // The channel is closed in finally even when writeContainer throws; the exception still
        // reaches the caller.
        FileChannel fc = null;
        try {
            fc = new RandomAccessFile(videoPath, "rw").getChannel();
            out.writeContainer(fc);
        }
        finally {
            if (fc != null) {
                fc.close();
            }
        }

        Track videoTrack = getVideoTrack(finalVideo);
        long videoDuration = videoTrack == null ? 0 : getTrackDurationMs(videoTrack);    // return value in ms

        // The start is derived from the written track's length, so cropping at an earlier keyframe
        // moves the start earlier than end minus the requested duration.
        long startTimestamp = movieInfo.endTimestamp - videoDuration;

        for (Track t : finalVideo.getTracks()) {
            // Close errors are ignored so cleanup cannot replace the result.
            try { t.close(); } catch (IOException e) { }
        }

        return new MovieInfo(startTimestamp, movieInfo.endTimestamp, movieInfo.videoFiles, true);
        }
        finally {
            // Runs on every exit, including early returns and exceptions.
            closeMovies(movies);
        }
    }

    /**
     * Closes each track of each movie, skipping the null placeholders for unreadable fragments and
     * ignoring close errors.
     */
    private static void closeMovies(List<Movie> movies) {
        for (Movie movie : movies) {
            if (movie == null) {
                continue;
            }
            for (Track t : movie.getTracks()) {
                try { t.close(); } catch (IOException e) { }
            }
        }
    }

    /**
     * Returns, in their original order, the fragments after the newest one that isNormal accepts
     * and that has video. Example: [A normal with video, B, C] gives [B, C]. If none qualifies,
     * all fragments are returned, and if the newest qualifies, an empty array is returned.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public static String[] getFragmentsAfterLastVideo(final String[] videoFiles, CompositeVideoInfo videoInfo) {
        if (CollectionUtils.isArrayEmpty(videoFiles)) {
            return new String[0];
        }

        // The loop stops with fragmentIndex just after the qualifying fragment, or at 0 when none
        // qualifies.
        int fragmentIndex = videoFiles.length;
        for (; fragmentIndex > 0; --fragmentIndex) {
            VideoInfoItem vii = videoInfo.get(videoFiles[fragmentIndex - 1]);

            if (DiskMemoryLevel.isNormal(vii.DiskMemoryLevel) && vii.HasVideo) {
                break;
            }
        }

        int size = videoFiles.length - fragmentIndex;
        String [] afterAllNormal = new String[size];
        if (size > 0) {
            System.arraycopy(videoFiles, fragmentIndex, afterAllNormal, 0, size);
        }
        return afterAllNormal;
    }

    /**
     * Result without video over the filtered fragments, used by createReport when merging is
     * skipped or fails.
     */
    public MovieInfo buildTrimmed(final String[] videoFiles, final long duration, CompositeVideoInfo videoInfo) {
        return buildWithoutVideo(videoFiles, duration, videoInfo, true);
    }

    /**
     * Returns track duration in ms
     */
    public static long getTrackDurationMs(final Track track) {
        // Converts the duration from timescale units to ms and rounds it, e.g. 2700000 at
        // timescale 90000 gives 30000.
        return Math.round((double) track.getDuration() / track.getTrackMetaData().getTimescale() * 1000d);
    }

    /**
     * Keeps fragments that videoInfo knows and that have a non-null DurationMs, then keeps only
     * the newest run whose consecutive gaps stay within the settings limit. Input order is treated
     * as oldest to newest. Example: with a 5 s limit, B ends at 20000 and C starts at 40000, so
     * only [C] is returned.
     */
    public static String[] filterContinuousFragments(final String[] videoFiles, CompositeVideoInfo videoInfo) {
        List<String> filteredFragments = new ArrayList<>();
        for (String fragment : videoFiles) {

            if (!videoInfo.containsKey(fragment)) {
                continue;
            }

            VideoInfoItem vii = videoInfo.get(fragment);
            if (vii.DurationMs != null) {
                filteredFragments.add(fragment);
            }
            else {
                AppLogger.logWarning("b", "Video fragment with null Duration: [" + fragment + "]");
            }
        }

        String[] arr = filteredFragments.toArray(new String[filteredFragments.size()]);
        // Fewer than two fragments have no gaps to check.
        if (arr.length < 2) {
            return arr;
        }

        VideoInfoItem vii2 = videoInfo.get(arr[arr.length - 1]);
        for (int i = arr.length - 2; i >= 0; --i) {

            VideoInfoItem vii1 = videoInfo.get(arr[i]);

            long maxTimeGapMs = TimeUnit.SECONDS.toMillis(com.jalvibex.library.StringResources.getInstance().getSettings().getMaxFragmentGapSec());
            if (vii2.TimestampMs - vii1.getEndTimestamp() > maxTimeGapMs) {
                // The first gap that is too large, counting back from the newest, cuts off the
                // older fragment and everything before it.
                return Arrays.copyOfRange(arr, i + 1, arr.length);
            }

            vii2 = vii1;
        }

        return arr;
    }

    /**
     * Creates the black frame once, using ARGB_8888 (4 bytes per pixel) when pixStride is 4 and
     * RGB_565 (2 bytes per pixel) otherwise. Its dimensions come from the capture state's frame
     * size on the first call.
     */
    public final Bitmap getBlackBitmap(CaptureState currentState, int pixStride) {

        if (blackBitmap == null) {
            Bitmap.Config config = (pixStride == 4) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

            blackBitmap = Bitmap.createBitmap(currentState.getFrameSize().getWidth(), currentState.getFrameSize().getHeight(), config);

            Canvas canvas = new Canvas(blackBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // Painting explicitly makes every pixel opaque black; a new ARGB_8888 bitmap starts
            // fully transparent.
            canvas.drawRect(0, 0, blackBitmap.getWidth(), blackBitmap.getHeight(), paint);
        }

        return blackBitmap;
    }
}
