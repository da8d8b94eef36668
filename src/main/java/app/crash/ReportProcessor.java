/*
 * Holds the locator, configuration, scheduler and file-name parser that report processing needs. A
 * run starts by posting a ReportTask to the main thread, which then moves the work to a new
 * background thread.
 */
package app.crash;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Calendar;

import org.acra.config.CoreConfiguration;
import org.acra.file.ReportLocator;

import app.scheduler.ReportScheduler;

public final class ReportProcessor {
    public final ReportLocator reportFiles;
    public final ReportScheduler scheduler;
    public final Context context;
    public final CoreConfiguration config;

    public final org.acra.file.CrashReportFileNameParser timestamps;

    public ReportProcessor(@NonNull Context context, @NonNull CoreConfiguration config, @NonNull ReportScheduler scheduler) {
        this.context = context;
        this.config = config;
        this.reportFiles = new ReportLocator(context);
        this.scheduler = scheduler;
        this.timestamps = new org.acra.file.CrashReportFileNameParser();
    }

    public void processReports(boolean interactive) {
        // The time is taken at the call, so the run only handles reports whose name-parsed time is
        // earlier than this moment.
        Calendar timestamp = Calendar.getInstance();
        new Handler(this.context.getMainLooper()).post(new ReportTask(0, this, interactive, timestamp));
    }

}
