/*
 * Shows only the cart items whose ids were passed to the fragment. newInstance stores those ids in
 * the arguments. initializeView reads them back before it starts observing the fragment-scoped
 * CartViewModel's shopping cart. Each emission filters the cart's items by those ids and replaces
 * the list's adapter.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.adapter.CartAdapter
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel

class SummaryDeliveryCartItemListFragment : BaseFragment() {

    companion object {

        fun newInstance(cartItemListIds: ArrayList<String>): SummaryDeliveryCartItemListFragment {
            return SummaryDeliveryCartItemListFragment().also {
                val bundle = Bundle().apply {
                    // This key must match the one read in initializeView.
                    putStringArrayList("SUMMARY_DELIVERY_CART_ITEM_LIST_IDS", cartItemListIds)
                }
                it.arguments = bundle
            }
        }
    }

    @BindView(R.id.summary_delivery_cart__list__products)
    lateinit var recyclerView: RecyclerView

    private lateinit var cartItemsReferenceList: List<String>

    private lateinit var cartViewModel: CartViewModel

    private val shoppingCartObserver = Observer<Resource<ShopCartBO>> { shoppingCartResource ->
        shoppingCartResource?.let { resource ->
            val isLoading = resource.status == Status.LOADING
            // Loading follows every emission, but any data present is still rendered, including
            // data sent with LOADING.
            setLoading(isLoading)
            resource.data?.let { shoppingCartBO ->
                shoppingCartBO.items?.let { items ->
                    val cartItemList = getCartItemsFromReferenceList(items)
                    // When no item matches, the previously set adapter stays in place.
                    if (cartItemList.isNotEmpty()) {
                        // A new adapter is built for each emission, with all four trailing flags
                        // off.
                        val cartAdapter = CartAdapter(activity, cartItemList, cartViewModel, null, false, false, false, false)
                        recyclerView.adapter = cartAdapter
                    }
                }
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_summary_delivery_cart

    override fun initializeView(savedInstanceState: Bundle?) {
        // Missing arguments give an empty id list, so no cart item matches and nothing is shown.
        cartItemsReferenceList = arguments?.getStringArrayList("SUMMARY_DELIVERY_CART_ITEM_LIST_IDS").orEmpty()
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        cartViewModel.shoppingCart.observe(this, shoppingCartObserver)
    }

    /**
     * Ids are compared as strings, matching how SummaryCartItemsFragment converts them before
     * launching this screen.
     */
    private fun getCartItemsFromReferenceList(items: List<CartItemBO>) = items.filter { cartItemsReferenceList.contains(it.id.toString()) }
}
