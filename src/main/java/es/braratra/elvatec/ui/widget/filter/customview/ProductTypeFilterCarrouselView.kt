/*
 * Shows a horizontal carousel of product-type filter options and turns a tap on one into a filter
 * change on the shared ModularFilterManager. In init the view registers itself with that manager
 * as a loaded-filters listener, so call() builds the adapter from getXtypeFilterProducts once
 * filters arrive. A tap clears other filters, adds the tapped attribute, applies the XType filters
 * and asks the view model's categoryIndexController to refilter. updateSelectedFilters moves the
 * highlight to the applied XTYPEFILTER value, and it has no effect until call() has created an
 * adapter.
 */
package es.braratra.elvatec.ui.widget.filter.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.getActivity
import com.quaravo.lefties.R

import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.product.adapter.ProductTypeFilterAdapter
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.util.getXtypeFilterProductPosition
import es.braratra.elvatec.util.getXtypeFilterProducts
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.common.Callback

class ProductTypeFilterCarrouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Callback {
    @BindView(R.id.widget_quality_carrousel__list__filter)
    lateinit var filterList: RecyclerView

    private val modularFilterManager: ModularFilterManager

    private var productTypeFilterAdapter: ProductTypeFilterAdapter? = null
    /**
     * Shared by every adapter built in call(), so all of them route taps through the same manager
     * steps.
     */
    private val productTypeClick = object : ProductTypeFilterAdapter.ProductTypeClick {
        override fun onProductTypeFilterClick(attributeBO: AttributeBO) {

            modularFilterManager.cleanNonProducTypeNotFilters()
            // An attribute with a null or empty id is not added, so tapping it only reapplies
            // whatever is left after the cleanup call.
            if (!attributeBO.id.isNullOrEmpty()) {
                modularFilterManager.addSelectedFilter(attributeBO)
            }

            modularFilterManager.applySelectedXTypeFilters()

            // Skipped silently when categoryIndexController is null.
            productListViewModel.categoryIndexController?.applyProductFilters()

        }
    }

    /**
     * Assigned only when the view's context resolves to a FragmentActivity, and read when an item
     * is tapped.
     */
    lateinit var productListViewModel: ProductListViewModel;


    init {

        modularFilterManager = DIManager.getAppComponent().modularFilterManager

        inflate(context, es.braratra.elvatec.R.layout.widget__quality_filter_carrousel, this)

        // Must follow inflate so the bound RecyclerView exists before the layout manager is set on
        // it.
        ButterKnife.bind(this)

        filterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        modularFilterManager.addOnLoadedFiltersListener(this)

        val activity: FragmentActivity? = this.getActivity()
        if (activity != null) {
            productListViewModel = ViewModelProviders.of(activity).get(ProductListViewModel::class.java)
        }

    }


    /**
     * When the product list is empty nothing is posted, so any earlier adapter stays in place.
     */
    override fun call() {

        val products = getXtypeFilterProducts()

        if (products.isNotEmpty()) {
            // The adapter swap is posted through LooperUtils.runOnUi because the RecyclerView is
            // touched here.
            LooperUtils.runOnUi(Runnable {
                productTypeFilterAdapter = ProductTypeFilterAdapter(products, productTypeClick)
                filterList.adapter = productTypeFilterAdapter
            })
        }
    }


    fun updateSelectedFilters() {
        val appliedFilters = modularFilterManager.appliedFilters
        var pos = -1
        // Only the first XTYPEFILTER entry counts. Its value is mapped to a product index, and -1
        // means no match.
        appliedFilters.firstOrNull { it.type == "XTYPEFILTER" }?.apply {
            pos = getXtypeFilterProductPosition(value)

        }

        // For example, product index 2 becomes lastSelected 3, while no applied XTYPEFILTER
        // selects position 0.
        if(pos > -1){
            // Adapter positions are shifted by one relative to the product list
            pos++
            productTypeFilterAdapter?.lastSelected = pos
        }else{
            productTypeFilterAdapter?.lastSelected = 0
        }

        // Redraws every row so the old highlight is cleared; does nothing while the adapter is
        // still null.
        productTypeFilterAdapter?.notifyDataSetChanged()


    }

}
