/*
 * Turns captured data into a server issue. prepareIssueRequest merges the video, fills a
 * CreateIssueRequest, builds the bundle and sets its MD5 and labels. sendCreateIssueStep1 adds the
 * bundle size and posts the request, and uploadBundleToAmazon sends the bundle file to a given
 * URL.
 */
package app.jalvibex;

import android.net.TrafficStats;

import app.support.helpers.AppLogger;
import app.support.helpers.DateFormatter;
import app.video.MovieInfo;
import app.video.VideoMerger;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.attachment.ReportAttachmentsProvider;
import com.jalvibex.library.data.GenerationInfo;
import com.jalvibex.library.data.IssueType;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.resourcestore.b_2;
import com.jalvibex.library.serverapi.AmazonService;
import com.jalvibex.library.serverapi.JalvibexService;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;
import com.jalvibex.library.serverapi.data.CreateIssueResponse;
import com.jalvibex.library.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Response;

public abstract class IssueUploader {

    public static Response<CreateIssueResponse> sendCreateIssueStep1(CreateIssueRequest request, long bundleSize) throws IOException {
        // Tags this thread's traffic for Android network accounting, and the tag is cleared once
        // the call returns.
        TrafficStats.setThreadStatsTag(61442);

        JalvibexService service = com.jalvibex.library.send.ReportSender.getInstance().getRetrofit().create(JalvibexService.class);
        // Changes the caller's request object before it is sent.
        request.bundle_size = bundleSize;

        final Response<CreateIssueResponse> response = service.createIssueStep1(request).execute();
        TrafficStats.clearThreadStatsTag();
        return response;
    }

    public static CreateIssueRequest prepareIssueRequest(String appToken, GenerationInfo generationInfo, SendBundleInfo sendBundleInfo, VideoMerger merger, ReportAttachmentsProvider attachmentsProvider) throws IOException {
        // If no MovieInfo is produced, nothing is assembled and null is returned.
        final MovieInfo movieInfo = VideoMerger.createReport(sendBundleInfo, generationInfo, merger);
        CreateIssueRequest request = null;
        if (movieInfo != null) {
            AppLogger.logInfo("e", StringUtils.formatWithDefaultLocale("MovieInfo with start timestamp {0}; end timestamp {1}", movieInfo.startTimestamp, movieInfo.endTimestamp), true);

            request = sendBundleInfo.toCreateIssueRequest();
            request.app_token = appToken;
            // Picks the creation time in this order: the video end timestamp, then the crash
            // timestamp for crashes, then the current time. For example, a Bug with endTimestamp 0
            // uses the current time. A Crash with endTimestamp 0 reads CrashInfo_2.timestamp, so
            // CrashInfo_2 must be set for crashes.
            long timestamp = movieInfo.endTimestamp;
            if (timestamp == 0 && sendBundleInfo.Type == IssueType.Crash) {
                timestamp = sendBundleInfo.CrashInfo_2.timestamp;
            }
            if (timestamp == 0) {
                timestamp = System.currentTimeMillis();
            }
            request.created_on = DateFormatter.formatUtc(timestamp);
            request.environment = sendBundleInfo.Environment_2;

            // Runs before the MD5 is computed, because the archive must exist first. It also runs
            // before labels are copied, because an override attachment can replace
            // sendBundleInfo.Labels.
            BundleAssembler.assembleBundle(sendBundleInfo, movieInfo, generationInfo.Generation, generationInfo.StorageType_2, request, attachmentsProvider);

            request.bundle_md5 = BundleAssembler.computeBundleMd5(generationInfo);
            request.labels = sendBundleInfo.Labels;

            final StringResources capture = StringResources.getInstance();
            final b_2 resStore = capture.getFileStore();

            resStore.a(generationInfo.Generation, generationInfo.StorageType_2, request);

            String sessionId = capture.getCaptureState().b();
            resStore.b(generationInfo.Generation, sessionId);
        }
        return request;
    }

    public static void applyAuthTokens(CreateIssueRequest request, String accessToken, String appToken) {
        request.access_token = accessToken;
        request.app_token = appToken;
    }

    public static okhttp3.Response uploadBundleToAmazon(String url, File file, String environmentId) throws IOException {
        // Builds a fresh client for each upload with 60-second connect, read and write timeouts.
        // It allows both modern TLS and cleartext connection specs.
        OkHttpClient uploadClient = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        AmazonService service = new AmazonService();
        return service.uploadBundle(uploadClient, url, file, "", environmentId);
    }
}
