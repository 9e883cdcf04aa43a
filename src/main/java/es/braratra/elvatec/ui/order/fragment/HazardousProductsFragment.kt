/*
 * Shows the cart items that CartUtils reports as hazardous and offers two exits: delete them all
 * or leave the flow. initializeView subscribes to the view model's Boolean result, sets the title
 * and fills the adapter. deleteProducts asks the view model to remove the items and shows the
 * loading view. The observer later hides the loading view and navigates either home or onward
 * through navigateOnAddressSelected with true, depending on the flag it receives.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBODetailAdapter
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.HazardousProductsViewModel
import es.braratra.elvatec.util.CartUtils

/**
 * Holds the warning of hazardous products purchase
 * and the list of them
 *
 */
class HazardousProductsFragment : BaseFragment() {

    private var cartItemAdapter: CartItemBODetailAdapter? = null
    /**
     * Read once in initializeView and handed to the adapter, so the list does not refresh if the
     * cart changes while this screen is open.
     */
    private var hazardousProducts: List<CartItemBO>? = null

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View
    @BindView(R.id.hazardous__recycler__products)
    lateinit var productsRecycler: RecyclerView

    private val viewModel: HazardousProductsViewModel by lazy {
        ViewModelProvider(this).get(HazardousProductsViewModel::class.java)
    }

    companion object {

        fun newInstance(): HazardousProductsFragment {
            return HazardousProductsFragment()
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // The observer is a property initialized at construction, before initializeView runs, so
        // it is never null here.
        viewModel.getHazardousProductLiveData().observe(this, hazardousProductsObserver)
        setToolbarTitle(R.string.hazardous_warning)
        hazardousProducts = CartUtils.getHazardousProducts()
        cartItemAdapter = CartItemBODetailAdapter(hazardousProducts)
        productsRecycler.adapter = cartItemAdapter
    }

    /**
     * The flag picks the route: true sends the user home, false continues the checkout past
     * address selection. The loading view is hidden in both cases before navigating.
     */
    private var hazardousProductsObserver = Observer<Boolean> { isCartEmpty ->
        loadingView.visibility = View.GONE
        if (isCartEmpty) {
            DIManager.getAppComponent().navigationManager.goToHome(activity)
        } else {
            DIManager.getAppComponent().navigationManager.navigateOnAddressSelected(activity, true)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_hazardous_products
    }

    @OnClick(R.id.hazardous__btn__delete_all)
    fun deleteProducts() {
        // Deletion runs through the view model and its outcome arrives only through
        // hazardousProductsObserver. The loader stays visible until that observer fires.
        viewModel.deleteHazardousCartItems()
        loadingView.visibility = View.VISIBLE
    }

    @OnClick(R.id.hazardous__btn__change_address)
    fun changeShippingAddress() {
        // Just clear the full flow
        activity?.finish()
    }

}
