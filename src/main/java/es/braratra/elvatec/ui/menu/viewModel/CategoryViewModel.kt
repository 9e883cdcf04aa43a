/*
 * Backs the category menu: it exposes the repository's category list as LiveData, mapped into id
 * lists and menu structures, and sends a tapped category to the matching screen. A menu click
 * enters onMenuCategoryClick, which either switches the menu selection in the repository or calls
 * openCategory, which picks a destination from the category's flags, type and key. A category with
 * a linked view category is first fetched through getCategoryInfo, and the result is then opened.
 * The transitioning flag blocks new clicks until openCategory or changeSelectedCategory clears it.
 * Dependencies are injected in init, before any method can read them.
 */
package es.braratra.elvatec.ui.menu.viewModel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.BrandConstants
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.inditexextensions.view.hasExactlyXElements
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.manager.WishCartManager
import es.braratra.elvatec.ui.base.activity.MicrositeActivity
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.ui.cms.CMSCategoryActivity
import es.braratra.elvatec.ui.gift.util.GiftCardUtils
import es.braratra.elvatec.ui.menu.viewModel.model.CategoryScrollListener
import es.braratra.elvatec.ui.menu.viewModel.model.MenuCategories
import es.braratra.elvatec.ui.menu.viewModel.model.ScrollStatus
import es.braratra.elvatec.ui.menu.viewModel.model.buildMenuCategories
import es.braratra.elvatec.ui.menu.viewModel.model.filterForMenuAdapterCategories
import es.braratra.elvatec.ui.menu.viewModel.model.shouldAutoOpenFirstChild
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.extractIdsFromCategoryList
import es.braratra.elvatec.util.getCategoryById
import es.braratra.elvatec.util.getTrendCategory
import es.braratra.elvatec.util.hasCategoryViewHasSubcategory
import es.braratra.elvatec.util.isBuyByProductCategory
import es.braratra.elvatec.util.isEditsCMSCategory
import es.braratra.elvatec.util.isGiftCardCategory
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.oracle.OraclePushManager
import es.braratra.elvatec.util.resendTokenToServer
import javax.inject.Inject

class CategoryViewModel : ViewModel(), CategoryScrollListener {


    /**
     * Source of the category list, single-category requests, the menu's selected id and last-seen
     * tracking.
     */
    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var wishCartManager: WishCartManager

    @Inject
    lateinit var sessionData: SessionData
    /**
     * Category type value that sends openCategory to the microsite landing branch.
     */
    private val LANDING = "6"
    /**
     * Query suffix appended to the landing URL built in openCategory.
     */
    private val LANDING_APP = "&app=true"

    private val mutableWishCartBadge = MutableLiveData<String>()
    private val mutableTrendingCategories: MutableLiveData<List<CategoryBO>> = QuaravoLiveData()

    val wishCartBadge: LiveData<String>
        get() = mutableWishCartBadge

    val trendingCategories: LiveData<List<CategoryBO>>
        get() = mutableTrendingCategories

    /**
     * Written only by selectCategoryById, and only with a success resource.
     */
    val selectedCategory = QuaravoLiveData<Resource<CategoryBO>>()
    private val mutableCategoryScrollStatus = QuaravoLiveData<ScrollStatus>()
    val categoryScrollStatusLiveData: LiveData<ScrollStatus>
        get() = mutableCategoryScrollStatus

    /**
     * Set when a menu click starts being handled and cleared by openCategory or
     * changeSelectedCategory; while it is true, onMenuCategoryClick ignores clicks.
     */
    private var transitioning = false

    init {
        // Must run before any lateinit field is read, or that read throws
        // UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    fun updateGenderTrendingCategories() {
        // The ?. chain skips the update when the LiveData, its value or its data is still null.
        categoryRepository.categoriesLiveData?.value?.data?.let {
            mutableTrendingCategories.value = getTrendCategory(it)
        }
    }

    fun updateWishCartTabBadget() {
        val numberOfItems = wishCartManager.wishCartItemCount
        // A count of 0 or less posts null rather than "0"; for example, 3 items posts "3".
        // postValue lets this run from any thread.
        if (numberOfItems > 0) {
            mutableWishCartBadge.postValue(numberOfItems.toString())
        } else {
            mutableWishCartBadge.postValue(null)
        }
    }

    /**
     * Holds the state of the nested fetch in getCategoryInfo; actionCategory returns this same
     * object.
     */
    val actionGetCategory = QuaravoLiveData<Resource<CategoryBO>>()
    val actionCategory: QuaravoLiveData<Resource<CategoryBO>>
        get() = actionGetCategory

