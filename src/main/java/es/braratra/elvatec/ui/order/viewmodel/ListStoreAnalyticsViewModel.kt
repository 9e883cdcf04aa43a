/*
 * Sends analytics for a physical store list screen to both AnalyticsManager and AnalyticsHelper.
 * initViewModel sets the procedence, category path and part number that go with every screen
 * event, and the stock-related events also carry the current StockManager reference. onScreenShown
 * stores the latest list size, which the click handlers later turn into an emptiness flag through
 * isEmpty. onPause records whether a list had loaded, and onResume reports the screen again only
 * if one had loaded before the pause.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.manager.AnalyticsManager
import es.braratra.elvatec.manager.StockManager
import javax.inject.Inject

class ListStoreAnalyticsViewModel : ViewModel() {
    private var procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint = ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER
    private var isStoreListLoadedBeforePause = false
    private var categoryFullPath: String? = null
    private var isStoreListLoaded = false
    /**
     * Holds the last size given to onScreenShown. Null means no list was reported, and isEmpty
     * treats it as empty.
     */
    private var storeListSize: Int? = null
    private var partNumber: String? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var stockManager: StockManager

    init {
        DIManager.getAppComponent().inject(this)
    }

    @JvmOverloads
    fun initViewModel(
        procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint,
        categoryFullPath: String? = null,
        partNumber: String? = null
    ) {
        this.procedenceAnalyticsLocateStoreDropPoint = procedenceAnalyticsLocateStoreDropPoint
        this.categoryFullPath = categoryFullPath
        this.partNumber = partNumber
    }

    fun onResume(storeListSize: Int?) {
        // Nothing is sent on a resume unless a list had loaded before the last pause.
        if (isStoreListLoaded && isStoreListLoadedBeforePause) {
            onScreenShown(storeListSize)
        }
    }

    fun onPause() {
        isStoreListLoadedBeforePause = isStoreListLoaded
    }

    @JvmOverloads
    fun onStoreListReceived(storeList: List<PhysicalStoreBO>?, isDefaultSearch: Boolean = false) {
        isStoreListLoaded = true
        onScreenShown(storeList?.size, isDefaultSearch)
    }

    fun onScreenLocateStoreStock(storeListSize: Int?) {
        onScreenShown(storeListSize)
    }

    fun onScreenShown(storeListSize: Int?, isDefaultSearch: Boolean = false) {
        this.storeListSize = storeListSize
        // Section, page type and the physical store screen are pushed only for a known size,
        // including 0. A null size skips them but still reaches the empty-list event below.
        storeListSize?.let {
            analyticsManager.pushSection("checkout")
            analyticsManager.pushPageType("envio")
            analyticsManager.trackScreenPhysicalStore("localizador_tiendas/localizar/lista", storeListSize)
            AnalyticsHelper.pushSection("checkout")
            AnalyticsHelper.pushPageType("envio")
        }

        // Example: a size of 0 or null sends onScreenEmptyListStoreShown, and a size of 3 sends
        // onScreenListStoreShown, both with the stored category path and part number.
        if (isEmpty(storeListSize)) {
            AnalyticsHelper.onScreenEmptyListStoreShown(
                procedenceAnalyticsLocateStoreDropPoint, storeListSize, stockManager.stockManagerBO,
                categoryFullPath, partNumber, isDefaultSearch)
        } else {
            AnalyticsHelper.onScreenListStoreShown(
                procedenceAnalyticsLocateStoreDropPoint, storeListSize, stockManager.stockManagerBO,
                categoryFullPath, partNumber, isDefaultSearch)
        }
    }

    fun onLocateStoreSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, isEmpty: Boolean?) {
        val stockManagerBO = stockManager.stockManagerBO

        AnalyticsHelper.onLocateStoreSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty, stockManagerBO?.reference)
    }

    /**
     * The search event goes first, then the screen event with isDefaultSearch false. For a null
     * list the search gets a null isEmpty, while the screen event counts the list as empty.
     */
    fun onSearchStoreSuccess(physicalStores: List<PhysicalStoreBO>?, searchTerm: String?) {
        val physicalStoreBO = physicalStores?.firstOrNull()
        val zipCode = physicalStoreBO?.zipCode
        val city = physicalStoreBO?.city

        onLocateStoreSearched(physicalStoreBO?.state, zipCode, city, searchTerm, physicalStores?.isEmpty())
        onScreenShown(physicalStores?.size)
    }

    fun onFavouriteStoreSelected(item: PhysicalStoreBO?) {
        // A null item, or one not marked favourite, yields the removal action.
        val action = if (item?.isFavourite == true) "anadir_tienda_favorita" else "eliminar_tienda_favorita"

        analyticsManager.trackPickUpStorePhysicalStore("perfil_comprador", "envio", action, item?.stringId)
    }

    fun onStoreItemClicked(item: PhysicalStoreBO?) {
        analyticsManager.trackPickUpStorePhysicalStore("localizador_tiendas", "envio", "desplegar_mapa", item?.stringId)
        val stockManagerBO = stockManager.stockManagerBO
        // Emptiness comes from the size stored by the last onScreenShown, not from the clicked
        // item.
        AnalyticsHelper.onLocateStoreOpenMapClicked(item?.stringId, procedenceAnalyticsLocateStoreDropPoint, isEmpty(storeListSize), stockManagerBO?.reference)
    }

    fun onMapButtonClicked() {
        val stockManagerBO = stockManager.stockManagerBO
        AnalyticsHelper.onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint, isEmpty(storeListSize), stockManagerBO?.reference)
    }

    fun onFastSintMode(physicalStoreBO: PhysicalStoreBO?) {
        AnalyticsHelper.onFastSintMode(physicalStoreBO?.id)
    }

    private fun isEmpty(storeListSize: Int?): Boolean {
        return storeListSize == null || storeListSize == 0
    }
}
