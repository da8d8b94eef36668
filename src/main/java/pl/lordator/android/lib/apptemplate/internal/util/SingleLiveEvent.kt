package pl.lordator.android.lib.apptemplate.internal.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

internal class SingleLiveEvent<T> : MutableLiveData<T>() {

	/**
	 * True from setValue until the first wrapped observer consumes the value.
	 */
	private val pending = AtomicBoolean(false)

	/**
	 * Emits a null value, for events that carry no data.
	 */
	@MainThread
	fun call() = setValue(null)

	// Each value set is delivered only once, to the first observer that receives it
	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner) { t ->
		if (pending.compareAndSet(true, false)) observer.onChanged(t)
	}

	@MainThread
	override fun setValue(t: T?) {
		// Set before super.setValue so observers called during dispatch see the pending flag.
		pending.set(true)
		super.setValue(t)
	}

}
