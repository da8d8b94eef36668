/*
 * Abstract base on BaseRenderer for renderers of CustomElementModel subtypes. Each subclass must
 * implement setUp, which takes an optional Lifecycle and an optional two-argument callback
 * carrying a DeepLinkNavigator action and a route string. View setup and listener hooks default to
 * doing nothing.
 */
package pl.lordator.android.lib.apptemplate.element

import android.view.View
import androidx.lifecycle.Lifecycle
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer
import rx.functions.Action2

abstract class CustomElementRenderer<T : CustomElementModel> : BaseRenderer<T>() {

    abstract fun setUp(lifecycle: Lifecycle?, onActionClick: Action2<DeepLinkNavigator.Action, String>?)

    /**
     * No-op defaults, as Renderers 4 has them; the served Renderers 3.3.3 still declares both
     * abstract.
     */
    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View?) {}

    /**
     * Delegates to the superclass clone, and declares CloneNotSupportedException so that Java
     * callers see the checked exception.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

}
