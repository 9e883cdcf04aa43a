/*
 * Shows drop-off points as rows that work in single or multiple selection, chosen at construction.
 * In single mode, a title tap expands that row's options and collapses the previous one, and
 * tapping the open row again collapses it. The adapter tracks the current and last positions and
 * rebinds both rows. In multiple mode, each tap toggles the item in a list, and the whole list is
 * reported to a callback. The web and continue buttons pass the row item's url, or its id as a
 * Long, to their callbacks.
 */
package es.braratra.elvatec.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DropOffPointBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class DropoffProviderAdapter(val data: List<DropOffPointBO>,
                             val isMultipleSelection: Boolean,
                             val onMultipleSelectionListener: (List<DropOffPointBO>) -> Unit,
                             val onVisitWebListener: (String) -> Unit,
                             val onSelectProvider: (Long) -> Unit
) : RecyclerBaseAdapter<DropOffPointBO, DropoffProviderAdapter.ViewHolder>(data) {

    /**
     * -1 means no row is expanded, the same value adapterPosition has when a holder is unbound.
     */
    private var currentSelectedPosition = NO_SELECTED_POSITION
    /**
     * Holds the row expanded before the latest tap, so that row can be rebound collapsed.
     */
    private var lastSelectedPosition = currentSelectedPosition
    /**
     * The multiple-selection callback receives this same list instance, not a copy.
     */
    private var providersSelected = mutableListOf<DropOffPointBO>()

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.row_return_provider, parent, false))
    }

    override fun bindViewHolder(holder: ViewHolder, item: DropOffPointBO, position: Int) {
        holder.apply {
            title.text = item.description
            descriptionProvider.text = ResourceUtil.getString(R.string.return_you_want_to_see_available_dropoff, item.description)
            // In single mode a row is active and shows options only when its position equals
            // currentSelectedPosition. The separator is hidden on the last row: with three items,
            // rows 0 and 1 show it.
            if (!isMultipleSelection) {
                ViewUtils.setActivatedList(currentSelectedPosition == position, title)
                separatorView.setVisible(position < data.size - 1)
                optionViewGroup.setVisible(currentSelectedPosition == position)
            } else {
                // This matches with equals, the same way multipleSelection adds and removes items.
                ViewUtils.setActivatedList(providersSelected.contains(item), title)
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<DropOffPointBO>(view) {

        @BindView(R.id.row_return_provider__label__title)
        lateinit var title: TextView

        @BindView(R.id.row_return_provider__label__description)
        lateinit var descriptionProvider: TextView

        @BindView(R.id.row_return_provider__view__separator)
        lateinit var separatorView: View

        @BindView(R.id.row_return_provider__group__view_options)
        lateinit var optionViewGroup: View

        init {
            // Fields and click handlers are set here, before any bindViewHolder call uses them.
            ButterKnife.bind(this, view)
        }

        @OnClick(R.id.row_return_provider__label__title)
        fun onClickProvider() {
            if (isMultipleSelection) {
                multipleSelection()
                onMultipleSelection()
            } else {
                singleSelection()
            }

        }

        private fun singleSelection() {
            // Example: row 2 is open and row 4 is tapped. Row 2 is rebound collapsed, current
            // becomes 4, row 4 is rebound expanded, and last becomes 4.
            if (lastSelectedPosition != NO_SELECTED_POSITION) {
                notifyItemChanged(lastSelectedPosition)
            }

            if (currentPositionHasBeenClicked(adapterPosition)) {
                resetCurrentPositionToNoneSelected()
            } else {
                updateCurrentPosition(this)
            }

            notifyItemChanged(currentSelectedPosition)

            lastSelectedPosition = currentSelectedPosition
        }

        @OnClick(R.id.row_return_provider__button__visit_web)
        fun onVisitWeb() {
            // getOrNull skips the call when the holder has no valid position. A null url also
            // skips it.
            data.getOrNull(adapterPosition)?.url?.let { onVisitWebListener(it) }
        }

        @OnClick(R.id.row_return_provider__button__visit_continue)
        fun onSelectProvider() {
            data.getOrNull(adapterPosition)?.id?.let { onSelectProvider(it.toLong()) }
        }

        private fun multipleSelection() {
            // -1 means the holder is not bound to any adapter position
            if (adapterPosition != -1) {
                val currentItem = data[adapterPosition]
                // contains and remove match by equals, the same rule bindViewHolder uses to mark
                // rows active.
                if (providersSelected.contains(currentItem)) {
                    providersSelected.remove(currentItem)
                } else {
                    providersSelected.add(currentItem)
                }
                // Only the tapped row is rebound, because no other row's state changed.
                notifyItemChanged(adapterPosition)
            }
        }

        private fun onMultipleSelection() {
            onMultipleSelectionListener(providersSelected)
        }
    }

    private fun updateCurrentPosition(holder: ViewHolder) {
        currentSelectedPosition = holder.adapterPosition
    }

    private fun resetCurrentPositionToNoneSelected() {
        currentSelectedPosition = NO_SELECTED_POSITION
    }

    /**
     * True when the tapped row is the one already expanded, which makes the tap collapse it.
     */
    private fun currentPositionHasBeenClicked(holderPosition: Int): Boolean {
        return currentSelectedPosition == holderPosition
    }

    companion object {
        const val NO_SELECTED_POSITION = -1
    }
}
