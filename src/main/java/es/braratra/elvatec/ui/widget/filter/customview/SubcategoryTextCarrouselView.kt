/*
 * Shows the subcategories that share the current category's parent as a horizontal, scrollable
 * list, and turns taps into category loads. At construction it observes the activity-scoped
 * ProductListViewModel: each current-category change goes through the currentCategoryValue setter,
 * which either reloads the parent's subcategories from the category repository or only moves the
 * selection. A second observer keeps canDoClick false while the product list is loading, so taps
 * made then are dropped. Subclasses change the adapter, visibility and image rules through the
 * open hook methods.
 */
package es.braratra.elvatec.ui.widget.filter.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.viewmodel.ProductListAnalyticsViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel
import es.braratra.elvatec.ui.widget.filter.adapter.SubcategoriesTextCarrouselAdapter
import es.braratra.elvatec.util.filterOutHiddenCategories
import es.braratra.elvatec.util.hasBubbleFilterWithoutImage
import es.braratra.elvatec.util.isSubcategoryFilterEnabled
import es.braratra.elvatec.util.animation.CenterSmoothScroller

/**
 * Shows subcategories in a horizontal carousel.
 * It also notifies the subcategory change to the product list view model
 */
open class SubcategoryTextCarrouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /*
        When true, the loaded category is marked as selected instead of the current category.
     */
    protected var shouldChangeCurrentId: Boolean = false

    /**
     * Created once by initializeAdapter, on the first load of a parent category, and null until
     * then.
     */
    protected var subcategoriesAdapter: SubcategoriesTextCarrouselAdapter? = null

    private val divider: HorizontalSpaceItemDecoration
    private val filterList: RecyclerView
    private var currentCategory: CategoryBO? = null

    private var productListViewModel: ProductListViewModel? = null
    private var analyticsViewModel: ProductListAnalyticsViewModel? = null

    /**
     * Stays false until productListChangeLiveData emits a status other than LOADING.
     */
    private var canDoClick = false

    /**
     * Listener used to notify when a subcategory has been clicked
     */
    interface SubCategoryCarrouselListener{
        /**
         * Called when a subcategory has been clicked
         * @param category clicked category
         */
        fun onSubcategoryClicked(category: CategoryBO?)
    }
    /** Listener for subcategory click */
    var carrouselListener: SubCategoryCarrouselListener? = null

    /**
     * Ids equal to the stored one are ignored. For example, going from A to B under the same
     * parent only moves the selection, while going to C under another parent reloads the whole
     * list.
     */
    private var currentCategoryValue: CategoryBO?
        get() = currentCategory
        set(value) {
            val idCategory = value?.id
            if (idCategory != currentCategory?.id) {
                // Read before currentCategory is overwritten, because the parent comparison needs
                // the previous value.
                val parentCategoryBefore = currentCategory?.parentCategory
                currentCategory = value

                if (parentCategoryBefore != value?.parentCategory) {
                    loadParentCategory(currentCategory)
                } else {
                    updateSelectedCategory(currentCategory)
                }
            }
        }


    init {
        inflate(context, R.layout.widget__subcategory_filter_carrousel, this)

        // The !! throws if the inflated layout has no view with this id.
        filterList = findViewById<RecyclerView>(R.id.widget_subcategory_carrousel__list__filter)!!
        filterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        divider =
                HorizontalSpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.micro))
        filterList.addItemDecoration(divider)
        // If getActivity returns null, no view model is obtained and nothing is observed, so
        // canDoClick stays false and every tap is ignored.
        getActivity()?.let { activity ->
            productListViewModel = ViewModelProviders.of(activity).get(ProductListViewModel::class.java)
            // Both observers are bound to the activity's lifecycle, not to this view's attachment.
            productListViewModel?.currentCategoryLiveData?.observe(activity, Observer {
                currentCategoryValue = it
            })
            productListViewModel?.categoryIndexController?.productListChangeLiveData?.observe(activity, Observer {
                canDoClick = it.status != Status.LOADING
            })
            analyticsViewModel = ViewModelProviders.of(activity).get(ProductListAnalyticsViewModel::class.java)
        }

    }

    /**
     * Returns the category to load when the given one has been clicked
     */
    protected open fun getClickedCategory(category: CategoryBO?): CategoryBO? {
        return category
    }

    protected open fun loadParentCategory(category: CategoryBO?) {
        val parentCategory = category?.parentCategory
        // Hidden before the request, so the view stays hidden when there is no parent or when no
        // successful result with data arrives.
        setVisible(false)

        parentCategory?.let {
            initializeAdapter()

            val callback = object : RepositoryCallback<CategoryBO> {
                override fun onChange(resource: Resource<CategoryBO>) {
                    // Any other status, such as loading or error, leaves the view hidden.
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        val haveSubcategories = showSubcategories(resource.data!!)
                        setVisible(haveSubcategories)

                        // With shouldChangeCurrentId true, the category passed in is marked as
                        // selected. Otherwise the stored current category is marked, and it may
                        // have changed while the request was pending.
                        val newCurrentCategory = if (shouldChangeCurrentId) category?.id else currentCategory?.id
                        // When there are subcategories but no id, the view is shown without new
                        // data being set.
                        if (haveSubcategories && newCurrentCategory != null) {
                            val subcategories = filterOutHiddenCategories(resource.data!!.subcategories)
                            subcategoriesAdapter?.setData(newCurrentCategory, subcategories, shouldHideImageInBubbleFilter(resource.data!!))
                            scrollToSelectedCategory(subcategories)
                        }
                    }
                }
            }
            // The result arrives through the callback, so the list is filled only when onChange
            // reports success.
            DIManager.getAppComponent().categoryRepository.requestCategory(parentCategory.id, callback)
        }
    }

    protected fun initializeAdapter() {
        if (subcategoriesAdapter == null) {
            // Starts empty, and -1L means no item is selected yet.
            subcategoriesAdapter = getAdapter(emptyList(), -1L).also {
                it.setItemClickListener(object : RecyclerBaseAdapter.OnItemClickListener<CategoryBO> {
                    override fun onItemClickListener(view: View?, position: Int, item: CategoryBO?) {
                        if(canDoClick) {
                            // Items with id Long.MIN_VALUE and a tap on the already current
                            // category do nothing. The listener is notified first, and only then
                            // are filters cleared and the category loaded.
                            if (item?.id != Long.MIN_VALUE && item?.id != currentCategoryValue?.id) {
                                val category = getClickedCategory(item)
                                carrouselListener?.onSubcategoryClicked(category)
                                productListViewModel?.cleanFilters()
                                productListViewModel?.loadCategory(category)
                                analyticsViewModel?.onCategoryClicked(category)
                            }
                        }
                    }
                })
            }
            // Assigned only when the adapter is first created, so later loads reuse the same
            // adapter.
            filterList.adapter = subcategoriesAdapter
        }
    }

    /**
     * Should the subcategories be visible
     */
    protected open fun showSubcategories(categoryBO: CategoryBO): Boolean {
        return categoryBO.hasSubcategories() && categoryBO.isSubcategoryFilterEnabled()
    }

    /**
     * Whether the filter should be shown without image
     */
    protected open fun shouldHideImageInBubbleFilter(categoryBO: CategoryBO): Boolean {
        return categoryBO.hasBubbleFilterWithoutImage()
    }

    protected open fun getAdapter(subcategories: List<CategoryBO>, currentCategoryId: Long): SubcategoriesTextCarrouselAdapter {
        return SubcategoriesTextCarrouselAdapter(subcategories, currentCategoryId)
    }

    /**
     * Reuses the adapter's existing items, so no repository request is made.
     */
    protected open fun updateSelectedCategory(currentCategory: CategoryBO?) {
        subcategoriesAdapter?.updateSelectedCategory(currentCategory)
        scrollToSelectedCategory(subcategoriesAdapter?.items)
    }

    protected open fun scrollToSelectedCategory(categories: List<CategoryBO>?) {
        // Posted so that the scroll is started from the view's message queue, after the caller has
        // finished updating the adapter.
        post {
            categories?.let {
                // Matched against currentCategory. For example, with ids [10, 20, 30] and a
                // current id of 20 the index is 1; an id that is not in the list gives -1, which
                // becomes null, and no scroll happens.
                val chosenCategoryIndex = it.indexOfFirst { it.id == currentCategory?.id }.takeIf { it >= 0 }
                chosenCategoryIndex?.let { selectedCategoryPosition ->
                    val smoothScroller = CenterSmoothScroller(context)
                    smoothScroller.targetPosition = selectedCategoryPosition
                    filterList.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
        }
    }
}
