/*
 * Collects composer results in insertion order next to a map of named actions.
 */
package pl.lordator.android.lib.paywall.composer.data

data class ComposerResults(
    val listResults: MutableList<ComposerResult> = mutableListOf(),
    val listActions: MutableMap<String, Any> = mutableMapOf()
) {
    constructor(composerResult: ComposerResult) : this(
        listResults = mutableListOf(),
        listActions = mutableMapOf()
    ) {
        add(composerResult)
    }

    fun add(composerResult: ComposerResult) {
        listResults.add(composerResult)
    }

    /**
     * Empties only the results; listActions keeps its entries.
     */
    fun clear() {
        listResults.clear()
    }
}
