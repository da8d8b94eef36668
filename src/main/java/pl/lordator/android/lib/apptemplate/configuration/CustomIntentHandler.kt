package pl.lordator.android.lib.apptemplate.configuration

import android.app.Activity
import android.content.Intent

/**
 * Custom intent handler.
 */
interface CustomIntentHandler {
    /**
     * Handles custom intent.
     *
     * @param intent [Intent] that needs to be handled.
     * @param completion handler that needs to be called when intent is done processing.
     */
    fun handleIntent(intent: Intent, completion: Runnable)

    /**
     * Completion handler that will be triggered after intent is processed.
     * Values to be used, see [CustomIntentCompletionAction]
     */
    val completion: (Activity) -> CustomIntentCompletionAction
}
