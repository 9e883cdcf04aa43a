/*
 * Shows a woman/man tab pair above a horizontally scrolling category menu and swaps the child
 * CategoryHorizontalMenuFragment whenever the selected gender changes. Menu categories and
 * trending categories come from an activity-scoped CategoryViewModel through two observers, and
 * scroll position is reported back to the same view model. The womanClicked flag mirrors the
 * gender stored in SessionData and decides which category tree, tab styling and trends variant are
 * shown. Click handlers write the session gender first, then restyle the tabs, then rebuild the
 * menu, because the transition direction is read from the session.
 */
package es.braratra.elvatec.ui.menu.fragment.horizontal

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.AppConstants
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.menu.view.TrendsView
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.menu.viewModel.model.MenuCategories
import es.braratra.elvatec.ui.menu.viewModel.model.enterAnim
import es.braratra.elvatec.ui.menu.viewModel.model.exitAnim
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver

/**
 * Fragment that contains gender buttons and trends and categories.
 */
class GenderHorizontalMenuFragment : BaseFragment() {

    companion object {
        /**
         * Compared against scrollY in pixels: a scroll of 80 or less counts as being at the top.
         */
        private const val TOP_LIMIT_Y = 80

        private val ANIMATION_DURATION: Long = AppConstants.ANIMATION_BIG_TIME.toLong()

        fun newInstance(): GenderHorizontalMenuFragment {
            return GenderHorizontalMenuFragment()
        }
    }

