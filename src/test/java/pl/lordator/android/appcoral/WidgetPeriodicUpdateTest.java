package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static pl.lordator.android.appcoral.AppStartTest.shown;
import static pl.lordator.android.appcoral.AppStartTest.waitFor;
import static pl.lordator.android.appcoral.WidgetTest.placeAndConfigure;
import static pl.lordator.android.appcoral.WidgetTest.widgets;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import pl.lordator.android.lib.widget.NewsWidgetProvider;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import stubserver.StubServer;

/** Placing a widget schedules its periodic refresh with WorkManager; its job run (PeriodicalUpdater) updates the widgets from the host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.HomeScreen.class)
public class WidgetPeriodicUpdateTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void periodicUpdateThroughWorkManagerRefreshesThePlacedWidgets() throws Exception {
        int id = placeAndConfigure(NewsWidgetProvider.class, "Culture", 0);
        // shown after both updates of the setup (its own and the fetch's)
        assertTrue(waitFor(() -> widgets().dataChanges == 2 && shown(widgets().getViewFor(id)).contains("Old theatre opens its doors again")));
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        WorkInfo job = work.getWorkInfosForUniqueWork(PeriodicalUpdater.JOB_NAME).get().get(0);
        System.out.println("Scheduled on placing: " + job);
        assertEquals(WorkInfo.State.ENQUEUED, job.getState());
        int changes = widgets().dataChanges;

        // as the system does once the job's network is there: it starts WorkManager's job service with that job
        JobInfo pending = null;
        for (JobInfo scheduled : RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (job.getId().toString().equals(scheduled.getExtras().getString("EXTRA_WORK_SPEC_ID"))) {
                pending = scheduled;
            }
        }
        JobParameters start = ReflectionHelpers.callConstructor(JobParameters.class, from(IBinder.class, null),
                from(String.class, null), from(int.class, pending.getId()), from(PersistableBundle.class, pending.getExtras()),
                from(Bundle.class, new Bundle()), from(ClipData.class, null), from(int.class, 0), from(boolean.class, false),
                from(boolean.class, false), from(boolean.class, false), from(Uri[].class, null), from(String[].class, null),
                from(Network.class, null));
        Robolectric.setupService(SystemJobService.class).onStartJob(start);
        assertTrue(waitFor(() -> widgets().dataChanges > changes));
        System.out.println("The widget's list was updated " + (widgets().dataChanges - changes) + " time(s) by the run");
        job = work.getWorkInfosForUniqueWork(PeriodicalUpdater.JOB_NAME).get().get(0);
        System.out.println("After the run: " + job);
        // a successful periodic run resets the attempt count and waits for the next period, no retry
        assertEquals(0, job.getRunAttemptCount());
    }
}
