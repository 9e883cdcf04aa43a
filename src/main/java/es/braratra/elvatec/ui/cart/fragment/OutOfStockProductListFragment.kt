/*
 * Lists the cart items that a caller has reported as out of stock, along with an explanatory
 * message. newInstance packs the reference strings and the message into the fragment arguments.
 * initializeView reads those arguments, sets the message and starts observing the shared
 * CartViewModel's shopping cart. Each cart emission is filtered against the stored references, and
 * the matching items are marked OUT_OF_STOCK before going to the adapter. The accept button simply
 * navigates back.
 */
package es.braratra.elvatec.ui.cart.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.adapter.CartAdapter
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel
import es.braratra.elvatec.util.ResourceUtil

class OutOfStockProductListFragment : BaseFragment() {

    companion object {
        fun newInstance(outOfStockProductReferenceList: List<String>, descriptionMessage: String): OutOfStockProductListFragment {
            val args = Bundle()
            // The references are copied into an ArrayList because Bundle.putStringArrayList only
            // accepts that type.
            val referenceList = arrayListOf<String>().apply {
                addAll(outOfStockProductReferenceList)
            }
            args.putStringArrayList(PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST, referenceList)
            args.putString(DESCRIPTION_MESSAGE, descriptionMessage)
            return OutOfStockProductListFragment().apply {
                arguments = args
            }
        }

        private const val PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST = "PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST"
        private const val DESCRIPTION_MESSAGE = "DESCRIPTION_MESSAGE"
        const val OUT_OF_STOCK_REFERENCE_DELIMITER = ","
        const val ITEM_REFERENCE_DELIMITER = "-"
    }

    /**
     * This is lazy so that the adapter is built after cartViewModel is assigned in initializeView;
     * touching it earlier would hit the uninitialized lateinit.
     */
    private val cartAdapter by lazy {
        CartAdapter(
            activity,
            emptyList(),
            cartViewModel,
            null,
            false,
            false,
            false,
            false,
            true
        )
    }
    private lateinit var cartViewModel: CartViewModel


    @BindView(R.id.out_of_stock__label__info)
    lateinit var stockDescriptionMessageLabel: TextView

    @BindView(R.id.out_of_stock__list__products)
    lateinit var recyclerView: RecyclerView

    /**
     * Null resources are ignored. The loading indicator follows the status. The adapter is only
     * replaced when at least one item matches, so a cart with no matching items leaves the
     * previous list on screen.
     */
    private val shoppingCartObserver = Observer<Resource<ShopCartBO>> {
        if (it != null) {
            setLoading(it.status == Status.LOADING)
            it.data?.let{ cart ->
                cart.items?.let { cartItemList ->
                    val cartItemBOListFiltered = getOutOfStockItemFromProductReferenceList(cartItemList)
                    if (cartItemBOListFiltered.isNotEmpty()) {
                        cartItemBOListFiltered.forEach { cartItem ->
                            cartItem.availability = StockStatus.OUT_OF_STOCK
                        }
                        cartAdapter.setCartData(cartItemBOListFiltered)
                    }
                }
            }
        }
    }

    private lateinit var outOfStockReferenceProductList : List<String>

    /**
     * Items are matched by the part of each string before its delimiter. For example, the stored
     * reference "123,abc" becomes "123", and the cart item reference "123-45" becomes "123", so
     * that item is kept. Items keep their cart order.
     */
    private fun getOutOfStockItemFromProductReferenceList(items: List<CartItemBO>): List<CartItemBO> {
        val result = mutableListOf<CartItemBO>()
        for (cartItem in items) {
            val outOfStockItemsReferenceList = outOfStockReferenceProductList.map { it.split(OUT_OF_STOCK_REFERENCE_DELIMITER).firstOrNull() }
            cartItem.reference.split(ITEM_REFERENCE_DELIMITER).firstOrNull()?.let {
                if (outOfStockItemsReferenceList.contains(it)) {
                    result.add(cartItem)
                }
            }
        }
        return result
    }

    override fun getLayoutResource() = R.layout.fragment_out_of_product_list

    override fun initializeView(savedInstanceState: Bundle?) {
        // This must be assigned before the observe call below, because the observer's filter reads
        // it. A missing argument yields an empty list, so nothing ever matches.
        outOfStockReferenceProductList = arguments?.getStringArrayList(PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST).orEmpty()
        // If no message was passed, a generic string resource is shown instead.
        stockDescriptionMessageLabel.text = arguments?.getString(DESCRIPTION_MESSAGE) ?: ResourceUtil.getString(R.string.sorrynoitems)
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        cartViewModel.shoppingCart.observe(this, shoppingCartObserver)
        recyclerView.adapter = cartAdapter
    }

    @OnClick(R.id.out_of_stock__btn_accept, 2131430401)
    fun onAcceptButtonClick() {
        activity?.onBackPressed()
    }
}
