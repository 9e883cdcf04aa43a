/*
 * Shows a dialog where the user enters an email and accepts a privacy switch to be told about
 * stock of one product size, and acts as the View side of NotifyProductStockContract. The product
 * data comes in through the Bundle built by newInstance. onCreateView binds the views, injects and
 * attaches the presenter, starts the product-detail request and wires up the listeners. Email
 * typing is debounced on a private HandlerThread and then validated on the UI thread, and the
 * notify button is enabled only when the email is valid and the switch is checked. The presenter
 * reports back through the View callbacks, which swap view groups and forward events to an
 * activity-scoped analytics ViewModel.
 */
package es.braratra.elvatec.ui.product.fragment

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.Optional
import butterknife.Unbinder

import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.material.floatingactionbutton.FloatingActionButton

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ValidationConstants
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract
import es.braratra.elvatec.ui.product.viewmodel.NotifyProductStockAnalyticsViewModel
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.SizeUtils
import es.braratra.elvatec.util.ViewUtils

import javax.inject.Inject

class NotifyStockDialogFragment : DialogFragment(), NotifyProductStockContract.View {

    //ViewModels
    private val notifyProductStockAnalyticsViewModel: NotifyProductStockAnalyticsViewModel? by lazy {
        // Scoped to the activity, so every fragment of the same activity gets the same instance.
        // It is null while no activity is attached, and the ?. calls below then skip analytics.
        activity?.let {
            ViewModelProviders.of(it)
                    .get(NotifyProductStockAnalyticsViewModel::class.java)
        }
    }

    /**
     * Filled by DIManager inside onCreateView, so it must not be touched before that call.
     */
    @Inject
    lateinit var notifyProductStockPresenter: NotifyProductStockContract.Presenter

    @BindView(R.id.notify_dialog__view__loading)
    lateinit var loadingView: View

    @BindView(R.id.notify_dialog__label__size)
    lateinit var sizeLabel: TextView

    @BindView(R.id.notify_dialog__input__email)
    lateinit var emailInput: TextInputView

    @BindView(R.id.notify_dialog__btn__notify)
    lateinit var notifyBtn: Button

    @BindView(R.id.notify_dialog__btn__floating)
    lateinit var floatingButton: FloatingActionButton

    @BindView(R.id.notify_dialog__btn__close)
    lateinit var closeBtn: ImageButton

    @BindView(R.id.notify_dialog__group__notify)
    lateinit var notifyDialogGroup: Group

    @BindView(R.id.notify_dialog__group__success)
    lateinit var successNotificationGroup: Group

    @BindView(R.id.notify_dialog__check__policy)
    lateinit var policySwitch: SwitchCompat

    @BindView(R.id.notify_dialog__container__policy)
    lateinit var policyContainer: View

    @BindView(R.id.notify_dialog__label__policy)
    lateinit var policyLabel: RgpdPolicyComponentView

    /**
     * Each property reads its argument on first access. A missing Bundle gives an empty string or
     * 0 instead of failing.
     */
    private val size: String by lazy { arguments?.getString(KEY_CART_ITEM_SIZE) ?: "" }
    private val category: Long by lazy { arguments?.getLong(KEY_CART_ITEM_CATEGORY_ID) ?: 0 }
    private val id: Long by lazy { arguments?.getLong(KEY_CART_ITEM_ID) ?: 0 }
    private val reference: String by lazy { arguments?.getString(KEY_CART_ITEM_REFERENCE) ?: "" }
    private val sku: Long by lazy { arguments?.getLong(KEY_CART_ITEM_SKU) ?: 0 }
    private val color: String by lazy { arguments?.getString(KEY_CART_ITEM_COLOR) ?: "" }
    private val isComing = null

    // RGPD
    private val productReference: String? by lazy {
        // Built lazily on first use in setupRgpdComponentView, from the reference, the color and
        // the size after SizeUtils converts it to a number.
        PartNumberUtils.getMocacotaca(reference, color, SizeUtils.convertSizesToNumber(size))
    }

