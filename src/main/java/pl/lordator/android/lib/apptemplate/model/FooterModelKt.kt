/*
 * Builds a footer model from a category only when both its footer title and deep link are
 * non-empty, copying the list id as codename and the area. A null receiver or a missing field
 * gives null.
 */
@file:JvmName("FooterModelKt")

package pl.lordator.android.lib.apptemplate.model

import pl.lordator.android.lib.domain.onet.model.Category

fun Category?.createFooterModel(): FooterModel? {
    var model: FooterModel? = null

    if (this != null) {
        this.sectionFooterTitle?.takeIf { it.isNotEmpty() }?.let {
            this.sectionDeepLink?.takeIf { it.isNotEmpty() }?.let {
                model = FooterModel(
                    sectionFooterTitle = this.sectionFooterTitle!!,
                    sectionDeepLink = this.sectionDeepLink!!,
                    sectionCodename = this.listId
                ).also {
                    it.area = this.area
                }
            }
        }
    }
    return model
}
