/*
 * A RecyclerView adapter over a nullable list. A null list shows zero items.
 */
package sectionlist

import androidx.recyclerview.widget.RecyclerView

abstract class SectionAdapter<E, T : BaseViewHolder<E>>(
    private val items: List<E>?
) : RecyclerView.Adapter<T>() {

    override fun onBindViewHolder(holder: T, position: Int) {
        // A holder is bound only when the list and the item at that position are non-null.
        items?.get(position)?.let { holder.bindItem(it, items.size) }
    }

    override fun getItemCount() = items?.size ?: 0
}
