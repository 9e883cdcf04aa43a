/*
 * Lists a product's sizes in a RecyclerView, with a header row above them. Holders are built by
 * view type: the header holder shows an optional close button and optional info text, and each
 * size holder shows the size name, its stock state and a click handler. The floating mode flag and
 * both listeners are set from outside through the setters and read only when rows bind, so a
 * change shows after the next rebind.
 */
package es.braratra.elvatec.ui.widget.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.RTextLookup
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

/**
 * Adapter to show available sizes of a product.
 *
 */
class SizeTypeAdapter(data: List<SizeBO>, private val additionalInfo: String?) :
    RecyclerBaseAdapter<SizeBO, SizeTypeAdapter.ViewHolder>(data) {

    /**
     * This flag controls whether the header shows its close button. It stays false unless
     * setFloatingMode is called.
     */
    private var isFloatingMode: Boolean = false
    private var onCloseSelectorListener: (() -> Unit)? = null
    private var onSizeSelectedListener: ((SizeBO, Boolean) -> Unit)? = null

    init {
        // Asks the base adapter for a header row, which is built by onCreateViewHolder and filled
        // in by onBindHeader.
        enableHeader(true)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        // 45784 is the header view type
        return if (viewType != 45784) {
            val view = layoutInflater.inflate(R.layout.row_size_type, parent, false)
            SizeViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.row_size_type_header, parent, false)
            HeaderSizeViewHolder(view)
        }
    }

    override fun onBindHeader(holder: ViewHolder) {
        if (holder is HeaderSizeViewHolder) {
            holder.btnClose.setVisible(isFloatingMode)
            // A tap calls whatever close listener is set at that moment, and does nothing when
            // none has been set.
            holder.btnClose.setOnClickListener { onCloseSelectorListener?.invoke() }
            holder.labelAdditionalInfo.setVisible(additionalInfo.isNotEmpty())
            // The text is written only when present. Otherwise the label is hidden and keeps any
            // earlier text.
            if (additionalInfo.isNotEmpty()) {
                holder.labelAdditionalInfo.text = additionalInfo
            }
        }
    }

    override fun bindViewHolder(holder: ViewHolder, item: SizeBO, position: Int) {
        if (holder is SizeViewHolder) {
            val sizeTypeString = getSizeTypeString(item)
            setNameLabel(item, holder, sizeTypeString)
            // Taps report only sizes that are in stock, back soon or coming soon, always passing
            // true as the second argument. A size with none of these ignores taps.
            holder.itemView.setOnClickListener {
                if (item.hasStock() || item.isBackSoon() || item.isComingSoon()) onSizeSelectedListener?.invoke(item, true)
            }
            // && binds tighter than ||, so the state shows for a low-stock size, or for an
            // out-of-stock size that is back soon or coming soon. For example, an out-of-stock
            // back-soon size shows the notify text, while a plain out-of-stock size shows no state
            // label.
            val showStateSize = !item.hasStock() && (item.isBackSoon() || item.isComingSoon()) || item.hasLowStock()
            ViewUtils.setVisible(showStateSize, holder.labelState)
            // Low stock is checked first, so it wins when both branches match. When neither
            // matches, showStateSize is false and the label is already hidden.
            when {
                (item.hasLowStock()) -> setLabelState(holder.labelState, R.string.only_a_few_left, R.color.yellow_warning_stock, R.drawable.ic_lastunits)
                (item.isBackSoon() || item.isComingSoon()) && !item.hasStock() ->
                    setLabelState(holder.labelState, R.string.notify_me_back_soon_available, R.color.out_of_stock, R.drawable.ic_comingsoon)
            }

        }
    }

    private fun setNameLabel(item: SizeBO, holder: SizeViewHolder, name: String) {
        // An out-of-stock size gets " - " and the out-of-stock string appended to its name, drawn
        // in the out-of-stock colour instead of black.
        if (item.hasStock()) {
            holder.nameLabel.text = name
            holder.nameLabel.setTextColor(ResourceUtil.getColor(R.color.black))
        } else {
            holder.nameLabel.text = name + " - " + ResourceUtil.getString(R.string.out_of_stock)
            holder.nameLabel.setTextColor(ResourceUtil.getColor(R.color.out_of_stock))
        }
    }

    private fun getSizeTypeString(size: SizeBO): String {
        // The label comes from the size type's text resource, so every size of the same type gets
        // the same name text.
        return ResourceUtil.getString(RTextLookup.getSizeTypeSimpleTextResource(size.sizeType))
    }

    private fun setLabelState(labelState: TextView, textResourceId: Int, colorResourceId: Int, iconResourceId: Int) {
        labelState.setText(textResourceId)
        labelState.setTextColor(ContextCompat.getColor(labelState.context, colorResourceId))
        // Puts the icon on the start side and clears the other three drawables.
        labelState.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResourceId, 0, 0, 0)
    }

    open class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<SizeBO>(view)

    inner class SizeViewHolder(view: View) : ViewHolder(view) {

        @BindView(R.id.row_size_type__label__name)
        lateinit var nameLabel: TextView

        @BindView(R.id.row_size_type__label__state)
        lateinit var labelState: TextView

        init {
            // Fills the annotated fields from the row view. They are lateinit, so reading them
            // before this runs throws.
            ButterKnife.bind(this, view)
        }

    }

    inner class HeaderSizeViewHolder(view: View) : ViewHolder(view) {

        @BindView(R.id.row_size_type_header__label__additional_info)
        lateinit var labelAdditionalInfo: TextView

        @BindView(R.id.row_size_type_header__btn__close)
        lateinit var btnClose: ImageButton

        init {
            ButterKnife.bind(this, view)
        }

    }

    /**
     * The listener receives the tapped size and a flag, which this adapter always passes as true.
     */
    fun setOnSizeSelectedListener(listener: (SizeBO, Boolean) -> Unit) {
        onSizeSelectedListener = listener
    }

    fun setFloatingMode(floatingMode: Boolean) {
        isFloatingMode = floatingMode
    }

    fun setOnCloseSelectorListener(listener: () -> Unit) {
        onCloseSelectorListener = listener
    }

}
