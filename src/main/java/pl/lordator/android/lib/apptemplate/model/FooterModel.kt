/*
 * Carries a section footer's title, deep link and optional codename as a list item.
 */
package pl.lordator.android.lib.apptemplate.model

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

class FooterModel(var sectionFooterTitle: String, var sectionDeepLink: String, var sectionCodename: String?) :
    BaseSneakPeekModel()
