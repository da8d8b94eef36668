package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer

import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionSupported
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionType

/**
 * The app's custom section types; the list renderers and the injection configuration are built
 * from them.
 */
interface CustomSectionRendererFactory {

    val customViewLayouts: List<CustomSectionType>

    val supportedCustomSection: CustomSectionSupported
        get() = CustomSectionSupported(customViewLayouts)

    fun createCustomSectionRendererProvider(): CustomSectionsRendererProvider =
        CustomSectionsRendererProvider(customViewLayouts)
}
