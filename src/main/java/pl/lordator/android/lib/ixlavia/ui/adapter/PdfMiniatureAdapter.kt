/*
 * Shows page bitmaps as thumbnails and highlights one selected position. A click stores the
 * clicked position and redraws every row, so only that row has the selected background, then tells
 * the listener. The given bitmap list is used directly, and its size is the item count.
 */
package pl.lordator.android.lib.ixlavia.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import pl.lordator.android.lib.ixlavia.R

class PdfMiniatureAdapter(
    private val bitmapList: MutableList<Bitmap?>,
    private val context: Context?,
    var listener: PdfMiniatureAdapterClickListener
) : RecyclerView.Adapter<PdfMiniatureAdapter.PdfMiniatureViewHolder>() {

    interface PdfMiniatureAdapterClickListener {
        fun onItemCLick(position: Int)
    }

    /**
     * Starts at 0, so the first thumbnail is highlighted before any click.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: PdfMiniatureViewHolder, position: Int) {
        holder.pdfImage.setImageBitmap(bitmapList[position])

        // With a null context both branches set the background to null.
        if (selectedPosition == position) {
            holder.pdfImage.background = context?.getDrawable(R.drawable.item_selected)
        } else {
            holder.pdfImage.background = context?.getDrawable(R.drawable.item_unselected)
        }

        holder.itemView.setOnClickListener {
            selectedPosition = position
            // Rebinds every row so the previously selected one loses its highlight.
            notifyDataSetChanged()
            listener.onItemCLick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfMiniatureViewHolder {
        return PdfMiniatureViewHolder(
            LayoutInflater.from(context).inflate(R.layout.pdf_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return bitmapList.size
    }

    override fun onViewRecycled(holder: PdfMiniatureViewHolder) {
        super.onViewRecycled(holder)
        // Drops the bitmap from the recycled view so the view no longer holds the image.
        holder.pdfImage.setImageBitmap(null)
    }

    inner class PdfMiniatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws when the view is created if pdf_item has no miniPdf view.
         */
        val pdfImage: ImageView = view.findViewById(R.id.miniPdf)!!
    }
}
