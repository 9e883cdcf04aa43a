/*
 * Hosts the horizontal menu screen: a bottom bar with the menu tab selected, one child container
 * that holds either the gender menu or a single category, and a footer pop-up that slides in or
 * out as the category list scrolls. Launched with a category id, it opens that category straight
 * away. Otherwise it observes the activity-scoped CategoryViewModel: it shows a loader, loads the
 * gender menu when categories succeed, opens each newly selected category, and toggles the footer
 * by scroll status. Category screens are pushed onto the child back stack, which popBackStack
 * unwinds.
 */
package es.braratra.elvatec.ui.menu.fragment.horizontal

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.transition.TransitionManager
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.TabsContract
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.menu.viewModel.model.MenuCategories
import es.braratra.elvatec.ui.menu.viewModel.model.ScrollStatus
import es.braratra.elvatec.ui.menu.viewModel.model.enterAnim
import es.braratra.elvatec.ui.menu.viewModel.model.exitAnim
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour
import es.braratra.elvatec.ui.widget.bottombar.Tab
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.mspots.MspotHomeFooterAutoScrollablePopUpView
import javax.inject.Inject

class HorizontalMenuFragment : BaseFragment(), BottomBarViewNoBehaviour.OnTabClickListener, BaseContract.View,
    AnalyticsProcedenceInfo {

    @BindView(R.id.fragment_menu__bottom_bar)
    lateinit var bottomBarView: BottomBarViewNoBehaviour
    @BindView(R.id.fragment_menu__view__footer_spot)
    lateinit var footerAutoScrollablePopUpView: MspotHomeFooterAutoScrollablePopUpView

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var tabsPresenter: TabsContract.Presenter

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity. It is null if there is no activity at first access, and then every observe call
     * below does nothing.
     */
    private val categoryViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CategoryViewModel::class.java)
        }
    }

    /**
     * Replaces the container with the gender menu on each successful categories emission, without
     * adding it to the back stack.
     */
    private val topLevelMenuCategoriesObserver = object : ResourceObserver<MenuCategories>(this) {
        override fun success(data: MenuCategories) {
            loadGenderFragment()
        }
    }

    /**
     * Null ids are ignored. Each non-null id pushes that category over the current child screen.
     */
    private val onChangeCategoryObserver = object : Observer<Long> {
        override fun onChanged(it: Long?) {
            it?.let { openCategory(it) }
        }
    }

    private val categoryScrollObserver = object : Observer<ScrollStatus> {
        override fun onChanged(it: ScrollStatus?) {
            // The transition has to start before the visibility changes so the change is animated
            footerAutoScrollablePopUpView.parent.let { parent ->
                if (parent is ViewGroup) {
                    TransitionManager.beginDelayedTransition(parent, Slide(Gravity.BOTTOM))
                }
            }
            // Only TOP shows the footer. Any other status, null included, hides it.
            when (it) {
                ScrollStatus.TOP -> {
                    footerAutoScrollablePopUpView.setVisible(true)
                }
                else -> {
                    footerAutoScrollablePopUpView.setVisible(false)
                }
            }
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_horizontal_menu

    companion object {
        private const val KEY_CATEGORY_TO_LOAD = "KEY_CATEGORY_TO_LOAD"

        /**
         * -1 means "no category" and is left out of the arguments, so getCategoryToLoadFromBundle
         * falls back to -1. For example, newInstance() gives empty arguments, while
         * newInstance(42) stores 42.
         */
        fun newInstance(categoryToLoad: Long = -1L): HorizontalMenuFragment {
            val bundle = Bundle().apply {
                if (categoryToLoad != -1L) {
                    putLong(KEY_CATEGORY_TO_LOAD, categoryToLoad)
                }
            }
            return HorizontalMenuFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        initializeBottomBar()

        val selectedCategoryId = getCategoryToLoadFromBundle()
        // With an id of 42 and canUse true, the category opens directly and none of the observers
        // are registered, so there is no loader, no footer toggling and no reaction to later
        // selections. The observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        if (selectedCategoryId != -1L && ViewUtils.canUse(activity)) {
            openCategory(selectedCategoryId)
        } else {

            categoryViewModel?.selectedCategoryIdLiveData?.observe(
                viewLifecycleOwner,
                onChangeCategoryObserver
            )

            categoryViewModel?.menuCategoriesLiveData?.observe(
                viewLifecycleOwner,
                topLevelMenuCategoriesObserver
            )

            categoryViewModel?.categoryScrollStatusLiveData?.observe(
                viewLifecycleOwner,
                categoryScrollObserver
            )

            showLoader()
        }

        AnalyticsHelper.onMenuPageView()
    }

    private fun loadGenderFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_menu__container__menu,
                GenderHorizontalMenuFragment.newInstance()
            )
            .commit()
    }

    private fun openCategory(categoryId: Long) {
        // The four animations cover enter and exit when pushing and when popping. addToBackStack
        // lets a back press return to the previous child screen.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                enterAnim(true),
                exitAnim(true),
                enterAnim(false),
                exitAnim(false)
            )
            .replace(
                R.id.fragment_menu__container__menu,
                CategoryHorizontalMenuFragment.newInstance(categoryId, true)
            )
            .addToBackStack(null)
            .commit()
    }

    private fun initializeBottomBar() {
        bottomBarView.setupButtonsVisibility()
        // Marks MENU as the current tab. Tab clicks reach onTabClick, which passes them to
        // tabsPresenter together with this fragment.
        bottomBarView
            .setOnTabClickListener(this)
            .setTabSelected(BottomBarAction.MENU)
    }

    override fun onTabClick(position: Int, tab: Tab) {
        tabsPresenter.onTabClick(this, tab)
    }

    override val procedenceInfo: TabInfo get() {
        return TabInfo.MENU_TAB
    }

    fun popBackStack(): Boolean {
        // Pops only while more than one entry exists, so the first pushed category stays.
        // Returning false tells the caller the back press was not consumed. For example, two
        // categories pushed over the gender menu give a count of 2, so one is popped and the
        // method returns true.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            return true
        } else {
            return false
        }
    }

    fun getCategoryToLoadFromBundle(): Long {
        // Returns -1 when there are no arguments or the key was never stored.
        return arguments?.getLong(
            KEY_CATEGORY_TO_LOAD,
            -1L
        ) ?: -1L
    }

}
