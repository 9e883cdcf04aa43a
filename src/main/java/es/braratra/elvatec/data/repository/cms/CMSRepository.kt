/*
 * Supplies the CMS base repository with CMS JSON, categories, products, fonts and session locale
 * values, and keeps tab and store lists for the screens. The calls run use cases either
 * synchronously or through useCaseHandler. Three live data holders act as caches: categoryList is
 * reused by categoryListSynchronous and filled by the tab refresh, tabList is built from
 * categories and enabled genders, and storeList feeds getStore. When session data holds a URL
 * under "CMS_URL_FROM_DEEP_LINK", category requests are marked as previews and, through
 * getCountryLanguage and getStore, take store, catalog and language ids from that URL's file name.
 * That lookup only succeeds after getStoreList has loaded stores successfully, so the store list
 * must be requested first.
 */
package es.braratra.elvatec.data.repository.cms

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import es.braratra.android.project.repository.FileDownloadRepository
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.logic.CMSTabsProvider
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker
import es.braratra.elvatec.data.mapper.cms.CMSMapper
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO
import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository
import es.braratra.elvatec.inditexcms.repository.RequestCmsDataListener
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC
import es.braratra.elvatec.task.usecases.GetWsCategoryUC
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC
import es.braratra.elvatec.task.usecases.GetWsProductListUC
import es.braratra.elvatec.task.usecases.GetWsStoreListUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.task.usecases.cms.GetCMSDataUC
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.BitmapUtils
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.FastSintUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Most data methods log an IOException and return an empty list or null instead of throwing, so
 * callers cannot tell "nothing found" from "request failed".
 */
class CMSRepository : CMSBaseRepository(){

    @Inject
    lateinit var getCMSDataUC: GetCMSDataUC

    @Inject
    lateinit var getWsCategoryUC: GetWsCategoryUC

    @Inject
    lateinit var getWsCategoryListUC: GetWsCategoryListUC

    @Inject
    lateinit var getWsProductListUC: GetWsProductListUC

    @Inject
    lateinit var getWsProductDetailListFromIdsUC: GetWsProductDetailListFromIdsUC

    @Inject
    lateinit var fileDownloadRepository: FileDownloadRepository

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var cmsTabsProvider: CMSTabsProvider

    @Inject
    lateinit var translationRepositoryCMS: CMSTranslationsRepository

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var getWsStoreListUC: GetWsStoreListUC

    /**
     * A null value means categories were never requested. After resetData it holds an empty
     * success, which categoryListSynchronous treats as a cache miss.
     */
    private val categoryList = QuaravoLiveData<Resource<List<CategoryBO>>>()
    private val tabList = QuaravoLiveData<Resource<List<CMSTabItem>>>()
    /**
     * Set to loading before each request, so getStoreList does not start a second request while
     * one is running.
     */
    private val storeList = QuaravoLiveData<Resource<List<StoreBO>>>()

