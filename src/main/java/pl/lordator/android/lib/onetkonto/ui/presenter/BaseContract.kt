/*
 * Base interfaces for every screen contract, with progress, reset and error hooks. Presenters
 * attach and detach a view whose type V is contravariant.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

class BaseContract {

    interface View {
        fun showProgress()

        fun hideProgress()

        fun resetStateViews(error: Boolean)

        fun notifyError(t: Throwable)
    }

    interface Presenter<in V> {
        fun attachView(view: V)

        fun detachView()
    }
}
