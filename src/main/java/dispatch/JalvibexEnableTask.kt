/*
 * Performs one of many unrelated actions chosen by caseId when run() is called, so a single
 * Runnable type can carry different work to wherever runnables are executed. The constructor pairs
 * an untyped target with a case number, and run() casts target to the type that case expects, so a
 * mismatched pair fails with ClassCastException only at run time. Most cases pass the target to a
 * helper on another type; the rest work inline, such as clearing stored crash reports after an app
 * version increase, finishing an Activity, cancelling a pending capture call, or showing a toast
 * on a new looper.
 */
package dispatch

import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.Toast

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.facebook.appevents.FlushReason
import com.facebook.login.widget.ToolTipPopup

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.RxSchedulerKt

import okhttp3copy.internal.connection.RealConnectionPool
import okhttp3copy.internal.ws.RealWebSocket

import org.acra.ACRA

import pl.lordator.android.appcoral.Application
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectUrlPresenter
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment
import pl.lordator.android.lib.article.ArticleFragment
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity
import pl.lordator.lib.sponsoring.SponsoringBannerView
import pl.lordator.lib.sponsoring.internal.network.Downloader
import pl.lordator.lib.sponsoring.internal.network.StatusCodeDownloader

import service.ConnectionClient
import service.MediaProjectionCapture
import service.ScheduledWorkJob
import service.WorkTrigger

import work.QueuedTask
import work.TextTask

import network.NetworkTrace

import jalvibex.JalvibexLauncher
import filter.ArticleFilterImpl
import filter.TraceInitializer
import prefs.PreferencesFactory
import reporting.DebuggerWarning

// @formatter:off
class JalvibexEnableTask(
    val target: Any,
    val caseId: Int
) : Runnable {

    /**
     * Any caseId outside 0 to 23, negatives included, falls through to the debugger-warning
     * branch.
     */
    override fun run() {
        when (caseId) {
            0 -> (target as StartupReportCleaner).run {
                // Reports are cleared only when the installed versionCode exceeds the stored one:
                // stored 41 and installed 42 deletes both report sets and stores 42, while an
                // equal or lower code changes nothing.
                if (config.deleteOldUnsentReportsOnApplicationStart()) {
                    val preferences: SharedPreferences = PreferencesFactory(context, config).create()
                    val lastVersionNr = preferences.getInt("acra.lastVersionNr", 0)
                    val packageInfo: PackageInfo? = PackageInfoReader(context).getPackageInfo()
                    // A missing PackageInfo gives 0, which is never greater than a stored value of
                    // 0 or more, so no deletion happens.
                    val versionCode = packageInfo?.versionCode ?: 0
                    if (versionCode > lastVersionNr) {
                        reportDeleter.deleteReports(true, 0)
                        reportDeleter.deleteReports(false, 0)
                        // Written after both deletions, so the cleanup runs once per version
                        // increase.
                        preferences.edit().putInt("acra.lastVersionNr", versionCode).apply()
                    }
                }
            }
            1 -> (target as Activity).run {
                finish()
                // Logging depends on ACRA developer logging being on; the Activity is finished
                // either way.
                if (ACRA.DEV_LOGGING) {
                    ACRA.log.d(ACRA.LOG_TAG, "Finished $javaClass")
                }
            }
            // Cases 2 to 17 only cast the target and hand it on; the cast fixes which type each
            // case number must be paired with.
            2 -> RxSchedulerKt.a((target as Ref.ObjectRef<*>))
            3 -> ToolTipPopup.a((target as ToolTipPopup))
            4 -> JalvibexLauncher.launchOnStart((target as Application))
            5 -> RealConnectionPool.a((target as RealConnectionPool))
            6 -> RealWebSocket.a((target as RealWebSocket))
            7 -> RedirectUrlPresenter.showProgressDelayed((target as RedirectUrlPresenter))
            8 -> RedirectWebViewFragment.logListLoaded((target as RedirectWebViewFragment))
            9 -> ArticleFragment.callShowPaywallDialog((target as ArticleFragment))
            10 -> GalleryActivity.finishGallery((target as GalleryActivity))
            11 -> SponsoringBannerView.runScheduledUpdate((target as SponsoringBannerView))
            12 -> Downloader.runCall((target as Downloader))
            13 -> StatusCodeDownloader.runStatusCall((target as StatusCodeDownloader))
            14 -> com.facebook.d_2.c((target as com.facebook.d_2))
            15 -> ConstraintTrackingWorker.b((target as ConstraintTrackingWorker))
            16 -> ConstraintTrackingWorker.a((target as Job))
            17 -> com.facebook.appevents.d_2.b((target as FlushReason))
            18 -> (target as MediaProjectionCapture).run {
                // Cancels the call only while it is still pending, then clears the callback
                // reference.
                pendingCall?.takeIf { it.isPending }?.cancel()
                callback = null
            }
            19 -> (target as ConnectionClient).requestConnection()
            // Schedules a new ScheduledWorkJob wrapping the trigger's work object on that object's
            // own scheduler.
            20 -> (target as WorkTrigger).work.run { scheduler.schedule(ScheduledWorkJob(this)) }
            21 -> TextTask.process((target as String))
            22 -> QueuedTask.process((target as QueuedTask))
            // The trace field must hold a NetworkTrace or the cast throws; the filter is built
            // from this initializer with argument 1.
            23 -> (target as TraceInitializer).run {
                (trace as NetworkTrace).runCriticalSection(ArticleFilterImpl(this, 1))
            }
            else -> (target as DebuggerWarning).run {
                // Looper.prepare lets the toast be shown from a thread without a looper and throws
                // if the thread already has one; Looper.loop then blocks this thread until the
                // looper quits, so run() does not return meanwhile.
                Looper.prepare()
                PositionUpdater.sendToast(context, "Warning: Acra may behave differently with a debugger attached", Toast.LENGTH_LONG)
                Looper.loop()
            }
        }
    }
}
// @formatter:on
