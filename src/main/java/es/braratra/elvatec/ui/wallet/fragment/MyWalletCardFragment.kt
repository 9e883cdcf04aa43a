/*
 * Runs the wallet card screen: it reacts to wallet card states from a PaymentMethodsViewModel
 * shared with the host activity, fills a horizontal list with the device's cards, and shows either
 * the activated main card with a pay button or the add-card section. initializeView must run
 * first, because it assigns the view model and attaches the observer. onResume then asks the view
 * model to check the card state on every resume. Each state the observer receives either draws the
 * cards, navigates to another screen or shows an error dialog. The pay button and the add-card tap
 * start their own navigation flows, and both check the wallet manager or the session first.
 */
package es.braratra.elvatec.ui.wallet.fragment

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.adapter.CardWalletPaymentMethodsAdapter
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel
import es.braratra.elvatec.ui.wallet.activity.ActivateCardActivity
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity
import es.braratra.elvatec.ui.wallet.activity.WalletAddPhoneActivity
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity
import es.braratra.elvatec.ui.wallet.activity.WalletPinActivity
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository.WalletCardState
import es.braratra.elvatec.ui.wallet.viewmodel.MyWalletCardAnalyticsViewModel
import es.braratra.elvatec.ui.widget.paymentmethod.PaymentCardSlidingComponentView
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class MyWalletCardFragment : BaseFragment() {

    /**
     * Scoped to this fragment rather than the activity, and built lazily on first use, which is
     * either onResume or a pay tap.
     */
    private val analyticsViewModel by lazy {
        ViewModelProviders.of(this).get(MyWalletCardAnalyticsViewModel::class.java)
    }

    // PROPERTIES
    private lateinit var paymentMethodsViewModel: PaymentMethodsViewModel
    lateinit var paymentMethodBOList: List<PaymentMethodBO>

    // UI
    @BindView(R.id.wallet_card__recycler)
    lateinit var paymentRecyclerView: RecyclerView
    @BindView(R.id.wallet_card__container__activated_card)
    lateinit var activatedCardComponentView: PaymentCardSlidingComponentView
    @BindView(R.id.wallet_card__container__add_card)
    lateinit var addCardContainer: View
    @BindView(R.id.wallet_card__label__select_card)
    lateinit var selectCardLabel: TextView
    @BindView(R.id.wallet_card__label__header_info)
    lateinit var addCardHeaderInfoLabel: TextView
    @BindView(R.id.wallet_card__label__description)
    lateinit var addCardDescriptionLabel: TextView
    @BindView(R.id.wallet_card__button__pay)
    lateinit var payButton: Button
    @BindView(R.id.payment_empty)
    lateinit var emptyView: View
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View


    companion object {
        @JvmStatic
        fun newInstance(): MyWalletCardFragment {
            val fragment =
                MyWalletCardFragment()
            // An empty Bundle is attached so that arguments is never null for a fragment built
            // through this factory.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * The loading flag is updated on every emission, whether it carries data, an error or neither.
     */
    private val walletUserCardObserver = Observer<Resource<WalletCardState>> { resource ->

        setLoading(resource.status == Status.LOADING)

        // Data wins over error, and the error is only examined when data is null. For example, an
        // ERROR resource with no data and a description opens a dialog, while one whose
        // description is null shows nothing.
        resource.data?.run {
            if (this == WalletCardState.DRAW_WALLET_CARDS) {
                drawWalletCards()
            } else if (this == WalletCardState.NAVIGATE_TO_LOGIN_HOME) {
                DIManager.getAppComponent().navigationManager.goToLoginHome(this@MyWalletCardFragment, null, null)
            } else if (this == WalletCardState.NAVIGATE_TO_WALLET_PAYMENT_METHOD) {
                // The !! throws if the fragment has no activity when this state arrives.
                WalletPaymentMethodActivity.startActivity(activity!!)
            } else if (this == WalletCardState.NAVIGATE_TO_WALLET_ADD_PHONE) {
                // The address book request stores the user's main address in the session; with none
                // stored, the payment method screen opens as before.
                DIManager.getAppComponent().sessionData.address?.let { WalletAddPhoneActivity.startActivity(activity!!, it) }
                    ?: WalletPaymentMethodActivity.startActivity(activity!!)
            }
        } ?: run {
            resource.error?.let { error ->
                error.description?.let { errorMessage ->
                    showErrorMessage(errorMessage)
                }
            }
        }

    }

    /**
     * Shows the activated card or the add card section, depending on whether the user has an active wallet card
     */
    private fun setViewsVisibility() {
        // Both branches set the same header text. The branches differ in which of the
        // activated-card view and the add-card section is visible.
        if (hasUserAnActivatedCard()) {
            addCardContainer.visibility = View.GONE
            addCardHeaderInfoLabel.text = ResourceUtil.getString(R.string.wallet__card_linked_to_wallet_purchase)
            addCardDescriptionLabel.text = ResourceUtil.getString(R.string.wallet__pay_with_app_in_physic_store)
            selectCardLabel.text = ResourceUtil.getString(R.string.select_another_card)

            activatedCardComponentView.visibility = View.VISIBLE
            // The pay button is made visible only when the DAO returns a main card. The swipe
            // callback captures that same card.
            WalletCardsByDeviceBundleDAO.getWalletMainCard()?.let {
                activatedCardComponentView.setItem(it)
                activatedCardComponentView.setOnSwipeListenerCallback {
                    paymentMethodsViewModel.removeWalletCard(it)
                }
                payButton.visibility = View.VISIBLE
            }
        } else {
            activatedCardComponentView.visibility = View.GONE
            addCardHeaderInfoLabel.text = ResourceUtil.getString(R.string.wallet__card_linked_to_wallet_purchase)
            addCardDescriptionLabel.text = (resources.getString(R.string.to_pay_with_the_app_in_our_stores_you_must_activate_at_least_one_payment_card))

            addCardContainer.visibility = View.VISIBLE
            payButton.visibility = View.GONE
            selectCardLabel.setText(R.string.select_another_card)
        }
    }

    private fun hasUserAnActivatedCard(): Boolean {
        // The && short-circuits, so the wallet manager is never asked about active cards when the
        // session user is not a wallet user.
        val isWalletEnabled = DIManager.getAppComponent().sessionData.user.walletUser
        return isWalletEnabled && DIManager.getAppComponent().walletManager.hasActiveCard()
    }

    /**
     * paymentMethodsViewModel is lateinit and assigned only here, when the activity is usable.
     * onResume, the swipe callback and onAddCardClick all rely on it. Scoping it to the activity
     * shares it with that activity's other fragments. Observing with the fragment as lifecycle
     * owner stops delivery once the fragment is destroyed.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        if (ViewUtils.canUse(activity)) {
            activity?.run {
                paymentRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

                paymentMethodsViewModel = ViewModelProviders.of(this).get(PaymentMethodsViewModel::class.java)
                paymentMethodsViewModel.getWalletCardStateLiveData().observe(this@MyWalletCardFragment, walletUserCardObserver)
            }
        }
    }

    private fun drawWalletCards() {
        var walletPaymentMethodsAdapter: CardWalletPaymentMethodsAdapter? = null
        // When getCardsByDevice or its walletCards is null, the "select card" label is hidden and
        // the adapter is left as it was. setViewsVisibility runs in both cases.
        WalletCardsByDeviceBundleDAO.getCardsByDevice()?.walletCards?.let { cards ->
            activity?.let { activity ->

                // The main card is shown on its own, so it is left out of the list
                walletPaymentMethodsAdapter = CardWalletPaymentMethodsAdapter(
                    cards.filterNot { it == WalletCardsByDeviceBundleDAO.getWalletMainCard() }.toMutableList()
                ) { walletCardByDeviceBO ->
                    if (walletCardByDeviceBO.isHeader) {
                        onAddCardClick()
                    } else {
                        // Tap dispatch: an inactive card that is not a migrated gift card opens
                        // activation, and an active non-default card is made the default. An
                        // active default card, or an inactive migrated gift card, does nothing.
                        if (ViewUtils.canUse(activity) && !walletCardByDeviceBO.active && !walletCardByDeviceBO.isMigratedGiftCard) {
                            ActivateCardActivity.startActivity(activity, walletCardByDeviceBO)
                        } else if (walletCardByDeviceBO.active && !walletCardByDeviceBO.defaultCard) {

                            // Each tap creates a new LiveData and a new observer tied to this
                            // fragment. The loading view follows the call, and a dialog appears
                            // only for ERROR with a non-null error that has a description.
                            val updateCardLiveData: LiveData<Resource<Boolean>> = paymentMethodsViewModel.updateDefaultCardInWallet(walletCardByDeviceBO)
                            updateCardLiveData.observe(this, Observer<Resource<Boolean>> { resultOperation ->
                                setLoading(resultOperation.status == Status.LOADING)
                                if (resultOperation.status == Status.ERROR && resultOperation.error != null) {
                                    resultOperation.error!!.description?.let { errorMessage ->
                                        showErrorMessage(errorMessage)
                                    }
                                }
                            })
                        }
                    }
                }
            }
            paymentRecyclerView.adapter = walletPaymentMethodsAdapter
        } ?: kotlin.run {
            selectCardLabel.visibility = View.GONE
        }

        setViewsVisibility()
    }

    /**
     * Logs the tap through analytics, then chooses the next screen from whether the device lock
     * screen is secured.
     */
    @OnClick(R.id.wallet_card__button__pay)
    fun onPayButton(){
        analyticsViewModel.onPayButtonClicked()

        // The !! throws if the fragment is not attached to a context.
        navigateToPin(isPassOrPinSet(context!!))
    }

    /**
     * Routing works as follows. With no active wallet card, the user goes to payment data with
     * origin WALLET. With an active card and isPinOrPattnerEnabled true, the user goes to QR pay.
     * With an active card otherwise, the user goes to the PIN screen.
     */
    fun navigateToPin(isPinOrPattnerEnabled: Boolean) {
        activity?.let {
            if (ViewUtils.canUse(it)) {

                // Only the wallet manager is checked here. The session's walletUser flag used by
                // hasUserAnActivatedCard is not consulted.
                if (DIManager.getAppComponent().walletManager.hasActiveCard()) {

                    if (isPinOrPattnerEnabled) {
                        QRPayActivity.startActivity(it)
                    } else {
                        WalletPinActivity.startActivity(it)
                    }

                } else {
                    WalletPaymentDataActivity.startActivity(it, NavigationFrom.WALLET)
                }
            }
        }
    }

    @OnClick(R.id.wallet_card__container__add_card)
    fun onAddCardClick() {
        val addressBO = DIManager.getAppComponent().sessionData.address
        // A session address counts only if it also reports a phone. With no address, or an address
        // without a phone, the request is handed to the view model.
        if (addressBO != null && addressBO.existsPhone()) {
            // The phone is already known, go to the payment method page
            WalletPaymentMethodActivity.startActivity(activity)
        } else {
            // Without a known phone, the address is requested first
            paymentMethodsViewModel.requestAddress()
        }
    }

    /* Main methods */

    override fun getLayoutResource(): Int {
        return R.layout.fragment_wallet_card
    }

    /**
     * Calls made while the activity is unusable are ignored, so the loading view keeps its last
     * visibility.
     */
    override fun setLoading(loading: Boolean) {
        if (ViewUtils.canUse(activity)) {
            ViewUtils.setVisible(loading, loadingView)
        }
    }

    override fun showErrorMessage(errorMessage:String) {
        // With no activity attached, the message is dropped without a dialog.
        activity?.let {
            DialogUtils.createOkDialog(it, errorMessage, false, null).show()
        }
    }

    override fun onResume() {
        super.onResume()

        analyticsViewModel.onResume()

        // The check runs on every resume, so coming back from the activation, PIN or payment
        // screens re-evaluates the card state through the observer. It is guarded by the same
        // canUse test that guards the assignment in initializeView.
        if (ViewUtils.canUse(activity)) {
            paymentMethodsViewModel.checkWalletCardsState()
        }
    }

    private fun isPassOrPinSet(context: Context): Boolean {
        // isKeyguardSecure is true when the device is protected by a PIN, pattern or password, or
        // when the SIM card is locked.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure
    }
}
