/*
 * Builds one report archive on disk and computes its checksum. assembleBundle collects custom
 * attachments, drops the label-override entry, and writes a JSON manifest that lists every stream.
 * It then has the event buffers write each stream file and zips everything into the archive path
 * for the given generation and storage type. Lifecycle events are sent before and after assembly.
 * computeBundleMd5 reads the archive at that same path, so it only gives a useful result after
 * assembleBundle has finished for the same generation.
 */
package app.jalvibex;

import android.util.Base64;

import app.support.helpers.AppLogger;
import app.support.helpers.ArchivePath;
import app.support.helpers.CollectionUtils;
import app.support.helpers.ZipCompressor;
import app.video.MovieInfo;
import app.jalvibex.buffer.EventBuffers;

import lifecycle.LifecycleNotifier;

import com.jalvibex.library.JalvibexInternalAdapter;
import com.jalvibex.library.JalvibexUnityAdapter;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.CaptureState;
import com.jalvibex.library.attachment.CustomAttachment;
import com.jalvibex.library.attachment.Report;
import com.jalvibex.library.attachment.ReportAttachmentsProvider;
import com.jalvibex.library.attachment.a_2;
import com.jalvibex.library.data.GenerationInfo;
import com.jalvibex.library.data.IssueType;
import com.jalvibex.library.data.NoVideoReason;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.data.StorageType;
import com.jalvibex.library.lifecycle.LifecycleEventTypes;
import com.jalvibex.library.resourcestore.b_2;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;
import com.jalvibex.library.serverapi.data.LogAttrs;
import com.jalvibex.library.serverapi.data.Manifest;
import com.jalvibex.library.serverapi.data.Stream;
import com.jalvibex.library.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONException;

import json.JsonUtils;

public abstract class BundleAssembler {

    /**
     * Expects non-null sendBundleInfo, movieInfo and sendBundleInfo.VideoInfo, because all three
     * are dereferenced without checks. It changes its inputs: request.has_jalvibex_error is set,
     * and sendBundleInfo.Labels may be replaced. Any IOException from writing the manifest, the
     * crash file or the zip stops assembly before AfterReportAssembled is sent.
     */
    public static void assembleBundle(SendBundleInfo sendBundleInfo, MovieInfo movieInfo, int generation, StorageType storageType, CreateIssueRequest request, ReportAttachmentsProvider attachmentProvider) throws IOException {
        LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.BeforeReportAssembled);

        final b_2 resStore = StringResources.getInstance().getFileStore();
        final EventBuffers events = StringResources.getInstance().getEventBuffers();

        final ArrayList<ArchivePath> archiveFilesList = new ArrayList<ArchivePath>();

        final StringResources capture = StringResources.getInstance();
        // The per-generation attachment directory is handed to the providers and later to a_2.a,
        // so attachment files and their archive paths come from the same directory.
        final String attachmentsDir = capture.getFileStore().g(generation, storageType);
        ArrayList<CustomAttachment> attachments = null;

        Report report = new Report(sendBundleInfo.Type, sendBundleInfo.Severity, sendBundleInfo.Labels);

        if (attachmentProvider != null) {
            // With an async adapter, or a "react" or "cordova" feature, the provider runs through
            // a future and this thread waits up to 30 seconds. Otherwise the provider is called
            // directly on this thread.
            if (JalvibexInternalAdapter.areAttachmentsAsync() || capture.hasFeature("react") || capture.hasFeature("cordova")) {
                Future<ArrayList<CustomAttachment>> attachmentsFuture = JalvibexInternalAdapter.startGetAttachments(report, attachmentsDir, attachmentProvider);
                if (attachmentsFuture != null) {
                    try {
                        // A timeout, interruption or provider failure is only logged. attachments
                        // stays null and the bundle is still built, but without provider
                        // attachments.
                        attachments = attachmentsFuture.get(30, TimeUnit.SECONDS);
                    } catch (Exception aException) {
                        AppLogger.logError("d", "attachmentsFuture failed", aException);
                    }
                }
            } else {
                attachments = attachmentProvider.getAttachments(report);
            }
        } else if (capture.hasFeature("unity")) {
            Future<ArrayList<CustomAttachment>> attachmentsFuture = JalvibexUnityAdapter.startGetAttachments(report, attachmentsDir);
            if (attachmentsFuture != null) {
                try {
                    attachments = attachmentsFuture.get(30, TimeUnit.SECONDS);
                } catch (Exception aException) {
                    AppLogger.logError("d", "attachmentsFuture failed", aException);
                }
            }
        }