    /**
     * Holds the result of the last debounced email validation. It starts false, so the notify
     * button stays disabled until a validation passes.
     */
    private var isValid = false
    private var productBundle: ProductBundleBO? = null

    private var unbinder: Unbinder? = null

    private val handler: Handler
    private val handlerThread = HandlerThread(NOTIFY_THREAD)

    /**
     * The thread starts in the constructor and lives until onDestroy. The handler is bound to its
     * looper, so the debounce delays run off the UI thread.
     */
    init {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    companion object {
        private const val NOTIFY_THREAD = "notify_thread"
        /**
         * Quiet period in milliseconds that typing must pause before the email is validated.
         */
        private const val HANDLER_DELAY = 500L


        private const val KEY_CART_ITEM_COLOR = "KEY_CART_ITEM_COLOR"
        private const val KEY_CART_ITEM_SKU = "KEY_CART_ITEM_SKU"
        private const val KEY_CART_ITEM_SIZE = "KEY_CART_ITEM_SIZE"
        private const val KEY_CART_ITEM_REFERENCE = "KEY_CART_ITEM_REFERENCE"
        private const val KEY_CART_ITEM_ID = "KEY_CART_ITEM_ID"
        private const val KEY_CART_ITEM_CATEGORY_ID = "KEY_CART_ITEM_CATEGORY"
        private const val KEY_CART_IS_COMING = "KEY_CART_IS_COMING"

        @JvmStatic
        fun newInstance(size: String, category: Long,
                        id: Long, reference: String, sku: Long, color: String, isComing: Boolean) =
                NotifyStockDialogFragment().apply {
                    // Every key written here is read back by a lazy property or by isComingSoon. A
                    // fragment recreated by the system gets its data again from this Bundle.
                    arguments = Bundle().apply {
                        putString(KEY_CART_ITEM_COLOR, color)
                        putString(KEY_CART_ITEM_SIZE, size)
                        putLong(KEY_CART_ITEM_SKU, sku)
                        putLong(KEY_CART_ITEM_CATEGORY_ID, category)
                        putLong(KEY_CART_ITEM_ID, id)
                        putString(KEY_CART_ITEM_REFERENCE, reference)
                        putBoolean(KEY_CART_IS_COMING, isComing)
                    }
                }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_notify_stock, container, false)
        // Binding has to come first, because every later step touches a bound view.
        unbinder = ButterKnife.bind(this, view)
        // Injection must come before initializeView, which uses the lateinit presenter.
        DIManager.getAppComponent().inject(this)
        notifyProductStockPresenter.initializeView(this)
        notifyProductStockAnalyticsViewModel?.initializeViewModel(isComingSoon(), size)
        // This ViewModel is scoped to the fragment. The observer is tied to viewLifecycleOwner, so
        // it stops receiving updates when the view is destroyed.
        ViewModelProviders.of(this).get(SimpleProductDetailViewModel::class.java)
                .requestProductDetail(category, id, color).observe(viewLifecycleOwner, currentProductObserver)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The label reads as the size string resource followed by ": " and the size. For example,
        // size M yields "<size text>: M".
        ViewUtils.setText(sizeLabel, ResourceUtil.getString(R.string.size) + ": ".plus(size))
        val patternValidator = PatternValidator(ValidationConstants.EMAIL_PATTERN)
        patternValidator.setInvalidMsg(R.string.validation_email)
        emailInput.setInputValidator(patternValidator)
        emailInput.setInputWatcher(textWatcher)
        closeBtn.setOnClickListener { dialog?.dismiss() }
        notifyBtn.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(emailInput)
            // The email is read at tap time and not validated again here. Only the enabled state
            // of the button, set by isValidEmail, guards against an invalid address.
            notifyProductStockPresenter.notifyProductStock(category, id, sku, null, emailInput.getValue(), reference, color, size)
        }
        // The floating button dismisses the dialog just like the close button.
        floatingButton.setOnClickListener { dialog?.dismiss() }
        setupRgpdComponentView()
        return view
    }

    override fun setLoading(isLoading: Boolean) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        notifyProductStockAnalyticsViewModel?.onResume()
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Copying the current attributes first means only the width and height change: the
            // dialog fills the screen width and wraps its content height.
            val params = WindowManager.LayoutParams()
            params.copyFrom(it.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        // Drops any pending debounce so it cannot run emailInput.validate against views that were
        // just unbound.
        handler.removeCallbacks(resetNotifyButtonRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages that are already due finish and then stops the looper. The
        // thread is started only in the constructor, so it is not restarted for this instance.
        handlerThread.quitSafely()
    }

    override fun showErrorMessage(errorMessage: String) {
        if (ViewUtils.canUse(activity))
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show()
    }

    /**
     * Falls back to false when there are no arguments or the key is missing.
     */
    override fun isComingSoon() = arguments?.getBoolean(KEY_CART_IS_COMING) ?: false

    override fun onSuccessNotification() {
        // Hides the form group and shows the success group in its place.
        notifyDialogGroup.setVisible(false)
        successNotificationGroup.setVisible(true)
        notifyProductStockAnalyticsViewModel?.onSuccessComingSoonNotification(reference)
    }

    override fun onSuccessNotificationUnsubscribe() {
    }

    override fun onNotificationOk() {
        notifyProductStockAnalyticsViewModel?.onNotificationOK(sku)
    }

    override fun onComingSoonNewsLetterOk() {
        notifyProductStockAnalyticsViewModel?.onNewsLetterOk()
    }

    override fun onServerError(useCaseErrorBO: UseCaseErrorBO?) {
        notifyProductStockAnalyticsViewModel?.onServerError(useCaseErrorBO)
    }

    // Fires on the handler thread once typing pauses and hands off to the UI thread: validates the email and refreshes the notify button
    private val resetNotifyButtonRunnable = Runnable {
        // Validation touches views, so the work is moved from the handler thread onto the UI
        // thread.
        LooperUtils.runOnUi(Runnable {
            // isValid is written here on the UI thread and read later inside the UI-thread
            // runnable posted by isValidEmail.
            isValid = emailInput.validate()
            // Each failed debounced validation reports an email field error to analytics.
            if (!isValid) notifyProductStockAnalyticsViewModel?.onFormFieldError(ErrorField.EMAIL)
            isValidEmail()
        })
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Every keystroke disables the button and restarts the 500 ms timer. For example, keys at
        // 0, 200 and 400 ms cancel the earlier posts, so validation runs once, at 900 ms.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            notifyBtn.isEnabled = false
            handler.removeCallbacks(resetNotifyButtonRunnable)
            handler.postDelayed(resetNotifyButtonRunnable, HANDLER_DELAY)
        }
    }

    private fun isValidEmail() {
        LooperUtils.runOnUi(Runnable {
            // The button is enabled only when both the last validation and the policy switch are
            // true. Either one becoming false disables it.
            ViewUtils.enableDisableView(notifyBtn, isValid && policySwitch.isChecked)
        })
    }

    private fun setupRgpdComponentView() {
        // The procedence follows the same isComingSoon flag that is passed to the analytics
        // ViewModel.
        val procedence = if (isComingSoon()) ProcedenceAnalyticsPolicyPrivacy.COMING_SOON
        else ProcedenceAnalyticsPolicyPrivacy.BACK_SOON
        policyLabel.setProcedence(procedence)
        policyLabel.setProductReference(productReference)
    }

    @OnCheckedChanged(R.id.notify_dialog__check__policy)
    @Optional
    fun enableNotifyButton(isSwitchChecked: Boolean) {
        // A checked switch gives the container a white background, and an unchecked one gives
        // white_three.
        val bgColor = if (isSwitchChecked) R.color.white else R.color.white_three
        policyContainer.setBackgroundColor(ResourceUtil.getColor(bgColor))
        isValidEmail()
    }

    private val currentProductObserver: Observer<Resource<ProductBundleBO>> = Observer {
        // An emission with null data is ignored, so productBundle keeps the last non-null product
        // it received.
        if (it.data != null) {
            productBundle = it.data
            notifyProductStockAnalyticsViewModel?.onCurrentProductReceived(productBundle)
        }
    }

}
