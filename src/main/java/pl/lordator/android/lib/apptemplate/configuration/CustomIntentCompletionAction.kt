package pl.lordator.android.lib.apptemplate.configuration

/**
 * Return action to perform after intent has been processed.
 */
sealed interface CustomIntentCompletionAction {
    /**
     * Nothing further is done once the intent has been handled.
     */
    object None : CustomIntentCompletionAction

    /**
     * @property uri deep link to launch.
     */
    data class DeepLink(
        val uri: String,
    ) : CustomIntentCompletionAction
}
