// Stand-in for the persisted state store of the com.jalvibex bug-report SDK (outside code, not served): only the members
// the tree calls (some under their short names). Values live in the SDK's SharedPreferences file; the server's session
// answer and the feedback messages, which have no stored form, are kept in memory for the process.
package com.jalvibex.library.resourcestore;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvibex.library.serverapi.data.CreateSessionResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import crash.SignatureBlackList;

public class ResourceStore {
    private static final String PREFS = "jalvibex_resource_store";
    private final SharedPreferences prefs;
    private volatile CreateSessionResponse sessionResponse;
    private volatile ArrayList initialMessages;

    public ResourceStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** Drops everything stored, as after an SDK update. */
    public void clean() {
        prefs.edit().clear().apply();
        sessionResponse = null;
        initialMessages = null;
    }

    public String getVersion() {
        return prefs.getString("version", null);
    }

    public void setVersion(String version) {
        put("version", version);
    }

    /** The stored SDK version, as CreateSessionTask logs it. */
    public String v() {
        return getVersion();
    }

    /** Records the last error code the server answered with. */
    public void e(int errorCode) {
        put("error_code", errorCode);
    }

    public boolean isDisabled() {
        return prefs.getBoolean("disabled", false);
    }

    public void setDisabled(boolean disabled) {
        put("disabled", disabled);
    }

    public void setAppToken(String token) {
        put("app_token", token);
    }

    public String getBuildUuid() {
        return prefs.getString("build_uuid", null);
    }

    public void setBuildUuid(String uuid) {
        put("build_uuid", uuid);
    }

    /** This installation's id, made on first use. */
    public synchronized String getUuid() {
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    public String getDeviceId() {
        return getUuid();
    }

    public String getSessionToken() {
        CreateSessionResponse response = sessionResponse;
        return response == null || response.result == null ? null : response.result.access_token;
    }

    public String getEmail() {
        return prefs.getString("email", null);
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public Long getBackgroundTime() {
        return prefs.contains("background_start") ? prefs.getLong("background_start", 0L) : null;
    }

    public void setBackgroundStart(long time) {
        put("background_start", time);
    }

    public void clearBackgroundTime() {
        put("background_start", null);
    }

    public boolean isAppLaunchCrash() {
        return prefs.getBoolean("launch_crash", false);
    }

    public void setLaunchCrash(boolean crash) {
        put("launch_crash", crash);
    }

    /** The last run ended in a crash whose report is still to be sent. */
    public boolean isCrashRelaunch() {
        return prefs.getBoolean("crashed", false);
    }

    public void setCrashed(boolean crashed) {
        put("crashed", crashed);
    }

    public void setCrashSegment(int segment) {
        put("crash_segment", segment);
    }

    public void setCrashTime(long time) {
        put("crash_time", time);
    }

    public void setCrashToken(String token) {
        put("crash_token", token);
    }

    /** A report was made but not sent yet. */
    public boolean isReportPending() {
        return !prefs.getBoolean("session_closed", true);
    }

    public void setSessionClosed(boolean closed) {
        put("session_closed", closed);
    }

    public boolean isRestartScheduled() {
        return prefs.getInt("session_count", 0) > 0;
    }

    public void setSessionCount(int count) {
        put("session_count", count);
    }

    public void setStopped(boolean stopped) {
        put("stopped", stopped);
    }

    public void setRecordingStopped(boolean stopped) {
        put("recording_stopped", stopped);
    }

    /**
     * Takes the stored session back: returns whether recording was stopped in it. With keepStopped false the stopped
     * mark is cleared for the new run.
     */
    public boolean restoreSession(boolean keepStopped) {
        boolean stopped = prefs.getBoolean("recording_stopped", false);
        if (!keepStopped) {
            put("recording_stopped", false);
        }
        return stopped;
    }

    public void setVideoCapturePermissionReset(boolean reset) {
        put("capture_permission_reset", reset);
    }

    /** The session the server created, or null. */
    public CreateSessionResponse B() {
        return sessionResponse;
    }

    public void a(CreateSessionResponse response) {
        sessionResponse = response;
    }

    /** The crash signatures the server asked not to send again. */
    public SignatureBlackList h() {
        String json = prefs.getString("signature_black_list", null);
        return json == null ? null : SignatureBlackList.fromJson(json);
    }

    public void a(SignatureBlackList blackList) {
        put("signature_black_list", blackList.toJsonObject());
    }

    /** Feedback: whether the session is recorded with the messages. */
    public boolean y() {
        return prefs.getBoolean("feedback_recording_enabled", false);
    }

    public void e(boolean recordingEnabled) {
        put("feedback_recording_enabled", recordingEnabled);
    }

    /** Feedback: the time of the last message seen. */
    public long n() {
        return prefs.getLong("feedback_last_time", 0L);
    }

    public void c(long lastFeedbackTime) {
        put("feedback_last_time", lastFeedbackTime);
    }

    /** Feedback: the greeting shown above the messages. */
    public String l() {
        return prefs.getString("feedback_greeting", null);
    }

    public void d(String greeting) {
        put("feedback_greeting", greeting);
    }

    /** Feedback: the messages shown before the first exchange. */
    public ArrayList m() {
        return initialMessages;
    }

    public void a(ArrayList messages) {
        initialMessages = messages;
    }

    /** Feedback: ids of messages read here but not yet marked read on the server. */
    public ArrayList o() {
        String ids = prefs.getString("feedback_pending_read", null);
        return ids == null || ids.isEmpty() ? new ArrayList() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    public void b(ArrayList ids) {
        put("feedback_pending_read", String.join(",", (ArrayList<String>) ids));
    }

    /** The last frame: whether one is kept, its orientation (display rotation), whether it came from single-frame capture. */
    public void b(boolean hasLastFrame) {
        put("last_frame", hasLastFrame);
    }

    public void d(int orientation) {
        put("last_frame_orientation", orientation);
    }

    public void g(boolean singleFrame) {
        put("last_frame_single", singleFrame);
    }

    public boolean z() {
        return prefs.getBoolean("last_frame_single", false);
    }

    public int A() {
        return prefs.getInt("last_frame_orientation", 0);
    }

    /** When the session left in the store was backed up, or null when there is none. */
    public Long getBackupTime() {
        return prefs.contains("backup_time") ? prefs.getLong("backup_time", 0L) : null;
    }

    public void clearBackup() {
        put("backup_time", null);
    }
}
