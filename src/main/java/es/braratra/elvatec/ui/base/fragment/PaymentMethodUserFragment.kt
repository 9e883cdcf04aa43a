/*
 * Shows the signed-in user's saved payment cards and lets them set a default card, delete a card
 * by swiping, add a new card, and optionally turn off the user wallet or open the NFC settings.
 * Data arrives through activity-scoped view models: list requests, default-card updates and
 * deletions each return observable resources. The observers for those resources toggle the loading
 * view, hand successful lists to onPaymentMethodReceived, or show an error dialog.
 * onPaymentMethodReceived filters the list, pushes it to the adapter, switches between the list
 * and the empty view, and re-evaluates the wallet-deactivation label. initializeView must run
 * before onResume, because onResume uses the adapter and view models it creates.
 */
package es.braratra.elvatec.ui.base.fragment

import android.graphics.drawable.AnimationDrawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.base.viewmodel.PaymentMethodUserAnalyticsViewModel
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsAdapter
import es.braratra.elvatec.ui.order.contract.PaymentListContract
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

/**
 * Acts as the payment-list view contract and as the swipe listener for its own recycler.
 */
class PaymentMethodUserFragment : QuaravoFragment(), PaymentListContract.View,
        GenericItemTouchHelperCallback.RecyclerItemTouchHelperListener {

    @BindView(R.id.payment_list_user_method__label__nfc)
    lateinit var nfcLabel: TextView

    @BindView(R.id.payment_empty)
    lateinit var emptyView: View

    @BindView(R.id.payment_list_user_method__recycler)
    lateinit var paymentRecyclerView: RecyclerView

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @BindView(R.id.payment_list_user_method__img__nfc_animated)
    lateinit var imageNfcAnimated: ImageView

    @BindView(R.id.payment_list_user_method__img__nfc)
    lateinit var imageNfcDisabled: ImageView

    @BindView(R.id.payment_list_user_method__container__nfc)
    lateinit var nfcContainer: View

    @BindView(R.id.payment_list_user_method__label__delete_user_wallet)
    lateinit var labelDeleteUserWallet: TextView

    private lateinit var paymentMethodsViewModel: PaymentMethodsViewModel
    private lateinit var nfcPaymentMethodViewModel: NfcPaymentMethodViewModel
    private lateinit var analyticsViewModel: PaymentMethodUserAnalyticsViewModel

    /**
     * Holds the last filtered list passed to onPaymentMethodReceived; it is assigned only there,
     * so reading it before the first successful load throws.
     */
    lateinit var paymentMethodBOList: List<PaymentMethodBO>

    /**
     * Fixed to user cards and passed to every requestData call, including the reload after wallet
     * deactivation.
     */
    private val paymentMode: PaymentListPresenter.PaymentMode = PaymentListPresenter.PaymentMode.USER_CARDS

    /**
     * Assigned in initializeView only when the nfc_payment_list flag is on; its only reader,
     * mNfcLoadingObserver, is registered under the same flag.
     */
    lateinit var nfcAnimation: AnimationDrawable

    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter

    override fun getPresenter(): BaseContract.Presenter<*>? {
        // No presenter: data comes through the view models observed in this fragment.
        return null
    }

    /**
     * Starts the frame animation only when loading begins, then shows either the animated or the
     * static NFC image, never both; a null value leaves the views unchanged.
     */
    private val mNfcLoadingObserver = Observer<Boolean> { isLoading ->
            if (isLoading != null) {
                if (isLoading) {
                    nfcAnimation.start()
                }
                ViewUtils.setVisible(isLoading, imageNfcAnimated)
                ViewUtils.setVisible(!isLoading, imageNfcDisabled)
            }
        }

    private val loadingObserver = Observer<Boolean> { isLoading ->
            if (isLoading != null) {
                setLoading(isLoading)
            }
        }

    /**
     * Swaps the NFC images and label text for the enabled and disabled states; a null value leaves
     * everything as it is.
     */
    private val mNfcEnabledObserver = Observer<Boolean> { isEnabled ->
            if (isEnabled != null) {
                if (isEnabled) {
                    imageNfcDisabled.visibility = View.GONE
                    imageNfcAnimated.visibility = View.VISIBLE
                    nfcLabel.setText(R.string.use_nfc)
                } else {
                    imageNfcAnimated.visibility = View.GONE
                    imageNfcDisabled.visibility = View.VISIBLE
                    nfcLabel.setText(R.string.active_nfc)
                }
            }
        }

    private val paymentMethodListObserver: Observer<Resource<List<PaymentMethodBO>>> = object : Observer<Resource<List<PaymentMethodBO>>> {
        override fun onChanged(paymentResource: Resource<List<PaymentMethodBO>>?) {
            if (paymentResource != null) {
                // Hides the loader for SUCCESS and ERROR, so the overlay never stays up after a
                // final result.
                setLoading(paymentResource.status == Status.LOADING)
                if (paymentResource.status == Status.SUCCESS) {
                    val paymentMethodBOList = paymentResource.data
                    // A successful list, even an empty one, replaces the adapter data; a null list
                    // is ignored.
                    if (paymentMethodBOList != null) {
                        onPaymentMethodReceived(paymentMethodBOList.toMutableList())
                    }
                } else if (paymentResource.status == Status.ERROR) {
                    val bo = paymentResource.error
                    // A missing error or description still opens a dialog, with an empty message.
                    showErrorMessage(bo?.description ?: "")
                }
            }
        }
    }

    /**
     * Reacts to the user-wallet deletion request started from the confirmation dialog.
     */
    private val walletDeactivationObserver = object : Observer<Resource<*>> {
        override fun onChanged(resource: Resource<*>?) {
            if (resource != null) {
                if (Status.LOADING == resource.status) {
                    setLoading(true)
                } else {
                    setLoading(false)
                    if (Status.SUCCESS == resource.status) {
                        // After a successful deactivation, reloads the card list and clears the
                        // wallet manager and the cached cards by device, so the label check below
                        // no longer sees an active card.
                        paymentMethodsViewModel.requestData(paymentMode).observe(this@PaymentMethodUserFragment, paymentMethodListObserver)
                        DIManager.getAppComponent().walletManager.clear()
                        WalletCardsByDeviceBundleDAO.clearCardsByDevice()
                    }
                    // Runs for both success and error, so the label reflects the current wallet
                    // state either way.
                    initWalletDeactivationTextAndVisibility()
                    val error = resource.error
                    // Unlike the list observers, errors without a description show no dialog here.
                    if (error != null) {
                        val genericError = error.description
                        if (genericError != null) {
                            showErrorMessage(genericError)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the deactivation link only when the session user is a wallet user, the resource flag
     * allows it, and the wallet manager reports an active card. Needs a session user: the !!
     * throws if there is none.
     */
    private fun initWalletDeactivationTextAndVisibility() {
        val user = DIManager.getAppComponent().sessionData.user
        if (user!!.walletUser && resources.getBoolean(R.bool.wallet__show_user_wallet_deactivation) &&
                        DIManager.getAppComponent().walletManager.hasActiveCard()) {
            labelDeleteUserWallet.visibility = View.VISIBLE
            labelDeleteUserWallet.text = generateLabelSpanWithAction()
        } else {
            labelDeleteUserWallet.visibility = View.GONE
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_list_user_method
    }

    override fun injection(appComponent: AppComponent) {
        // no-op
    }

    override fun initializeView() {
        if (ViewUtils.canUse(activity)) {
            val activity = activity
            if (activity != null) {
                setupRecyclerView()
                // The view models come from the activity, so they are shared with other fragments
                // of the same activity rather than tied to this fragment.
                nfcPaymentMethodViewModel = ViewModelProviders.of(activity).get(NfcPaymentMethodViewModel::class.java)
                paymentMethodsViewModel = ViewModelProviders.of(activity).get(PaymentMethodsViewModel::class.java)
                analyticsViewModel = ViewModelProviders.of(activity).get(PaymentMethodUserAnalyticsViewModel::class.java)
                // Registered whether or not NFC is enabled, because wallet deactivation does not
                // depend on the NFC flag.
                nfcPaymentMethodViewModel.getDeleteUserWalletLiveData().observe(this, walletDeactivationObserver)
                if (ResourceUtil.getBoolean(R.bool.nfc_payment_list)) {
                    imageNfcAnimated.setBackgroundResource(R.drawable.nfc_animation)
                    // Must be set before the observers below are registered, since
                    // mNfcLoadingObserver calls nfcAnimation.start().
                    nfcAnimation = imageNfcAnimated.background as AnimationDrawable
                    nfcPaymentMethodViewModel.loading.observe(this, loadingObserver)
                    nfcPaymentMethodViewModel.nfcAnimating.observe(this, mNfcLoadingObserver)
                    nfcPaymentMethodViewModel.nfcEnabled.observe(this, mNfcEnabledObserver)
                }
            }
        }
    }

    /**
     * Builds the question text followed by a space and the click-here text.
     */
    private fun generateLabelSpanWithAction(): CharSequence {
        val span = SpannableStringBuilder()
        val message = getString(R.string.do_you_want_to_deactivate_fast_buy) + " " + getString(R.string.click_here)
        val clickPoint = getString(R.string.do_you_want_to_deactivate_fast_buy)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                showWalletDeactivationDialogDialog()
            }
        }
        span.append(message)
        // The clickable range starts at the prefix length, so it covers the space and the suffix.
        // With a 10-character prefix and a 5-character suffix, the message is 16 characters: the
        // click spans 10 to 16 and the colour spans 11 to 16, leaving the space uncoloured.
        span.setSpan(clickableSpan, clickPoint.length, message.length, 0)
        span.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.buy_later_bg)), clickPoint.length + 1, message.length, 0)
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        labelDeleteUserWallet.movementMethod = LinkMovementMethod.getInstance()
        return span
    }

    @OnClick(R.id.payment_list_user_method__container__add_card)
    fun onAddCardClick() {
        val address = DIManager.getAppComponent().sessionData.address
        // Adding a card is ignored silently unless the session address exists and has a phone.
        if (address != null && address.existsPhone()) {
            val activity = activity
            if (activity != null) {
                analyticsViewModel.onAddCardClicked()
                val newPaymentCard = ResourceUtil.getString(R.string.add_new_payment_card)
                WalletPaymentMethodActivity.startActivity(activity, newPaymentCard, ProcedenceAnalyticsPayment.USER)
            }
        }
    }

    override fun onPaymentMethodReceived(paymentMethodBOList: MutableList<PaymentMethodBO>) {
        if (ViewUtils.canUse(activity)) {
            // Walks backwards so that removeAt does not shift items not yet checked. For [A, G, B]
            // where G is a wallet gift card: i=2 keeps B, i=1 removes G, i=0 keeps A, leaving [A,
            // B].
            for (i in paymentMethodBOList.size - 1 downTo 0) {
                if (paymentMethodBOList[i].kind == "walletcard" && paymentMethodBOList[i].type == "GiftCard") {
                    paymentMethodBOList.removeAt(i)
                }
            }
            paymentMethodsAdapter.updateData(paymentMethodBOList)
            // An empty list after filtering shows the empty view instead of the recycler.
            setEmptyView(paymentMethodBOList.isEmpty())
            this.paymentMethodBOList = paymentMethodBOList
            initWalletDeactivationTextAndVisibility()
        }
    }

    private fun setupRecyclerView() {
        paymentRecyclerView.layoutManager = LinearLayoutManager(context)
        // Starts empty; data arrives through onPaymentMethodReceived. The adapter uses mode BOTH
        // while list requests use USER_CARDS.
        paymentMethodsAdapter = PaymentMethodsAdapter(emptyList(), PaymentListPresenter.PaymentMode.BOTH, true)
        paymentMethodsAdapter.setOnPaymentMethodListener(object : PaymentMethodsAdapter.OnPaymentMethodListener {
            override fun onPaymentMethodClicked(payment: PaymentMethodBO?, paymentData: PaymentDataBO?) {
                // Tapping a card asks for it to become the default; the resulting list replaces
                // the displayed one.
                paymentMethodsViewModel.updateDefaultCard(payment).observe(this@PaymentMethodUserFragment, updateCardObserver)
            }
        })

        paymentRecyclerView.adapter = paymentMethodsAdapter

        // Only swipes toward START are enabled, and no drag directions, so swiping is the delete
        // gesture.
        val swipeHelperCallback = GenericItemTouchHelperCallback(0, ItemTouchHelper.START, swipeListener = this)
        val itemTouchHelper = ItemTouchHelper(swipeHelperCallback)
        itemTouchHelper.attachToRecyclerView(paymentRecyclerView)
    }

    /**
     * Shared by default-card updates and swipe deletions; a successful result with null data is
     * treated as an empty list, unlike paymentMethodListObserver, which ignores null.
     */
    private val updateCardObserver: Observer<Resource<List<PaymentMethodBO>>> = object : Observer<Resource<List<PaymentMethodBO>>> {
        override fun onChanged(resource: Resource<List<PaymentMethodBO>>) {
            setLoading(resource.status == Status.LOADING)
            if (resource.status == Status.SUCCESS) {
                onPaymentMethodReceived(resource.data.orEmpty().toMutableList())
            } else if (resource.status == Status.ERROR) {
                val error = resource.error
                showErrorMessage(error?.description ?: "")
            }
        }
    }

    /**
     * Removes the card locally by hash without a new request, then shows the empty view if nothing
     * remains.
     */
    override fun onCardDeleted(cardHash: String) {
        if (activity != null) {
            if (paymentRecyclerView.adapter != null) {
                val adapter = paymentRecyclerView.adapter as PaymentMethodsAdapter?
                if (adapter != null) {
                    adapter.deleteByHash(cardHash)
                }
                setEmptyView(adapter?.itemCount == 0)
            }
        }
    }

    private fun setEmptyView(show: Boolean) {
        // Keeps the recycler and the empty view mutually exclusive.
        ViewUtils.setVisible(!show, paymentRecyclerView)
        ViewUtils.setVisible(show, emptyView)
    }

    override fun setLoading(show: Boolean) {
        // Guarded because the observers can fire when the activity can no longer be used.
        if (ViewUtils.canUse(activity)) {
            ViewUtils.setVisible(show, loadingView)
        }
    }

    override fun showErrorMessage(message: String) {
        if (activity != null) {
            // The activity is cast to FragmentActivity for the dialog helper.
            DialogUtils.createOkDialog(activity as FragmentActivity, message, false, null).show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (ViewUtils.canUse(activity)) {
            // Clears any loader left from before the pause; the request below may show it again.
            setLoading(false)
            paymentMethodsAdapter.setPaymentMode()
            // Requests the list on every resume so cards added in WalletPaymentMethodActivity
            // appear on return.
            paymentMethodsViewModel.requestData(paymentMode).observe(this, paymentMethodListObserver)
        }
        // Runs even when the activity check above fails.
        analyticsViewModel.onResume()
    }

    override fun isComingFromGiftList(): Boolean {
        return false
    }

    override fun hideNfc() {
        // Hides the NFC container and asks the view model to stop NFC for this activity.
        nfcContainer.visibility = View.GONE
        nfcPaymentMethodViewModel.stopNfc(activity)
    }

    override fun showNfc() {
        // getDefaultAdapter returns null on devices without NFC hardware, so the container stays
        // hidden there even when the flag is on.
        if (ResourceUtil.getBoolean(R.bool.nfc_payment_list) && NfcAdapter.getDefaultAdapter(context) != null) {
            nfcContainer.visibility = View.VISIBLE
            imageNfcAnimated.visibility = View.VISIBLE
            imageNfcDisabled.setBackgroundResource(R.drawable.nfc_disabled)
            nfcContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (ViewUtils.canUse(getActivity())) {
                        // Opens NFC settings only when the enabled value is exactly false; a null
                        // value does nothing.
                        if (nfcPaymentMethodViewModel.nfcEnabled.value == false) {
                            nfcPaymentMethodViewModel.navigateToNfcSettings(getActivity())
                        }
                    }
                }
            })
        }
    }

    private fun showWalletDeactivationDialogDialog() {
        // Accepting calls deleteUserWalletData; walletDeactivationObserver then handles the
        // result.
        DialogUtils.createAcceptAndCancelDialog(activity, R.string.do_you_want_to_deactivate_fast_buy, true, R.string.accept,
                View.OnClickListener { nfcPaymentMethodViewModel.deleteUserWalletData() }, R.string.cancel).show()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // Deletes the card at the swiped position; the returned list passes through
        // updateCardObserver and replaces the adapter data.
        val payment = paymentMethodsAdapter.getPayment(position)
        paymentMethodsViewModel.deleteCart(payment).observe(this, updateCardObserver)
    }

    /**
     * Swiping back needs no action.
     */
    override fun onSwipedBack(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) { }

    companion object {

        fun newInstance(): PaymentMethodUserFragment {
            val fragment = PaymentMethodUserFragment()
            // Sets an empty arguments bundle; the fragment reads no arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