    init {
        // Injection runs at construction so every lateinit dependency is set before any override
        // is called. Reading one earlier would throw UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Runs the CMS data use case asynchronously. On success the listener gets the raw JSON
     * together with the requested gender. On error it gets the forced URL back, and a missing
     * error code becomes -1.
     */
    override fun requestCMSData(forceCMSUrl: String?, forceLanguage: String?, gender: String, requestCmsDataListener: RequestCmsDataListener) {
        val requestValues = prepareRequestValuesToGetCmsData(forceCMSUrl, forceLanguage, gender)
        useCaseHandler.execute(getCMSDataUC, requestValues, object : UseCase.UseCaseCallback<GetCMSDataUC.ResponseValue> {
            override fun onSuccess(response: GetCMSDataUC.ResponseValue) {
                requestCmsDataListener?.onGetCmsData(response.getJsonResponse(), gender)
            }

            override fun onError(error: UseCaseErrorBO) {
                requestCmsDataListener?.onErrorGettingCmsData(forceCMSUrl, gender, error.code ?: -1, error.description)
            }
        })
    }

    /**
     * Returns the data of the last stored resource whatever its status, or an empty list when
     * nothing is stored.
     */
    fun getCachedCategoryList(): List<CategoryBO> {
        return categoryList.value?.data ?: emptyList()
    }

    /**
     * Blocking. A successful, non-empty cached category list is mapped and returned without a
     * request; otherwise the category use case runs on the calling thread with the same forced
     * parameters as the asynchronous tab refresh.
     */
    override val categoryListSynchronous: List<CMSCategoryBO> get() {
        var categoryBOList = categoryList.value
        if (categoryBOList != null && categoryBOList.status == Status.SUCCESS && !categoryBOList.data.isNullOrEmpty()) {
            return CMSMapper.getCmsCategoryFromCategoryBo( categoryList.value?.data) ?: arrayListOf()
        }
        val responseValues: GetWsCategoryListUC.ResponseValue
        try {
            val requestValues = GetWsCategoryListUC.RequestValues()
            fillForcedParametersToRequest(requestValues)
            requestValues.fromCMSPreview = isForcedCMSUrl
            // shouldFilterByStoreMode to filter by product mode manually if is needed
            requestValues.shouldFilterByStoreMode = FastSintUtils.shouldCategoriesBeFilteredManually()
            responseValues = getWsCategoryListUC.executeSynchronous(requestValues).response
            val categories = responseValues.getCategories()
            categoryRepository.updateCategoryListSynchronous(categories)
            // The cache is read again after the blocking call because another request may have
            // started in the meantime. A LOADING value is left alone, so whoever set it delivers
            // the next update.
            categoryBOList = categoryList.value
            if (categoryBOList == null || categoryBOList.status != Status.LOADING) {
                categoryList.value = Resource.success(ArrayList(categories))
            }
            return CMSMapper.getCmsCategoryFromCategoryBo(categories) ?: arrayListOf()
        } catch (e: IOException) {
            AppUtils.log(e)
        }
        // Reached only after an IOException; other exception types propagate to the caller.
        return arrayListOf()
    }

    override fun getCategory(categoryId: Long): CMSCategoryBO? {
        try {
            // The extra CMS category actions decide whether the request also asks for colour data.
            val shouldFetchColor: Boolean = CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories()
            val requestValues = GetWsCategoryUC.RequestValues(categoryId, shouldFetchColor)
            fillForcedParametersToRequest(requestValues)
            requestValues.fromCMSPreview = isForcedCMSUrl
            val responseValues = getWsCategoryUC.executeSynchronous(requestValues).response
            // Returns null when the request throws an IOException.
            return CMSMapper.getCmsCategoryFromCategoryBo( responseValues.getCategory())

        } catch (e: IOException) {
            AppUtils.log(e)
        }
        return null
    }

    /**
     * Only the preview flag is set here; the store, catalog and language overrides from the deep
     * link are not applied to this request.
     */
    override fun getProductListFromCategory(categoryId: Long): List<CMSProductBO>? {
        try {
            val requestValues = GetWsProductListUC.RequestValues(categoryId, false)
            requestValues.fromCMSPreview = isForcedCMSUrl
            val responseValues = getWsProductListUC.executeSynchronous(requestValues).response
            return CMSMapper.getCmsProductFromProductBundle(responseValues.getProducts())
        } catch (e: IOException) {
            AppUtils.log(e)
        }
        return ArrayList()
    }

    /**
     * Ids arrive as strings. Those that are not numeric are dropped inside getProductDetails, and
     * an empty result from it yields an empty list.
     */
    override fun getProductListFromProductList(products: List<String>?): List<CMSProductBO>? {
        val productBundleBOList: List<ProductBundleBO> = getProductDetails(products.orEmpty())

        return if (productBundleBOList.isNotEmpty()) {
             CMSMapper.getCmsProductFromProductBundle(productBundleBOList) ?: ArrayList<CMSProductBO>()
        } else ArrayList<CMSProductBO>()
    }

    /**
     * The bundle id is looked up as an ordinary product id. Only the first returned product is
     * used, and its sub-products are mapped. Any Throwable, or a missing product or bundle list,
     * gives an empty list.
     */
    override fun getProductListFromBundle(bundleId: String): List<CMSProductBO>? {
        try {
            if (!bundleId.isNullOrEmpty()) {
                val productsIds: MutableList<String> = ArrayList()
                productsIds.add(bundleId)
                val productBundleBOList: List<ProductBundleBO> = getProductDetails(productsIds)
                if (productBundleBOList.isNotEmpty()) {
                    val productBundleBO: ProductBundleBO = productBundleBOList[0]
                    if (productBundleBO.productBundles.isNotEmpty()) {
                        return CMSMapper.getCmsProductFromProductBundle(productBundleBO.productBundles) ?: ArrayList<CMSProductBO>()
                    }
                }
            }
        } catch (e: Throwable) {
            AppUtils.log(e)
        }
        return ArrayList<CMSProductBO>()
    }

    /**
     * Empty string when there is no store or no selected language.
     */
    override val languageCode: String get() {
        return sessionData.getStore()?.selectedLanguage?.code.orEmpty()
    }

    override val countryCode: String get() {
        return sessionData.getStore()?.countryCode.orEmpty()
    }

    override val screenDensity: Float get() {
        return QuaravoApplication.get().resources.displayMetrics.density
    }

    /**
     * Downloads each font one after another from the CMS configuration URL into the local font
     * location. For example, "Bold" is read from "<config>/fonts/Bold.ttf" and written to
     * "<cmsBaseFontUri>/Bold.ttf".
     */
    override suspend fun requestFontsSynchronous(fontsName: List<String>) {
        fontsName.forEach {
            val fontUrl = createFontUrl(it)
            val cachedFontUrl = createFontUri(it)
            // If the parsed URI has no path, an empty target path is passed on.
            val filePath = cachedFontUrl.path ?: ""
            fileDownloadRepository.downloadFile(fontUrl, filePath, false)
        }
    }

    /**
     * An existing value is replaced by an empty success, so the next categoryListSynchronous call
     * fails its non-empty check and fetches again. A null value stays null.
     */
    fun resetData() {
        if(categoryList.value != null){
            categoryList.value = Resource.success()
        }
        clearCachedData()
    }

    fun getTabList(): LiveData<Resource<List<CMSTabItem>>> {
        val tabListValue = tabList.value
        // && binds tighter than ||, so a refresh happens when there is no value, when the status
        // is neither LOADING nor SUCCESS (an error), or when the session gender no longer matches
        // the first tab.
        if (tabListValue == null || tabListValue.status != Status.LOADING && tabListValue.status != Status.SUCCESS || shouldRefreshAfterChangeGender()) {
            if (TextUtils.isEmpty(sessionData.getData<String>("CMS_URL_FROM_DEEP_LINK", null))) {
                refreshTabListFromGendersEnabled()
            }else{
                // With a deep link URL the categories are not fetched, and the tabs come only from
                // cmsTabsProvider or the single fallback tab.
                calculateAndNotifyTabList(null, null)
            }
        }
        return tabList
    }

    /**
     * Starts a request when there is no value or the last one ended in error. It returns the live
     * data at once, and callers observe the result from it.
     */
    fun getStoreList(): LiveData<Resource<List<StoreBO>>> {
        if (storeList.value != null) {
            if (storeList.value?.status != Status.LOADING && storeList.value?.status != Status.SUCCESS) {
                requestStoreList()
            }
        } else {
            requestStoreList()
        }
        return storeList
    }

    private fun createFontUrl(fontName: String): String {
        return StoreUtils.getCMSConfigurationUrl() + "/fonts/$fontName.ttf"
    }

    private fun createFontUri(fontName: String): Uri {
        return Uri.parse("${QuaravoApplication.cmsBaseFontUri}/$fontName.ttf")
    }

    /**
     * Returns null unless all three inputs are non-empty. Example: "cms/base/ES-es.json" with "FR"
     * and "fr" contains ".json", so everything from the last slash is cut to give "cms/base", and
     * the result is "cms/base/FR-fr.json". Input without ".json", such as "cms/base", gets the
     * same suffix appended directly.
     */
    fun getFinalUrlForced(cmsUrlForced: String?, countryCode: String?, languageCode: String?): String? {
        var urlForced: String? = null
        if (!cmsUrlForced.isNullOrEmpty() && !countryCode.isNullOrEmpty() && !languageCode.isNullOrEmpty()) {
            urlForced = cmsUrlForced
            // The check is > 0, so a URL whose text begins with ".json" is not shortened.
            if (cmsUrlForced?.indexOf(JSON_TEXT)!! > 0) { //Si recibe una con el fichero al final hay que quitarlo
                val index = cmsUrlForced.lastIndexOf("/")
                urlForced = cmsUrlForced.substring(0, index)
            }
            urlForced = String.format("%s/%s-%s.json", urlForced, countryCode, languageCode)
        }
        return urlForced
    }

    /**
     * Returns the first store whose countryCode equals the given code. The result is null when the
     * code is empty or the store list is not a successful, non-empty load.
     */
    fun getStore(storeCode: String?): StoreBO? {
        val storeListLR = storeList.value
        var storeBO: StoreBO? = null
        if (!storeCode.isNullOrEmpty() && storeListLR != null && storeListLR.status == Status.SUCCESS && storeListLR.data.isNotEmpty()) {
            // The loop runs over a copy, so a new value posted to storeList cannot change the list
            // being scanned.
            val storeBOList = ArrayList(storeListLR.data)
            for (store in storeBOList) {
                if (storeCode == store.countryCode) {
                    storeBO = store
                    break
                }
            }
        }
        return storeBO
    }

    /**
     * Prepare the GetCmsDataUC request values
     * @param forceCMSUrl
     * @param forceLanguage
     * @param gender "woman or man"
     */
    private fun prepareRequestValuesToGetCmsData(forceCMSUrl: String?, forceLanguage: String?, gender: String?): GetCMSDataUC.RequestValues {
        // The forced CMS URL is passed on even when null, while the forced language is set only
        // when it is non-empty.
        val requestValues = GetCMSDataUC.RequestValues(gender)
        requestValues.setForceCMSUrl(forceCMSUrl)
        if (!forceLanguage.isNullOrEmpty()) {
            requestValues.setForceLanguage(forceLanguage)
        }
        return requestValues
    }

    /**
     * Se rellenan los parámetros necesarios si el CMS viene forzado por la deep link
     * @param requestValues
     */
    private fun fillForcedParametersToRequest(requestValues: UseCase.RequestValues) {
        // Example: a stored URL ending in "ES-es.json" gives ["ES","es"]. The store with
        // countryCode "ES" supplies storeId and catalogId, and languageId comes from that store's
        // language whose code is "es". If several languages match, the last one wins. Without a
        // matching store the request is left unchanged.
        val urlForced = sessionData.getData("CMS_URL_FROM_DEEP_LINK", String::class.java)
        if (!TextUtils.isEmpty(urlForced)) {
            val paramsFromFileName = getCountryLanguage(urlForced)
            if (paramsFromFileName != null && paramsFromFileName.size == 2) {
                val storeBO = getStore(paramsFromFileName[0])
                if (storeBO != null) { //Solo si encontramos una store asociada al código de país le damos valor a los campos.
                    requestValues.storeId = storeBO.id
                    requestValues.catalogId = storeBO.androidCatalog
                    val languages = storeBO.supportedLanguages
                    if (languages != null) {
                        for (language in languages) {
                            if (paramsFromFileName[1] == language.code) {
                                requestValues.languageId = language.id
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Read from session data on every access, so it reflects the current deep link state.
     */
    private val isForcedCMSUrl: Boolean
        get() = !TextUtils.isEmpty(sessionData.getData("CMS_URL_FROM_DEEP_LINK", String::class.java))

    /**
     * Example: ["12","x","34"] requests details for [12, 34], and the failed parse of "x" is only
     * logged. An empty input, no valid ids, a null response or an IOException all yield an empty
     * list.
     */
    private fun getProductDetails(products: List<String>): List<ProductBundleBO> {
        var productBundleBOList: List<ProductBundleBO>? = null
        if (products != null && products.isNotEmpty()) {
            val productsIds: MutableList<Long> = ArrayList()
            for (productId in products) {
                try {
                    productsIds.add(productId.toLong())
                } catch (e: Throwable) {
                    AppUtils.log(e)
                }
            }
            if (productsIds.isNotEmpty()) {
                val requestValues = GetWsProductDetailListFromIdsUC.RequestValues(productsIds)
                try {
                    val responseValues = getWsProductDetailListFromIdsUC.executeSynchronous(requestValues).response
                    if (responseValues != null) {
                        productBundleBOList = responseValues.getProducts()
                    }
                } catch (e: IOException) {
                    AppUtils.log(e)
                }
            }
        }
        return productBundleBOList ?: ArrayList()

    }

    /**
     * Asynchronous counterpart of the category fetch in categoryListSynchronous. On success it
     * caches the categories, syncs categoryRepository and builds tabs from the enabled genders. On
     * failure only categoryList gets an error, and tabList keeps its previous value.
     */
    private fun refreshTabListFromGendersEnabled() {
        val requestValues = GetWsCategoryListUC.RequestValues()
        fillForcedParametersToRequest(requestValues)
        requestValues.fromCMSPreview = isForcedCMSUrl
        // shouldFilterByStoreMode to filter by product mode manually if is needed
        requestValues.shouldFilterByStoreMode = FastSintUtils.shouldCategoriesBeFilteredManually()
        useCaseHandler.execute(getWsCategoryListUC, requestValues, object : UseCase.UseCaseCallback<GetWsCategoryListUC.ResponseValue> {
            override fun onSuccess(response: GetWsCategoryListUC.ResponseValue?) {
                val categories = response?.getCategories()
                if (response != null && categories != null) {
                    categoryList.value = Resource.success(categories)
                    categoryRepository.updateCategoryListSynchronous(categories)
                    val gendersArray = sessionData.getGendersEnabled()
                    calculateAndNotifyTabList(categories, gendersArray)
                } else {
                    val genericError = UseCaseErrorBO()
                    // A response without categories is reported as a generic error with code 1 and
                    // the default error text.
                    genericError.code = 1
                    genericError.description = ResourceUtil.getString(R.string.default_error)
                    categoryList.value = Resource.error(genericError)
                }
            }

            override fun onError(error: UseCaseErrorBO) {
                categoryList.value = Resource.error(error)
            }
        })
    }

    /**
     * Starts from the provider's tabs and adds one tab for each enabled gender name that equals a
     * category's English name, titled with that category's localized name. Example: gender "Women"
     * matching a category whose English name is "Women" gives a tab with the localized title. Its
     * lowercased name "women" then sets the id to TEMP_WOMAN_ID. Names with no matching category
     * get no tab.
     */
    private fun calculateAndNotifyTabList(categories: List<CategoryBO>?, tabs: Array<String>?) {
        val timestamp = BitmapUtils.buildTimestamp(null)
        val tabListResult = ArrayList<CMSTabItem>(cmsTabsProvider.getCmsTabList())
        if (tabs != null && categories != null) {
            val categoriesList = ArrayList(categories)
            for (i in tabs.indices) {
                val tabItem = CMSTabItem()
                if (!TextUtils.isEmpty(tabs[i])) {
                    var shouldAddTab = false
                    for (category in categoriesList) {
                        if (tabs[i] == category.getNameEn()) {
                            tabItem.title = category.getName()
                            shouldAddTab = true
                            break
                        }
                    }
                    // Para generar la imagen se usa el nombre de la pestaña en minusculas, para turquia en su locale.
                    val tabNameLowerCased = getTabLowerCased(tabs[i])
                    // The image URL is built from the encoded lowercase tab name plus a timestamp
                    // from BitmapUtils.
                    val finalUrl: String = String.format("https://static.brand-assets.example/3/cms/assets/worldwide/%s_landscape.jpg%s", Uri.encode(tabNameLowerCased), timestamp)
                    tabItem.imageCover = finalUrl
                    val tabTextLowercase = tabNameLowerCased.lowercase(Locale.getDefault())
                    if (TEMP_WOMAN_ID.equals(tabTextLowercase, ignoreCase = true)) {
                        tabItem.id = TEMP_WOMAN_ID
                    } else if (TEMP_MAN_ID.equals(tabTextLowercase, ignoreCase = true)) {
                        tabItem.id = TEMP_MAN_ID
                    } else if (TEMP_KIDS_ID.equals(tabTextLowercase, ignoreCase = true)) {
                        tabItem.id = TEMP_KIDS_ID
                    } else if (TEMP_HIGHLIGHTS_ID.equals(tabTextLowercase, ignoreCase = true)) {
                        tabItem.id = TEMP_HIGHLIGHTS_ID
                        // Only the highlights tab is retitled, with a translation that falls back
                        // to the category title.
                        tabItem.title = translationRepositoryCMS.getTranslations("dev.general.highlights.name", tabItem.title
                            ?: "")
                    }
                    if (shouldAddTab) {
                        tabListResult.add(tabItem)
                    }
                }
            }
        }
        // If neither the provider nor the categories gave any tab, one untitled tab is added. Its
        // id is "woman" or "man" from the session gender when the resource flag is on, and empty
        // otherwise, so observers always receive at least one tab.
        if (tabListResult.size == 0) {
            val tabItem = CMSTabItem()
            var tabGender = ""
            if (ResourceUtil.getBoolean(R.bool.use_session_gender_into_cms)) {
                tabGender = if (sessionData.getUserGender() === Gender.FEMALE) GENDER_WOMAN else GENDER_MAN
            }
            tabItem.id = tabGender
            tabItem.title = ""
            tabListResult.add(tabItem)
        }
        tabList.value = Resource.success(tabListResult)
    }

    /**
     * Si está habilitado el uso de la variable R para el género de usuario en caso de que el género del usuario no coincideca con
     * el de la primera pestaña es necesario hacer una reconsulta del cms.
     * @return boolean
     */
    private fun shouldRefreshAfterChangeGender(): Boolean {
        // Only applies when the resource flag is on. Returns true when the first tab has an id and
        // that id differs from the session gender's letter, which makes getTabList rebuild the
        // tabs.
        val useSessionGenderForCMS = ResourceUtil.getBoolean(R.bool.use_session_gender_into_cms)
        if (useSessionGenderForCMS && tabList.value?.data?.isNotEmpty() == true && tabList.value?.data?.get(0)?.id != null && tabList.value?.data?.get(0)?.id != sessionData.getUserGender()?.letter) {
            return true
        }
        return false
    }

    private fun requestStoreList() {
        // The loading state is set before the request starts so repeated getStoreList calls see it
        // and do not request again.
        storeList.value = Resource.loading()
        useCaseHandler.execute(getWsStoreListUC, GetWsStoreListUC.RequestValues(null, false), object : UseCaseUiCallback<GetWsStoreListUC.ResponseValue>() {
            override fun onUiSuccess(response: GetWsStoreListUC.ResponseValue) {
                if (response.getAllStores() != null) {
                    storeList.value = Resource.success(response.getAllStores())
                } else {
                    val errorBO = UseCaseErrorBO()
                    // A response without stores is turned into an error with code -1 instead of an
                    // empty success.
                    errorBO.code = -1
                    errorBO.description = "No Stores found"
                    storeList.value = Resource.error(errorBO)
                }
            }

            override fun onUiError(error: UseCaseErrorBO) {
                storeList.value = Resource.error(error)
            }
        })
    }

    /**
     * Uses the default locale, except for Turkey, where the store's locale is used. Under a
     * Turkish locale "I" lowercases to dotless "ı", which changes the image name and the id
     * comparison in calculateAndNotifyTabList.
     */
    private fun getTabLowerCased(tab: String): String {
        var tabLowerCased = tab.lowercase(Locale.getDefault())
        if (CountryUtils.isTurkey()) {
            val localCode = localCode
            val turquishLocale = Locale.forLanguageTag(localCode)
            tabLowerCased = tab.lowercase(turquishLocale)
        }
        return tabLowerCased
    }

    /**
     * Builds a tag such as "tr-TR" from the selected language, or the default language when none
     * is selected, and the store's country code.
     */
    private val localCode: String
        get() {
            val store = sessionData.getStore()
            var language = store?.selectedLanguage
            if (language == null) language = store?.defaultLanguage
            return "${language?.code ?: ""}-${store?.countryCode}"
        }

    companion object {
        const val GENDER_WOMAN = "woman"
        const val GENDER_MAN = "man"
        const val TEMP_WOMAN_ID = "women"
        const val TEMP_MAN_ID = "men"
        const val TEMP_KIDS_ID = "boys & girls"
        const val TEMP_HIGHLIGHTS_ID = "highlights"
        /**
         * Matches two uppercase letters, a hyphen, two lowercase letters and ".json" anywhere in
         * the text, such as "ES-es.json".
         */
        private const val PATTERN_EXTRACT_STORE_LANGUAGE = "([A-Z]{2,2})-([a-z]{2,2})\\.json"
        private const val JSON_TEXT = ".json"
        private val CMS_URL_PATTERN = Pattern.compile(PATTERN_EXTRACT_STORE_LANGUAGE)
        /**
         * Extract country and language from a CMS url ending like "ES-es.json"
         */
        fun getCountryLanguage(cmsUrl: String?): Array<String>? {
            var paramsFromFileName: Array<String>? = null
            if (!cmsUrl.isNullOrEmpty()) {
                val matcher = CMS_URL_PATTERN.matcher(cmsUrl)
                if (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    val countryLanguage = cmsUrl.substring(start, end)
                    val cleanCountryLanguage = countryLanguage.replace(JSON_TEXT, "")
                    paramsFromFileName = cleanCountryLanguage.split("-".toRegex()).toTypedArray()
                }
            }
            return paramsFromFileName
        }
    }
}
