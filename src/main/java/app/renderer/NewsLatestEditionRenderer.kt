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
 * The latest edition block injected into the latest edition list itself: it shows the latest
 * edition of the main publishing title, and the button that opens this list stays hidden.
 */
class NewsLatestEditionRenderer : LatestEditionRenderer<CustomElementModel>() {

    override val layout: Int = R.layout.item_latest_edition

    override var placement: LatestEditionPlacement = LatestEditionPlacement.LAST_EDITION_PAGE

    override var showOnlyMainPublishingTitle: Boolean = true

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
