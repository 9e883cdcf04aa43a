/*
 * Backs the fast-sint home screen by exposing the shopping cart, the initial pop-up flag and the
 * out-of-stock save and restore results as LiveData, and by formatting store and CMS texts for
 * display. The repositories and use cases are injected in init, before any public method can read
 * them, while the translations repository is fetched lazily on first use. Save and restore each
 * launch on the io dispatcher in viewModelScope and report through their own LiveData, so
 * observers should subscribe through the getters before calling them. Saving may first wait for
 * the category list to load, depending on a boolean resource, and then passes the session store's
 * id to the save use case.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.fastsint.domain.RestoreOutOfStockFastSintItemsUseCase
import es.braratra.android.project.features.fastsint.domain.SaveOutOfStockFastSintItemsUseCase
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.util.FastSintUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FastSintHomeViewModel : ViewModel() {

    init {
        // Must run before any @Inject lateinit field is read, because the injector fills those
        // fields in this call.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * The same instance is returned on every check, with its value set again on each call.
     */
    private val fastSintHomePopUpLiveData = QuaravoLiveData<Boolean>()

    private val translationRepository: CMSTranslationsRepository by lazy {
        DIManager.getAppComponent().cMSTranslationsRepository
    }

    private val saveOutOfStockResult = QuaravoLiveData<AsyncResult<Boolean>>()
    /**
     * The restore method hands the use case's result to changeSource, and observers read it
     * through liveData().
     */
    private val restoreOutOfStockResult = MutableSourceLiveData<AsyncResult<Int>>()

    @Inject lateinit var cartRepository: CartRepository
    @Inject lateinit var safeCartRepository: SafeCartRepository
    @Inject lateinit var categoryRepository: CategoryRepository
    @Inject lateinit var restoreOutOfStockFastSintItemsUseCase: RestoreOutOfStockFastSintItemsUseCase
    @Inject lateinit var saveOutOfStockFastSintItemsUseCase: SaveOutOfStockFastSintItemsUseCase
    @Inject lateinit var dispatchers: AppDispatchers

    fun getShoppingCart(): LiveData<Resource<ShopCartBO>> = cartRepository.getShoppingCart(false)

    fun getSaveOutOfStockResultLiveData(): LiveData<AsyncResult<Boolean>> = saveOutOfStockResult

    fun getRestoreOutOfStockResultLiveData(): LiveData<AsyncResult<Int>> = restoreOutOfStockResult.liveData()

    fun checkFastSintInitialPopUpLiveData(): LiveData<Boolean> {
        // Computed synchronously on each call rather than observed, so calling again recomputes
        // the flag from StoreUtils.
        fastSintHomePopUpLiveData.value = StoreUtils.shouldShowFastSintInitialPopUp()
        return fastSintHomePopUpLiveData
    }

    fun getStoreCloseHour(physicalStoreBO: PhysicalStoreBO): String = FastSintUtils.getStoreCloseHour(physicalStoreBO)
    fun getStoreStatus(physicalStoreBO: PhysicalStoreBO): String = FastSintUtils.getStoreStatus(physicalStoreBO)
    fun getStoreFormatAddress(physicalStoreBO: PhysicalStoreBO): String = FastSintUtils.getStoreFormatAddress(physicalStoreBO)

    fun getHeaderImageUrl(): String {
        // Stays empty when there is no session store, so callers must handle an empty URL.
        var imageUrl = ""
        Session.store()?.also {
            // The pattern is filled with the store's staticUrl and the current time in
            // milliseconds, so each call yields a different URL.
            imageUrl = String.format(
                ResourceUtil.getString(R.string.fast_sint_home_image_url_path),
                it.staticUrl,
                System.currentTimeMillis()
            )
        }
        return imageUrl
    }

    fun getCmsTranslate(keyTranslate: String, defaultText: String): String = translationRepository.getTranslations(keyTranslate, defaultText)

    /**
     * Uses the CMS text for the part 1 key; if it is missing, the given resource formatted with
     * the fast-sint store name is used instead.
     */
    fun getMessageDialogCloseFastSint(defaultTextResource: Int): String {
        var textMessage: String
        val store = StoreUtils.getFastSintStore()?.name

        ResourceUtil.getString(R.string.cms_translation_key__fast_sint_home_return_store_online_message_1)
            .run {
                textMessage = getCmsTranslate(this, ResourceUtil.getString(defaultTextResource, store))
                // A CMS text without the store name is treated as a prefix, e.g. part 1 "Back to",
                // store "Centro" and part 2 "online" give "Back to Centro online".
                if (!textMessage.contains(store.toString())) {
                    val message2 = getCmsTranslate(ResourceUtil.getString(R.string.cms_translation_key__fast_sint_home_return_store_online_message_2), "")
                    textMessage = "$textMessage $store $message2"
                }
            }

        return textMessage
    }

    fun saveOutOfStockFastSintItems() {
        viewModelScope.launch(dispatchers.io) {
            // Posted before the optional category wait, so observers see loading while that
            // request runs.
            saveOutOfStockResult.postValue(AsyncResult.loading(false))

            // When the flag is set, the coroutine suspends until the category request reports
            // success or error.
            if (ResourceUtil.getBoolean(R.bool.should_load_categories_after_select_fast_sint_store)) {
                loadCategories()
            }

            // Without a session store, loading is the only value this call emits.
            Session.store()?.also {
                saveOutOfStockResult.value = saveOutOfStockFastSintItemsUseCase(it.id)
            }
        }
    }

    fun updateWishList() {
        // Refreshes the wish cart; the result is not used here
        safeCartRepository.getWishCart(object : RepositoryCallback<WishCartBO> {
            override fun onChange(resource: Resource<WishCartBO>) {}
        })
    }

    fun restoreOutOfStockFastSintItems() {
        viewModelScope.launch(dispatchers.io) {
            restoreOutOfStockResult.changeSource(restoreOutOfStockFastSintItemsUseCase())
        }
    }

    // Make "category list call" synchronous -> call to categoryRepository and wait until finish or error.
    // Return true/false, if success/error.
    private suspend fun loadCategories() : Boolean {

        // Resumes on the first SUCCESS or ERROR callback and ignores other statuses, so the caller
        // waits for a final result.
        return suspendCancellableCoroutine { continuation ->

            categoryRepository.requestCategoryListData(object : RepositoryCallback<List<CategoryBO>> {
                override fun onChange(categoryListResource: Resource<List<CategoryBO>>) {

                    when (categoryListResource.status) {
                        Status.SUCCESS -> continuation.resume(true)
                        Status.ERROR -> continuation.resume(false)
                        else -> { /* Do nothing. Response is "status -> loading". */ }
                    }
                }
            })
        }
    }
}
