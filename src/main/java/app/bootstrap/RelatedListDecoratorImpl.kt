/*
 * Implements RelatedListDecorator around a context and adds no members of its own.
 */
package app.bootstrap

import android.content.Context
import pl.lordator.android.lib.article.presentation.presenter.RelatedListDecorator

class RelatedListDecoratorImpl(private val context: Context) : RelatedListDecorator