    fun getCategoryInfo(id: Long, parentCategory: CategoryBO?, activity: Activity) {
        // Loading is published first so observers see the pending state before the repository
        // answers.
        actionGetCategory.value = Resource.loading()
        categoryRepository.requestCategory(
            id,
            object : RepositoryCallback<CategoryBO> {
                override fun onChange(resource: Resource<CategoryBO>?) {
                    if (resource?.data != null && resource.status == Status.SUCCESS) {
                        // The category opens before the resource is published, so navigation does
                        // not depend on anything observing actionGetCategory.
                        openCategory(resource.data, activity)
                    }
                    actionGetCategory.value = resource
                }

            })
    }

    val categoriesLiveData: LiveData<Resource<List<CategoryBO>>>
        get() = categoryRepository.categoriesLiveData

    /**
     * Each read builds a new mapped LiveData, so observers should keep the instance they got. A
     * success with a non-empty list yields the extracted ids; an empty list, loading or error
     * passes the status on with null data.
     */
    val categoryIdListLiveData: LiveData<Resource<List<String>>>
        get() =
            Transformations.map(categoryRepository.categoriesLiveData) {
                when {
                    it.status == Status.SUCCESS && it.data?.isNotEmpty() ?: false -> Resource.success(extractIdsFromCategoryList(it.data).toList())
                    else -> Resource.copyStatus(it, null)
                }
            }
    /**
     * Follows the same pattern, but a successful empty list still goes through
     * buildMenuCategories; only null data or a non-success status falls back to copyStatus.
     */
    val menuCategoriesLiveData: LiveData<Resource<MenuCategories>>
        get() = Transformations.map(categoryRepository.categoriesLiveData) {
            when{
                it.status == Status.SUCCESS && it.data != null -> Resource.success(buildMenuCategories(it.data))
                else -> Resource.copyStatus(it, null)
            }
        }

    val selectedCategoryIdLiveData: LiveData<Long> get() = categoryRepository.getMenuSelectedCategoryIdLiveData()

    /**
     * Branches are tested in order: buy-by-product first, then the landing type, then the
     * HTML-content and type "2" test, so a category that matches several goes to the first. Every
     * path ends by clearing transitioning, even one that opens nothing, for example when
     * ViewUtils.canUse is false.
     */
    fun openCategory(categoryBO: CategoryBO, activity: Activity) {
        if (isBuyByProductCategory(categoryBO)) {
            DIManager.getAppComponent().navigationManager.goToInspirationMenuCategoryActivity(activity, categoryBO, true)
        } else if (LANDING.equals(categoryBO.type, ignoreCase = true) && !BrandsUtils.isPull()) {
            // Refreshes the shared BrandConstants.ENDPOINT from session storage before the URL is
            // built, which changes that global for all its readers.
            BrandConstants.ENDPOINT = sessionData.getString("ENDPOINT")
            // The URL is endpoint + "/" + description + LANDING_APP. If it contains "itxrest",
            // each "/itxrest/" substring is removed; an "itxrest" without slashes on both sides
            // stays.
            var endpointValue = BrandConstants.ENDPOINT + "/" + categoryBO.description + LANDING_APP
            if (endpointValue.contains("itxrest")) {
                endpointValue = endpointValue.replace("/itxrest/", "")
            }

            MicrositeActivity.startUrl(activity,
                endpointValue, categoryBO.name,
                ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER)
            categoryRepository.notifyLastSeenCategory(categoryBO)
        } else if (!categoryBO.isCategoryWithContentHtml && !"2".equals(categoryBO.type, ignoreCase = true)) {
            if (isGiftCard(categoryBO)) {
                goToGiftCard(categoryBO, activity)
                categoryRepository.notifyLastSeenCategory(categoryBO)
            } else if (ViewUtils.canUse(activity)) {
                val categoryViewCategoryId = categoryBO.viewCategoryId
                // A view category id that is null, 0 or negative counts as none.
                val hasViewCategory = categoryViewCategoryId != null && categoryViewCategoryId > 0
                if (hasViewCategory && !hasCategoryViewHasSubcategory(categoryBO)) {
                    // The !! holds because hasViewCategory already ruled out null; transitioning
                    // is cleared when this call returns, before the fetch answers.
                    getCategoryInfo(categoryViewCategoryId!!, categoryBO, activity)
                } else {
                    DIManager.getAppComponent().navigationManager.goToCategory(activity, categoryBO)
                    // This is the only branch that reports the menu click to analytics.
                    trackOnMenuCategoryClicked(categoryBO)
                }
            }
        } else {
            if (isEditsCMSCategory(categoryBO)) {
                CMSCategoryActivity.startActivity(activity, categoryBO)
            } else {
                navigationManager.goToLookBook(activity, categoryBO, false)
                categoryRepository.notifyLastSeenCategory(categoryBO)
            }
        }
        transitioning = false
    }

