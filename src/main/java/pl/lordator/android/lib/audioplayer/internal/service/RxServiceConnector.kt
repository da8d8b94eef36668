/*
 * Wraps starting and binding an Android service in an RxJava Observable that emits the service's
 * binder once and then completes. Subscribing starts the service as a foreground service, binds
 * with BIND_AUTO_CREATE and stores the binder it receives. share() lets concurrent subscribers use
 * one binding, and the stored binder lets later subscriptions complete at once.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class RxServiceConnector(
        val context: Context
) {

    fun <T : IBinder> createObservable(
            serviceClass: Class<out Service>,
            binderClass: Class<T>
    ): Observable<T> {
        return Observable
                .create(
                        object : ObservableOnSubscribe<T> {
                            // Shared by every subscription of this Observable; cleared when the
                            // service disconnects, so the next subscription binds again.
                            var binder: IBinder? = null

                            fun notifyBinderAcquired(emitter: ObservableEmitter<T>) {
                                // Emits only when a binder is stored; after a failed type check or
                                // a disconnect it does nothing.
                                binder?.let {
                                    // The unchecked cast to T is guarded by the isInstance check
                                    // made before the binder is stored.
                                    emitter.onNext(it as T)
                                    emitter.onComplete()
                                }
                            }

                            override fun subscribe(emitter: ObservableEmitter<T>) {
                                if (binder != null) {
                                    notifyBinderAcquired(emitter)
                                } else {
                                    val serviceIntent = Intent(context, serviceClass)
                                    ContextCompat.startForegroundService(context, serviceIntent)
                                    context.bindService(
                                            serviceIntent,
                                            object : ServiceConnection {
                                                override fun onServiceConnected(
                                                        name: ComponentName,
                                                        service: IBinder
                                                ) {
                                                    if (binderClass.isInstance(service)) {
                                                        binder = service
                                                    } else {
                                                        emitter.onError(ClassCastException("Cannot cast $service to: ${binderClass.name}"))
                                                    }

                                                    // Also runs after onError, but then binder has not
                                                    // been set, so nothing more is emitted.
                                                    notifyBinderAcquired(emitter)
                                                }

                                                override fun onServiceDisconnected(name: ComponentName) {
                                                    // The emitter has already finished by then, so this
                                                    // only affects later subscriptions, which will bind
                                                    // again.
                                                    binder = null
                                                }
                                            },
                                            Context.BIND_AUTO_CREATE
                                    )
                                }
                            }
                        }
                )
                .share()
    }
}
