/*
 * Holds a custom section's layout name, optional sections and two logo URLs, and picks which logo
 * to show for the current theme.
 */
package pl.lordator.android.lib.apptemplate.model

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

open class CustomSectionModel(
    var viewLayout: String? = null,
    private val sectionLogoUrl: String? = null,
    private val sectionLogoUrlForDarkMode: String? = null,
    val sections: List<Section>? = null
) : BaseSneakPeekModel() {

    constructor(viewLayout: String?) : this(viewLayout, null)

    /**
     * In dark mode this falls back to the light logo when no dark one is set. In light mode the
     * dark logo is never returned.
     */
    fun getLogo(lightModeOn: Boolean): String? {
        return if (lightModeOn)
            sectionLogoUrl
        else
            sectionLogoUrlForDarkMode ?: sectionLogoUrl
    }

}
