/*
 * Records analytics for the store and drop-point map detail screen, sending each event to the
 * injected AnalyticsManager, to the static AnalyticsHelper, or to both. A caller sets the context
 * through initViewModel first, because every later tracking call reads the stored procedence and
 * partNumber. Calls made before it report NOT_SPECIFIED_BY_DEVELOPER and a null part number.
 * onResume records the page view, and each click method forwards one user action with the store or
 * drop-point id.
 */
package es.braratra.elvatec.ui.order.viewmodel

import android.content.Intent

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint.STOCK
import es.braratra.elvatec.manager.AnalyticsManager
import es.braratra.elvatec.util.BrandsUtils

import javax.inject.Inject

class MapDetailAnalyticsViewModel : ViewModel() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Origin of the visit, which decides which AnalyticsHelper screen and selection events fire.
     * It stays NOT_SPECIFIED_BY_DEVELOPER until initViewModel changes it.
     */
    private var procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint = NOT_SPECIFIED_BY_DEVELOPER
    private var categoryId = 0L
    private var productId = 0L
    private var productColorId: String? = null
    private var categoryFullPath: String? = null
    private var idStoreDropPoint: String? = null
    private var partNumber: String? = null

    init {
        // Must run in the constructor, since analyticsManager is lateinit and every tracking
        // method that uses it would fail before injection.
        DIManager.getAppComponent().inject(this)
    }

    fun onResume(id: String?, stockManager: StockManagerBO?) {
        this.idStoreDropPoint = id

        trackPageView(id, stockManager)
    }

    /**
     * Overwrites all stored context at once, so an omitted optional argument resets its field to 0
     * or null rather than keeping an earlier value.
     */
    fun initViewModel(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint, partNumber: String?,
                      categoryId: Long = 0L, productId: Long = 0L, productColorId: String? = null,
                      categoryFullPath: String? = null) {
        this.procedenceAnalyticsLocateStoreDropPoint = procedenceAnalyticsLocateStoreDropPoint
        this.categoryId = categoryId
        this.productId = productId
        this.productColorId = productColorId
        this.categoryFullPath = categoryFullPath
        this.partNumber = partNumber
    }

	fun trackPageView(id: String?, stockManager: StockManagerBO?) {
        // Both branches track the same screen name and push section and page type to both
        // analyticsManager and AnalyticsHelper. Only those two labels change with the brand check.
        if (BrandsUtils.isStradivarius()) {
            analyticsManager.pushSection("localizador_tiendas")
            analyticsManager.pushPageType("localizar")
            analyticsManager.trackScreen("localizador_tiendas/localizar/mapa")
            AnalyticsHelper.pushSection("localizador_tiendas")
            AnalyticsHelper.pushPageType("localizar")
        } else {
            analyticsManager.pushSection("checkout")
            analyticsManager.pushPageType("envio")
            analyticsManager.trackScreen("localizador_tiendas/localizar/mapa")
            AnalyticsHelper.pushSection("checkout")
            AnalyticsHelper.pushPageType("envio")
        }

        // Only SHIPPING_DROPPOINT gets the drop-point screen event, which takes no id or stock
        // data. Any other origin, including NOT_SPECIFIED_BY_DEVELOPER, gets the store screen
        // event.
        if (SHIPPING_STORE == procedenceAnalyticsLocateStoreDropPoint
                || STOCK == procedenceAnalyticsLocateStoreDropPoint
                || SEARCHER == procedenceAnalyticsLocateStoreDropPoint
        ) {
            AnalyticsHelper.onScreenStoreMapDetail(procedenceAnalyticsLocateStoreDropPoint, id, partNumber, stockManager, categoryFullPath)
        } else {
            if (SHIPPING_DROPPOINT == procedenceAnalyticsLocateStoreDropPoint) {
                AnalyticsHelper.onScreenDropPointMapDetail(procedenceAnalyticsLocateStoreDropPoint)
            } else {
                AnalyticsHelper.onScreenStoreMapDetail(procedenceAnalyticsLocateStoreDropPoint, id, partNumber, stockManager, categoryFullPath)
            }
        }
    }

	fun notifyOnListEventClicked() {
        analyticsManager.trackEvent("localizador_tiendas", "envio", "ver_lista", null)
    }

	fun trackOnStoreEventClicked(item: PhysicalStoreBO?) {
        analyticsManager.trackPickUpStorePhysicalStore("localizador_tiendas", "envio", "seleccionar_tienda", item?.stringId)
    }

	fun trackOnFavouriteEventClicked(item: PhysicalStoreBO?) {
        // The label comes from isFavourite: true gives "anadir_tienda_favorita", while false, a
        // null flag or a null item all give "eliminar_tienda_favorita".
        analyticsManager.trackPickUpStorePhysicalStore(
                "perfil_comprador",
                "envio",
                item?.isFavourite?.let { if (it) "anadir_tienda_favorita" else null } ?: "eliminar_tienda_favorita",
                item?.stringId)

		(item?.isFavourite?.takeIf { it }?.let {
			// Reached only when isFavourite is true. The run block below covers every other case,
			// including a null item, so exactly one helper event fires.
			AnalyticsHelper.onMapAddFavouriteClicked(item.stringId, procedenceAnalyticsLocateStoreDropPoint, partNumber, true)
		} ?: kotlin.run {
			AnalyticsHelper.onMapDropFavouriteClicked(item?.stringId,
					procedenceAnalyticsLocateStoreDropPoint, partNumber, true)
		})
	}

	fun onCallClicked(item: PhysicalStoreBO?, intent: Intent? = null) {
		// The AnalyticsManager event needs the intent and is skipped without one, but the
		// AnalyticsHelper event below is sent either way.
		intent?.let {
			analyticsManager.trackCallStore("localizador_tiendas", "localizador_tiendas",
					"llamar_tienda", it)
		}
		AnalyticsHelper.onMapCallToStoreClicked(item?.stringId, procedenceAnalyticsLocateStoreDropPoint, partNumber)
	}

	fun onHowToGetClicked(id: String?, intent: Intent? = null) {
		intent?.let { analyticsManager.trackCallStore("localizador_tiendas", "localizador_tiendas", "ver_ruta", it) }
		AnalyticsHelper.onMapHowToGoClicked(id, procedenceAnalyticsLocateStoreDropPoint, partNumber)
	}

	fun trackSelectedStoreDropPoint(id: String?) {
		// Unlike trackPageView, any origin outside these three goes to the drop-point event. With
		// NOT_SPECIFIED_BY_DEVELOPER, the page view is reported as a store screen, but a selection
		// is reported through onMapSelectedDropPoint.
		if (SHIPPING_STORE == procedenceAnalyticsLocateStoreDropPoint
				|| STOCK == procedenceAnalyticsLocateStoreDropPoint
				|| SEARCHER == procedenceAnalyticsLocateStoreDropPoint) {
			AnalyticsHelper.onMapSelectedStore(procedenceAnalyticsLocateStoreDropPoint, id, partNumber)
		} else {
			AnalyticsHelper.onMapSelectedDropPoint(procedenceAnalyticsLocateStoreDropPoint, id, partNumber)
		}
	}

	fun onMapMarkerClicked(id: String?) {
		AnalyticsHelper.onMapOpenMapClicked(id, procedenceAnalyticsLocateStoreDropPoint, partNumber)
	}

	fun onFastSintMode(physicalStore: PhysicalStoreBO?) {
		// Sends the store's id property, not the stringId used by the other store events.
		AnalyticsHelper.onFastSintMode(physicalStore?.id)
	}
}
