/*
 * Gives the gift options screen the repository's shopping cart and sends the user's gift choices
 * to the cart repository. The result of each update arrives in its own LiveData, apart from the
 * cart stream. It also builds the standard and gift packaging options from string resources and
 * the store's static URL, and reports screen and click events to analytics. The repository is
 * injected in init, before any member can use it.
 */
package es.braratra.elvatec.ui.order.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.vo.EnvelopOptionVO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

const val GIFT_ENVELOPMENT_IMAGE_URL_PART = "/IOS/images/giftPackaging/gift-box.jpg"
const val STANDARD_ENVELOPMENT_IMAGE_URL_PART = "/IOS/images/giftPackaging/standard-box.jpg"

class GiftOptionsViewModel: ViewModel() {

    /**
     * Holds the latest result of updateGiftOptions or removeGiftOptions; it has no value until one
     * of them has been called.
     */
    private val giftOptionsLiveData = QuaravoLiveData<Resource<ShopCartBO>>()

    @Inject
    lateinit var cartRepository: CartRepository

    init {
        // Must run before shopCartLiveData or updateGiftOptions are used, or reading the lateinit
        // cartRepository throws UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Reads the repository's LiveData on each access, so every observer shares the repository's
     * cart stream.
     */
    val shopCartLiveData: LiveData<Resource<ShopCartBO>>
        get() = cartRepository.shoppingCart

    fun getUpdateGiftOptionsLiveData(): LiveData<Resource<ShopCartBO>> {
        return giftOptionsLiveData
    }

    fun onResume(){
        trackPageView()
    }

    fun updateGiftOptions(giftTicket: Boolean, message: String, onlyMessage: Boolean, shouldOnlyDeleteGiftOptions: Boolean){
        cartRepository.updateGiftOptions(giftTicket, message, onlyMessage, shouldOnlyDeleteGiftOptions, object : RepositoryCallback<ShopCartBO> {
            override fun onChange(data: Resource<ShopCartBO>) {
                // postValue lets the repository call back on any thread; if several results are
                // posted before the main thread runs, observers see only the last.
                giftOptionsLiveData.postValue(data)
            }
        })
    }

    fun removeGiftOptions(){
        // Removal is sent as an update with no gift ticket, an empty message and onlyMessage set,
        // not through the delete flag.
        updateGiftOptions(false, "", true, false)
    }

    fun getStandardEnvelopment(): EnvelopOptionVO {
        return EnvelopOptionVO(ResourceUtil.getString(R.string.standard_box),
                ResourceUtil.getString(R.string.no_cost),
                Uri.parse("${StoreUtils.getStaticUrl()}${STANDARD_ENVELOPMENT_IMAGE_URL_PART}"))
    }

    fun getGiftEnvelopment(): EnvelopOptionVO {
        return EnvelopOptionVO(ResourceUtil.getString(R.string.gift_box),
                getPackingGiftPrice(),
                Uri.parse("${StoreUtils.getStaticUrl()}${GIFT_ENVELOPMENT_IMAGE_URL_PART}"))
    }


    /**
     * Gives the store's packing price run through the formatter, or an empty string when there is
     * no store, no price or an empty price; an empty price never reaches the formatter.
     */
    private fun getPackingGiftPrice(): String {
        return StoreUtils.getStore()?.packingGiftPrice?.takeIf{ it.isNotEmpty() }?.let { mPackingGiftPrice ->
            DIManager.getAppComponent().formatManager.getFormattedPrice(mPackingGiftPrice)
        } ?: ""
    }

    fun trackClicked(){
        AnalyticsHelper.onCartShowGiftOptionClicked()
    }

    fun trackPageView(){
        AnalyticsHelper.onScreenGiftOptionsShown()
    }

    /**
     * From the cart, each true flag sends its own event with the other flag false, so both true
     * gives two events and neither gives none. Any other origin, null included, sends one event
     * with both flags as passed.
     */
    fun trackGiftClicked(giftTicket: Boolean, onlyMessage: Boolean, procedenceAnalytics: ProcedenceAnalyticsGift?){
        if(procedenceAnalytics == ProcedenceAnalyticsGift.CART){
            if(giftTicket) AnalyticsHelper.onAddGiftClicked(giftTicket, false, procedenceAnalytics)
            if(onlyMessage) AnalyticsHelper.onAddGiftClicked(false, onlyMessage, procedenceAnalytics)
        }else{
            AnalyticsHelper.onAddGiftClicked(giftTicket, onlyMessage, procedenceAnalytics)
        }
    }

}
