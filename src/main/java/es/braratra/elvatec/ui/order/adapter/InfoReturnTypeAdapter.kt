/*
 * Lists return options, each showing a title, description, price and an icon chosen by its type.
 * In selectable mode, tapping a row expands it to show action buttons whose labels depend on the
 * type, and tapping it again collapses it. Only one row is expanded at a time, and button taps are
 * forwarded with the item type to ReturnTypeActionAdapterListener. The inner ViewHolder updates
 * currentSelectedPosition and lastSelectedPosition on click, and bindViewHolder reads them to set
 * visibility. A non-selectable adapter inflates another layout and ignores every click.
 */
package es.braratra.elvatec.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ReturnTypeBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class InfoReturnTypeAdapter(private val data : MutableList<ReturnTypeBO>, private val listener : ReturnTypeActionAdapterListener, private val hasSfi : Boolean,
                            private val isSelectable : Boolean = true) : RecyclerBaseAdapter<ReturnTypeBO, InfoReturnTypeAdapter.ViewHolder>(data) {

    /**
     * Values of ReturnTypeBO.type that pick the icon and button labels; any other type gets
     * neither.
     */
    companion object {
        const val DROPOFFRETURN = "DROPOFFRETURN"
        const val STORE_RETURN = "STORERETURN"
        const val HOME_RETURN = "HOMERETURN"
    }

    override fun onCreateViewHolder(layoutInflater : LayoutInflater, parent : ViewGroup, viewType : Int) : ViewHolder {
        // isSelectable is fixed at construction, so every row of one adapter uses the same layout.
        val layout = if (isSelectable) {
            R.layout.row_return_type
        } else {
            R.layout.row_return_type_no_selectable
        }

        val view = layoutInflater.inflate(layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Adapter position of the expanded row, or -1 when none is expanded.
     */
    private var currentSelectedPosition = -1
    private var lastSelectedPosition = -1

    override fun bindViewHolder(holder : ViewHolder, item : ReturnTypeBO, position : Int) {
        holder.title.text = item.title
        holder.description.text = item.description
        // A null price leaves the price view untouched and an empty one hides it. A price that
        // parses to 0, such as "0", shows the free label; any other price goes through
        // FormatManager with trailing whitespace trimmed.
        if (item.price != null) {
            ViewUtils.setVisible(item.price.isNotEmpty(), holder.price)

            if (item.price.isNotEmpty() && Integer.parseInt(item.price) == 0) {
                holder.price.text = ResourceUtil.getString(R.string.free)
            } else {
                holder.price.text = FormatManager.getInstance().getFormattedPrice(item.price).trimEnd()
            }
        }
        setupImage(item.type, holder.image)

        // Visibility is set before setupButtons because the drop-off case reads the main button's
        // visibility and may hide it further.
        if (isSelectable) {
            // Only the expanded row shows buttons. Home returns keep the main button and its group
            // hidden but still show homeGroup, and the divider shows whenever either group does.
            holder.group.setVisible(currentSelectedPosition == position && HOME_RETURN != item.type)
            holder.mainAction.setVisible(currentSelectedPosition == position && HOME_RETURN != item.type)
            holder.homeGroup.setVisible(currentSelectedPosition == position)
            holder.divider.setVisible(holder.group.isVisible || holder.homeGroup.isVisible)

            // Buttons
            setupButtons(item.type, holder.mainAction, holder.secondAction)
        }
    }

    /**
     * Inner so the click handlers can read isSelectable, listener and the selection positions and
     * call notifyItemChanged on this adapter.
     */
    inner class ViewHolder(view : View) : RecyclerBaseAdapter.BaseViewHolder<ReturnTypeBO>(view) {

        @BindView(R.id.row_return_type__img__type)
        lateinit var image : ImageView

        @BindView(R.id.row_return_type__label__title)
        lateinit var title : TextView

        @BindView(R.id.row_return_type__label__description)
        lateinit var description : TextView

        @BindView(R.id.row_return_type__label__price)
        lateinit var price : TextView

        @JvmField
        @BindView(R.id.row_return_type__btn__main)
        var mainAction : Button? = null

        @JvmField
        @BindView(R.id.row_return_type_actions__btn__secondary)
        var secondAction : Button? = null

        @JvmField
        @BindView(R.id.row_return__container__buttons)
        var group : Group? = null

        @JvmField
        @BindView(R.id.row_return__container__home_button)
        var homeGroup : Group? = null

        @JvmField
        @BindView(R.id.row_return_type__divider_row)
        var divider : View? = null

        init {
            ButterKnife.bind(this, view)
        }

        @Optional
        @OnClick(R.id.row_return_type__container__root)
        fun onViewHolderClick() {
            if (isSelectable) {
                // Refreshing the previously expanded row makes it rebind collapsed. For example,
                // with none expanded, tapping row 2 sets current to 2 and refreshes it. Tapping
                // row 5 then refreshes 2, sets 5 and refreshes 5. Tapping 5 again refreshes 5 and
                // sets current to -1.
                if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
                if (currentPositionHasBeenClicked(adapterPosition)) {
                    resetCurrentPositionToNoneSelected()
                } else {
                    updateCurrentPosition(this)
                }
                notifyItemChanged(currentSelectedPosition)
                lastSelectedPosition = currentSelectedPosition
            }
        }

        @SuppressWarnings("unused")
        @Optional
        @OnClick(R.id.row_return_type__btn__main)
        fun onMainClick() {
            // Taps are forwarded only in selectable mode, passing the type of the item bound to
            // this holder.
            if (isSelectable) {
                listener.onMainActionClick(item.type)
            }
        }

        @SuppressWarnings("unused")
        @Optional
        @OnClick(R.id.row_return_type_actions__btn__secondary)
        fun onSecundaryActionClick() {
            if (isSelectable) {
                listener.onSecondaryActionClick(item.type)
            }
        }

    }

    /**
     * A null or unknown type leaves the image as it was.
     */
    fun setupImage(type : String?, image : ImageView) {
        when (type) {
            DROPOFFRETURN -> image.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_pin_pick_up))
            STORE_RETURN -> image.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_checkout_shop))
            HOME_RETURN -> image.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_package_closed))
        }
    }

    private fun setupButtons(type : String?, mainButton : Button?, secondaryButton : Button?) {
        when (type) {
            DROPOFFRETURN -> {
                // The drop-off locator button stays visible only if it already was and the
                // configured drop-off points page value is not empty.
                mainButton.setVisible(mainButton.isVisible && AppConfiguration.getDropOffReturnPointsPageValue().isNotEmpty())
                mainButton?.text = ResourceUtil.getString(R.string.returns__locate_drop_point)
                secondaryButton?.text = ResourceUtil.getString(R.string.returns__request_return)
            }
            STORE_RETURN -> {
                mainButton?.text = ResourceUtil.getString(R.string.returns__find_store)
                // With hasSfi the store option offers a return request; without it, the option to
                // view the code.
                if (hasSfi) {
                    secondaryButton?.text = ResourceUtil.getString(R.string.return_request)
                } else {
                    secondaryButton?.text = ResourceUtil.getString(R.string.returns__view_code)
                }
            }
            HOME_RETURN -> {
                secondaryButton?.text = ResourceUtil.getString(R.string.return_request)
                // Home returns have no main action, so only the secondary button gets a label.
                ViewUtils.setVisible(false, mainButton)
            }
        }
    }

    override fun getItemCount() : Int {
        return data.size
    }
    // CLICKS

    private fun updateCurrentPosition(viewHolder : ViewHolder) {
        currentSelectedPosition = viewHolder.adapterPosition
    }

    private fun resetCurrentPositionToNoneSelected() {
        currentSelectedPosition = -1
    }

    /**
     * True when the tapped row is the one already expanded, which makes the click collapse it.
     */
    private fun currentPositionHasBeenClicked(adapterPosition : Int) : Boolean {
        return currentSelectedPosition == adapterPosition
    }

    /**
     * Receives the expanded row's button taps along with that row's type, which may be null.
     */
    interface ReturnTypeActionAdapterListener {

        fun onMainActionClick(type : String?)

        fun onSecondaryActionClick(type : String?)
    }

}
