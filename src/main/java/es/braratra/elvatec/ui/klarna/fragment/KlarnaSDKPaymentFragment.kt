/*
 * Runs a Klarna checkout step for one order inside the SDK's payment view. On start it shows a
 * spinner and asks the view model for a session. A successful session's client token is kept and
 * triggers an authorise request, and only when that succeeds is the SDK view initialised with the
 * token. After that, SDK callbacks and the continue button drive the flow. An approved
 * authorisation stores payment data and finishes with RESULT_OK. A refusal or SDK error makes the
 * next click finish with result code 2.
 */
package es.braratra.elvatec.ui.klarna.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.KlarnaSessionDataBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.klarna.viewmodel.KlarnaSDKPaymentViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class KlarnaSDKPaymentFragment : BaseFragment(), KlarnaPaymentViewCallback {

    @BindView(R.id.klarna__view__payment)
    lateinit var klarnaPaymentView: KlarnaPaymentView
    @BindView(R.id.klarna__btn__continue)
    lateinit var continueBtn: Button
    @BindView(R.id.loading)
    lateinit var loading: View

    /**
     * Holds the client token from the session response. It is set before the authorise request so
     * that the authorise observer can use it.
     */
    private var token: String? = null
    /**
     * Cleared by a refused authorisation or an SDK error. From then on the continue button closes
     * the screen instead of authorising again.
     */
    private var canContinue = true

    /**
     * Argument values are read once, on first use. A missing arguments bundle gives an empty
     * string, or 0 for the order id.
     */
    private val type by lazy {
        arguments?.getString(EXTRA_TYPE) ?: ""
    }
    private val name by lazy {
        arguments?.getString(EXTRA_NAME) ?: ""
    }
    private val imagePath by lazy {
        arguments?.getString(EXTRA_IMAGE_PATH) ?: ""
    }
    private val orderId by lazy {
        arguments?.getLong(EXTRA_ORDER_ID) ?: 0L
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(KlarnaSDKPaymentViewModel::class.java)
    }
    /**
     * A success without a client token does nothing, which leaves the spinner visible. An error
     * backs out of the screen if the activity is still usable.
     */
    private val klarnaSessionObserver = Observer<Resource<KlarnaSessionDataBO>> { resource ->
        when {
            resource.status === Status.SUCCESS && resource.data != null -> {
                resource.data?.clientToken?.let {
                    token = it

                    // The payment type is sent as the API version.
                    viewModel.requestKlarnaAuthorise(
                            apiVersion = type,
                            orderId = orderId
                    )
                }
            }
            resource.status === Status.ERROR -> if (ViewUtils.canUse(activity)) {
                activity?.onBackPressed()
            }
        }
    }
    private val klarnaAuthoriseObserver = Observer<Resource<Void>> { resource ->
        when {
            // Needs the token stored by the session observer; if that token is null, the view is
            // never set up.
            resource.status === Status.SUCCESS -> token?.let {
                setUpKlarnaView(it)
            }
            resource.status === Status.ERROR -> if (ViewUtils.canUse(activity)) {
                activity?.onBackPressed()
            }
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        loading.setVisible(true)

        viewModel.klarnaSessionLiveData.observe(this, klarnaSessionObserver)
        viewModel.klarnaAuthoriseLiveData.observe(this, klarnaAuthoriseObserver)
        setToolbarTitle(name)
        viewModel.requestKlarnaSession(type, orderId)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_klarna_sdk_payment
    }

    /**
     * The category must be set and this fragment registered as callback before initialize, so that
     * the SDK's callbacks reach this class. The app link comes from a string resource.
     */
    private fun setUpKlarnaView(clientToken: String) {
        klarnaPaymentView.run {
            category = this@KlarnaSDKPaymentFragment.getCategory()
            registerPaymentViewCallback(this@KlarnaSDKPaymentFragment)
            val appLink = ResourceUtil.getString(R.string.deep_link_brand)
            initialize(clientToken, appLink)
        }
    }

    override fun onInitialized(view: KlarnaPaymentView) {
        // Loads with no extra data once the SDK reports initialisation; onLoaded then hides the
        // spinner.
        klarnaPaymentView.load(null)
    }

    override fun onLoaded(view: KlarnaPaymentView) {
        loading.setVisible(false)
    }

    override fun onAuthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?, finalizedRequired: Boolean?) {
        if (approved) {
            loading.setVisible(true)

            // The authorisation token is passed on as received, even when it is null.
            viewModel.setPaymentData(
                    type = type,
                    authorizationToken = authToken,
                    name = name,
                    imageUrl = imagePath
            )

            val intent = Intent()
            // PROCESS_PAYMENT set to true tells the caller to go on with the payment.
            intent.putExtra("PROCESS_PAYMENT", true)
            if (ViewUtils.canUse(activity)) {
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        } else {
            // After a refusal the view stays open, but the next continue click ends the flow.
            loading.setVisible(false)
            canContinue = false
        }
    }

    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
        loading.setVisible(false)
        canContinue = false
    }

    /**
     * Only hides the spinner; the finalize outcome is not used.
     */
    override fun onFinalized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
        loading.setVisible(false)
    }

    // Maps the payment type to the Klarna payment category
    private fun getCategory(): String {
        // For example, "KlarnaSliceIt" gives "pay_over_time". Any type not listed, including the
        // empty default, gives "pay_now".
        return when (type) {
            "KlarnaPayLater" -> "pay_later"
            "KlarnaSliceIt" -> "pay_over_time"
            else -> "pay_now"
        }
    }

    @OnClick(R.id.klarna__btn__continue)
    fun onContinueClick() {
        if (canContinue) {
            loading.setVisible(true)
            // A boolean resource decides whether the SDK finalizes right after authorising. The
            // outcome arrives in onAuthorized.
            klarnaPaymentView.authorize(ResourceUtil.getBoolean(R.bool.should_autofinalize_klarna_after_authorize), null)
        } else {
            val intent = Intent()
            intent.putExtra("PROCESS_PAYMENT", false)
            if (ViewUtils.canUse(activity)) {
                // Result code 2 with PROCESS_PAYMENT set to false reports that the step ended
                // without an approved authorisation.
                activity?.setResult(2, intent)
                activity?.finish()
            }
        }
    }

    override fun onLoadPaymentReview(view: KlarnaPaymentView, showForm: Boolean) {}

    override fun onReauthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {}

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH"

        /**
         * Stores the values under the same keys the lazy properties read; the activity supplies
         * them from its intent extras.
         */
        fun newInstance(type: String?, orderId: Long, name: String?, imagePath: String?) =
                KlarnaSDKPaymentFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString(EXTRA_TYPE, type)
                                putLong(EXTRA_ORDER_ID, orderId)
                                putString(EXTRA_NAME, name)
                                putString(EXTRA_IMAGE_PATH,imagePath)
                            }
                        }
    }
}