        // Merges the two sources. Provider attachments are extended in place with
        // sendBundleInfo.Attachments. If the provider gave nothing, the list from sendBundleInfo
        // is used as it is.
        if (attachments != null && sendBundleInfo.Attachments != null) {
            attachments.addAll(sendBundleInfo.Attachments);
        } else if (attachments == null && sendBundleInfo.Attachments != null) {
            attachments = sendBundleInfo.Attachments;
        }

        ArrayList<CustomAttachment> filteredAttachements = null;
        if (attachments != null) {
            filteredAttachements = new ArrayList<CustomAttachment>();
            // Keeps every entry except those named BGS_REPORT_OVERRIDE_LABELS, and preserves
            // order. For example, [A, override, B] becomes [A, B]. If several override entries
            // exist, the labels from the last valid one win. The Report above was already built
            // with the earlier labels; the replaced labels reach the request only later, when the
            // caller copies sendBundleInfo.Labels.
            for (CustomAttachment attachment : attachments) {
                final String name = attachment.getName();
                boolean isAdded = false;
                // This special attachment only carries replacement labels for the report
                if (!StringUtils.isNullOrEmpty(name)
                        && name.equals("BGS_REPORT_OVERRIDE_LABELS")) {
                    Object data = attachment.getDataObject();
                    // Data that is not an ArrayList leaves the labels unchanged, but the override
                    // entry is still dropped.
                    if (data instanceof ArrayList<?>) {
                        try {
                            sendBundleInfo.Labels = (ArrayList<String>) data;
                        } catch (Exception ignored) {
                        }
                    }
                    // skip it
                    isAdded = true;
                }

                if (!isAdded) {
                    filteredAttachements.add(attachment);
                }
            }
        }

        List<a_2.a_3> attachmentsList = null;
        if (filteredAttachements != null) {
            AppLogger.printInfo("d", StringUtils.formatWithDefaultLocale("Got {0} attachments", filteredAttachements.size(), true));
            // The returned entries keep the filtered order. Their b paths join the archive list
            // here, and the same entries give the names and indices for the manifest streams
            // further down.
            attachmentsList = a_2.a(filteredAttachements, attachmentsDir, "attachments");
            for (a_2.a_3 attachmentPaths : attachmentsList) {
                archiveFilesList.add(attachmentPaths.b);
            }
        }

        // Read once so that the manifest entry and the archive entry for the screenshot always
        // agree.
        final boolean hasScreenshot = resStore.a(generation, storageType);

        final Manifest manifest = new Manifest();
        manifest.version = 1;
        manifest.id = sendBundleInfo.VideoInfo.getBundleId();
        manifest.files = new ArrayList<Stream>();

        try {
            // If serialization fails, the error is logged, manifest.attrs stays unset and assembly
            // continues.
            manifest.attrs = JsonUtils.serialize(sendBundleInfo.UserAttributes);
        } catch (JSONException aException) {
            AppLogger.logError("d", "Failed to serialize user attributes", aException);
        }

        final CaptureState captureState = StringResources.getInstance().getCaptureState();
        // There are three cases. If the user disabled video, the reason is UserDisabled. If video
        // exists, a Video stream is listed. Otherwise the reason comes from
        // sendBundleInfo.NoVideoReason_2. Further down, the merged video is archived only under
        // the same condition as the middle case.
        if (!sendBundleInfo.IncludeVideo) {
            manifest.no_video_reason = NoVideoReason.UserDisabled.toString();
            AppLogger.printInfo("d", "workaround: remove video with no_video_reason: " + manifest.no_video_reason);
        } else if (movieInfo.hasVideo) {
            final Stream videoStream = new Stream();
            videoStream.name = "Video";
            videoStream.type = Stream.Type.Video.toString();
            videoStream.video_attrs = captureState.j();
            videoStream.filename = b_2.c(StringResources.getInstance().getCaptureState().b());
            manifest.files.add(videoStream);
        } else {
            manifest.no_video_reason = sendBundleInfo.NoVideoReason_2.toString();
            AppLogger.printInfo("d", "no_video_reason: " + manifest.no_video_reason);
        }

        if (hasScreenshot) {
            final Stream imageStream = new Stream();

            imageStream.name = "Screenshot";
            imageStream.type = Stream.Type.Screenshot.toString();
            imageStream.filename = b_2.d();
            imageStream.attrs = sendBundleInfo.ScreenshotAttrs_2;

            manifest.files.add(imageStream);
        }

