/*
 * Shows a list of SizeBO entries in a RecyclerView, either by size name or, in size-type mode, by
 * the short and long size-type texts. The view type is the layout resource itself, so
 * onCreateViewHolder inflates whichever of the two row layouts getItemViewType returns.
 * onBindViewHolder fills in the text, the stock indicators and the label colour, and highlights
 * the row at selectPosition. selectPosition and updateData both rebind every row. A click on a
 * size label passes the holder's position to the listener, and the caller decides whether to call
 * selectPosition.
 */
package es.braratra.elvatec.ui.widget.colorSizeSelectorView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.util.RTextLookup
import es.braratra.elvatec.util.ResourceUtil

class SizePickerAdapter(var data: List<SizeBO>,
                        private var isSizeType: Boolean = false,
                        private val listener: SizePickerAdapterListener) :
        RecyclerView.Adapter<SizePickerAdapter.ColorViewHolder>() {

    /**
     * Index of the highlighted row, starting at 0. It is not checked against data, so a value
     * outside the list highlights no row.
     */
    private var selectPosition = 0

    interface SizePickerAdapterListener {
        fun onSizeClick(position: Int)
    }

    fun selectPosition(position: Int) {
        selectPosition = position
        // A full refresh is needed because both the previously highlighted row and the newly
        // highlighted row must be rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it is passed straight
        // to inflate.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ColorViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isSizeType) R.layout.row_view_picker_size_type else R.layout.row_view_picker_size
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val size = data[position]
        setupName(holder, size)
        // setupStatus already applies the unselected colour, so the selected branch below must run
        // after it to override that colour.
        setupStatus(size, holder)
        if (selectPosition == position) {
            // For example, a selected size with no stock keeps size_out_stock, the same colour it
            // has when it is not selected; only a selected size that is in stock turns black.
            val color = if (size.hasStock()) R.color.black else R.color.size_out_stock
            holder.sizeLabel.setTextColor(ResourceUtil.getColor(color))
        } else {
            setUpOffsetTextColor(size, holder)
        }
    }

    /**
     * isSizeType picks the row layout through the view type, so holders inflated with the other
     * layout are not reused for rows in the new mode.
     */
    fun updateData(data: List<SizeBO>, isSizeType: Boolean) {
        this.data = data
        this.isSizeType = isSizeType
        notifyDataSetChanged()
    }

    private fun setupStatus(size: SizeBO, holder: ColorViewHolder) {
        // In stock: neither view is shown, whatever the flags say. No stock and back soon or
        // coming soon: both the icon and the out-of-stock view are shown. No stock and neither
        // flag: only the out-of-stock view is shown.
        val isEmailIconVisible = !size.hasStock() && (size.isBackSoon() || size.isComingSoon())

        holder.emailIcon.setVisible(isEmailIconVisible)
        // The icon condition already requires no stock, so this view is visible exactly when the
        // size has no stock.
        holder.outStockView.setVisible(isEmailIconVisible || !size.hasStock())

        setUpOffsetTextColor(size, holder)
    }

    private fun setUpOffsetTextColor(size: SizeBO, holder: ColorViewHolder) {
        val color = if (size.hasStock()) R.color.size_unselected else R.color.size_out_stock
        holder.sizeLabel.setTextColor(ResourceUtil.getColor(color))
    }

    private fun setupName(holder: ColorViewHolder, size: SizeBO) {
        // Visibility is set on every bind because reused holders may still carry state from
        // earlier rows.
        holder.sizeTypeLabel.setVisible(isSizeType)
        if (isSizeType) {
            holder.sizeLabel.text = ResourceUtil.getString(RTextLookup.getSizeTypeShortTextResource(size.sizeType))
            holder.sizeTypeLabel.text = ResourceUtil.getString(RTextLookup.getSizeTypeLongDescriptionResource(size.sizeType))
        } else {
            holder.sizeLabel.text = size.name
        }
    }

    /**
     * ViewHolder
     */
    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.row_picker_size__label__size)
        lateinit var sizeLabel: TextView

        @BindView(R.id.row_picker_size__label__size_type)
        lateinit var sizeTypeLabel: TextView

        @BindView(R.id.row_picker_size__view__out_stock)
        lateinit var outStockView: View

        @BindView(R.id.row_picker_size__image__notify)
        lateinit var emailIcon: ImageView

        /**
         * Binding must happen in init, because onBindViewHolder reads the lateinit fields straight
         * away.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.row_picker_size__label__size)
        fun onSizeClicked() {
            // adapterPosition is NO_POSITION (-1) while a notifyDataSetChanged is still waiting
            // for a layout pass, and that value is passed through unchanged.
            listener.onSizeClick(adapterPosition)
        }
    }
}
