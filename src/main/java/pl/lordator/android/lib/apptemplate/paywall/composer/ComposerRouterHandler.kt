/*
 * Tracks the most recently created, started or resumed activity for paywall routing by acting as
 * activity lifecycle callbacks. Each of those events sets router to the activity if it implements
 * PaywallWebViewRouter, or to null otherwise. activityReference changes only for FragmentActivity
 * instances, so the two can point at different activities. Both are cleared when the referenced
 * activity is about to be destroyed.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter

class ComposerRouterHandler : Application.ActivityLifecycleCallbacks {

    var router: PaywallWebViewRouter? = null
    var activityReference: WeakReference<FragmentActivity>? = null

    private fun initializeRouterAndActivityReference(activity: Activity) {
        router = activity as? PaywallWebViewRouter
        (activity as? FragmentActivity)?.let {
            activityReference = WeakReference(it)
        }
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        super.onActivityPreDestroyed(activity)
        // Only the referenced activity clears state; destroying an older activity leaves the newer
        // reference intact.
        if (activity == activityReference?.get()) {
            router = null
            activityReference = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        initializeRouterAndActivityReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        initializeRouterAndActivityReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        initializeRouterAndActivityReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
