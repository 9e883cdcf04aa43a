/*
 * A view that sums up a cart's gift options (wrap, ticket, message, price) and shows or hides
 * itself. On construction it inflates and binds its layout. It gets a GiftOptionsViewModel scoped
 * to the activity's first fragment, or to the activity if there is none. It then installs its own
 * click handler. Each setup(shopCart) call stores the cart and recomputes every label, the check
 * mark and visibility from that stored cart. A click either removes the options through the view
 * model or opens the gift screen, depending on the check mark.
 */
package es.braratra.elvatec.ui.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.logic.IndomError
import es.braratra.elvatec.data.logic.IndomErrorChecker
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexextensions.view.isTrue
import es.braratra.elvatec.ui.cart.fragment.IndomErrorCartFragment
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils

import es.braratra.elvatec.inditexextensions.view.setVisible

class GiftOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is set before any click can reach the handler.
     */
    lateinit var giftOptionsViewModel: GiftOptionsViewModel

    @JvmField
    @BindView(R.id.widget_gift_options__check__is_added)
    var addedGiftOptionsCheckBox: ImageView? = null
    @JvmField
    @BindView(R.id.widget_gift_options__label__price)
    var priceLabel: TextView? = null
    @JvmField
    @BindView(R.id.widget_gift_options__label__gift_message)
    var giftMessageLabel: TextView? = null
    @BindView(R.id.widget_gift_options__label__is_a_gift)
    lateinit var isGiftLabel: TextView
    @JvmField
    @BindView(R.id.widget_gift_options__label__has_gift_ticket)
    var giftTicketLabel: TextView? = null
    @JvmField
    @BindView(R.id.widget_gift_options__label__has_gift_wrap)
    var giftWrapLabel: TextView? = null
    @JvmField
    @BindView(R.id.widget_gift_options__label__message)
    var messageLabel: TextView? = null

    private var analyticsGiftOptionsClickListener: AnalyticsGiftOptionsClickListener? = null
    private var shopCart: ShopCartBO? = null

    /**
     * Read by shouldShowGiftPacking and written only by changeOwnVisibility. Before the first
     * setup it is false.
     */
    private var isGiftPackingRestriction: Boolean = false

    init {
        // Binding has to happen before anything reads the @BindView fields.
        ButterKnife.bind(inflate(context, R.layout.widget_gift_options, this))
        initializeViewModels(context)
        manageOnClickListener()
    }

    fun setup(shopCart: ShopCartBO?) {
        this.shopCart = shopCart
        markCheckBoxIfNeeded()
        doIsGiftLabelClickableIfNeeded()
        setupPrice()
        // This must run before setupGiftWrap, because it refreshes isGiftPackingRestriction, which
        // shouldShowGiftPacking reads.
        changeOwnVisibility()
        setupGiftMessage()
        setupGiftWrap()
        setupGiftTicket()
        setupAccessibility()
    }

    private fun setupGiftWrap() = giftWrapLabel.setVisible(shouldShowGiftPacking())

    private fun setupGiftTicket() = giftTicketLabel.setVisible(shopCart?.giftTicket.isTrue())

    private fun setupGiftMessage() {
        // A null cart or null message becomes an empty string, which hides both message labels.
        val giftMessage = shopCart?.message ?: ""
        giftMessageLabel?.text = giftMessage
        val shouldShowGiftMessage = giftMessage.isNotEmpty()
        ViewUtils.setVisible(shouldShowGiftMessage, messageLabel, giftMessageLabel)
    }

    fun setAnalyticsGiftOptionsClickListener(analyticsGiftOptionsClickListener: GiftOptionsView.AnalyticsGiftOptionsClickListener) {
        this.analyticsGiftOptionsClickListener = analyticsGiftOptionsClickListener
    }

    private fun changeOwnVisibility() {
        // A null cart counts as no restriction.
        isGiftPackingRestriction = shopCart?.isGiftpackingRestriction ?: false
        // Example: inside IndomErrorCartFragment canShowMe is false, but a GiftPackingError still
        // makes the view visible.
        val shouldShowMe = canShowMe() || shouldForceToShowGiftOptions()
        ViewUtils.setVisible(shouldShowMe, this)
    }

    /**
     * The view needs gift packing or gift tickets to be available. It must not be inside the error
     * cart fragment, and fast-sint mode must not be combined with a fast-sint store.
     */
    private fun canShowMe() = (shouldShowGiftPacking() || StoreUtils.isGiftTicketEnabled()) &&
            getParentFragment() !is IndomErrorCartFragment &&
            !(AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected())

    private fun shouldShowGiftPacking() = AppConfiguration.isGiftPackingEnabled() && !isGiftPackingRestriction

    private fun shouldForceToShowGiftOptions(): Boolean {
        val isInIndomErrorFragment = getParentFragment() is IndomErrorCartFragment
        val indomErrorChecker = IndomErrorChecker(shopCart?.indomError)
        return isInIndomErrorFragment && indomErrorChecker.indomError is IndomError.GiftPackingError
    }

    /**
     * The check box's selected state picks the action: when selected the options are removed, otherwise
     * the gift screen opens.
     */
    private fun manageOnClickListener() = setOnClickListener {
        // The selected state comes from markCheckBoxIfNeeded in setup. Before setup it is
        // unselected, so a click opens the gift screen.
        val hasGiftOptionsToRemove = addedGiftOptionsCheckBox?.isSelected == true

        giftOptionsViewModel.trackClicked()

        if (hasGiftOptionsToRemove) {
            giftOptionsViewModel.removeGiftOptions()
        } else {
            goToGiftActivity()
        }
    }

    private fun goToGiftActivity() {
        // The flag passed is true when gift packing is forced by an error or is enabled and
        // unrestricted.
        DIManager.getAppComponent().navigationManager.goToGiftActivity(ViewUtils.getActivity(this), shouldForceToShowGiftOptions() || shouldShowGiftPacking(), ProcedenceAnalyticsGift.CART)
    }

    private fun initializeViewModels(context: Context) {
        val parentFragment = getParentFragment()
        giftOptionsViewModel =
                if (parentFragment != null)
                    // Scoping to the fragment lets the view share the view model with that
                    // fragment. The else branch requires the context to be an AppCompatActivity,
                    // or the cast throws.
                    ViewModelProviders.of(parentFragment).get(GiftOptionsViewModel::class.java)
                else
                    ViewModelProviders.of(context as AppCompatActivity).get(GiftOptionsViewModel::class.java)

    }

    private fun markCheckBoxIfNeeded() {
        // The check mark is selected if the cart has packing, a non-blank message or a gift
        // ticket.
        addedGiftOptionsCheckBox?.isSelected = isGiftPacking()
    }

    /**
     * The label opens the gift screen only when some gift option is present. Otherwise no listener
     * is set.
     */
    private fun doIsGiftLabelClickableIfNeeded() = if (isGiftPacking()) isGiftLabel.setOnClickListener { goToGiftActivity() } else Unit

    private fun setupPrice() {
        val notGiftPackingPrice = ResourceUtil.getString(R.string.free)
        // Only the isGiftPacking flag adds a price. A message or ticket alone still shows the free
        // text.
        val packingPrice = if (shopCart?.isGiftPacking == true) getPackingGiftPrice() else notGiftPackingPrice
        priceLabel?.text = packingPrice
    }

    private fun isGiftPacking() = shopCart?.isGiftPacking == true || (shopCart?.message.isNullOrBlank().not()) || (shopCart?.giftTicket.isTrue())

    /**
     * A missing store or an empty store price yields an empty string instead of a formatted price.
     */
    private fun getPackingGiftPrice(): String = StoreUtils.getStore()?.packingGiftPrice?.takeIf { it.isNotEmpty() }
            ?.let { DIManager.getAppComponent().formatManager.getFormattedPrice(it) } ?: ""

    // First fragment attached to the hosting activity, if any
    private fun getParentFragment(): Fragment? =
            (context as? AppCompatActivity)?.supportFragmentManager?.fragments
                ?.run { if (isNotEmpty()) this[0] else null }

    interface AnalyticsGiftOptionsClickListener {

        fun onClick()
    }

    private fun setupAccessibility() {
        // This exposes the check mark to accessibility services as a CheckBox described by the "is
        // a gift" string.
        AccessibilityHelper.simulateElementAsComponentForAccessibility(addedGiftOptionsCheckBox, CheckBox::class.java.name,
        ResourceUtil.getString(R.string.affirmative_is_a_gift))
    }
}