        if (!CollectionUtils.isListEmpty(attachmentsList)) {
            // The loop index names each attachment file. The third attachment, for example, passes
            // "attachment_2" to getFileName, and the result is joined onto its PathInArchive.
            for (int i = 0; i < attachmentsList.size(); i++) {
                final a_2.a_3 attachmentPaths = attachmentsList.get(i);
                final Stream stream = new Stream();
                stream.name = attachmentPaths.a.getName();
                stream.type = Stream.Type.CustomAttachment.toString();
                final String index = StringUtils.formatWithDefaultLocale("attachment_{0}", String.valueOf(i));
                stream.filename = FilenameUtils.concat(attachmentPaths.b.PathInArchive, attachmentPaths.a.getFileName(index));
                manifest.files.add(stream);
            }
        }

        // These nine streams are listed for every report, whatever their content. Each one lines
        // up with a file written through the event buffers below.
        final Stream touchStream = new Stream();
        touchStream.name = "Touches";
        touchStream.type = Stream.Type.Touch.toString();
        touchStream.filename = b_2.q();

        final Stream systemTracesStream = new Stream();
        systemTracesStream.name = "System Traces";
        systemTracesStream.type = Stream.Type.Traces.toString();
        systemTracesStream.filename = b_2.y();

        final Stream userTracesStream = new Stream();
        userTracesStream.name = "User Traces";
        userTracesStream.type = Stream.Type.Traces.toString();
        userTracesStream.filename = b_2.s();

        final Stream systemEventsStream = new Stream();
        systemEventsStream.name = "System Events";
        systemEventsStream.type = Stream.Type.Events.toString();
        systemEventsStream.filename = b_2.p();

        final Stream userEventsStream = new Stream();
        userEventsStream.name = "User Events";
        userEventsStream.type = Stream.Type.Events.toString();
        userEventsStream.filename = b_2.r();

        final Stream logsStream = new Stream();
        logsStream.name = "Logs";
        logsStream.type = Stream.Type.Log.toString();
        logsStream.log_attrs = new LogAttrs().withFormat("logcat");
        logsStream.filename = b_2.n();

        final Stream internalLogsStream = new Stream();
        internalLogsStream.name = "Internal Logs";
        internalLogsStream.type = Stream.Type.InternalLog.toString();
        internalLogsStream.filename = b_2.m();

        final Stream networkEventsStream = new Stream();
        networkEventsStream.name = "Network Events";
        networkEventsStream.type = Stream.Type.Network.toString();
        networkEventsStream.filename = b_2.o();

        final Stream viewTreeStream = new Stream();
        viewTreeStream.name = "ViewTree";
        viewTreeStream.type = Stream.Type.ViewTree.toString();
        viewTreeStream.filename = b_2.t();

        manifest.files.add(touchStream);
        manifest.files.add(systemTracesStream);
        manifest.files.add(userTracesStream);
        manifest.files.add(systemEventsStream);
        manifest.files.add(userEventsStream);
        manifest.files.add(logsStream);
        manifest.files.add(internalLogsStream);
        manifest.files.add(networkEventsStream);
        manifest.files.add(viewTreeStream);

        // Every type except Bug gets a Crash stream in the manifest. The crash file itself is
        // written further down, and only when CrashInfo_2 is set.
        boolean hasCrashInfo = sendBundleInfo.Type != IssueType.Bug;
        if (hasCrashInfo) {
            final Stream crashStream = new Stream();

            crashStream.name = "Crash";
            crashStream.type = Stream.Type.Crash.toString();
            crashStream.filename = b_2.f();

            manifest.files.add(crashStream);
        }

        manifest.time = movieInfo.getManifestTime();

        final String manifestJson = JsonUtils.stringify(manifest.toJsonObject());
        // Writes the manifest with the platform default charset. Passing false for append
        // overwrites any earlier manifest of this generation.
        org.apache.commons.io.FileUtils.write(new File(resStore.d(generation, storageType)), manifestJson, Charset.defaultCharset(), false);

        // The touch events are written to this path, which is why it is archived in the touch
        // stream's place.
        final String skippedFramesPath = resStore.n(generation, storageType);
        final List orderedFiles = movieInfo.videoFiles;
        final long videoStartTimestamp = movieInfo.startTimestamp;
        // Every stream writer gets the same video fragment list and the same video start timestamp,
        // so all streams share one time origin.
        events.sendTouchEvents(orderedFiles, videoStartTimestamp, skippedFramesPath);

        final String systemTracesPath = resStore.m(generation, storageType);
        events.sendSystemTraces(orderedFiles, videoStartTimestamp, systemTracesPath);

        final String userTracesPath = resStore.p(generation, storageType);
        events.sendUserTraces(orderedFiles, videoStartTimestamp, userTracesPath);

        final String systemEventsPath = resStore.l(generation, storageType);
        events.sendSystemGeneralEvents(orderedFiles, videoStartTimestamp, systemEventsPath);

