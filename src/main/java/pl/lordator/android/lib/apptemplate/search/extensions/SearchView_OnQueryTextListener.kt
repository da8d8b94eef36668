/*
 * Reads the trimmed SearchView query and debounces typing into search or clear callbacks. Each
 * text change of at least the minimum length starts a coroutine that waits delayTimeMs before
 * searching. Shorter text cancels the pending job and clears at once. Submitting cancels any
 * pending job, then searches or clears immediately.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import android.os.SystemClock
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun SearchView.getTrimmedQuery() = this.query?.toString()?.trim()

/**
 * A null query counts as length 0, so it never passes.
 */
internal fun SearchView.hasMinimumTextLength(
    query: String? = getTrimmedQuery(),
    minimumTextLength: Int = 3
) =
    (query?.length ?: 0) >= minimumTextLength

internal fun SearchView.setDelayedOnQueryTextListener(
    delayTimeMs: Long = 500, // delay in millis
    maxTimeWaitForTextChangeMs: Long = 1000, //max time in millis
    searchFunction: (String) -> Unit,
    clearFunction: () -> Unit
) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {

        private var currentJob: Job? = null
        var lastInvokeTime = 0L

        // the system doesn't handle re-sending queries if there's no change between text changes
        // ie. delete 2 letters and type them again
        var searchFor: String? = ""

        override fun onQueryTextChange(newText: String?): Boolean {

            val currentInvokeTime = SystemClock.currentThreadTimeMillis()
            val trimmedText = newText?.trim()

            // Unchanged trimmed text, such as a trailing space added to "abc", does nothing.
            if (trimmedText == searchFor)
                return false

            if (trimmedText != null && hasMinimumTextLength(trimmedText)) {
                searchFor = trimmedText

                currentJob = GlobalScope.launch {
                    delay(delayTimeMs)

                    val timeDiffMillis = currentInvokeTime - lastInvokeTime

                    // A stale job is dropped when newer text has arrived and this change came less
                    // than maxTimeWaitForTextChangeMs after the last search or clear. With the
                    // last one at 5000, "abc" at 5300 and "abcd" at 5400, the "abc" job skips
                    // because 300 < 1000.
                    if (trimmedText != searchFor && timeDiffMillis < maxTimeWaitForTextChangeMs) {
                        return@launch
                    }

                    lastInvokeTime = currentInvokeTime
                    searchFunction(trimmedText)
                }
            } else {
                lastInvokeTime = currentInvokeTime
                currentJob?.cancel()
                clearFunction()
                searchFor = trimmedText
            }
            return false
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            currentJob?.cancel()
            val trimmedQuery = query?.trim()
            if (trimmedQuery != null && hasMinimumTextLength(trimmedQuery)) {
                searchFunction(trimmedQuery)
            } else {
                clearFunction()
            }
            // Null makes the next non-null text change count as new, even if it repeats the
            // submitted query.
            searchFor = null
            return false
        }

    })
}
