/*
 * Feeds a spinner that shows one header row and, when opened, one row per entry in items. getView
 * always inflates the header whatever the position, while getDropDownView binds items[position] to
 * an option row. A click on an option row calls fastSintToolbarOptionSelectedCallback and then
 * onPerformedAction. Option rows take closing hours from selectedFastSintStore, whereas the header
 * reads the store name from StoreUtils.
 */
package es.braratra.elvatec.ui.widget.fastsint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.ui.widget.fastsint.enums.FastSintToolbarOptionEnum
import es.braratra.elvatec.ui.widget.fastsint.view.FastSintToolbarSpinnerView
import es.braratra.elvatec.util.FastSintUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

/**
 * FastSint's options adapter.
 *
 * Fill adapter with two different layouts:
 * - Header. It's the layout showed by the spinner before options dialog will displayed.
 * - Dropdown options list. Once user click on the spinner, a dropdown list with
 * the available options will show up.
 */
class FastSintToolbarOptionsAdapter(val items: List<FastSintToolbarOptionEnum>,
                                    val selectedFastSintStore: PhysicalStoreBO,
                                    var onPerformedAction: (() -> Unit)? = null) : BaseAdapter() {

    /**
     * Set this before the dropdown rows are bound; rows bound while it is null get no click
     * listener until they are bound again.
     */
    var fastSintToolbarOptionSelectedCallback: FastSintToolbarSpinnerView.FastSintOptionSelectedListener? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a fresh header; with no parent given, the
        // inflated layout's root is returned unattached.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout__fast_sint_dropdown_header_option, null, true)

        HeaderOptionViewHolder(view).bind()

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflated the same way as the header, so dropdown rows are never recycled either.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout__fast_sint_dropdown_option, null, true)

        DropdownOptionViewHolder(view).bind(items[position])

        return view
    }

    override fun getItem(position: Int): FastSintToolbarOptionEnum? {
        // position indexes items directly, so a value outside 0 until items.size throws
        // IndexOutOfBoundsException.
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Header option's ViewHolder.
     */
    inner class HeaderOptionViewHolder(itemView: View) {

        @BindView(R.id.fast_sint_toolbar_header__container__rootview) lateinit var rootView: View
        @BindView(R.id.fast_sint_toolbar_header__label__message) lateinit var messageLabel: TextView
        @BindView(R.id.fast_sint_toolbar_header__image__arrow) lateinit var arrowImage: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind() {
            // Formats you_are_at with the name of the store StoreUtils reports; if that store is
            // null, the safe call passes null as the argument.
            messageLabel.text = ResourceUtil.getString(R.string.you_are_at, StoreUtils.getFastSintStore()?.name)
        }
    }

    /**
     * Dropdown option's ViewHolder.
     */
    inner class DropdownOptionViewHolder(itemView: View) {

        @BindView(R.id.fast_sint_option_toolbar__rootview) lateinit var rootView: View
        @BindView(R.id.fast_sint_option_toolbar__label__option) lateinit var optionLabel: TextView
        @BindView(R.id.fast_sint_option_toolbar__label__see_details) lateinit var seeDetailsLabel: TextView
        @BindView(R.id.fast_sint_option_toolbar__image__icon) lateinit var imageIcon: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Method that updates the layout data.
         *
         * @param item option to display
         */
        fun bind(item: FastSintToolbarOptionEnum) {
            // Only the store-details option shows the see-details label, and its text becomes the
            // closing hour of selectedFastSintStore; every other option shows item.message.
            seeDetailsLabel.visibility = if (item == FastSintToolbarOptionEnum.SEE_STORE_DETAILS_OPTION) View.VISIBLE else View.GONE
            optionLabel.text =
                    if (item == FastSintToolbarOptionEnum.SEE_STORE_DETAILS_OPTION) FastSintUtils.getStoreCloseHour(selectedFastSintStore)
                    else item.message

            imageIcon.setImageDrawable(item.iconDrawable)

            // The callback is captured here, so later changes to the property do not reach rows
            // already bound.
            fastSintToolbarOptionSelectedCallback?.let { callback ->
                rootView.setOnClickListener {
                    // Options other than these three fall to the empty branch and trigger no
                    // callback.
                    when (item) {
                        FastSintToolbarOptionEnum.SEE_STORE_DETAILS_OPTION -> callback.onStoreDetails()
                        FastSintToolbarOptionEnum.SWITCH_STORE_OPTION -> callback.onSwitchStore()
                        FastSintToolbarOptionEnum.EXIT_FAST_SINT_OPTION -> callback.onExitFastSint()
                        else -> {}
                    }

                    // Runs after every click on a row that has a listener, including options that
                    // trigger no callback.
                    onPerformedAction?.invoke()
                }
            }
        }
    }
}
