/*
 * Shows a sliding banner after a cart addition, with thumbnails of up to two cart items and a
 * count of the rest. show stores the duration and sku, then observes the cart LiveData tied to the
 * hosting activity; nothing happens if no activity is found. The first successful result with
 * items builds the image list, fills the recycler and label, starts the slide-down, wait and
 * slide-up cycle, and unregisters the observer. The go-to-cart button opens the cart, passing
 * isFromCart.
 */
package es.braratra.elvatec.ui.widget.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.widget.cart.adapter.ProductCircleAdapter
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class AddToCartSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cart_snackbar__label__products) lateinit var numProductLabel: TextView
    @BindView(R.id.cart_snackbar__container_top) lateinit var topContainer: View
    @BindView(R.id.cart_snackbar__recycler__products) lateinit var productRecycler: RecyclerView

    /**
     * Passed to navigation when the go-to-cart button is clicked.
     */
    var isFromCart: Boolean = false

    private var productList = ArrayList<String>()
    private var itemCount = 0
    private var duration: Long = 3000 // 3 seconds by default, can be changed later
    /**
     * Sku of the item just added; its image is listed first.
     */
    private var skuToAddToCart: Long? = null

    init {
        ButterKnife.bind(inflate(context, R.layout.widget_add_to_cart_snackbar, this))
        orientation = LinearLayout.VERTICAL
        ViewUtils.setVisible(false, this)
    }

    fun setTopPadding(top: Int) {
        // Top padding is the given inset plus the normal dimension; bottom padding is that
        // dimension alone.
        topContainer.setPadding(0, top + ResourceUtil.getDimensionPixelSize(es.braratra.elvatec.ui.widget.R.dimen.normal), 0, ResourceUtil.getDimensionPixelSize(es.braratra.elvatec.ui.widget.R.dimen.normal))
    }

    fun show(duration: Long, skuToAddToCart: Long?) {
        this.duration = duration
        this.skuToAddToCart = skuToAddToCart

        ViewUtils.getFragmentActivity(this)?.also { activity ->
            DIManager.getAppComponent().cartRepository
                    .getShoppingCart()
                    .observe(activity, shopCartObserver)
        }
    }

    private val shopCartObserver: Observer<Resource<ShopCartBO>> = object : Observer<Resource<ShopCartBO>> {
        override fun onChanged(shopCartBOResource: Resource<ShopCartBO>) {
            // Loading, error and empty results are ignored and keep the observer registered.
            if (shopCartBOResource.status == Status.SUCCESS && shopCartBOResource.data != null) {
                productList.clear()

                // If items is null nothing is shown and the observer stays registered.
                shopCartBOResource.data!!.items?.also { itemList ->
                    val multimediaManager = DIManager.getAppComponent().multimediaManager
                    itemCount = itemList.size

                    productList.clear()
                    // At most two images result: the item matching skuToAddToCart, then the first
                    // other item in list order, each skipped if not found.
                    val addedProduct = itemList.find { it.sku == skuToAddToCart }
                    val lastItemAdded = itemList.find { it.sku != skuToAddToCart }

                    addedProduct?.also {
                        // conseguir imagenes
                        productList.add(multimediaManager.getColorImageTypeShapeUrl(addedProduct.image, addedProduct.reference, MultimediaManager.ImageSize.GRID.getSize()))
                    }

                    lastItemAdded?.also {
                        // conseguir imagenes
                        productList.add(multimediaManager.getColorImageTypeShapeUrl(lastItemAdded.image, lastItemAdded.reference, MultimediaManager.ImageSize.GRID.getSize()))
                    }

                    setUpProducts()
                    // Uses the duration stored by show, which is 3000 ms unless changed.
                    animated(duration)
                }
            }
        }
    }

    private fun animated(duration: Long) {
        PropertyAnimationUtils.slideDownFromTop(this, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                LooperUtils.runOnUiDelayed(Runnable { PropertyAnimationUtils.slideUpToTop(this@AddToCartSnackbarView, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        ViewUtils.setVisible(false, this@AddToCartSnackbarView)
                    }
                })  }, duration)
            }
        })
        // Removing the observer here means later cart updates don't show the banner again until
        // show is called again.
        DIManager.getAppComponent().cartRepository
                .getShoppingCart()
                .removeObserver(shopCartObserver)
    }

    private fun setUpProducts() {
        // With no images the adapter and label keep their previous content, yet the banner still
        // animates.
        if (productList.isNotEmpty()) {
            productRecycler.adapter = ProductCircleAdapter(productList.take(2))
            // The label counts items beyond the two shown: 5 items gives the plus symbol followed
            // by 3, and 2 or fewer clears it.
            if (itemCount > 2) numProductLabel.text = ResourceUtil.getString(R.string.symbol_plus) + (itemCount - 2)
            else numProductLabel.text = ""
        }
    }

    @OnClick(R.id.cart_snackbar__btn__go_to_cart)
    fun onGoToShopCartClick() {
        DIManager.getAppComponent().navigationManager.goToCart(ViewUtils.getFragmentActivity(this), isFromCart)
    }
}
