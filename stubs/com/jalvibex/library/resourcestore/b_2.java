// Stand-in for the file store of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree
// calls (most under their short names). It lays out the SDK's files under the app's files dir: per report generation
// and storage type a bundle dir, video fragments per recording session, trace files per trace id, internal logs and
// native crash files.
package com.jalvibex.library.resourcestore;

import android.content.Context;

import com.jalvibex.library.data.GenerationInfo;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.data.StorageType;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public class b_2 {
    private final File root;
    private final List<String> internalLogNames = new ArrayList<>();
    private final Map<String, CreateIssueRequest> requests = new ConcurrentHashMap<>();
    private final Map<String, SendBundleInfo> bundleInfos = new ConcurrentHashMap<>();
    private final Map<Integer, String> sessionIds = new ConcurrentHashMap<>();
    private final Map<String, GenerationInfo> generations = new ConcurrentHashMap<>();
    private volatile int generation;
    private volatile long lastBundleTime;

    public b_2(Context context) {
        root = new File(context.getFilesDir(), "jalvibex");
    }

    private static String path(File dir, String name) {
        dir.mkdirs();
        return new File(dir, name).getPath();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private File generationDir(int gen, StorageType type) {
        return new File(new File(root, String.valueOf(type)), String.valueOf(gen));
    }

    private File traceDir(String traceId) {
        return new File(new File(root, "traces"), traceId);
    }

    // File names inside a bundle.

    public static String c(String sessionId) {
        return "video_" + sessionId + ".mp4";
    }

    public static String d() {
        return "screenshot.jpg";
    }

    public static String q() {
        return "touches.json";
    }

    public static String y() {
        return "system_traces.json";
    }

    public static String s() {
        return "user_traces.json";
    }

    public static String p() {
        return "system_events.json";
    }

    public static String r() {
        return "user_events.json";
    }

    public static String n() {
        return "logs.txt";
    }

    public static String m() {
        return "internal_logs.txt";
    }

    public static String o() {
        return "network.json";
    }

    public static String t() {
        return "view_tree.json";
    }

    public static String f() {
        return "crash.json";
    }

    // Paths of a generation's bundle files.

    public String g(int gen, StorageType type) {
        File dir = new File(generationDir(gen, type), "attachments");
        dir.mkdirs();
        return dir.getPath();
    }

    public String d(int gen, StorageType type) {
        return path(generationDir(gen, type), "manifest.json");
    }

    /** The touches file (the skipped frames are read into it). */
    public String n(int gen, StorageType type) {
        return path(generationDir(gen, type), q());
    }

    public String m(int gen, StorageType type) {
        return path(generationDir(gen, type), y());
    }

    public String p(int gen, StorageType type) {
        return path(generationDir(gen, type), s());
    }

    public String l(int gen, StorageType type) {
        return path(generationDir(gen, type), p());
    }

    public String o(int gen, StorageType type) {
        return path(generationDir(gen, type), r());
    }

    public String j(int gen, StorageType type) {
        return path(generationDir(gen, type), n());
    }

    public String k(int gen, StorageType type) {
        return path(generationDir(gen, type), o());
    }

    public String r(int gen, StorageType type) {
        return path(generationDir(gen, type), t());
    }

    public String i(int gen, StorageType type) {
        return path(generationDir(gen, type), m());
    }

    public String h(int gen, StorageType type) {
        return path(generationDir(gen, type), f());
    }

    /** The screenshot of the generation. */
    public String b(int gen, StorageType type) {
        return path(generationDir(gen, type), d());
    }

    public boolean a(int gen, StorageType type) {
        return new File(b(gen, type)).exists();
    }

    public String getMergedVideoPath(int gen, StorageType type) {
        return path(generationDir(gen, type), "video.mp4");
    }

    /** The zipped bundle that is uploaded. */
    public String e(int gen, StorageType type) {
        return path(new File(root, "bundles"), type + "_" + gen + ".zip");
    }

    /** The report data saved for the generation, or null. */
    public SendBundleInfo c(int gen, StorageType type) {
        return bundleInfos.get(type + "_" + gen);
    }

    public CreateIssueRequest f(int gen, StorageType type) {
        return requests.get(type + "_" + gen);
    }

    public void a(int gen, StorageType type, CreateIssueRequest request) {
        requests.put(type + "_" + gen, request);
    }

    /** Records the recording session whose video the generation holds. */
    public void b(int gen, String sessionId) {
        sessionIds.put(gen, sessionId);
    }

    /** Removes the generation's files of every storage type; true when nothing is left. */
    public boolean c(int gen) {
        boolean removed = true;
        for (StorageType type : StorageType.values()) {
            requests.remove(type + "_" + gen);
            bundleInfos.remove(type + "_" + gen);
            delete(generationDir(gen, type));
            removed &= !generationDir(gen, type).exists();
        }
        sessionIds.remove(gen);
        return removed;
    }

    /** Stores the report of the segment's recordings; its data being saved, the segment waits as a generation to be bundled. */
    public void saveBundle(SendBundleInfo info, int segment) {
        bundleInfos.put(StorageType.Internal + "_" + segment, info);
        lastBundleTime = System.currentTimeMillis();
        saveGeneration(new GenerationInfo(segment, StorageType.Internal, GenerationInfo.State.FormBundle));
    }

    /** When the last report was stored (the logs up to then went with it); 0 before any. */
    public long i() {
        return lastBundleTime;
    }

    /** Records how far the generation's sending got; a completed one is forgotten. */
    public void saveGeneration(GenerationInfo info) {
        String key = info.StorageType_2 + "_" + info.Generation;
        if (info.BundleState == GenerationInfo.State.Complete) {
            generations.remove(key);
        } else {
            generations.put(key, info);
        }
    }

    /** The generations still to be sent, oldest first. */
    public List<GenerationInfo> getGenerations() {
        List<GenerationInfo> list = new ArrayList<>(generations.values());
        Collections.sort(list, (a, b) -> Integer.compare(a.Generation, b.Generation));
        return list;
    }

    /** Drops the segment's recordings: no report is made of them. */
    public void closeSegment(int segment) {
        c(segment);
    }

    /** Removes every generation of the storage type. */
    public void a(StorageType type) {
        delete(new File(root, String.valueOf(type)));
    }

    /** The pending save to wait for: saves here are made at once, so there is none. */
    public Future<?> x() {
        return null;
    }

    /** The current generation. */
    public int h() {
        return generation;
    }

    // Video fragments of a recording session.

    public String a(long timestamp, String sessionId, boolean create) {
        File dir = new File(new File(root, "video"), sessionId);
        if (create) {
            dir.mkdirs();
        }
        return new File(dir, timestamp + ".mp4").getPath();
    }

    /** Removes the session's fragments started before the timestamp (also the one at it when inclusive). */
    public void a(String sessionId, long timestamp, boolean inclusive) {
        File[] files = new File(new File(root, "video"), sessionId).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            long start = b(file.getPath());
            if (start < timestamp || (inclusive && start == timestamp)) {
                delete(file);
            }
        }
    }

    /** A fragment's start time, its file's name. */
    public static long b(String fragmentPath) {
        return Long.parseLong(new File(fragmentPath).getName().replace(".mp4", ""));
    }

    public String getVideoFilePath(long sessionTimestamp, int index) {
        return path(new File(new File(root, "video"), String.valueOf(sessionTimestamp)), index + ".mp4");
    }

    /** The fragments of the session in the order they were recorded. */
    public String[] getVideoFragmentPaths(int gen, long sessionTimestamp) {
        File[] files = new File(new File(root, "video"), String.valueOf(sessionTimestamp)).listFiles();
        if (files == null) {
            return new String[0];
        }
        Arrays.sort(files);
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getPath();
        }
        return paths;
    }

    // Trace files by trace id.

    public String x(String traceId) {
        return path(traceDir(traceId), s());
    }

    public String r(String traceId) {
        return path(traceDir(traceId), y());
    }

    public String t(String traceId) {
        return path(traceDir(traceId), q());
    }

    public String v(String traceId) {
        return path(traceDir(traceId), r());
    }

    public String p(String traceId) {
        return path(traceDir(traceId), p());
    }

    public String h(String traceId) {
        return path(traceDir(traceId), n());
    }

    public String f(String traceId) {
        return path(traceDir(traceId), m());
    }

    public String j(String traceId) {
        return path(traceDir(traceId), o());
    }

    public String l(String traceId) {
        return path(traceDir(traceId), "network_supplements.json");
    }

    public String n(String traceId) {
        return path(traceDir(traceId), "skipped_frames.json");
    }

    public String z(String traceId) {
        return path(traceDir(traceId), t());
    }

    // Internal logs and crash files.

    public String d(String name) {
        return path(new File(root, "internal_logs"), name + ".log");
    }

    /** Registers an internal log file to upload. */
    public synchronized void a(String fileName) {
        internalLogNames.add(fileName);
    }

    /** The registered internal log files that exist. */
    public synchronized File[] a(boolean existingOnly) {
        List<File> files = new ArrayList<>();
        for (String name : internalLogNames) {
            File file = new File(new File(root, "internal_logs"), name);
            if (!existingOnly || file.exists()) {
                files.add(file);
            }
        }
        return files.toArray(new File[0]);
    }

    /** Unregisters the internal log files. */
    public synchronized void a(List<String> paths) {
        for (String path : paths) {
            internalLogNames.remove(new File(path).getName());
        }
    }

    /** The dir where native crash files are written. */
    public String w() {
        File dir = new File(root, "crashes");
        dir.mkdirs();
        return dir.getPath();
    }

    /** The file of the feedback messages. */
    public String k() {
        return path(root, "feedback.json");
    }
}
