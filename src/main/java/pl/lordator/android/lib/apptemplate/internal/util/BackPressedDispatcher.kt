/*
 * Runs the given action on each back press through a callback that starts enabled and is removed
 * with the activity's lifecycle.
 */
package pl.lordator.android.lib.apptemplate.internal.util

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import rx.functions.Action0

internal fun AppCompatActivity.registerBackPressedListener(action: Action0) {
	onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() = action.call()
	})
}
