/*
 * Runs logcat as a child process and turns its long-format output into LogEvent objects. run
 * builds the command, makes up to three launch attempts, then gathers blank-line-delimited records
 * while running is set and passes each to parseRecord. Events go to StringResources's buffers
 * directly or through the collector's LogFilter. On exit the last timestamp is stored in
 * LogcatCollector and the reader and process are released.
 */
package logcat;

import android.text.TextUtils;

import app.support.helpers.AppLogger;
import app.support.helpers.DateFormatter;

import com.jalvibex.library.JalvibexInternal;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.events.JalvibexLogLevel;
import com.jalvibex.library.logs.LogFilter;
import com.jalvibex.library.serverapi.data.event.LogEvent;
import com.jalvibex.library.util.StringUtils;
import com.google.common.util.concurrent.s_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class LogcatThread extends Thread {
    /**
     * Start time passed to logcat -T; null leaves out -T.
     */
    public final String sinceTime;
    public final boolean mergeLines = true;
    /**
     * Buffer-start banners printed by logcat, skipped so they never join a record.
     */
    public final String[] ignoredHeaders = {
            "--------- beginning of main",
            "--------- beginning of system",
            "--------- beginning of crash"
    };
    public volatile boolean running = true; // to stop / cancel
    public final ParseCursor cursor = new ParseCursor();
    /**
     * Its timestamp is lent to records without a header and saved for the next start.
     */
    public LogEvent lastEvent;
    public Process process;
    public BufferedReader reader;

    public LogcatThread(String name, String since) {
        super(name);
        sinceTime = since;
    }

    /**
     * Builds one LogEvent whose message is the record's lines joined by the line separator. A -1
     * from s_2.a means no header, so lastEvent's timestamp is borrowed; any exception is logged,
     * the raw text goes to JalvibexInternal.log, and null is returned.
     */
    public LogEvent parseRecord(ArrayList<String> lines, int year) {
        try {
            final int msgStart = s_2.a(lines);
            final boolean newRecord = msgStart != -1;
            LogEvent event;
            if (newRecord) {
                final String header = lines.get(msgStart);
                final char[] headBuf = header.toLowerCase(Locale.ENGLISH).toCharArray();

                // header: MM-DD hh:mm:ss.ms pid tid level

                Integer mon = null;
                Integer day = null;
                Integer hour = null;
                Integer min = null;
                Integer sec = null;
                Integer ms = null;

                int start = 0;
                // After each call the code takes cursor.value as the next header field and
                // cursor.position as where the next read starts.
                s_2.c(headBuf, start, cursor);
                mon = cursor.value;

                start = cursor.position;
                s_2.c(headBuf, start, cursor);
                day = cursor.value;

                start = cursor.position;
                s_2.c(headBuf, start, cursor);
                hour = cursor.value;
                start = cursor.position;

                s_2.c(headBuf, start, cursor);
                min = cursor.value;
                start = cursor.position;

                s_2.c(headBuf, start, cursor);
                sec = cursor.value;
                start = cursor.position;

                s_2.c(headBuf, start, cursor);
                ms = cursor.value;
                start = cursor.position;

                if (mon == null || day == null || hour == null || min == null || sec == null || ms == null) {
                    AppLogger.logWarning("LogcatThread", "Log record has invalid format: [" + TextUtils
                            .join(StringUtils.getLineSeparator(), lines) + "]");
                    return null;
                }
                // Month is passed as mon - 1, so header month 03 becomes 2; the year comes from
                // the caller because the header has none.
                long timestamp = DateFormatter.toEpochMillis(year, (mon - 1), day, hour, min, sec, ms);
                event = new LogEvent(LogEvent.LogSource.StdOut, timestamp);
                if (mergeLines) {
                    StringBuilder mb = new StringBuilder();
                    // Keeps the header's first character plus everything after the milliseconds,
                    // so the date and time text is dropped from the stored message.
                    char[] pureArray = header.toCharArray();
                    mb.append(pureArray[0]);
                    for (int i = start; i < pureArray.length; ++i) {
                        mb.append(pureArray[i]);
                    }
                    lines.set(msgStart, mb.toString());
                }
                // skip pid and tid
                s_2.c(headBuf, start, cursor);
                start = cursor.position;
                s_2.c(headBuf, start, cursor);

                // skip spaces before the level symbol
                Character level = null;

                start = cursor.position;
                for (start = cursor.position; start < headBuf.length; start++) {
                    if (headBuf[start] != ' ') {
                        break;
                    }
                }
                level = (start != headBuf.length - 1) ? headBuf[start] : null;
                event.level = JalvibexLogLevel.fromLogcatSymbol(level).getIntValue();
            } else {
                AppLogger.logWarning("LogcatThread", "Log record has invalid format: [" + TextUtils
                        .join(StringUtils.getLineSeparator(), lines) + "]");
                // Text with no earlier event has no timestamp to borrow, so it is dropped.
                if (lastEvent == null) {
                    return null;
                }
                event = new LogEvent(LogEvent.LogSource.StdOut, lastEvent.timestamp);
            }
            event.message = TextUtils.join(StringUtils.getLineSeparator(), lines);
            lastEvent = event;
            return event;
        } catch (Exception e) {
            AppLogger.logError("LogcatThread", "Failed to parse logcat message: " + lines, e);
            JalvibexInternal.log(TextUtils.join(StringUtils.getLineSeparator(), lines));
            return null;
        }
    }

    public void shutdown() {
        running = false;
    }

    @Override
    public void run() {
        super.run();
        String del = sinceTime;
        int failCnt = 0;
        while (true) {
            try {
                // The minimum level is read on each launch attempt and becomes the *:level filter
                // spec.
                char level = StringResources.getInstance().getSettings().getLogLevel().getLogcatSymbol();
                final ArrayList<String> command = new ArrayList<String>();
                command.add("logcat");
                command.add("-v");
                command.add("long");

                // With a start time, -T makes logcat begin at that time rather than at the start
                // of its buffer.
                if (del != null) {
                    command.add("-T");
                    command.add(del);
                }
                command.add("*:" + level);
                process = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            } catch (IOException e) {
                AppLogger.logError("LogcatThread", "run(): IOException executing logcat process, attemp = " + failCnt, e);
                // failCnt reaches 3 on the third failed launch, so the thread gives up after three
                // attempts.
                if (++failCnt >= 3) {
                    return;
                }
                continue;
            }

            if (reader == null) {
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            }

            final BufferedReader out = reader;
            ArrayList<String> logLine = new ArrayList<String>();
            // Captured once, so every record in this run gets this year even after the calendar
            // year changes.
            final int year = Calendar.getInstance().get(Calendar.YEAR);
            try {
                while (running) {
                    String s = out.readLine();
                    if (Arrays.asList(ignoredHeaders).contains(s)) {
                        continue;
                    }
                    // The long format ends each record with a blank line, which is what triggers
                    // parsing here; blank lines while the buffer is empty are skipped.
                    if (s.isEmpty()) {
                        if (logLine.size() > 0) {
                            // if not contain new record add to line at index 0
                            final boolean newRecord = s_2.a(logLine) != -1;
                            if (!newRecord) {
                                // Without a header the record is not complete, so the buffer keeps
                                // growing until a blank line arrives after a header appears.
                                logLine.add(0, s);
                                continue;
                            }
                            final LogEvent event = parseRecord(logLine, year);
                            if (event != null) {
                                final LogcatCollector collector = LogcatCollector.getInstance();
                                final LogFilter logFilter = collector.logFilter;
                                // Without a filter events go straight to StringResources; with one, the filter
                                // receives the forwarder to pass events on.
                                if (logFilter == null) {
                                    StringResources.getInstance().getEventBuffers().addLogEvent(event);
                                } else {
                                    logFilter.filter(event, collector.forwarder);
                                }
                            }
                            logLine.clear();
                        }
                        continue;
                    }
                    logLine.add(s);
                }
            } catch (Exception | OutOfMemoryError e) {
                AppLogger.logError("LogcatThread", "readLogcat(): IOException reading logcat stream", e);
            }
            // Storing this timestamp lets the collector's next enableEvents pass it to logcat -T.
            if (lastEvent != null) {
                final long since = lastEvent.timestamp;
                LogcatCollector.getInstance().setLastTimestamp(since);
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
                reader = null;
            }
            if (process != null) {
                process.destroy();
                process = null;
            }
            // The outer loop repeats only after a failed launch; once reading has started it ends
            // here.
            break;
        }
    }
}
