/*
 * Tells the paged list that two items are the same entry when their titles match, and that a row
 * needs no rebind when its title, subtitle and image are all unchanged.
 */
package pl.lordator.android.lib.ixlavia.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem

class DiffUtilCallBack() : DiffUtil.ItemCallback<IxlaViaItem>() {

    override fun areItemsTheSame(
        oldItem: IxlaViaItem,
        newItem: IxlaViaItem
    ): Boolean {
        // Two items with equal titles count as one entry, so a changed subtitle or image shows as
        // an update of that row.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: IxlaViaItem,
        newItem: IxlaViaItem
    ): Boolean {
        return oldItem.title == newItem.title &&
                oldItem.subtitle == newItem.subtitle &&
                oldItem.image == newItem.image
    }
}