        final String userEventsPath = resStore.o(generation, storageType);
        events.sendUserGeneralEvents(orderedFiles, videoStartTimestamp, userEventsPath);

        final String logsPath = resStore.j(generation, storageType);
        events.sendLogs(orderedFiles, videoStartTimestamp, logsPath);

        final String networkPath = resStore.k(generation, storageType);
        events.sendNetworkEvents(orderedFiles, videoStartTimestamp, networkPath);

        final String viewTreePath = resStore.r(generation, storageType);
        events.sendViewTree(orderedFiles, videoStartTimestamp, viewTreePath);

        final String internalLogsPath = resStore.i(generation, storageType);
        // Internal logs are written last. The value returned here is reported to the server as
        // has_jalvibex_error.
        boolean hasError = events.sendInternalLog(internalLogsPath);

        request.has_jalvibex_error = hasError;

        // Archive order is attachments first, then the manifest and stream files, then the
        // optional video, crash file and screenshot.
        archiveFilesList.addAll(CollectionUtils.toList(new ArchivePath[]{
                new ArchivePath(resStore.d(generation, storageType)),
                new ArchivePath(skippedFramesPath),
                new ArchivePath(systemTracesPath),
                new ArchivePath(userTracesPath),
                new ArchivePath(systemEventsPath),
                new ArchivePath(userEventsPath),
                new ArchivePath(logsPath),
                new ArchivePath(internalLogsPath),
                new ArchivePath(networkPath),
                new ArchivePath(viewTreePath)
        }));

        // Matches the Video branch of the manifest, so a video is only archived when the manifest
        // lists it.
        if (movieInfo.hasVideo && sendBundleInfo.IncludeVideo) {
            archiveFilesList.add(new ArchivePath(resStore.getMergedVideoPath(generation, storageType)));
        }

        if (sendBundleInfo.Type != IssueType.Bug) {
            if (sendBundleInfo.CrashInfo_2 != null) {
                String crashJson = JsonUtils.stringify(sendBundleInfo.CrashInfo_2.toJsonObject());
                // The crash JSON is written to the same path that is then added to the archive.
                org.apache.commons.io.FileUtils.write(new File(resStore.h(generation, storageType)), crashJson, Charset.defaultCharset(), false);
                archiveFilesList.add(new ArchivePath(resStore.h(generation, storageType)));
            } else {
                AppLogger.logWarning("d", StringUtils.formatWithDefaultLocale("sendBundleInfo.Type = {0}, but crash info is null", sendBundleInfo.Type));
            }
        }

        if (hasScreenshot) {
            archiveFilesList.add(new ArchivePath(resStore.b(generation, storageType)));
        }

        // computeBundleMd5 reads the archive from the same e path for its checksum.
        ZipCompressor.compressFiles(archiveFilesList.toArray(new ArchivePath[archiveFilesList.size()]), resStore.e(generation, storageType));

        LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.AfterReportAssembled);
    }

    /**
     * Returns the MD5 digest of the archive, encoded as Base64 on one line, or null when the
     * algorithm is unavailable or the file cannot be read. A 16-byte digest always encodes to 24
     * characters that end in "==".
     */
    public static String computeBundleMd5(GenerationInfo genInfo) {
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException aException) {
            AppLogger.logError("d", "No SHA-1 algorithm", aException);
            return null;
        }

        // Must resolve to the same archive path that assembleBundle zipped into, using the same
        // generation and storage type.
        final String bundlePath = StringResources.getInstance().getFileStore().e(genInfo.Generation, genInfo.StorageType_2);

        FileInputStream fis = null;
        BufferedInputStream bis = null;
        DigestInputStream dis = null;

        try {
            fis = new FileInputStream(bundlePath);
            bis = new BufferedInputStream(fis);
            dis = new DigestInputStream(bis, digest);

            // The buffer size only sets the read chunk size and does not change the digest.
            byte[] buffer = new byte[8192];

            // reading the whole stream feeds every byte into the digest
            while (dis.read(buffer) != -1) {
            }

        } catch (IOException aException) {
            AppLogger.logError("d", "Message digest calculation failed", aException);
            return null;
        } finally {
            // Each stream is closed on its own, so the file handle is still released if a wrapper
            // was never created. Close failures are ignored because the digest has already
            // consumed every byte.
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException aException) {
                }
            }

            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException aException) {
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException aException) {
                }
            }
        }

        // Reading the stream to its end already fed all bytes into the digest, so digest() here
        // finishes the hash over the whole file.
        byte[] sha1 = digest.digest();

        return Base64.encodeToString(sha1, Base64.NO_WRAP);
    }

}
