/*
 * Shows a paged list of IxlaViaItem rows and ties each row to its download state. The first row
 * uses the big layout and the rest use the normal one. Binding a row looks up the WorkManager jobs
 * tagged with its pdfUrl and feeds their progress to the item. It also sets the downloaded state
 * from DownloadManager and registers a lifecycle observer that cancels the item's timer on pause.
 * Each bound item stays in cancelListeners, shared by the adapter and its holders, until its
 * holder is recycled. As the items' action handler, the adapter cancels timers on a button click
 * while a tracked item is downloading, and forwards every action to the fragment's handler.
 */
package pl.lordator.android.lib.ixlavia.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import pl.lordator.android.lib.ixlavia.R
import pl.lordator.android.lib.ixlavia.databinding.IxlaViaFragmentItemBigBinding
import pl.lordator.android.lib.ixlavia.databinding.IxlaViaFragmentItemBinding
import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem
import pl.lordator.android.lib.ixlavia.download.DownloadManager
import pl.lordator.android.lib.ixlavia.network.fetchImage
import pl.lordator.android.lib.ixlavia.ui.fragment.ListAdapterActionHandler

internal class IxlaViaListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val fragmentAdapterActionHandler: ListAdapterActionHandler
) :
    PagedListAdapter<IxlaViaItem, IxlaViaListAdapter.ItemViewHolder>(DiffUtilCallBack()), ListAdapterActionHandler {

    /**
     * Obtained in the first onCreateViewHolder from the inflated view's context, then passed to
     * every holder created.
     */
    private var workManager: WorkManager? = null

    /**
     * Items bound to holders: added in attachTimerListener and removed in onViewRecycled.
     * cancelTimers and hasMoreDownloading therefore only see items whose holders have not been
     * recycled.
     */
    private val cancelListeners: MutableList<IxlaViaItem?> = mutableListOf()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem returns null for a placeholder the paged list hasn't loaded yet, and such a row
        // is left unbound.
        val item = getItem(position)
        if (item != null) {
            holder.bindPost(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // TYPE_BIG picks the big layout, and bindPost then branches on the generated binding
        // class.
        val itemDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == TYPE_BIG) R.layout.pdf_shelf_fragment_item_big else R.layout.pdf_shelf_fragment_item,
            parent,
            false
        )
        if (workManager == null) {
            workManager = WorkManager.getInstance(itemDataBinding.root.context)
        }
        return ItemViewHolder(
            itemDataBinding,
            viewLifecycleOwner,
            this,
            cancelListeners,
            workManager
        )
    }

    /**
     * Drops the item from cancelListeners so its timer is no longer counted or cancelled. It then
     * clears model and removes the holder's observers, so the old item stops getting progress
     * updates.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        holder.model?.let { cancelListeners.remove(it) }
        holder.model = null
        holder.unbind()
        super.onViewRecycled(holder)
    }

    private fun hasMoreDownloading(): Boolean {
        // 1 marks an item whose download is in progress
        return cancelListeners.count { it?.downloaded?.get() == 1 } > 0
    }

    /**
     * Cancels the timer of every tracked item, whatever its download status.
     */
    fun cancelTimers() {
        cancelListeners.forEach { it?.cancelTimer() }
    }

    /**
     * Only adapter position 0 is big: positions 0, 1 and 2 give TYPE_BIG, TYPE_NORMAL and
     * TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_BIG
        } else TYPE_NORMAL
    }

    class ItemViewHolder(
        private val binding: ViewDataBinding,
        private val viewLifecycleOwner: LifecycleOwner,
        private val actionHandler: ListAdapterActionHandler,
        private val cancelListeners: MutableList<IxlaViaItem?>,
        private val workManager: WorkManager?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item last bound; onViewRecycled uses it to find the entry to remove from
         * cancelListeners.
         */
        var model: IxlaViaItem? = null

        /**
         * Kept so unbind can detach the observer that the last bind registered on the view
         * lifecycle.
         */
        private var timerObserver: LifecycleObserver? = null

        /**
         * The WorkManager LiveData observed for the last bound item, kept so unbind can stop its
         * observers.
         */
        private var workInfoLiveData: LiveData<*>? = null

        fun unbind() {
            timerObserver?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
            timerObserver = null
            // removeObservers(owner) drops every observer this LiveData has for
            // viewLifecycleOwner.
            workInfoLiveData?.removeObservers(viewLifecycleOwner)
            workInfoLiveData = null
        }

        /**
         * Registers an observer that cancels timerItem's timer when the view lifecycle pauses and
         * unregisters itself on destroy or when the holder is unbound. Each bind replaces the
         * previous observer.
         */
        private fun attachTimerListener(ixlaViaItem: IxlaViaItem, timerItem: IxlaViaItem): Boolean {
            timerObserver = object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun disconnectListener() {
                    timerItem.cancelTimer()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    viewLifecycleOwner.lifecycle.removeObserver(this)
                }
            }.also { viewLifecycleOwner.lifecycle.addObserver(it) }
            // bindPost ignores this result.
            return cancelListeners.add(ixlaViaItem)
        }

        private fun bindShadow(
            binding: IxlaViaFragmentItemBinding,
            ixlaViaItem: IxlaViaItem,
            bindingAdapterPosition: Int
        ) {
            val context = binding.root.context
            // In two-column mode positions 1 and 2 get the shadow, and in one column only position
            // 1 does. This is only called for IxlaViaFragmentItemBinding rows.
            if (context.canShowTwoColumns()) {
                ixlaViaItem.displayShadow =
                    bindingAdapterPosition == 1 || bindingAdapterPosition == 2
            } else ixlaViaItem.displayShadow = bindingAdapterPosition == 1
        }

        private fun Context.canShowTwoColumns(): Boolean {
            return resources.getBoolean(R.bool.canShowTwoColumns)
        }

        // Status values: 0 not downloaded, 1 downloading, 2 downloaded
        private fun setDownloadedStatus(
            downloaded: ObservableField<Int>,
            displayMenu: ObservableField<Boolean>,
            pdfUrl: String
        ) {
            // Checked in this order, so a URL reported as both downloaded and downloading counts
            // as downloaded. The menu is shown only in the downloaded state.
            when {
                DownloadManager.isDownloaded(pdfUrl) -> {
                    downloaded.set(2)
                    displayMenu.set(true)
                }
                DownloadManager.isDownloading(pdfUrl) -> {
                    downloaded.set(1)
                    displayMenu.set(false)
                }
                else -> {
                    downloaded.set(0)
                    displayMenu.set(false)
                }
            }
        }

        fun bindPost(ixlaViaItem: IxlaViaItem, bindingAdapterPosition: Int) {
            // Clears the previous bind's observers first, so a reused holder stops getting
            // progress or pause events for its old item.
            unbind()
            // Jobs are found by tag, with the item's pdfUrl as the tag.
            val workInfo = workManager?.getWorkInfosByTagLiveData(ixlaViaItem.pdfUrl)
            workInfoLiveData = workInfo
            // pruneWork deletes finished work records from WorkManager's database, and it runs on
            // every bind.
            workManager?.pruneWork()
            when (binding) {
                is IxlaViaFragmentItemBinding -> {
                    bindShadow(binding, ixlaViaItem, bindingAdapterPosition)
                    binding.model = ixlaViaItem
                    // Stored in the holder so onViewRecycled can later remove this same item from
                    // cancelListeners.
                    model = binding.model
                    // progressObserver gets the WorkInfo updates for this pdfUrl, and
                    // setDownloadedStatus sets the starting state from DownloadManager.
                    binding.model?.let { viewModel ->
                        workInfo?.observe(viewLifecycleOwner, viewModel.progressObserver())
                        setDownloadedStatus(
                            viewModel.downloaded,
                            viewModel.displayMenu,
                            ixlaViaItem.pdfUrl
                        )
                        viewModel.setListAdapterActionHandler(actionHandler)
                        fetchImage(
                            binding.itemImage,
                            viewModel.image,
                            withShadow = true,
                            withRoundedCorner = false,
                            roundedCornerValue = null
                        )
                        // The same item is tracked and timed, so its timer is cancelled both on
                        // pause and by cancelTimers.
                        attachTimerListener(viewModel, viewModel)
                        viewModel.updateSpannedTitle()
                    }
                }

                is IxlaViaFragmentItemBigBinding -> {
                    // Runs the same steps as the normal row except bindShadow, so displayShadow
                    // keeps the value the item already has.
                    binding.model = ixlaViaItem
                    model = binding.model
                    binding.model?.let { viewModel ->
                        workInfo?.observe(viewLifecycleOwner, viewModel.progressObserver())
                        setDownloadedStatus(
                            viewModel.downloaded,
                            viewModel.displayMenu,
                            ixlaViaItem.pdfUrl
                        )
                        viewModel.setListAdapterActionHandler(actionHandler)
                        fetchImage(
                            binding.itemImage,
                            viewModel.image,
                            withShadow = true,
                            withRoundedCorner = false,
                            roundedCornerValue = null
                        )
                        attachTimerListener(viewModel, viewModel)
                        viewModel.updateSpannedTitle()
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_BIG = 1
    }

    override fun onClickButton(pdfUri: String) {
        // Timers are cancelled only if at least one tracked item has status 1, and the click goes
        // to the fragment either way.
        if (hasMoreDownloading()) {
            cancelTimers()
        }

        fragmentAdapterActionHandler.onClickButton(pdfUri)
    }

    /**
     * This and the remaining actions pass to the fragment's handler unchanged.
     */
    override fun onDownloadError(ixlaViaItem: IxlaViaItem) {
        fragmentAdapterActionHandler.onDownloadError(ixlaViaItem)
    }

    override fun onDownloadFileChange() {
        fragmentAdapterActionHandler.onDownloadFileChange()
    }

    override fun openPdf(ixlaViaItem: IxlaViaItem) {
        fragmentAdapterActionHandler.openPdf(ixlaViaItem)
    }
}
