/*
 * Shows the products of a gift-list event as rows and, in a selection mode, lets the user check
 * rows and change a per-product quantity. The adapter owns the state that all rows share: a
 * LiveData flag for selection mode, a list of checked catentry ids published through
 * selectedItems, and a map of quantities that differ from each item's own quantity, exposed as
 * itemsQuantityMap. Each view holder observes the mode flag to swap its descriptive labels for the
 * quantity buttons and check image. Its click handlers edit the shared list and map, keyed by
 * catentryId, and turning selection mode off clears both.
 */
package es.braratra.android.project.features.wishlist.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible
import com.quaravo.lefties.R

import es.braratra.android.project.features.wishlist.vo.GiftlistEventItemVO
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.contract.XMediaProduct
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.QuaravoLiveData

import elvatec.sdos.es.imageloader.extensions.loadImage

class GiftlistEventProductsAdapter(
    private val data: List<GiftlistEventItemVO>,
    val lifecycleOwner: LifecycleOwner
) : RecyclerBaseAdapter<GiftlistEventItemVO, GiftlistEventProductsAdapter.GiftlistEventProductViewHolder>(data) {

    /**
     * Starts as false. Every holder observes it from its init block, so one change reaches all
     * rows created under lifecycleOwner.
     */
    private val selectionModeEnabledLiveData = QuaravoLiveData<Boolean>(false)
    /**
     * Ids of checked rows. selectionItemsLiveData is built from this same list instance, and
     * onCheckItem assigns it again after each change.
     */
    private val selectionItems = mutableListOf<Long>()
    private val selectionItemsLiveData: MutableLiveData<List<Long>> = QuaravoLiveData<List<Long>>(selectionItems)
    /**
     * Holds only quantities that the user has moved away from an item's own quantity. For example,
     * with an own quantity of 2, tapping add stores 3, and tapping subtract then removes the key
     * again.
     */
    private val quantityForItems: MutableMap<Long, Long> = mutableMapOf()

    /**
     * Returns the mutable map itself, so later edits show through this read-only view.
     */
    val itemsQuantityMap: Map<Long, Long>
        get() = quantityForItems

    val selectedItems: LiveData<List<Long>>
        get() = selectionItemsLiveData

    /**
     * Clearing happens after the flag is set and selectionItemsLiveData is not set again, so
     * observers of selectedItems keep their last value until the next check tap.
     */
    fun setSelectionModeEnabled(enabled: Boolean) {
        selectionModeEnabledLiveData.value = enabled
        if (!enabled) {
            quantityForItems.clear()
            selectionItems.clear()
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, viewType: Int): GiftlistEventProductViewHolder {
        val view = layoutInflater.inflate(R.layout.row__giftlist__product, viewGroup, false)
        return GiftlistEventProductViewHolder(view)
    }

    /**
     * A null item is skipped, so the row keeps whatever it showed before.
     */
    override fun bindViewHolder(giftlistEventProductViewHolder: GiftlistEventProductViewHolder, item: GiftlistEventItemVO?, position: Int) {
        item?.let { giftlistEventProductViewHolder.bind(it) }
    }

    /**
     * ViewHolder for the Event Giftlist items
     */
    inner class GiftlistEventProductViewHolder(itemView: View) : BaseViewHolder<GiftlistEventItemVO>(itemView), Observer<Boolean>,
        UnderlyingOptionViewHolder {

        @BindView(R.id.row_giftlist_product__container__content_row)
        lateinit var containerContent: ViewGroup

        @BindView(R.id.row_giftlist_product__container__actions)
        lateinit var containerActions: ViewGroup

        @BindView(R.id.row_giftlist_product__img__product)
        lateinit var productImg: ImageView

        @BindView(R.id.row_giftlist_product__label__title)
        lateinit var titleLabel: TextView

        @BindView(R.id.row_giftlist_product__label__reference)
        lateinit var referenceLabel: TextView

        @BindView(R.id.row_giftlist_product__label__size)
        lateinit var sizeLabel: TextView

        @BindView(R.id.row_giftlist_product__label__price)
        lateinit var priceLabel: TextView

        @BindView(R.id.row_giftlist_product__label__quantity_price)
        lateinit var quantityPriceLabel: TextView

        @BindView(R.id.row_giftlist_product__label__info_buy)
        lateinit var infoBuyLabel: TextView

        @BindView(R.id.row_giftlist_product__label__gift)
        lateinit var giftLabel: TextView

        @BindView(R.id.row_giftlist_product__list__gift)
        lateinit var giftList: RecyclerView

        @BindView(R.id.row_giftlist_product__btn__add_amount)
        lateinit var addAmountBtn: View

        @BindView(R.id.row_giftlist_product__btn__substract_amount)
        lateinit var substractAmountBtn: View

        @BindView(R.id.row_giftlist_product__label__new_amount)
        lateinit var newAmountLabel: TextView

        @BindView(R.id.row_giftlist_product__img__check)
        lateinit var checkImg: ImageView

        init {
            ButterKnife.bind(this, itemView)
            // Each holder observes the shared mode flag for as long as lifecycleOwner is active,
            // not just while the holder is on screen.
            selectionModeEnabledLiveData.observe(lifecycleOwner, this)
        }

        /**
         * Bind the given item with the corresponding views
         *
         * @param giftlistEventItem the objetc with the info to show
         */
        fun bind(giftlistEventItem: GiftlistEventItemVO) {
            val formatManager = DIManager.getAppComponent().formatManager
            val multimediaManager = DIManager.getAppComponent().multimediaManager

            // The cast requires cartItemBO to implement XMediaProduct; otherwise bind throws a
            // ClassCastException.
            multimediaManager.getProductGridImageUrl(giftlistEventItem.cartItemBO as XMediaProduct, XMediaLocation.CHECKOUT, productImg).also {
                productImg.loadImage(it)
            }
            titleLabel.text = giftlistEventItem.cartItemBO.getName()
            referenceLabel.text = CartUtils.getDescriptionToShow(giftlistEventItem.cartItemBO)
            sizeLabel.text = giftlistEventItem.cartItemBO.getSize()
            // The row total uses the item's own quantity, not an edited one, and a missing price
            // counts as 0; for example, a unit price of 1500 with quantity 3 gives 4500.
            priceLabel.text = formatManager.getFormattedPrice((giftlistEventItem.cartItemBO.getPrice() ?: 0) * giftlistEventItem.giftlistEventItem.quantity)
            quantityPriceLabel.text = String.format(
                "%s x %s",
                giftlistEventItem.giftlistEventItem.quantity.toString(),
                formatManager.getFormattedPrice(giftlistEventItem.cartItemBO.getPrice())
            )
            // The "quantity x unit price" line is shown only when there is more than one unit.
            quantityPriceLabel.setVisible(giftlistEventItem.giftlistEventItem.quantity > 1)

            val hasGifts = !giftlistEventItem.giftlistEventItem.inputs.isNullOrEmpty()
            ViewUtils.setVisible(hasGifts, giftLabel, giftList)
            // infoBuyLabel is hidden on every bind and nothing in this adapter shows it.
            infoBuyLabel.setVisible(false)
            if (hasGifts) {
                // Holders are reused, so each bind that has gifts gets a new gift adapter built
                // from a copy of the inputs.
                giftList.adapter = GiftlistEventProductGiftsAdapter(giftlistEventItem.giftlistEventItem.inputs.toMutableList())
            }

            // An edited quantity from the shared map takes priority over the item's own, so a
            // reused row shows the user's edit again.
            updateQuantityAndControls(giftlistEventItem, quantityForItems[giftlistEventItem.giftlistEventItem.catentryId] ?: giftlistEventItem.giftlistEventItem.quantity)

            // Applies the current mode right away, because an already-observing holder gets no new
            // LiveData call unless the flag changes.
            selectionModeEnabledLiveData.value?.let(this::onChanged)
            updateCheckStatus()
        }

        /**
         * Updates the quantity label and buttons for the given item with the given quantity
         */
        private fun updateQuantityAndControls(giftlistEventItem: GiftlistEventItemVO, actualQuantity: Long) {
            // Keeps the map sparse: a quantity equal to the item's own is stored as an absent key
            // rather than as an entry.
            if (actualQuantity == giftlistEventItem.giftlistEventItem.quantity) {
                quantityForItems.remove(giftlistEventItem.giftlistEventItem.catentryId)
            } else {
                quantityForItems[giftlistEventItem.giftlistEventItem.catentryId] = actualQuantity
            }

            newAmountLabel.text = actualQuantity.toString()
            // Subtract is disabled at 0, so the buttons cannot take the quantity below zero; add
            // has no upper limit.
            substractAmountBtn.isEnabled = actualQuantity != 0L
        }

        /**
         * Updates the UI elements depending on the selection mode
         * @param selectionModeEnabled if the selection mode is enabled
         */
        override fun onChanged(selectionModeEnabled: Boolean) {
            // Skipped while the holder has no adapter position (a negative value), leaving its
            // views as they are.
            if (adapterPosition >= 0) {
                ViewUtils.setVisible(!selectionModeEnabled, referenceLabel, sizeLabel, quantityPriceLabel)
                ViewUtils.setVisible(selectionModeEnabled, addAmountBtn, substractAmountBtn, newAmountLabel, checkImg)
            }
        }

        /**
         * The actions container is the view that sits under the swipeable content container.
         */
        override fun getUnderlyingOptionsContainerView(): ViewGroup {
            return containerActions
        }

        override val swipeableContainerView: ViewGroup get() {
            return containerContent
        }

        override fun enableSwipeContainerView(): Boolean {
            return true
        }

        @OnClick(R.id.row_giftlist_product__btn__add_amount)
        fun onAddAmount() {
            // Starts from the edited quantity, or the item's own quantity if none is stored; for
            // example, an own quantity of 2 with no entry becomes 3 and is stored.
            val quantityForItem = quantityForItems[getItem().giftlistEventItem.catentryId] ?: getItem().giftlistEventItem.quantity
            updateQuantityAndControls(getItem(), quantityForItem + 1)
        }

        @OnClick(R.id.row_giftlist_product__btn__substract_amount)
        fun onSubstractAmount() {
            val quantityForItem = quantityForItems[getItem().giftlistEventItem.catentryId] ?: getItem().giftlistEventItem.quantity
            // Going from 1 to 0 stores 0 and disables the subtract button.
            updateQuantityAndControls(getItem(), quantityForItem - 1)
        }

        @OnClick(R.id.row_giftlist_product__img__check)
        fun onCheckItem() {
            // Toggles the id: remove returns false when the id was absent, and only then is it
            // added, so this path never adds a duplicate.
            if (!selectionItems.remove(getItem().giftlistEventItem.catentryId)) {
                selectionItems.add(getItem().giftlistEventItem.catentryId)
            }

            // Assigns the same list again so that observers of selectedItems are notified of the
            // change.
            selectionItemsLiveData.value = selectionItems
            updateCheckStatus()
        }

        /**
         * Updates the check/uncheck status according to what is present on the [selectionItems]
         */
        private fun updateCheckStatus() {
            // The icon depends only on whether this row's catentryId is in the shared selection
            // list, so a reused row shows the correct state.
            checkImg.setImageResource(if (selectionItems.contains(item.giftlistEventItem.catentryId))
                R.drawable.ic_check_filter
            else R.drawable.ic_check_filter_off)
        }
    }
}