    private val sessionData: SessionData by lazy { DIManager.getAppComponent().sessionData }
    /**
     * Obtained from the host activity, so every fragment of that activity shares this instance;
     * null when the fragment has no activity at first access.
     */
    private val categoryViewModel: CategoryViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CategoryViewModel::class.java) }
    }
    private var menuCategories: MenuCategories? = null
    /**
     * Starts as true and is only corrected by initializeGender, which reads the session gender.
     */
    private var womanClicked = true

    override fun getLayoutResource(): Int = R.layout.fragment_gender_horizontal_menu

    @BindView(R.id.fragment_gender_horizontal_menu__container_scroll__menu)
    lateinit var nestedScrollView: NestedScrollView

    @BindView(R.id.gender_horizontal_menu__view__man_underline)
    lateinit var underlineMan: View

    @BindView(R.id.gender_horizontal_menu__view__woman_underline)
    lateinit var underlineWoman: View

    @BindView(R.id.gender_horizontal_menu__label__man)
    lateinit var manLabel: TextView

    @BindView(R.id.gender_horizontal_menu__label__woman)
    lateinit var womanLabel: TextView

    @BindView(R.id.fragment_gender_horizontal_menu__view__trends)
    lateinit var trendsView: TrendsView

    /**
     * Reads womanClicked when the list arrives, so trends follow the tab that is current at
     * delivery time.
     */
    private val trendsObserver = Observer<List<CategoryBO>?> { list ->
        list?.let { trendsView.initData(it, womanClicked) }
    }

    /**
     * Stores the latest categories and rebuilds the menu without a transition, since this is a
     * data refresh rather than a tab switch.
     */
    private val categoriesObserver = object : ResourceObserver<MenuCategories>(this) {
        override fun success(data: MenuCategories?) {
            data?.let {
                menuCategories = data
                setCategoriesInMenu(false)
            }
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        categoryViewModel?.menuCategoriesLiveData?.observe(viewLifecycleOwner, categoriesObserver)
        // Runs before the trends observer is registered so womanClicked already matches the
        // session gender when trends are delivered.
        initializeGender()
        categoryViewModel?.trendingCategories?.observe(viewLifecycleOwner, trendsObserver)

        // Example: scrollY 80 reports top, scrollY 81 reports other.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= TOP_LIMIT_Y) {
                categoryViewModel?.categoryScrollTop()
            } else {
                categoryViewModel?.categoryScrollOther()
            }
        })
    }

    private fun setCategoriesInMenu(isGenderChange: Boolean = true) {
        // The tree is chosen by womanClicked, while the animation direction comes from
        // SessionData, so callers must set both before calling.
        val bo = if (womanClicked) menuCategories?.womanCategory else menuCategories?.manCategory
        // After a man click the session holds MALE, so isMaleChange is true and
        // enterAnim(true)/exitAnim(true) drive the forward transition, with the inverted pair used
        // on pop.
        val isMaleChange = !isWoman

        // With no categories loaded or no id, nothing is replaced and the previous child menu
        // stays.
        bo?.id?.let {
            childFragmentManager.beginTransaction().apply {
                if (isGenderChange) {
                    setCustomAnimations(
                        enterAnim(isMaleChange),
                        exitAnim(isMaleChange),
                        enterAnim(!isMaleChange),
                        exitAnim(!isMaleChange)
                    )
                } else {
                    // Zero resources mean the replacement appears without animation.
                    setCustomAnimations(0, 0)
                }
            }.replace(
                    R.id.gender_horizontal_menu__container__menu,
                    CategoryHorizontalMenuFragment.newInstance(it, false)
                ).commit()
        }
    }

    private fun initializeMan() {
        updateUnderlineTabs(false)
        manLabel.setTextColor(ResourceUtil.getColor(R.color.black))
        womanLabel.setTextColor(ResourceUtil.getColor(R.color.gray_light_94))
        womanLabel.setBackgroundColor(ResourceUtil.getColor(R.color.gray_very_light))
        manLabel.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        setupContentDescription(false)
        // Set last, so the styling calls above see the previous flag value.
        womanClicked = false
    }

    private fun initializeWoman() {
        updateUnderlineTabs(true)
        womanLabel.setTextColor(ResourceUtil.getColor(R.color.black))
        manLabel.setTextColor(ResourceUtil.getColor(R.color.gray_light_94))
        manLabel.setBackgroundColor(ResourceUtil.getColor(R.color.gray_very_light))
        womanLabel.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        setupContentDescription(true)
        womanClicked = true
    }

    @OnClick(R.id.gender_horizontal_menu__label__man)
    fun onManClick() {
        // Only reacts when switching away from the woman tab; tapping the already active tab does
        // nothing.
        if (womanClicked) {
            // Must precede setCategoriesInMenu, which derives the transition direction from this
            // session value.
            sessionData.userGender = Gender.MALE
            initializeMan()
            setCategoriesInMenu()
            AnalyticsHelper.homeManClick()
            categoryViewModel?.updatePushToken()
            categoryViewModel?.updateGenderTrendingCategories()
        }
    }

    @OnClick(R.id.gender_horizontal_menu__label__woman)
    fun onWomanClick() {
        // Only reacts when the man tab was active.
        if (!womanClicked) {
            sessionData.userGender = Gender.FEMALE
            initializeWoman()
            setCategoriesInMenu()
            AnalyticsHelper.homeWomanClick()
            categoryViewModel?.updateGenderTrendingCategories()
            categoryViewModel?.updatePushToken()
        }
    }

    /**
     * Any gender other than FEMALE, including an unset one, selects the man tab.
     */
    private val isWoman: Boolean
        get() = Gender.FEMALE == sessionData.userGender

    private fun initializeGender() {
        if (isWoman) {
            initializeWoman()
        } else {
            initializeMan()
        }
        categoryViewModel?.updateGenderTrendingCategories()
    }

    // Every Label has a content description that accessibility will read
    fun setupContentDescription(isWoman: Boolean) {
        // Despite the names, the first string goes to the man label and the second to the woman
        // label: with woman selected, the woman label is announced as selected and the man label
        // by its plain name.
        val (stringTabSelected, stringTabUnselected) =
            if (isWoman) Pair(R.string.man, R.string.selected_category_woman)
            else Pair(R.string.selected_category_man, R.string.woman)
        womanLabel.contentDescription = ResourceUtil.getString(stringTabUnselected)
        manLabel.contentDescription = ResourceUtil.getString(stringTabSelected)
    }

    private fun updateUnderlineTabs(isWoman: Boolean) {
        val unselectedUnderlineView = if (isWoman) underlineMan else underlineWoman
        val selectedUnderlineView = if (isWoman) underlineWoman else underlineMan

        // Alphas animate from fixed start values (1 to 0 and 0 to 1), so the selected underline
        // always fades in from invisible, even on the first setup.
        val mAnimatorSet = AnimatorSet().apply {
            duration = ANIMATION_DURATION
            playTogether(
                ObjectAnimator.ofFloat(unselectedUnderlineView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(selectedUnderlineView, "alpha", 0f, 1f)
            )
        }
        mAnimatorSet.start()
        setupContentDescription(isWoman)
    }
}
