/*
 * Shows a gift card's masked number, its current balance and its list of movements. newInstance
 * stores the card guid, printable PAN and balance as string arguments. initializeView reads them,
 * fills the header labels and then asks GiftCardMovementViewModel for the movements, passing the
 * balance as a float. Results come back through a ResourceObserver, which installs a fresh
 * GiftCardMovementAdapter on each successful emission or hides the list when the data is null.
 */
package es.braratra.elvatec.ui.gift.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.GiftCardMovementBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.gift.adapter.GiftCardMovementAdapter
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardMovementViewModel
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver

class GiftCardMovementsFragment : BaseFragment() {

    private val labelPan by lazy { requireView().findViewById<IndiTextView>(R.id.gift_card_movements__label__pan)!! }
    private val labelBalance by lazy { requireView().findViewById<IndiTextView>(R.id.gift_card_movements__label__balance)!! }
    private val recyclerMovements by lazy { requireView().findViewById<RecyclerView>(R.id.gift_card_movements__list__movements)!! }

    private lateinit var giftCardMovementsViewModel: GiftCardMovementViewModel

    override fun getLayoutResource(): Int {
        return R.layout.fragment_gift_card_movements
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {

        val giftCardGuid = arguments?.getString(FRAGMENT_GIFT_CARD_MOVEMENTS_CARD_GUID)
        // A missing PAN or balance falls back to an empty string so the label code below always
        // has text to work on, while the guid stays nullable and goes to the view model as is. For
        // a PAN such as ****1234 the number label gets *1234. A PAN with no asterisk is shown
        // whole after the *, and an empty PAN gives just *.
        val giftCardPrintablePan = arguments?.getString(FRAGMENT_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN) ?: ""
        val giftCardBalance = arguments?.getString(FRAGMENT_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE) ?: ""
        // 0.0F is the fallback handed to NumberUtils.asFloat; the header label below still formats
        // the original string, not this float.
        val floatBalance = NumberUtils.asFloat(giftCardBalance, 0.0F)

        // Only the last masked block of the PAN is shown
        labelPan.text = ResourceUtil.getString(R.string.no_, "*" +
                giftCardPrintablePan.substringAfterLast("*"))

        labelBalance.text = FormatManager.getInstance().getFormattedPriceFromFloatString(giftCardBalance)

        initializeViewModel(giftCardGuid, floatBalance)
    }

    private fun initializeViewModel(giftCardGuid: String?, floatBalance: Float) {
        // The view model is scoped to this fragment, and the LiveData is observed with the
        // fragment as lifecycle owner, so updates stop once the fragment is destroyed.
        giftCardMovementsViewModel = ViewModelProviders.of(this).get(GiftCardMovementViewModel::class.java)
        giftCardMovementsViewModel.getGiftCardLiveData(giftCardGuid, floatBalance).observe(this, getGiftCardMovementObserver)
    }

    /**
     * Created as a property when the fragment is constructed, so it already exists by the time
     * initializeView runs and passes it to observe.
     */
    private val getGiftCardMovementObserver = object : ResourceObserver<List<GiftCardMovementBO>>(this) {

        override fun success(data: List<GiftCardMovementBO>?) {
            if (data != null) {
                ViewUtils.setVisible(true, recyclerMovements)
                recyclerMovements.adapter = GiftCardMovementAdapter(data)
            } else {
                ViewUtils.setVisible(false, recyclerMovements)
            }
        }
    }

    companion object {


        private const val FRAGMENT_GIFT_CARD_MOVEMENTS_CARD_GUID = "FRAGMENT_GIFT_CARD_MOVEMENTS_CARD_GUID"
        private const val FRAGMENT_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN = "FRAGMENT_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN"
        private const val FRAGMENT_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE = "FRAGMENT_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE"

        @JvmStatic
        fun newInstance(cardGuid: String?, cardPrintablePan: String?, giftCardBalance: String?): GiftCardMovementsFragment {
            val giftCardMovementsFragment = GiftCardMovementsFragment()
            val bundle = Bundle()
            bundle.putString(FRAGMENT_GIFT_CARD_MOVEMENTS_CARD_GUID, cardGuid)
            bundle.putString(FRAGMENT_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN, cardPrintablePan)
            bundle.putString(FRAGMENT_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE, giftCardBalance)
            giftCardMovementsFragment.arguments = bundle
            return giftCardMovementsFragment
        }
    }
}
