/*
 * Shows a horizontal carousel of product feature filters that fills itself once
 * ModularFilterManager reports that filters have loaded. The init block registers the listener,
 * and call() then builds or refreshes the adapter on the UI thread, fading the list in the first
 * time only. A click on an item toggles it. The first click selects that filter's attribute, and a
 * second click on the same filter selects a placeholder "see all" filter instead. Each click
 * rewrites the "showing" label on ProductListViewModel, applies the XCat filters and asks
 * categoryIndexController to reapply the product filters. show() sets alpha to 0 before the first
 * animation so that the fade-in is visible.
 */
package es.braratra.elvatec.ui.widget.filter.customview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.activity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ProductFeatureFilterBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.product.adapter.ProductFeatureCarouselFilterAdapter
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.util.getFakeSeeAllProductFeatureFilter
import es.braratra.elvatec.util.getProductFeatureFilter
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.Callback
import es.braratra.elvatec.util.common.getSpannableTextColored

/**
 * Custom view: product feature carousel filter
 * @param context:           a [Context]
 * @param attrs:             [AttributeSet]
 * @param defStyleAttr:      the defStyle attribute
 */
class ProductFeatureCarouselFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), Callback {

    @BindView(R.id.widget_product_feature_carousel_filter__recycler__filter)
    lateinit var productFeatureFilterRecycler: RecyclerView

    /**
     * Resolved lazily from the hosting activity; when there is none, the label update and the
     * filter reapplication are skipped.
     */
    private val productListViewModel: ProductListViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProductListViewModel::class.java)
        }
    }

    /**
     * Created on the first non-empty call() and refreshed with setData after that.
     */
    internal var productFeatureCarouselFilterAdapter: ProductFeatureCarouselFilterAdapter? = null
    /**
     * Holds the currently toggled-on filter; it is null after a second click on the same filter.
     */
    private var lastFilterSelected: ProductFeatureFilterBO? = null
    private val modularFilterManager: ModularFilterManager = DIManager.getAppComponent().modularFilterManager

    /**
     * Keeps the fade-in to a single run and tells show() whether alpha still needs to be reset.
     */
    internal var alreadyAnimated = false

    init {
        val v = View.inflate(context, R.layout.widget_product_feature_carousel_filter, this)
        // Binding must happen before call() touches the recycler.
        ButterKnife.bind(v)
        modularFilterManager.addOnLoadedFiltersListener(this)
    }

    override fun call() {
        // An empty list changes nothing, so the adapter keeps its previous data.
        val productFeatureFilters = getProductFeatureFilter()
        if (productFeatureFilters.isNotEmpty()) {
            LooperUtils.runOnUi(Runnable {
                if (!alreadyAnimated) {
                    alreadyAnimated = true
                    animateLoading()
                }
                if (productFeatureCarouselFilterAdapter != null) {
                    productFeatureCarouselFilterAdapter?.setData(productFeatureFilters)
                } else {
                    productFeatureCarouselFilterAdapter = ProductFeatureCarouselFilterAdapter(productFeatureFilters)
                    productFeatureFilterRecycler.adapter = productFeatureCarouselFilterAdapter
                }
                // The click listener is set again on every load, so a new adapter gets it too.
                productFeatureCarouselFilterAdapter?.setItemClickListener { _, _, data -> filterClicked(data) }
            })
        }
    }

    internal fun filterClicked(selectedFilter: ProductFeatureFilterBO?) {
        // Non-XCat filters are cleared before adding, so only one feature filter is active at a
        // time.
        modularFilterManager.cleanNonXCatTypeNotFilters()
        val filterTextBuilder = SpannableStringBuilder()
        filterTextBuilder.append(ResourceUtil.getString(R.string.showing) + " ")

        // A click that differs from the last one selects the filter's attribute; a repeat click
        // selects the "see all" placeholder instead.
        if (lastFilterSelected != selectedFilter) {
            modularFilterManager.addSelectedFilter(selectedFilter?.attributeBO)
        } else {
            modularFilterManager.addSelectedFilter(getFakeSeeAllProductFeatureFilter())
        }

        filterTextBuilder.append(getFilterName(selectedFilter))
        productListViewModel?.setFilterSelectedName(filterTextBuilder)
        // This must run after getFilterName, which compares against the previous selection. For
        // example, clicking A gives "Showing A"; clicking A again gives "Showing see all" and
        // resets this to null.
        lastFilterSelected = if (lastFilterSelected == selectedFilter) null else selectedFilter

        modularFilterManager.applySelectedXCatFilters()
        productListViewModel?.categoryIndexController?.applyProductFilters()
    }

    private fun getFilterName(selectedFilter: ProductFeatureFilterBO?): Spannable {
        // The attribute's value is shown only when its id is not empty and it is not a repeat
        // click; otherwise "see all" is shown.
        return if (selectedFilter?.attributeBO?.id.isNotEmpty() && lastFilterSelected != selectedFilter) {
            getSpannableTextColored(selectedFilter?.attributeBO?.value ?: "", R.color.black, true)
        } else {
            getSpannableTextColored(ResourceUtil.getString(R.string.see_all), R.color.black, true)
        }
    }

    internal fun animateLoading() {
        productFeatureFilterRecycler.visibility = View.VISIBLE
        // Fades to full opacity over 200 ms; passing a null listener clears any listener set
        // earlier.
        productFeatureFilterRecycler.animate().alpha(1.0f).setDuration(ANIMATION_DURATION.toLong()).setListener(null)
    }

    fun show() {
        visibility = View.VISIBLE

        if (!alreadyAnimated) {
            // After the first animation the current alpha is left untouched.
            productFeatureFilterRecycler.alpha = 0f
        }
    }

    fun setOnMoreInfoClickListener(onMoreInfoClick: (String, String) -> Unit) {
        // If this is called before the first load, the adapter is still null and the callback is
        // dropped.
        productFeatureCarouselFilterAdapter?.onMoreInfoClick = onMoreInfoClick
    }

    companion object {
        private const val ANIMATION_DURATION = 200
    }
}
