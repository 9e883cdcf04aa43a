/*
 * Shows the subcategories of one category as a vertical list and routes each tap. Categories with
 * their own subcategories open a new inspiration menu screen; leaf categories go to the
 * activity-scoped `CategoryViewModel`. `newInstance` packs the category and a first-level flag
 * into the arguments `Bundle`. `onViewCreated` reads them back, builds the adapter, and tracks the
 * screen for analytics only when the menu is first-level.
 */
package es.braratra.elvatec.ui.menu.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.doIfContains
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.menu.adapter.InspirationMenuCategoryAdapter
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.util.getAddress
import javax.inject.Inject

class InspirationCategoryMenuFragment : BaseFragment() {

    var inspirationAdapter: InspirationMenuCategoryAdapter? = null
    lateinit var categoryViewModel: CategoryViewModel

    @BindView(R.id.inspiration_menu__recycler)
    lateinit var fragmentMenuRecyclerCategories: RecyclerView

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Defaults to true, so arguments without the flag are treated as a first-level menu and still
     * send analytics.
     */
    var isFirstLevelCategory = true

    override fun getLayoutResource(): Int {
        return R.layout.fragment_inspiration_menu
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        activity?.apply {
            // Scoping to the activity gives this fragment the same `CategoryViewModel` instance
            // the host activity holds.
            categoryViewModel = ViewModelProviders.of(this).get(CategoryViewModel::class.java)
            fragmentMenuRecyclerCategories.layoutManager = LinearLayoutManager(this)
        }
    }

    private fun sendAnalytics() {
        AnalyticsHelper.trackScreenShopByProduct(getAddress())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block runs only when the category key is present; with no category, or a category
        // without subcategories, the recycler never gets an adapter.
        arguments?.doIfContains(arrayOf(BUY_BY_PRODUCT_CATEGORY)) { arguments ->
            val category = arguments.getParcelable<CategoryBO>(BUY_BY_PRODUCT_CATEGORY)
            // The key is checked first because `getBoolean` returns false for a missing key, which
            // would override the true default.
            if (arguments.containsKey(IS_FIRST_LEVEL_MENU_CATEGORY))
                isFirstLevelCategory = arguments.getBoolean(IS_FIRST_LEVEL_MENU_CATEGORY)
            fragmentMenuRecyclerCategories.layoutManager
            category?.subcategories?.let { subcategories -> setAdapterData(subcategories) }
        }
        // Runs outside the argument block, so a fragment created without arguments still tracks
        // the screen using the default.
        if (isFirstLevelCategory) {
            sendAnalytics()
        }
    }

    private fun setAdapterData(data: List<CategoryBO>) {
        // The lambda receives the tapped `CategoryBO`; a non-empty subcategory list opens a deeper
        // menu screen instead of a category page.
        inspirationAdapter = InspirationMenuCategoryAdapter(data, isFirstLevelCategory) {
            if (it.hasSubcategories()) {
                navigationManager.goToInspirationMenuCategoryActivity(activity, it, true)
            } else {
                categoryViewModel.openCategory(it, activity!!)
            }
        }
        fragmentMenuRecyclerCategories.adapter = inspirationAdapter
    }

    override fun configureViewAccessibility() {
        super.configureViewAccessibility()
        AccessibilityHelper.isAccessibilityEnabled(context)
    }

    companion object {
        private const val BUY_BY_PRODUCT_CATEGORY = "BUY_BY_PRODUCT_CATEGORY"
        private const val IS_FIRST_LEVEL_MENU_CATEGORY = "IS_FIRST_LEVEL_MENU_CATEGORY"

        @JvmStatic
        fun newInstance(category: CategoryBO, isFirstLevelCategory: Boolean): InspirationCategoryMenuFragment {
            return InspirationCategoryMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUY_BY_PRODUCT_CATEGORY, category)
                    putBoolean(IS_FIRST_LEVEL_MENU_CATEGORY, isFirstLevelCategory)
                }
            }
        }
    }
}
