/*
 * Opens a url from a push. If an activity registered through setActivity is still alive, the url
 * and its DetailsModel go into that activity's intent, and the registration is dropped. Otherwise
 * SplashActivity is started in a new task with the same data.
 */
package push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evrolio.logger.RingLogger
import app.bootstrap.LogCategories
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity
import java.lang.ref.WeakReference

class PushUrlOpener : (Context, String) -> Unit {
    /**
     * The activity is held weakly, so once it is collected, get() returns null and the splash path
     * runs.
     */
    private var activityRef: WeakReference<Activity>? = null

    override fun invoke(context: Context, url: String) {
        openUrl(context, url)
    }

    private fun openUrl(context: Context, url: String) {
        val currentActivity = activityRef?.get()
        if (currentActivity != null) {
            val intent = currentActivity.intent
            // An empty url leaves the intent as it is, but the registration is still cleared.
            if (url.length > 0) {
                intent?.data = Uri.parse(url)
                intent?.putExtra("details", DetailsFactory.buildDetails(url))
                currentActivity.intent = intent
            }
            activityRef?.clear()
        } else {
            RingLogger.info(
                "Create open SplashActivity from push with url: $url",
                LogCategories.pushCategory
            )

            val intent = Intent(context, SplashActivity::class.java)
            intent.data = Uri.parse(url)
            // NEW_TASK allows a start from a non-activity context, and CLEAR_TASK removes the
            // task's existing activities first.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("details", DetailsFactory.buildDetails(url))

            context.startActivity(intent)
        }
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }
}
