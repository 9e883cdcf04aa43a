package es.braratra.elvatec.ui.product.adapter

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.adapter.ProductCarrouselPanelSizeAdapter.Mode.INTERACTIVE
import es.braratra.elvatec.ui.product.adapter.ProductCarrouselPanelSizeAdapter.ProductCarrouselPanelSizeViewHolder
import es.braratra.elvatec.ui.widget.PanelSizeSelectorComponentView
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * Adapter for the product carrousel horizontal panel
 *
 * @property dataProductList the list of products to bind
 * @property listener a listener to respond and activate the actions on the user clicks
 */
internal class ProductCarrouselPanelSizeAdapter(
    data: List<ProductBundleBO>,
    val listener: PanelSizeSelectorComponentView.ProductCarrouselPanelSizeListener,
    val mode: Mode = INTERACTIVE
): RecyclerBaseAdapter<ProductBundleBO, ProductCarrouselPanelSizeViewHolder>(data){

    /**
     * INTERACTIVE shows the selection icon, allows clicks on the fade overlay and dims every row
     * except the focused one; VISUALIZATION_ONLY hides the icon and never dims.
     */
    enum class Mode {
        INTERACTIVE,
        VISUALIZATION_ONLY
    }

//region VARIABLES

    // Index to the nexts items to complete the purchase action
    var completePurchaseCurrentIndex: Int = 0

    /**
     * Flag to check if the user select the purchase completation
     */
    var isCompletePurchase: Boolean = false
        set(value) {
            // Only a real change triggers the list rebuild and full refresh, so assigning the same
            // value twice does not add the products to the selection again.
            if (field != value){
                field = value
                notifyPurchaseModeChanged(value)
            }
        }

    /**
     * A copy is taken here, so later changes to the list passed in are not seen by the adapter.
     */
    var dataProductList: List<ProductBundleBO> = data.toList()

    /**
     * Keeps the selected by user
     */
    private val selectedProductList: MutableList<ProductBundleBO> = mutableListOf()

    /**
     * The value -1 means nothing has been focused yet; selectProduct skips refreshing the previous
     * row in that case.
     */
    private var lastPositionSelected: Int = -1

    private var currentPositionSelected: Int = -1

    /**
     * A width of zero keeps the size from the layout file; it is only replaced when the dimen
     * ratio is positive.
     */
    private var width: Int = 0

    init {
        val widthRatio = TypedValue().apply {
            ResourceUtil.getValue(R.dimen.screen_percentage_product_carrousel_panel_row_width, this, true)
        }.float
        // The resource holds a fraction of the screen width, e.g. a 1080 px screen with 0.4 gives
        // rows 432 px wide.
        if(widthRatio > 0){
            width = (ScreenUtils.width() * widthRatio).toInt()
        }
    }

//endregion

    /**
     * Notify the adapter changes when purchase mode is enabled/disabled
     */
    private fun notifyPurchaseModeChanged(isCompletePurchase: Boolean){
        // Enabling purchase mode selects every product, and disabling it clears the whole
        // selection, including items the user chose one by one.
        if(isCompletePurchase){
            selectedProductList.addAll(dataProductList)
        }else{
            selectedProductList.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * @inheritdoc
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ProductCarrouselPanelSizeViewHolder {
        return ProductCarrouselPanelSizeViewHolder(layoutInflater.inflate(R.layout.row_product_carrousel_size_panel, parent, false)).apply {
            if(width > 0){
                rootView?.layoutParams?.width = width
                val imageRatio = TypedValue().apply {
                    ResourceUtil.getValue(R.dimen.image_ratio, this, true)
                }.float
                // The height follows the image ratio, e.g. a 432 px width with ratio 0.75 gives a
                // height of 576 px.
                rootView?.layoutParams?.height = (width / imageRatio).toInt()
            }
        }
    }

    /**
     * @inheritdoc
     */
    override fun bindViewHolder(holder: ProductCarrouselPanelSizeViewHolder, item: ProductBundleBO, position: Int) {
        // The selection is matched with contains, so it relies on the item's equality rather than
        // on its position.
        val isSelected = selectedProductList.contains(item)

        val grupedImageUrl = Uri.parse(DIManager.getAppComponent().multimediaManager
            .getProductGridImageUrl(item, XMediaLocation.RELATED_PRODUCT, null, holder.image))
        holder.image.loadImage(grupedImageUrl)

        // Select/deselect item
        holder.imageSelect.visibility = if(mode == INTERACTIVE) View.VISIBLE else View.GONE

        if(mode == INTERACTIVE){
            // Update the selection status of the current item
            val resId = if (isSelected || isCompletePurchase) R.drawable.ic__wishlist__selection_on else R.drawable.ic__wishlist__selection_off
            holder.imageSelect.setImageDrawable(ResourceUtil.getDrawable(resId))
        }

        // in visualization mode the current highlighted must be always fully opacity
        ViewUtils.setVisible(mode == INTERACTIVE && position != currentPositionSelected, holder.imageFade)
    }

    /**
     * Continue completing the purchase by highlighting the next item until finish
     */
    fun continueCompletePurchaseAction(viewholder: ProductCarrouselPanelSizeViewHolder?) {
        // With a null holder nothing is selected, but the index still moves forward, so that
        // product is skipped.
        viewholder?.apply {
            selectProductByIndex(completePurchaseCurrentIndex)
        }
        // The index is never checked against the list size here; once it passes the last product,
        // the next call fails in selectProduct.
        completePurchaseCurrentIndex++
    }

//region CLASSES

    /**
     * Core class to manage the updates rendered by the adapter
     *
     * @param itemView the root view of row to bind
     */
    inner class ProductCarrouselPanelSizeViewHolder (itemView: View): RecyclerBaseAdapter.BaseViewHolder<ProductBundleBO>(itemView) {

        init{
            // Binding the views to the class fields
            ButterKnife.bind(this, itemView)
        }

        @BindView(R.id.row_carrousel_panel__view__root)
        lateinit var rootView: View
        @BindView(R.id.row_carrousel_panel__image)
        lateinit var image: ImageView
        @BindView(R.id.row_carrousel_panel__image__select)
        lateinit var imageSelect: ImageView
        @BindView(R.id.row_carrousel_panel__image__fade)
        lateinit var imageFade: View

        /**
         * Click callback to the images in the panel mode, not in the plus icon
         */
        @OnClick(R.id.row_carrousel_panel__image__fade)
        fun onProductSelected() {
            if(mode == INTERACTIVE){
                // adapterPosition can be NO_POSITION during a layout pass, and that would make the
                // list lookup in selectProduct fail.
                currentPositionSelected = adapterPosition
                selectProduct()
            }
        }

        /**
         * Select a product based on its index
         */
        fun selectProductByIndex(index: Int) {
            // Unlike a click, this path does not check the mode, so it also works in
            // VISUALIZATION_ONLY.
            currentPositionSelected = index
            selectProduct()
            // Complete the complete purchase by adding the products
            onAddOrRemoveProduct()
        }

        /**
         * Common behaviour to highlight a product
         */
        private fun selectProduct() {
            listener.onCarrouselProductFocused(dataProductList[currentPositionSelected])

            // In purchase mode only the setter runs, and its full refresh already redraws both the
            // old and the new row.
            if (!isCompletePurchase){
                notifyItemChanged(currentPositionSelected)
                if(lastPositionSelected != -1){
                    notifyItemChanged(lastPositionSelected)
                }
            } else {
                // Disable complete purchase mode when user select a item
                isCompletePurchase = false
            }
            // This is stored after the refresh so that the next call can redraw the row that was
            // focused before.
            lastPositionSelected = currentPositionSelected
        }

        /**
         * Add or remove a product in the intermediate view
         */
        @OnClick(R.id.row_carrousel_panel__image__select)
        fun onAddOrRemoveProduct() {
            // currentPositionSelected is -1 after an item is removed, so tapping the icon again
            // before focusing a row throws IndexOutOfBounds.
            val currentItem = dataProductList[currentPositionSelected]
            toogleSelectedItem(currentItem)
            listener.onCarrouselProductSelected(currentItem)
        }

        /**
         * Add or remove an item into the selected list
         */
        private fun toogleSelectedItem(currentItem: ProductBundleBO) {
            if (selectedProductList.contains(currentItem)){
                selectedProductList.remove(currentItem)
                // The user removed a product, update control flag to allow reset the element in the top panel
                currentPositionSelected = -1
            }else{
                selectedProductList.add(currentItem)
            }
            // This refreshes the row that was tapped, which can differ from
            // currentPositionSelected when called from selectProductByIndex.
            notifyItemChanged(adapterPosition)
        }
    }

//endregion

}
