// Stand-in for the CrashInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import android.util.Log;

import com.jalvibex.library.ExceptionLoggingOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import crash.StackTraceGrouper;

/** A crash or logged exception: the thread, the exception chain with grouped stack frames, and the signatures that identify it. */
public class CrashInfo implements Serializable {
    /** One stack frame (or a run of equal ones: count) with the group of a repeated sequence it belongs to. */
    public static class FrameInfo implements Serializable {
        public String trace;
        public int count;
        public int group;

        JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("trace", trace);
            json.put("count", count);
            if (group != 0) {
                json.put("group", group);
            }
            return json;
        }
    }

    /** An exception: class name, message, optional domain, its frames and its cause. */
    public static class ExceptionInfo implements Serializable {
        public String name;
        public String reason;
        public String domain;
        public ArrayList<FrameInfo> frames = new ArrayList<>();
        public ExceptionInfo cause;

        public ExceptionInfo() {
        }

        ExceptionInfo(Throwable throwable, int depth) {
            name = throwable.getClass().getName();
            reason = throwable.getMessage();
            StackTraceGrouper.groupFrames(throwable.getStackTrace(), frames);
            if (throwable.getCause() != null && throwable.getCause() != throwable && depth < 10) {
                cause = new ExceptionInfo(throwable.getCause(), depth + 1);
            }
        }

        JSONObject toJsonObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.putOpt("name", name);
            json.putOpt("reason", reason);
            json.putOpt("domain", domain);
            JSONArray frameArray = new JSONArray();
            for (FrameInfo frame : frames) {
                frameArray.put(frame.toJsonObject());
            }
            json.put("frames", frameArray);
            if (cause != null) {
                json.put("cause", cause.toJsonObject());
            }
            return json;
        }
    }

    public String threadName;
    public boolean isHandled;
    public boolean processAsHandled;
    public boolean isNdkCrash;
    public String uuid;
    public long timestamp;
    public ExceptionInfo exception;
    public ArrayList<String> signatures = new ArrayList<>();

    public CrashInfo() {
    }

    public CrashInfo(Thread thread, Throwable throwable, boolean isHandled, ExceptionLoggingOptions options) {
        this(thread, new ExceptionInfo(throwable, 0), isHandled, options == null ? null : options.getExceptionDomain());
    }

    public CrashInfo(Thread thread, ExceptionInfo exception, boolean isHandled, String domain) {
        this.threadName = thread == null ? null : thread.getName();
        this.exception = exception;
        this.isHandled = isHandled;
        if (domain != null) {
            exception.domain = domain;
        }
        // A crash is known by its exception's name and first frame, and those of each cause.
        for (ExceptionInfo e = exception; e != null; e = e.cause) {
            signatures.add(e.name + (e.frames.isEmpty() ? "" : " at " + e.frames.get(0).trace));
        }
    }

    /** The throwable's full stack trace for the SDK's own log, tagged with the source hash when one is given. */
    public static String getForInternalLog(Throwable throwable, String sourceHashOverride) {
        String trace = Log.getStackTraceString(throwable);
        return sourceHashOverride == null ? trace : "[" + sourceHashOverride + "] " + trace;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("uuid", uuid);
            json.put("timestamp", timestamp);
            json.putOpt("thread", threadName);
            json.put("is_handled", isHandled);
            json.put("process_as_handled", processAsHandled);
            json.put("is_ndk_crash", isNdkCrash);
            if (exception != null) {
                json.put("exception", exception.toJsonObject());
            }
            json.put("signatures", new JSONArray(signatures));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
