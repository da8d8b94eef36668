/*
 * Hides the soft keyboard for this view's window, and does nothing when the input method service
 * isn't an InputMethodManager.
 */
package pl.lordator.android.lib.apptemplate.search.extensions

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

internal fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