    /**
    * Method that check if the category is a gift card
    * @param categoryBO requested category
    * @return boolean
     */
    private fun isGiftCard(categoryBO: CategoryBO): Boolean {
        // Case-insensitive substring test: a key such as "promo_giftcard" matches because both
        // sides are upper-cased. An empty or null key skips the test.
        var isGiftCard = if(!TextUtils.isEmpty(categoryBO.key)){
            categoryBO.key.toUpperCase().contains("GiftCard".toUpperCase())
        } else {
            false
        }
        if(!isGiftCard){
            // The helper is consulted only when the key test failed.
            isGiftCard = isGiftCardCategory(categoryBO)
        }
        return isGiftCard
    }

    private fun goToGiftCard(item: CategoryBO, activity: Activity) {
        // A brand resource flag picks the flow. With a brand-specific detail screen, navigation
        // happens only when GiftCardUtils accepts the key, and otherwise nothing opens. Without
        // one, the generic gift card screen opens.
        val hasOwnCardGiftDetailActivity = ResourceUtil.getBoolean(R.bool.has_its_own_card_detail_activity)
        if(hasOwnCardGiftDetailActivity) {
            if(GiftCardUtils.isGiftCardCategory(item.key)) {
                DIManager.getAppComponent().navigationManager.goToGiftCardDetailActivity(activity, item.key)
            }
        }else {
            DIManager.getAppComponent().navigationManager.goToGiftCardDetailActivity(activity, false)
        }
    }

    fun updatePushToken() {
        resendTokenToServer()
        OraclePushManager.setGenderPreference(true)
    }

    fun onMenuCategoryClick(category: CategoryBO, activity: Activity) {
        // Drops clicks while a previous one is still being handled.
        if(!transitioning) {
            transitioning = true
            // Counts only the children that the menu adapter would show.
            val filterForMenuAdapter: Collection<CategoryBO> = filterForMenuAdapterCategories(category.subcategories)
            when {
                // With two or more visible children, either the first child opens at once and the
                // menu switches later, or the menu just switches to this category.
                filterForMenuAdapter.hasAtLeast(2) -> {
                    if (shouldAutoOpenFirstChild(category)) {
                        openFirstChildAndPrepareSubcategoriesSilently(category, activity)
                    } else {
                        changeSelectedCategory(category.id)
                    }
                }
                // With exactly one visible child, the first entry of category.subcategories opens;
                // with none, the category itself opens.
                filterForMenuAdapter.hasExactlyXElements(1) -> category.subcategories.firstOrNull()?.let { openCategory(it, activity) }
                else -> openCategory(category, activity)
            }

        }
    }

    private fun openFirstChildAndPrepareSubcategoriesSilently(category: CategoryBO, activity: Activity) {
        // The first visible child opens at once, and the menu selection changes after
        // CATEGORY_TRANSITION_TIME on the UI thread. openCategory has already cleared
        // transitioning by then, so clicks during the delay are accepted.
        filterForMenuAdapterCategories(category.subcategories).firstOrNull()?.let { openCategory(it, activity) }
        LooperUtils.runOnUiDelayed(Runnable {
            changeSelectedCategory(category.id)
        }, CATEGORY_TRANSITION_TIME)
    }

    private fun changeSelectedCategory(categoryId: Long) {
        categoryRepository.updateMenuSelectedCategoryId(categoryId)
        // Clearing the lock here covers the branch where nothing is opened.
        transitioning = false
    }

    private fun trackOnMenuCategoryClicked(category: CategoryBO) {
        // Reports the category together with the current value of getGender.
        AnalyticsHelper.onHomeMenuCategoryClicked(category, getGender())
    }

    fun selectCategoryById(categoryId: Long) {
        // Looks the id up in the loaded list; an unknown id or an unloaded list leaves
        // selectedCategory unchanged.
        getCategoryById(categoryId, categoryRepository.categoriesLiveData.value?.data)?.let{
            selectedCategory.value = Resource.success(it)
        }
    }


    /**
     * Overrides
     */
    override fun categoryScrollTop() {
        // Setting a value only when it changes means observers get each scroll transition once,
        // not every scroll event; the two callbacks below do the same.
        if (mutableCategoryScrollStatus.value !== ScrollStatus.TOP) {
            mutableCategoryScrollStatus.value = ScrollStatus.TOP
        }
    }

    override fun categoryScrollOther() {
        if (mutableCategoryScrollStatus.value !== ScrollStatus.OTHER) {
            mutableCategoryScrollStatus.value = ScrollStatus.OTHER
        }
    }

    override fun categoryScrollBottom() {
        if (mutableCategoryScrollStatus.value !== ScrollStatus.BOTTOM) {
            mutableCategoryScrollStatus.value = ScrollStatus.BOTTOM
        }
    }

    companion object {

        /**
         * Delay passed to LooperUtils.runOnUiDelayed before the menu selection switches after the
         * first child opens.
         */
        const val CATEGORY_TRANSITION_TIME = 300L
    }
}
