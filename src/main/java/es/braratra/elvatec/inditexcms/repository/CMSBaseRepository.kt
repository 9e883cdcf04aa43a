package es.braratra.elvatec.inditexcms.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryArtworkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSDataBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSSliceBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetCategoryItemBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetCategoryTreeBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetSliceBO
import es.braratra.elvatec.inditexcms.entities.dto.CMSDataDTO
import es.braratra.elvatec.inditexcms.entities.dto.CMSDraftJsDataDTO
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.util.CollectionUtils
import es.braratra.elvatec.inditexcms.util.LogUtils
import es.braratra.elvatec.inditexcms.util.live_data.CMSCacheLiveData
import es.braratra.elvatec.inditexcms.util.serializer.CMSDraftJsDataDeserializer
import es.braratra.elvatec.inditexcms.util.serializer.CMSInteger
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class CMSBaseRepository : RequestCmsDataListener {

    private val activeWidgetList = LinkedHashMap<String, CMSCacheLiveData<CMSResource<List<CMSWidgetBO>>>>()

    private val error404Counter = LinkedHashMap<String, Int>()

    private val gsonBuilder: GsonBuilder
        get() = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .registerTypeAdapter(CMSDraftJsDataDTO::class.java, CMSDraftJsDataDeserializer())
                .registerTypeAdapter(Int::class.javaPrimitiveType, CMSInteger())
                .setLenient()

    abstract val languageCode: String

    abstract val countryCode: String

    abstract val screenDensity: Float

    abstract val categoryListSynchronous: List<CMSCategoryBO>

    abstract fun getCategory(categoryId: Long): CMSCategoryBO?

    abstract suspend fun requestFontsSynchronous(fontsName: List<String>)

    protected abstract fun requestCMSData(forceCMSUrl: String?, forceLanguage: String?, gender: String, requestCmsDataListener: RequestCmsDataListener)

    abstract fun getProductListFromCategory(categoryId: Long): List<CMSProductBO>?

    abstract fun getProductListFromProductList(products: List<String>?): List<CMSProductBO>?

    abstract fun getProductListFromBundle(bundleId: String): List<CMSProductBO>?

    /**
     * Get active widget list
     *
     * @param forceCMSUrl optional URL passed to the CMS data request
     * @return a livedata containing the list of active widget in the home/page
     */
    fun getActiveWidgetList(forceCMSUrl: String?, gender: String): LiveData<CMSResource<List<CMSWidgetBO>>> {
        if (!CMS.hasBeenInitialized()) {
            throw RuntimeException("The CMS has not been initialized!. It should be initialized in Application class")
        }

        var data = activeWidgetList[gender]

        // The cache is keyed by gender. A missing or expired entry (older than
        // CACHE_EXPIRATION_TIME, five minutes) gets a fresh LiveData that is registered before the
        // request starts, so the notify methods find it by gender when the response arrives.
        if (data == null || data.isExpired(CACHE_EXPIRATION_TIME)) { // If data not exits or has expired
            data = CMSCacheLiveData()
            activeWidgetList[gender] = data
            // Callers see the loading state at once. Success or error replaces it later, from the
            // background parse or from the error callback.
            data.value = CMSResource.loading()

            requestCMSData(forceCMSUrl, null, gender, this)
        }

        return data
    }

    fun getCachedActiveWidgetList(key: String): List<CMSWidgetBO>? {
        val widgetLiveData = activeWidgetList[key]
        return if (widgetLiveData != null) {
            if (widgetLiveData.value != null) widgetLiveData.value!!.data else null
        } else null

    }

    fun clearCachedData() {
        activeWidgetList!!.clear()
    }

    fun clearCachedData(cmsId: String?) {
        cmsId?.let { activeWidgetList!!.remove(it) }
    }

    /**
     * Parse json object as BO in background and then notifies success with a list of widgets and product ready to be
     * printed in the home/page
     *
     * @param jsonCmsData the JSON object
     * @param gender      key of the active widget list to update
     */
    private fun parseJson(jsonCmsData: String, gender: String) {
        // Fonts must be fetched before parsing. If font download fails, the whole widget load is
        // reported as an error and JSON parsing is skipped.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val fontsNeedToBeDownloaded = getFontsToDownload(jsonCmsData)
                requestFontsSynchronous(fontsNeedToBeDownloaded)

            } catch (throwable: Throwable) {
                // Fonts could not be retrieved. Send error
                notifyErrorOnGettingWidgetProcess(gender)
                return@launch
            }

            try {
                val cmsDataDTO = gsonBuilder.create().fromJson(jsonCmsData, CMSDataDTO::class.java)

                val cmsDataBO: CMSDataBO
                // A null DTO, for example from empty JSON input, yields an empty data object with
                // no segments instead of failing, so the success path still runs with an empty
                // widget list.
                if (cmsDataDTO != null) {
                    cmsDataBO = cmsDataDTO!!.convertToObjectBO(screenDensity)
                } else {
                    cmsDataBO = CMSDataBO()
                    cmsDataBO.setSegments(ArrayList())
                }

                val widgetList = WidgetMaker().fillActivateWidgets(cmsDataBO, languageCode, countryCode)

                fillProductListToCarousel(widgetList)

                // Runs after the carousel fill. Passing a null parent list and position -1 marks
                // the top level, where art work widgets are inserted in place.
                fillOlderCategoryList(widgetList, categoryListSynchronous, null, -1)

                notifyGettingWidgetProcessHasFinishedSuccessfully(widgetList, gender)

            } catch (throwable: Throwable) {
                notifyErrorOnGettingWidgetProcess(gender)
            }
        }
    }

    /**
     * Scan JSON looking for FONT-FAMILY-...
     *
     * @param jsonCmsData the json received from the CMS
     * @return list of the needed fonts
     */
    private fun getFontsToDownload(jsonCmsData: String): List<String> {
        val fontNameList = ArrayList<String>()
        // Example: a value of "FONT-FAMILY-Bold" in the JSON yields "Bold". The match stops at the
        // next double quote, so names are taken from JSON string values. Duplicates are kept.
        val pattern = Pattern.compile(FONT_FAMILY_PATTERN)
        val matcher = pattern.matcher(jsonCmsData)
        while (matcher.find()) {
            val font = matcher.group()
            fontNameList.add(font.replace(FONT_FAMILY, "")) // Remove FONT_FAMILY from name
        }
        return fontNameList
    }

    //region Notify
    private fun notifyGettingWidgetProcessHasFinishedSuccessfully(widgetList: List<CMSWidgetBO>, gender: String) {
        val widgetLiveData = activeWidgetList[gender]
        widgetLiveData?.let { it.postValue(CMSResource.success<List<CMSWidgetBO>>(widgetList)) }
    }

    private fun notifyErrorOnGettingWidgetProcess(gender: String) {
        val widgetLiveData = activeWidgetList[gender]
        widgetLiveData?.let { it.postValue(CMSResource.error<List<CMSWidgetBO>>("There was an error retrieving home")) }
    }
    //endregion

    //region Product carousel
    /**
     * Recursive function in order to get the products list inside the widgets
     *
     * @param widgetList the list of widgets to process
     */
    private fun fillProductListToCarousel(widgetList: List<CMSWidgetBO>?) {
        for (widget in widgetList!!) {
            if (widget is CMSWidgetProductCarouselBO) {
                val source_id = widget.sourceId
                if (!TextUtils.isEmpty(source_id)) {
                    try {
                        // A non-numeric sourceId for a category carousel throws in valueOf. The
                        // exception is caught and logged, and that widget keeps no product list
                        // while the loop continues.
                        if (widget.isCarouselTypeCategory) {
                            // Get products from Category
                            val categoryId = java.lang.Long.valueOf(source_id)!!
                            widget.productList = getProductListFromCategory(categoryId)
                            // Get category and set the title
                            val category = getCategory(categoryId)
                            if (category != null) {
                                widget.setTitle(category.name)
                                widget.setDescription(category.description)
                            }
                        } else if (widget.isCarouselTypeProductList) {
                            // Get products from a product list
                            val productIds = source_id.split("\\s*,\\s*".toRegex()).toTypedArray()
                            widget.productList = getProductListFromProductList(listOf(*productIds))

                        } else if (widget.isCarouselTypeBundle) {
                            // Get products from bundle
                            widget.productList = getProductListFromBundle(source_id)
                        }
                    } catch (throwable: Throwable) {
                        LogUtils.log(throwable)
                    }

                }
            } else if (widget!!.isContainerWidget &&
                    CollectionUtils.isNotEmpty(widget.childrenWidgets)) {
                val childrenWidgetList = widget.childrenWidgets
                fillProductListToCarousel(childrenWidgetList)
            }
        }
    }
    //endregion

    //region Older category list (art work list)

    /**
     * Recursive method to generate art work widgets inside the container widgets.
     *
     * @param widgetList          the list of widget to scan looking for a category list widget (we call it old)
     * @param categoryList        the category list from controller
     * @param parentWidgetList    the parent list of widget in order to replace properly the category list widget by the generated art work
     * @param parentCurrentPosition the current position of the container widget in the parent widget list
     */
    private fun fillOlderCategoryList(widgetList: MutableList<CMSWidgetBO>,
                                      categoryList: List<CMSCategoryBO>,
                                      parentWidgetList: MutableList<CMSWidgetBO>?,
                                      parentCurrentPosition: Int) {
        // Iterates from the end so that removing or inserting at index i never shifts the
        // positions of widgets still to be visited.
        for (i in widgetList.indices.reversed()) {
            val widget = widgetList[i]
            if (widget.isContainerWidget && CollectionUtils.isNotEmpty(widget.childrenWidgets)) {
                val childrenWidgetList = widget.childrenWidgets
                fillOlderCategoryList(childrenWidgetList, categoryList, widgetList, i)
            } else if (widget is CMSWidgetCategoryTreeBO) {
                // The category tree widget is removed even when no art work widgets are produced,
                // so an empty result drops it from the list.
                val widgetCategoryTree = widgetList.removeAt(i) as CMSWidgetCategoryTreeBO
                val artWorkList = createArtWorkWidgets(widgetCategoryTree, categoryList)
                // Add fixed list in the parent list
                if (artWorkList.isNotEmpty()) {
                    // Inside a container, the whole container at parentCurrentPosition in the
                    // parent list is replaced by the art work widgets, not only the category tree
                    // widget. At top level the art work widgets take the removed widget's place at
                    // index i.
                    if (parentWidgetList != null && parentCurrentPosition >= 0) {
                        parentWidgetList!!.removeAt(parentCurrentPosition)
                        parentWidgetList!!.addAll(parentCurrentPosition, artWorkList)
                    } else {
                        widgetList.addAll(i, artWorkList)
                    }
                }
            }
        }
    }

    /**
     *
     * @param widget the old category list widget to get data
     * @param categories the category list in order to generate the full messages for each art work
     * @return artWork list
     */
    private fun createArtWorkWidgets(widget: CMSWidgetCategoryTreeBO, categories: List<CMSCategoryBO>?): List<CMSWidgetBO> {
        val list = ArrayList<CMSWidgetBO>()
        if (categories != null && widget != null) {
            val rootCategories: MutableList<CMSCategoryBO> = ArrayList()
            // When an override root is set, only that category, searched at any depth, becomes the
            // root. If the id is unparseable or not found, the roots stay empty and no art work is
            // produced.
            if (!TextUtils.isEmpty(widget.getOverrideRootWithCategory())) {
                try {
                    val category = findCategory(categories, java.lang.Long.valueOf(widget.getOverrideRootWithCategory()))
                    if (category != null) {
                        rootCategories.add(category)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }

            } else {
                rootCategories.addAll(categories)
            }
            // Create the list of art work widgets (categories) using the category return them by the CMS
            val safeCategories = getCategoriesReordered(rootCategories, widget)
            var i = 0
            val size = safeCategories.size
            while (i < size) {
                // Works on the mutated copy returned by mutate(), whose parent links are then cut
                // below, so the stored category tree keeps its links. Categories with a null id
                // are skipped.
                val category = safeCategories[i].mutate()
                if (category.id != null) {
                    val sliceWidget = CMSWidgetBO.createWidgetBO("slice", null)
                    if (sliceWidget is CMSWidgetSliceBO) {
                        category.removeParentCategory()
                        clearUnnecessaryParentCategories(category, category.id)
                        // Create category item widget
                        val widgetCategoryItemBO = CMSWidgetCategoryItemBO(category, true)
                        widgetCategoryItemBO.artWork = getArtWork(widget.getCategoryArtworks(), category.id)
                        widgetCategoryItemBO.setStyles(widget.getStyles())
                        if (CMS.isForceVerticalSliderMode()) {
                            widgetCategoryItemBO.setLayoutModeVerticalSlider(true)
                        }
                        // Add the widget category item into the list in order to be passed to slice widget
                        val singleWidgetList = ArrayList<CMSWidgetBO>()
                        singleWidgetList.add(widgetCategoryItemBO)
                        // Inject data to the widget slice
                        sliceWidget.setWidgets(singleWidgetList)
                        val sliceBO = CMSSliceBO()
                        // Each generated category item is wrapped alone in a full-width slice
                        // whose single child, at key 1, is the item's id.
                        sliceBO.id = CMSWidgetBO.getSafeId(null)
                        sliceBO.type = "full-width"
                        val children = HashMap<Int, String?>()
                        children[1] = widgetCategoryItemBO.getId()
                        sliceBO.children = children
                        sliceWidget.setSlice(sliceBO)
                        // Add created widget to send to the UI in order to add to the layout
                        list.add(sliceWidget)
                    }
                }
                i++
            }
        }
        return list
    }

    /**
     * @param categories the category list
     * @param widget     the category widget containing the category order
     * @return returns a new list with the categories sorted using the category order
     */
    private fun getCategoriesReordered(categories: List<CMSCategoryBO>?, widget: CMSWidgetCategoryTreeBO?): List<CMSCategoryBO> {
        val result: MutableList<CMSCategoryBO>
        if (categories != null && widget != null && widget.getCategoryOrder() != null && widget.getCategoryOrder().size > 0) {
            result = ArrayList()
            val notOrderedCategories = ArrayList<CMSCategoryBO>(categories)
            var i = 0
            val size = widget.getCategoryOrder().size
            while (i < size) {
                // Ids listed in the order are pulled out of the remaining list in that order;
                // unparseable or unknown ids are ignored. Example: categories [A,B,C] with order
                // [C,X,A] give [C,A,B].
                val categoryId = widget.getCategoryOrder().get(i)
                try {
                    val category = CMSCategoryBO(java.lang.Long.parseLong(categoryId))
                    // Lookup relies on CMSCategoryBO equality, built here from the id alone.
                    val position = notOrderedCategories.indexOf(category)
                    if (position >= 0) {
                        // extract the category in the list in order to reorder initial list
                        result.add(notOrderedCategories.removeAt(position))
                    }
                } catch (throwable: Throwable) {
                    // suppress
                }

                i++
            }
            // Add the rest of the categories not sorted
            result.addAll(notOrderedCategories)
        } else if (categories != null) {
            result = ArrayList(categories)
        } else {
            result = ArrayList()
        }
        return result
    }

    /**
     * Remove unnecessary parent categories in order to get only the essential category data.
     *
     * @param category    the current category to scan
     * @param topParentId the current top parent
     */
    private fun clearUnnecessaryParentCategories(category: CMSCategoryBO?, topParentId: Long?) {
        if (category != null && topParentId != null) {
            val subcategories = category.subcategories
            if (CollectionUtils.isNotEmpty(subcategories)) {
                var i = 0
                val size = subcategories.size
                while (i < size) {
                    val subcategory = subcategories[i]
                    val parentCategory = subcategory?.parentCategory
                    if (parentCategory != null) {
                        removeTopByParentCategory(parentCategory, topParentId)
                    }
                    if (CollectionUtils.isNotEmpty(subcategory.subcategories)) {
                        clearUnnecessaryParentCategories(subcategory, topParentId)
                    }
                    i++
                }
            }
        }
    }

    /**
     * recursive method to delete the parent when ID is the same as the top parent ID
     *
     * @param category    the category object where the top parent is located
     * @param topParentId the top parent ID
     */
    private fun removeTopByParentCategory(category: CMSCategoryBO, topParentId: Long) {
        val categoryId = category.id
        // Walks up the parent chain and cuts it at the ancestor whose id equals the top parent's
        // id, so the chain stops below the new root.
        if (categoryId != null && topParentId == categoryId) {
            category.removeParentCategory()
        } else {
            val parentCategory = category.parentCategory
            if (parentCategory != null) {
                removeTopByParentCategory(parentCategory, topParentId)
            }
        }
    }

    /**
     * look for the art work if present, if not the category will be used with no art work
     *
     * @param artWorkList the art work list
     * @param categoryId  the category id is used to get the art work
     * @return the art work or null if not present
     */
    private fun getArtWork(artWorkList: List<CMSCategoryArtworkBO>?, categoryId: Long?): CMSCategoryArtworkBO? {
        var artWork: CMSCategoryArtworkBO? = null
        if (artWorkList != null && categoryId != null) {
            var i = 0
            val size = artWorkList.size
            // The loop stops at the first art work whose categoryId string equals the category id
            // in decimal; later duplicates are ignored.
            while (i < size && artWork == null) {
                try {
                    val bo = artWorkList.get(i)
                    val artWorkCategoryId = bo.categoryId
                    if (!TextUtils.isEmpty(artWorkCategoryId) && artWorkCategoryId == categoryId.toString()) {
                        artWork = bo
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }

                i++
            }
        }
        return artWork
    }

    /**
     * find the category by ID using a deeply find, for all the children of the categories
     *
     * @param categoryList the category list
     * @param categoryId   the category ID to find
     * @return if finds the category then this is the result, otherwise null
     */
    private fun findCategory(categoryList: List<CMSCategoryBO>?, categoryId: Long): CMSCategoryBO? {
        var categoryFound: CMSCategoryBO? = null
        if (categoryList != null) {
            for (i in 0 until categoryList!!.size) {
                val current = categoryList!!.get(i)
                val currentId = current.id
                // Depth-first search: a node's own id is checked before its subcategories, and the
                // first match in list order wins.
                if (currentId != null && categoryId == currentId!!.toLong()) {
                    categoryFound = current
                } else if (CollectionUtils.isNotEmpty(current.subcategories)) {
                    categoryFound = findCategory(current.subcategories, categoryId)
                }

                if (categoryFound != null) {
                    break
                }
            }
        }

        return categoryFound
    }
    //endregion

    //region RequestCmsDataListener
    override fun onGetCmsData(jsonCmsData: String, gender: String) {
        // A successful response resets the retry budget for this gender, so a later 404 may again
        // fall back to English up to two times.
        error404Counter[gender] = 0  // reset this gender error404Counter
        parseJson(jsonCmsData, gender)
    }

    override fun onErrorGettingCmsData(forceCMSUrl: String?, gender: String, httpCode: Int, errorMessage: String) {
        val counter = error404Counter[gender] ?: 0
        // A 404 is retried in English at most twice per gender; after that, or for any other code,
        // the error is published. An empty errorMessage publishes nothing, so the LiveData stays
        // in its current state, such as loading.
        if (httpCode == 404 && counter < 2) {
            error404Counter[gender] = counter + 1
            requestCMSData(forceCMSUrl, "en", gender, this) // try in english
        } else {
            val widgetLiveData = activeWidgetList[gender]
            if (widgetLiveData != null && !TextUtils.isEmpty(errorMessage)) {
                widgetLiveData.value = CMSResource.error<List<CMSWidgetBO>>(errorMessage)
            }
        }
    }
    //endregion RequestCmsDataListener

    /**
     * POJO to store the data of a tab item
     *
     * @property id id of the item
     * @property imageCover cover image of the item
     * @property title title of the item
     */
    class CMSTabItem {

        var id: String? = null
        var imageCover: String? = null
        var title: String? = null

        constructor() {}

        constructor(id: String, title: String?) {
            this.id = id
            this.title = title
        }
    }

    companion object {

        private const val FONT_FAMILY_PATTERN = "FONT-FAMILY-[^\"]*"
        private const val FONT_FAMILY = "FONT-FAMILY-"
        private val CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toNanos(5)
    }
}
