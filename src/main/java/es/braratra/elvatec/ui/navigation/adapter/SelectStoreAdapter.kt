/*
 * Shows stores as rows with a country name and an icon and reports a tapped store to a
 * StoreSelectedListener. swapData hands ListAdapter a copy of the list; ListAdapter diffs it
 * against the current one with ItemDiffCallback and rebinds only changed rows. Each bind sets the
 * text, the icon visibility and an accessibility description from the same open-for-sale and
 * redirect rule. Clicks come from the whole row or an optional select_store_select view, and both
 * look the store up by the holder's current adapter position.
 */
package es.braratra.elvatec.ui.navigation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class SelectStoreAdapter
/**
 * Instantiates a new Select store adapter.
 *
 * @param storeSelectedListener the select store listener
 */
(val storeSelectedListener: StoreSelectedListener) : ListAdapter<StoreBO, SelectStoreAdapter.SelectStoreViewHolder>(ItemDiffCallback()) {

    /**
     * Swap data.
     *
     * @param newData the new data
     */
    fun swapData(newData: List<StoreBO>) {
        // A fresh list instance is needed because ListAdapter ignores a submit of the list it
        // already holds, and later edits to the caller's list can't reach the adapter.
        submitList(ArrayList(newData))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectStoreViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.row_select_store, parent, false)
        return SelectStoreViewHolder(root)
    }

    override fun onBindViewHolder(holder: SelectStoreViewHolder, position: Int) {
        val item = getItem(position)

        // A new delegate is set on each bind and captures this row's item, so a recycled view
        // describes its current store; with a null countryName no description is set.
        ViewCompat.setAccessibilityDelegate(holder.itemView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                if (item.countryName != null) {
                    val listStoreRaw = item.countryName
                    var content = ResourceUtil.getString(R.string.catalog) + " " + listStoreRaw

                    // Either condition makes it a market, e.g. openForSale false with a redirect
                    // gives the market string + " " + countryName, while both unset keep the
                    // catalog string.
                    if (item.openForSale || item.redirectToWorldWide != null) {
                        content = ResourceUtil.getString(R.string.market) + " " + listStoreRaw
                    }

                    info.contentDescription = content
                }

            }
        })

        // The icon is hidden in exactly the case the description says catalog, the inverse of the
        // market condition above.
        holder.text.text = item.countryName
        //If redirect is null and not open for sale
        ViewUtils.setInvisible(!item.openForSale && item.redirectToWorldWide == null, holder.icon)
    }

    /**
     * The type Select store view holder.
     */
    inner class SelectStoreViewHolder

    /**
     * Instantiates a new Select store view holder.
     *
     * @param itemView the item view
     */
    (itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        @BindView(R.id.select_store_text)
        lateinit var text: TextView
        // Nullable because the binding looks the image up as optional and unbind sets it back to
        // null.
        @JvmField
        @BindView(R.id.select_store_image)
        var icon: ImageView? = null

        init {
            // Binding fills text and icon and hooks select_store_select if present; the row
            // listener then covers taps anywhere else.
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener(this)
        }

        // Optional, so layouts without select_store_select still bind; taps on that view come here
        // instead of onClick.
        @Optional
        @OnClick(R.id.select_store_select)
        fun onSelectStore() {
            // NO_POSITION occurs while the row is being removed or the layout is pending, so such
            // taps are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                getItem(adapterPosition)?.let { storeSelectedListener.onStoreSelected(it) }
            }
        }

        override fun onClick(view: View) {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val store = getItem(adapterPosition)
                storeSelectedListener.onStoreSelected(store)
            }
        }
    }

    // Rows match by id; a change to the country name, sale status or worldwide redirect triggers a
    // rebind.
    class ItemDiffCallback : DiffUtil.ItemCallback<StoreBO>() {
        override fun areItemsTheSame(oldItem: StoreBO, newItem: StoreBO): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StoreBO, newItem: StoreBO): Boolean {
            return oldItem.countryName == newItem.countryName &&
                    oldItem.openForSale == newItem.openForSale &&
                    oldItem.redirectToWorldWide == newItem.redirectToWorldWide
        }
    }

    /**
     * The interface Select store listener.
     */
    interface StoreSelectedListener {
        /**
         * On store selected.
         *
         * @param selected the selected
         */
        fun onStoreSelected(selected: StoreBO)
    }

}
