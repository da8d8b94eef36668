package app.renderer

import androidx.lifecycle.Lifecycle

import app.injection.AppComponent

import configuration.latestedition.LatestEditionConfiguration
import configuration.latestedition.LatestEditionPlacement
import configuration.latestedition.LatestEditionRenderer

import pl.lordator.android.appcoral.R
import pl.lordator.android.lib.apptemplate.element.CustomElementModel
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator

import rx.functions.Action2

/**
 * The latest edition block injected into the home (magazine) list: it shows the latest edition of
 * any publishing title, with the button that opens the latest edition list for the main one.
 */
class MagazineLatestEditionRenderer : LatestEditionRenderer<CustomElementModel>() {

    override val layout: Int = R.layout.item_latest_edition

    override var placement: LatestEditionPlacement = LatestEditionPlacement.HOME_PAGE

    override var showOnlyMainPublishingTitle: Boolean = false

    override val deepLinkScheme: String
        get() = LatestEditionConfiguration.getDeepLinkScheme()

    /**
     * The prototype may be built before the graph exists, so the repository and tracker are
     * injected when the renderer is set up for a list.
     */
    override fun setUp(lifecycle: Lifecycle?, action: Action2<DeepLinkNavigator.Action, String>?) {
        (Injector.obtain().component() as AppComponent).inject(this)
        super.setUp(lifecycle, action)
    }
}
