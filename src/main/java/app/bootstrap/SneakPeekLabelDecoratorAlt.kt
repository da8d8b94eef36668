/*
 * Changes the given models in place, setting on each one the label that SneakPeekLabelFactory
 * creates, and returns the same list. A null from the factory leaves that model's label untouched.
 */
package app.bootstrap

import android.content.Context
import app.section.SneakPeekLabelFactory
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

internal class SneakPeekLabelDecoratorAlt(private val context: Context) : SneakPeekListDecorator {

    override fun onBaseSneakPeekListReceived(baseSneakPeekModels: List<BaseSneakPeekModel>): List<BaseSneakPeekModel> {
        baseSneakPeekModels.forEach { model ->
            SneakPeekLabelFactory.create(context, model)?.let { label -> model.setLabel(label) }
        }
        return baseSneakPeekModels
    }
}
