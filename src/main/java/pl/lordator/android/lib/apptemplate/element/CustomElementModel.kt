/*
 * Open CustomSectionModel subclass that adds only a read-only modelName.
 */
package pl.lordator.android.lib.apptemplate.element

import pl.lordator.android.lib.apptemplate.model.CustomSectionModel

open class CustomElementModel(val modelName: String) : CustomSectionModel()
