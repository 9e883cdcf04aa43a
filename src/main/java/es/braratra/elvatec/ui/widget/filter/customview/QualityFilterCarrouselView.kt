/*
 * Shows the options of one filter group in a horizontal carousel and passes a tapped option to
 * ProductListViewModel. Construction inflates the layout, adds item spacing and registers the view
 * with ModularFilterManager, so call() runs when filters load. call() takes the first filter
 * widget whose attribute id is APP_PRODUCT_TYPE or XSECONDATTR, ignoring case. It fetches that
 * group's attributes and sets the adapter on the UI thread. Taps go through onItemClickListener to
 * updateQualityFilterSelected, and the manager's selected filters are not changed here.
 */
package es.braratra.elvatec.ui.widget.filter.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.inditexextensions.view.getActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel
import es.braratra.elvatec.ui.widget.filter.adapter.QualityCarrouselAdapter
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.common.Callback

/**
 * Quality filter widget showing an horizontal carrousel with the filter options available.
 */
class QualityFilterCarrouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Callback, RecyclerBaseAdapter.OnItemClickListener<AttributeBO> {


    private val modularFilterManager: ModularFilterManager

    private var productListViewModel: ProductListViewModel? = null

    private val filterList: RecyclerView

    private val divider: HorizontalSpaceItemDecoration

    init {
        modularFilterManager = DIManager.getAppComponent().modularFilterManager

        inflate(getContext(), R.layout.widget__quality_filter_carrousel, this)
        // The non-null assertion throws if the inflated layout lacks this id.
        filterList = this.findViewById<RecyclerView>(R.id.widget_quality_carrousel__list__filter)!!
        filterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        modularFilterManager.addOnLoadedFiltersListener(this)

        val activity: FragmentActivity? = this.getActivity()
        if (activity != null) {
            productListViewModel = ViewModelProviders.of(activity).get(ProductListViewModel::class.java)
        }

        // The spacing comes from R.dimen.micro. It is added once in init, so repeated adapter
        // swaps do not stack extra spacing.
        divider = HorizontalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.micro))

        filterList.addItemDecoration(divider)
    }

    override fun call() {
        // Takes the attributes of the product type or secondary attribute filter group
        var attributes: List<AttributeBO>? = null
        // With no widgets the method returns before posting anything, so the current adapter is
        // kept.
        if (modularFilterManager.filterWidgetList.isNullOrEmpty()) return
        for (fw in modularFilterManager.filterWidgetList) {
            // The break makes list order decide: the first widget matching either id supplies the
            // attributes.
            if ("APP_PRODUCT_TYPE".equals(fw.getAttributeBO().id, ignoreCase = true) || "XSECONDATTR".equals(fw.getAttributeBO().id, ignoreCase = true)) {
                attributes = modularFilterManager.getAttributeListByGroup(fw.getAttributeBO())
                break
            }
        }

        LooperUtils.runOnUi(Runnable {
            var adapter : QualityCarrouselAdapter? = null
            attributes?.let {
                adapter = QualityCarrouselAdapter(it)
                adapter?.setItemClickListener(this@QualityFilterCarrouselView)
            }

            // If no group matched, attributes is null and the adapter is set to null, which
            // empties the carousel.
            filterList.adapter = adapter
        })
    }


    /**
     * A null item is ignored. A missing view model, when no FragmentActivity was found, also makes
     * the tap a no-op.
     */
    override fun onItemClickListener(rowView: View?, position: Int, item: AttributeBO?) {
        item?.apply {
            productListViewModel?.updateQualityFilterSelected(this)
        }

    }

}
