/*
 * Lists shipping methods in a single RecyclerView, in either a grouped or a flat form chosen by
 * two boolean resources. initializeView creates the ViewModel and then subscribes to one of its
 * two LiveData sources. On the flat path the injected adapter is attached at once and filled with
 * setData when data arrives. On the grouped path each successful emission runs processGroups and
 * installs a new adapter. Only the flat path uses the SKU argument set by newInstance.
 */
package es.braratra.elvatec.ui.info.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.info.InfoShippingViewModel
import es.braratra.elvatec.ui.info.adapter.InfoGroupedShippingMethodsAdapter
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [InfoShippingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InfoShippingFragment : BaseFragment() {

    /**
     * Assigned in initializeViewModel; the grouped observer calls processGroups on it, so it must
     * be set before any emission arrives.
     */
    private lateinit var infoShippingViewModel: InfoShippingViewModel

    @BindView(R.id.fragment_info_shipping__list__shipping_methods)
    lateinit var shippingMethodRecyclerView: RecyclerView

    /**
     * Supplied through injection(); used only on the flat path.
     */
    @Inject
    lateinit var shippingAdapter: ShippingMethodsAdapter

    override fun getLayoutResource(): Int {
        return R.layout.fragment_info_shipping
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        this.initializeViewModel()
    }

    private fun initializeViewModel() {
        infoShippingViewModel = ViewModelProviders.of(this).get(InfoShippingViewModel::class.java)

        // If either flag is true, the grouped path is taken and the SKU argument is never read.
        if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods) || ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
            // If the ViewModel returns null LiveData, nothing is observed and the list stays
            // empty.
            infoShippingViewModel.getGroupedShippingMethodsLiveData()?.observe(this, getGroupedShippingMethodsObserver)
        } else {
            // The -1 fallback applies only when arguments is null; a bundle without the key yields
            // 0.
            infoShippingViewModel.getShippingMethodsLiveData(arguments?.getLong("EXTRA_PRODUCT_SIZE_SKU") ?: -1L).observe(this, getShippingMethodsObserver)
            // The adapter is attached before any data arrives; the observer fills it later.
            shippingMethodRecyclerView.adapter = shippingAdapter
        }
    }

    private val getShippingMethodsObserver = object : ResourceObserver<List<ShippingMethodBO>>(this) {
        override fun success(shippingMethodList: List<ShippingMethodBO>?) {

            // A null list leaves the adapter's current contents unchanged.
            if (shippingMethodList != null) {
                shippingAdapter.setData(shippingMethodList)
            }
        }
    }

    private val getGroupedShippingMethodsObserver = object : ResourceObserver<List<ShippingMethodGroupBO>>(this) {
        override fun success(shippingMethodGroupList: List<ShippingMethodGroupBO>?) {

            if (shippingMethodGroupList != null) {
                // Each emission replaces the adapter instead of updating it in place.
                shippingMethodRecyclerView.adapter = InfoGroupedShippingMethodsAdapter(infoShippingViewModel.processGroups(shippingMethodGroupList))
            }
        }
    }

    companion object {

        /**
         * The key here must match the one read in initializeViewModel.
         */
        fun newInstance(productSizeSku: Long): InfoShippingFragment {
            val infoShippingFragment = InfoShippingFragment()

            val args = Bundle()
            args.putLong("EXTRA_PRODUCT_SIZE_SKU", productSizeSku)
            infoShippingFragment.arguments = args

            return infoShippingFragment
        }
    }


}
