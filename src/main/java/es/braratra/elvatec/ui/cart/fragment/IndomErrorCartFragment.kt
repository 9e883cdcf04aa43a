/*
 * Shows the cart items affected by an indom error and lets the user select some of them and delete
 * them. initializeView creates the view models first and then the recycler. The consolidated cart
 * and the gift-options update both feed one observer. That observer attaches each item's own
 * error, can reorder the items, pushes the result to the adapter and shows and tracks the
 * cart-level error. The adapter reports the current selection, which enables or disables the
 * delete button, and that button sends the selected items to the view model for deletion.
 */
package es.braratra.elvatec.ui.cart.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.logic.IndomErrorChecker
import es.braratra.elvatec.data.logic.IndomErrorFactory
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.adapter.IndomCartAdapter
import es.braratra.elvatec.ui.cart.viewmodel.IndomCartViewModel
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel
import es.braratra.elvatec.ui.widget.DividerItemDecoration
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver

class IndomErrorCartFragment : BaseFragment() {

    @BindView(R.id.indom_error_cart__list__products)
    lateinit var cartItemsRecycler: RecyclerView
    @BindView(R.id.indom_error_cart__label__warning_message)
    lateinit var warningMessageLabel: TextView
    @BindView(R.id.indom_error_cart__button__remove_items)
    lateinit var deleteItemsButton: TextView

    /**
     * Starts with an empty list and is filled later by the observer. The selection callback
     * disables the delete button whenever no item is selected.
     */
    val adapter by lazy {
        IndomCartAdapter(arrayListOf()) { selectedItems ->
            deleteItemsButton.isEnabled = selectedItems.isNotEmpty()
        }
    }

    private lateinit var indomCartViewModel: IndomCartViewModel
    private lateinit var giftOptionsViewModel: GiftOptionsViewModel

    override fun getLayoutResource(): Int = R.layout.fragment_indom_error_cart

    override fun initializeView(savedInstanceState: Bundle?) {
        setupViewModel()
        setupRecycler()
    }

    @OnClick(R.id.indom_error_cart__button__remove_items)
    fun onRemoveItemsButtonClicked() {
        val items = adapter.getSelectedItems()
        indomCartViewModel.deleteCartItems(items)
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(cartItemsRecycler.context, R.drawable.shape_divider_gray)

        cartItemsRecycler.layoutManager = layoutManager
        cartItemsRecycler.addItemDecoration(itemDecoration)
        cartItemsRecycler.adapter = adapter
    }

    private fun setupViewModel() {
        indomCartViewModel = ViewModelProviders.of(this).get(IndomCartViewModel::class.java)
        giftOptionsViewModel = ViewModelProviders.of(this).get(GiftOptionsViewModel::class.java)

        // Both sources share shopCartObserver, so a refresh of either the consolidated cart or the
        // gift options re-renders the same list and warning.
        indomCartViewModel.getConsolidatedShoppingCart().observe(this, shopCartObserver)
        giftOptionsViewModel.getUpdateGiftOptionsLiveData().observe(this, shopCartObserver)
    }

    private val shopCartObserver = object : ResourceObserver<ShopCartBO>(this) {
        // A null cart in a successful result is ignored, so the list and the warning keep their
        // previous state.
        override fun success(shopCart: ShopCartBO?) {
            shopCart?.let {
                val items = prepareDataForAdapter(it)

                adapter.updateData(items)
                adapter.updateShopCart(it)

                checkIndomError(it)
            }
        }
    }

    /**
     * The label is written only when an error is present; otherwise it keeps whatever text it
     * already had.
     */
    private fun checkIndomError(shopCart: ShopCartBO?) {
        shopCart?.let {
            val indomError = IndomErrorChecker(it.indomError)
            if (indomError.hasIndomError()) {
                warningMessageLabel.text = indomError.getErrorMessage()
                indomCartViewModel.trackOnServerError(indomError.errorCode, indomError.getErrorMessage())
            }
        }
    }

    private fun prepareDataForAdapter(shopCart: ShopCartBO): List<CartItemBO> {
        // toList makes a new list, but it holds the same item objects, so setting indomError here
        // also changes the items inside the ShopCartBO that is passed to the adapter.
        val mappedList = shopCart.items.toList().apply {
            forEach {
                it.indomError = IndomErrorFactory.getIndomError(it, shopCart.indomError)
            }
        }

        // With the flag on, the final order puts items with the highest availability first. Items
        // with equal availability end up in ascending error-code order. For codes 3, 1 and 2 at
        // the same availability, the first sort gives 3, 2, 1, the stable second sort keeps that
        // order, and the reversal yields 1, 2, 3.
        return when (ResourceUtil.getBoolean(R.bool.should_order_shopcart_by_out_of_stock)) {
            true -> {
                orderByOutOfStock(orderByIndomError(mappedList))
            }
            false -> mappedList
        }
    }

    private fun orderByOutOfStock(items: List<CartItemBO>): List<CartItemBO> {
        // Reversing the whole sorted list also reverses the order of tied items, not only the
        // order of the keys.
        return items.sortedWith(compareBy(CartItemBO::getAvailability)).asReversed()
    }

    private fun orderByIndomError(items: List<CartItemBO>): List<CartItemBO> {
        // compareBy places null codes before any other value, so after the reversal null codes
        // come last and the highest code comes first.
        return items.sortedWith(compareBy { it.indomError.code }).asReversed()
    }

    companion object {
        @JvmStatic
        fun newInstance(): IndomErrorCartFragment {
            return IndomErrorCartFragment()
        }
    }

}
