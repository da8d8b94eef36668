/*
 * Intent handler that does no processing: it runs the completion immediately and always reports no
 * follow-up action.
 */
package pl.lordator.android.lib.apptemplate.configuration

import android.app.Activity
import android.content.Intent

class EmptyIntentHandler : CustomIntentHandler {

    override val completion: (Activity) -> CustomIntentCompletionAction = { CustomIntentCompletionAction.None }

    override fun handleIntent(intent: Intent, completion: Runnable) {
        completion.run()
    }

}
