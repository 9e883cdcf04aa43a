/*
 * Shows, in read-only mode, a wishlist that was shared through a token, and lets the user send its
 * items to the cart. newInstance stores the token in the arguments. initializeView uses it to
 * fetch the list through an activity-scoped view model and observes the result. That observer
 * toggles loading and then either fills the list, shows the empty state, or on error opens the
 * gift-list code screen. A swipe toward the start reveals a per-item add-to-cart action, and a
 * button adds the whole list; both share one cart observer.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.doIfContains
import com.quaravo.lefties.R
import es.braratra.android.project.features.wishlist.ui.viewmodel.WishlistSharedTokenViewModel
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback
import es.braratra.elvatec.ui.wishCart.adapter.WishlistProductAdapter
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import kotlinx.android.synthetic.main.fragment_wishlist.*

class WishlistSharedTokenFragment : BaseFragment(), BaseContract.View {

    companion object {
        private const val SHARED_TOKEN = "shared_token"

        @JvmStatic
        fun newInstance(sharedToken: String) = WishlistSharedTokenFragment().apply {
            arguments = Bundle().apply {
                putString(SHARED_TOKEN, sharedToken)
            }
        }
    }

    private var isEmptyView: Boolean = false
    private lateinit var viewModel: WishlistSharedTokenViewModel
    // Read lazily from the arguments on first access; it is null when the fragment was built
    // without newInstance.
    private val sharedToken: String? by lazy { arguments?.getString(SHARED_TOKEN) }

    override fun getLayoutResource() = R.layout.fragment_wishlist

    override fun initializeView(savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.wishlist)
        // The view model is created, and the request sent, only when the arguments hold the token
        // key; otherwise nothing is fetched or observed.
        arguments?.doIfContains(SHARED_TOKEN) {
            initViewModel()
        }
        initRecyclerView()
        setInitialButtonStates()
    }

    private fun initRecyclerView() {
        wishlistRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        buildItemTouchHelper()
    }

    private fun initViewModel() {
        activity?.let {
            // Scoping to the activity lets the same view model instance be shared by fragments of
            // that activity, while the fetch is still requested each time this method runs.
            viewModel = ViewModelProviders.of(it).get(WishlistSharedTokenViewModel::class.java).apply {
                sharedToken?.let {
                    requestWishlist(it)
                }
                wishlistItemsLiveData()
                    .observe(this@WishlistSharedTokenFragment, itemListDetailObserver)
            }
        }
    }

    private fun setInitialButtonStates() {
        wishlistButtonEdit.isEnabled = true
        wishlistButtonDelete.isEnabled = false
        wishlistButtonAddItem.isEnabled = false
    }

    private val itemListDetailObserver = androidx.lifecycle.Observer<Resource<List<CartItemBO>>> { resource ->
        resource?.let {
            // Loading is shown only while the status is LOADING; every other status hides it.
            setLoading(it.status === Status.LOADING)
            when (it.status) {
                Status.SUCCESS -> onItemListDetailSuccess(it)
                // An error opens the gift-list code screen with the same token only when gift
                // lists are enabled; otherwise it is ignored.
                Status.ERROR -> if (AppConfiguration.isGiftlistEnabled()) {
                    Managers.navigation().goToGiftListCode(activity, sharedToken)
                }
                else -> {}
            }
        }
    }

    private fun onItemListDetailSuccess(cartItemsBOResponse: Resource<List<CartItemBO>>) {
        // isNotEmpty is used on the possibly null data, which is what the later data!! relies on.
        if (cartItemsBOResponse.data.isNotEmpty()) {
            setEmptyViewVisibility(false)
            ObjectAnimator.ofFloat(wishlistRecyclerView, "alpha", 1F).setDuration(600).start()
            // The callback gets the current selection. With two items selected and one out of
            // stock, edit and add are disabled and delete is enabled.
            WishlistProductAdapter(cartItemsBOResponse.data!!) {
                wishlistButtonEdit.isEnabled = it.isEmpty()
                wishlistButtonDelete.isEnabled = it.isNotEmpty()
                wishlistButtonAddItem.isEnabled = it.isNotEmpty() && it.none { productBO -> productBO.isOutOfStock }
            }.run {
                // Set before the adapter is attached, so rows are bound in read-only mode from the
                // start.
                readOnlyMode = true
                wishlistRecyclerView.adapter = this
            }
        } else {
            setEmptyViewVisibility(true)
        }
    }

    // The list and the add-all button always get the opposite visibility to the star and the empty
    // container. The menu is then invalidated so it can be rebuilt from isEmptyView.
    private fun setEmptyViewVisibility(visible: Boolean) = ViewUtils.setVisible(!visible, wishlistRecyclerView, wishlistButtonAddAll)
        .also { ViewUtils.setVisible(visible, wishlistImageStar, wishlistContainerEmptyView) }
        .also { isEmptyView = visible }
        .also { activity?.invalidateOptionsMenu() }

    private fun buildItemTouchHelper() {
        // No drag directions and swipe toward START only; clicks on revealed underlay views arrive
        // as view id plus adapter position.
        GenericItemTouchHelperCallback(
            0, ItemTouchHelper.START, wishlistRecyclerView, null,
            object : GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener {
                override fun onClickedViewId(@IdRes clickedViewId: Int, adapterPosition: Int) {
                    when (clickedViewId) {
                        R.id.rowWishlistItemButtonUnderlayAddToCart -> addItemToCart(adapterPosition)
                    }
                }
            }
        ).run { ItemTouchHelper(this) }
            .run { attachToRecyclerView(wishlistRecyclerView) }
    }

    // No request is made when the adapter is not a WishlistProductAdapter or the item is out of
    // stock. Otherwise the single item is wrapped in a list for the view model.
    private fun addItemToCart(adapterPosition: Int) =
        (wishlistRecyclerView.adapter as? WishlistProductAdapter)?.run {
            (data[adapterPosition] as CartItemBO)
        }?.takeIf { !it.isOutOfStock }
            ?.run {
                viewModel.addItemsToCart(mutableListOf(this)).observe(this@WishlistSharedTokenFragment, addToCartObserver)
            }

    // @Optional lets view binding succeed when the layout lacks this button.
    @Optional
    @OnClick(R.id.wishlistButtonAddAll)
    fun addAllToCart() {
        viewModel.addAllWishlistToCart().observe(this, addToCartObserver)
    }

    private val addToCartObserver = object : ResourceObserver<Boolean>(this) {
        // The success body is empty, so a successful add changes nothing in this fragment.
        override fun success(data: Boolean?) {}
    }
}
