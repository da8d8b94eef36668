/*
 * Hook for changing a received sneak peek list, which by default returns the list unchanged.
 */
package pl.lordator.android.lib.apptemplate.configuration

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

interface SneakPeekListDecorator {

    fun onBaseSneakPeekListReceived(baseSneakPeekModels: List<BaseSneakPeekModel>): List<BaseSneakPeekModel> = baseSneakPeekModels

}
