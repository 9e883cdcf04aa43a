/*
 * Shows an overlay where the user picks a wishlist to receive either the pending cart items or a
 * single product. Construction inflates the layout, sets up a horizontal adapter, starts hidden,
 * wires clicks, then gets an activity-scoped view model, requests wishlists and observes them to
 * refresh the adapter. A tap on a wishlist sends cartItemsBO if it has entries, otherwise the
 * product fields, then closes and notifies the callback after a delay. Callers fill those fields
 * and call open() before the user picks.
 */
package es.braratra.elvatec.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.ui.wishCart.adapter.WishlistSelectorAdapter
import es.braratra.elvatec.ui.wishCart.dialog.WishlistCreationDialog
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ViewUtils
import kotlinx.android.synthetic.main.wishlist_selector_component.view.*

class WishlistSelectorComponentView : FrameLayout {
    lateinit var adapter: WishlistSelectorAdapter

    // Assigned only in initViewModel when the context is a usable FragmentActivity; reading it
    // before then throws UninitializedPropertyAccessException.
    lateinit var viewModel: WishlistTabsViewModel

    private var open = false

    // When non-empty these items take precedence over the single-product fields on a tap; the
    // delayed notification clears them.
    var cartItemsBO = mutableListOf<CartItemBO>()

    // Single-product path: productId, quantity and catentryId must all be non-null or a tap does
    // nothing; partnumber may stay null.
    var productId: Long? = null
    var quantity: Long? = null
    var catentryId: Long? = null
    var partnumber : String? = null
    var productImageUrl : String? = null

    var callback: ProductsAddedToWishlistInterface? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    private fun observeMultiwishlist(activity: FragmentActivity) {
        viewModel.getWishlists().observe(activity, Observer { wishlist ->
            wishlist?.data?.apply {
                // A null or empty result leaves the adapter's current list as it was.
                if (isNotEmpty()) {
                    // For example, three wishlists where one has subtype buy_later reach the
                    // adapter as two.
                    val withoutBuyLatter:List<WishlistBO> = ArrayList(this)
                    // Buy-later lists are not offered as destinations
                    adapter.applyDiffUtils(
                        withoutBuyLatter.filter { it.wishlistSubtype != "buy_later" },
                        catentryId)
                }
            }
        })
    }

    // Redraws every row because any row's display may depend on the selected sku.
    fun notifyCatentryIdToAdapter(catentryId: Long) {
        adapter.currentSelectedSku = catentryId
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter(context: Context) {
        adapter = WishlistSelectorAdapter()

        wishlistSelectorRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        wishlistSelectorRecyclerView.adapter = adapter
        // Starts empty and is filled by the observer; catentryId is still null here because init
        // runs inside the constructor, before any caller can set it.
        adapter.initialize(emptyList(), catentryId, object : WishlistSelectorAdapter.WishlistAdapterListener {
            override fun onWishlistClick(selectedWishlist: WishlistBO) {
                if (cartItemsBO.isNotEmpty()) {
                    // Tracking applies only to the cart path, not to single products.
                    viewModel.trackCartItemMovedToWishList(cartItemsBO)
                    addListItemToWishlist(selectedWishlist)
                } else {
                    if (catentryId != null && quantity != null && productId != null) {
                        addSingleItemToWishlist(
                            selectedWishlist,
                            catentryId!!,
                            quantity!!,
                            productId!!,
                            partnumber
                        )
                    }
                }
            }
        })
    }

    private fun addListItemToWishlist(selectedWishlist: WishlistBO) {
        viewModel.addItemsToWishlist(cartItemsBO.map {
            // Each cart item's parentId is used as the product reference, falling back to its own
            // id when parentId is null.
            WishlistItemBO(it.categoryId,it.sku,it.parentId?:it.id,it.quantity,it.reference) },selectedWishlist.name)
        notifyListeners(selectedWishlist)
        close()
    }

    private fun addSingleItemToWishlist(
        selectedWishlist: WishlistBO,
        catentryId: Long,
        quantity: Long,
        productId: Long,
        partnumber: String?
    ) {
        viewModel.addItemsToWishlist(productId,catentryId,quantity,partnumber,selectedWishlist.name)
        notifyListeners(selectedWishlist)
        close()
    }


    // Order matters: synthetic view references need the inflated layout, and the adapter must
    // exist before the observer can call applyDiffUtils.
    fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.wishlist_selector_component, this)
        initAdapter(context)
        setInitialPosition()
        setOnClicks(context)
        initViewModel(context)
    }

    private fun setOnClicks(context: Context) {
        wishlistSelectorButtonCancel.setOnClickListener {
            close()
        }
        wishlistSelectorViewFade.setOnClickListener {
            close()
        }
        wishlistSelectorImageCreateWishlist.setOnClickListener{
            val newWishlistDialog = WishlistCreationDialog.newInstance(productImageUrl)
            // Assumes the context is an AppCompatActivity; any other context throws
            // ClassCastException here.
            newWishlistDialog.show((context as AppCompatActivity).supportFragmentManager,"")
        }
    }

    private fun setInitialPosition() {
        // Runs the close animation so the panel and fade start off-screen and hidden.
        close()
    }

    private fun initViewModel(context: Context) {
        // The cast to Activity happens before the check, so a non-Activity context throws instead
        // of skipping.
        if (ViewUtils.canUse(context as Activity) && context is FragmentActivity) {
            // Scoped to the activity, so other components of the same activity share this instance
            // and its wishlist data.
            viewModel = ViewModelProviders.of(context).get(WishlistTabsViewModel::class.java)
            viewModel.requestWishlists()
            observeMultiwishlist(context)
        }
    }

    fun setWishlistSelectedCallback(callback: ProductsAddedToWishlistInterface) {
        this.callback = callback
    }

    fun open() {
        PropertyAnimationUtils.slideUpFromBottom(wishlistSelectorBottomContainer, null)
        PropertyAnimationUtils.fadeIn(wishlistSelectorViewFade, null)
        open = true
    }

    fun close() {
        PropertyAnimationUtils.slideDownToBottom(wishlistSelectorBottomContainer, null)
        PropertyAnimationUtils.fadeOut(wishlistSelectorViewFade, null)
        open = false
    }

    private fun notifyListeners(selectedWishlist: WishlistBO) {
        // Runs 300 ms later on the UI thread, after the close animation has started; cartItemsBO
        // keeps its items until this task clears it.
        LooperUtils.runOnUiDelayed(object : Runnable {
            override fun run() {
                callback?.onAddedProducts(productImageUrl,selectedWishlist)
                cartItemsBO.clear()
            }
        }, 300)
    }

    // Receives the product image URL, which may be null, and the wishlist the items were sent to.
    interface ProductsAddedToWishlistInterface {
        fun onAddedProducts(imageUrl: String?, wishlist: WishlistBO)
    }
}
