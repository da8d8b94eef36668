/*
 * A RecyclerView holder base that binds one model of type E, given the list size. Each holder
 * builds its own OcdnUrlProvider.
 */
package sectionlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider

abstract class BaseViewHolder<E>(root: View) :
    RecyclerView.ViewHolder(root) {

    val ocdnUrlProvider = OcdnUrlProvider()

    abstract fun bindItem(model: E, elementsCount: Int)
}
