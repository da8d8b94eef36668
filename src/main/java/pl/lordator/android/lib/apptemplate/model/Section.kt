/*
 * Groups an optional title with an optional list of list items.
 */
package pl.lordator.android.lib.apptemplate.model

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

data class Section(val title: String?, val items: List<BaseSneakPeekModel>?)
