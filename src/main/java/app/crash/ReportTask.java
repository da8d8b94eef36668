/*
 * Runs one of several jobs chosen by kind. Kind 0, which ReportProcessor posts to the main thread,
 * starts a new thread running kind 1 with the same processor, flag and timestamp. Kind 1 lists the
 * reports, lets every enabled StartupProcessor mark them, then acts on those older than the
 * timestamp and may schedule sending. Other kinds call Processor.b.
 */
package app.crash;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.acra.ACRA;
import org.acra.config.CoreConfiguration;
import org.acra.file.ReportLocator;
import org.acra.startup.StartupProcessor;

import app.interaction.ReportInteractions;
import app.logging.LogcatLogger;
import app.logging.Logger;

public final class ReportTask implements Runnable {

    /**
     * kind selects the branch in run(); owner and argument are cast to match it, so a mismatched
     * pair fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final boolean interactive;

    public ReportTask(int kind, Object owner, boolean interactive, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.interactive = interactive;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                // moves the report processing off the main thread
                ReportProcessor processor = (ReportProcessor) owner;
                Calendar timestamp = (Calendar) this.argument;
                boolean isInteractive = (boolean) this.interactive;
                Runnable runnable = new ReportTask(1, processor, isInteractive, timestamp);
                // The thread is started and not joined, so the main thread is free before any file
                // is touched.
                new Thread(runnable).start();
                break;

            case 1:

                ReportProcessor processor2 = (ReportProcessor) owner;

                // Unapproved files are added first, so startup processors see them ahead of
                // approved ones in the same list.
                List<ReportFile> reportFiles = new ArrayList<>();
                ReportLocator reports = processor2.reportFiles;
                for (File report : reports.getUnapprovedReports()) {
                    reportFiles.add(new ReportFile(report, false));
                }
                for (File report : reports.getApprovedReports()) {
                    reportFiles.add(new ReportFile(report, true));
                }
                CoreConfiguration config = processor2.config;
                // Each StartupProcessor may call approve() or delete() on entries; those flags
                // decide the actions in the loop below.
                List<StartupProcessor> startupProcessors = config.pluginLoader().loadEnabled(config, StartupProcessor.class);
                for (StartupProcessor startupProcessor : startupProcessors) {
                    startupProcessor.processReports(processor2.context, config, reportFiles);
                }
                boolean hasApprovedReports = false;
                // only reports written before processing was requested are handled
                for (ReportFile reportFile : reportFiles) {
                    File file = reportFile.getFile();
                    String fileName = file.getName();
                    Calendar reportDate = processor2.timestamps.getTimestamp(fileName);
                    Calendar timestamp2 = (Calendar) this.argument;
                    // For example, a report named for 10:00 with processing requested at 10:05 is
                    // acted on; a report written at 10:06 during the run is left for the next run.
                    if (reportDate.before(timestamp2)) {
                        // Delete is checked first, so a report that is both approved and marked
                        // for deletion is deleted and does not count toward scheduling.
                        if (reportFile.deleteRequested) {
                            // A failed delete only logs a warning; the file stays on disk and is
                            // listed again on the next run.
                            if (!reportFile.getFile().delete()) {
                                Logger log = ACRA.log;
                                String str = ACRA.LOG_TAG;
                                String str2 = "Could not delete report " + reportFile.getFile();
                                ((LogcatLogger) log).w(str, str2);
                            }
                        } else if (reportFile.isApproved()) {
                            hasApprovedReports = true;
                        } else if (reportFile.approveRequested && interactive) {
                            new ReportInteractions(processor2.context, processor2.config).performInteractions(reportFile.getFile());
                        }
                    }
                }
                // Scheduling happens at most once per run, after the loop, and only when an old
                // approved report was kept and the run is interactive.
                if (hasApprovedReports && interactive) {
                    processor2.scheduler.scheduleReports(null, false);
                }
                break;

            default:
                // Any kind other than 0 or 1 casts owner and argument to Processor and
                // WorkGenerationalId and passes them with the flag to Processor.b.
                Processor.b((Processor) this.owner, (WorkGenerationalId) this.argument, this.interactive);
                break;
        }
    }
}
