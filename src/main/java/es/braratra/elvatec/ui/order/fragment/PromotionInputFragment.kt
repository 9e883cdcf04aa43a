/*
 * Lets the user enter a promotion code, or fill it from one of the signed-in user's promotions,
 * and submits it through an activity-scoped view model. The fragment observes that view model's
 * addition result. Loading shows the spinner. Success reports the code and closes the screen with
 * a back press. An error reports the code and shows the server description. A separate
 * fragment-scoped view model records analytics, using the procedence taken from the arguments.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.order.adapter.UserPromotionAdapter
import es.braratra.elvatec.ui.order.viewmodel.PromotionAnalyticsViewModel
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ViewUtils

/**
 * Screen to type a promotion code (or pick one of the user's promotions) and apply it to the
 * cart. When the code is accepted the screen closes; a rejected code shows the server message.
 */
class PromotionInputFragment : QuaravoFragment(), UserPromotionAdapter.UserPromotionListener {

    @BindView(R.id.promotion_input__input__code)
    lateinit var promoCodeInput: TextInputView

    @JvmField
    @BindView(R.id.promotion_input__list__user_promotions)
    var userPromotionsList: RecyclerView? = null

    @JvmField
    @BindView(com.quaravo.lefties.R.id.loading)
    var loadingView: View? = null

    private lateinit var promotionViewModel: PromotionViewModel
    private lateinit var promotionAnalyticsViewModel: PromotionAnalyticsViewModel
    /**
     * Code of the last submission, kept so the result observer can report which code succeeded or
     * failed.
     */
    private var lastCode: String? = null

    /**
     * A null resource or any other status does nothing.
     */
    private val promotionAdditionObserver = Observer<Resource<*>> { resource ->
        when (resource?.status) {
            Status.LOADING -> ViewUtils.setVisible(true, loadingView)
            Status.SUCCESS -> {
                ViewUtils.setVisible(false, loadingView)
                lastCode?.let { promotionAnalyticsViewModel.onPromoCodeAddedSuccess(it) }
                // Success closes the screen only while the activity can still be used.
                activity?.let { if (ViewUtils.canUse(it)) it.onBackPressed() }
            }
            Status.ERROR -> {
                ViewUtils.setVisible(false, loadingView)
                lastCode?.let { promotionAnalyticsViewModel.onPromoCodeAddedError(it) }
                // The server error code and key go to analytics even when no message can be shown.
                promotionAnalyticsViewModel.trackFormServerError(resource.error?.code?.toString(), resource.error?.key, null)
                val message = resource.error?.description
                // A dialog appears only for a non-empty description.
                if (!TextUtils.isEmpty(message) && ViewUtils.canUse(activity)) {
                    DialogUtils.createOkDialog(activity, message, false, null).show()
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val KEY_PROMO_PROCEDENCE_ANALYTICS = "KEY_PROMO_PROCEDENCE_ANALYTICS"
        private const val KEY_PROMO_INDEX = "KEY_PROMO_INDEX"

        /**
         * @param promoIndex position of the user promotion chosen before (-1 for none)
         */
        @JvmStatic
        fun newInstance(promoIndex: Int, procedence: ProcedenceAnalyticsPromotion): PromotionInputFragment {
            val fragment = PromotionInputFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_PROMO_INDEX, promoIndex)
                putSerializable(KEY_PROMO_PROCEDENCE_ANALYTICS, procedence)
            }
            return fragment
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getPresenter(): BaseContract.Presenter<*>? = null

    override fun getLayoutResource(): Int = R.layout.fragment_promotion_input

    override fun initializeView() {
        val activity = requireActivity()
        // Scoped to the activity, so its addition result outlives this fragment; the analytics
        // view model below is scoped to this fragment.
        promotionViewModel = ViewModelProviders.of(activity).get(PromotionViewModel::class.java)
        promotionAnalyticsViewModel = ViewModelProviders.of(this).get(PromotionAnalyticsViewModel::class.java)
        (arguments?.getSerializable(KEY_PROMO_PROCEDENCE_ANALYTICS) as? ProcedenceAnalyticsPromotion)?.let {
            promotionAnalyticsViewModel.procedenceAnalyticsPromotion = it
        }
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed.
        promotionViewModel.getPromotionAdditionLiveData().observe(viewLifecycleOwner, promotionAdditionObserver)

        val userPromotions = Session.user()?.userPromotion
        // The list is shown only when the user has promotions; a missing list view is skipped.
        if (!userPromotions.isNullOrEmpty()) {
            userPromotionsList?.let { list ->
                list.layoutManager = LinearLayoutManager(activity)
                list.adapter = UserPromotionAdapter(userPromotions, this)
                list.visibility = View.VISIBLE
            }
            // Uses -1 when there are no arguments or no index, and getOrNull then returns null, so
            // nothing is prefilled. Index 1 with a single promotion likewise fills nothing.
            val promoIndex = arguments?.getInt(KEY_PROMO_INDEX, -1) ?: -1
            userPromotions.getOrNull(promoIndex)?.code?.let { promoCodeInput.value = it }
        } else {
            userPromotionsList?.visibility = View.GONE
        }
    }

    @OnClick(R.id.promotion_input__button__apply)
    fun onApplyClick() {
        KeyboardUtils.hideSoftKeyboard(activity)
        val code = promoCodeInput.value?.trim()
        // A blank or spaces-only code is not sent: the field error is tracked and focus returns to
        // the input.
        if (code.isNullOrEmpty()) {
            promotionAnalyticsViewModel.trackErrorField(ErrorField.PROMOTION_CODE, null)
            promoCodeInput.requestInputFocus()
        } else {
            // Stored before the request so the observer can report this code.
            lastCode = code
            promotionViewModel.onPromoButtonClick(code)
        }
    }

    override fun onPromoClick(position: Int) {
        // Reads the session list again by position and only fills the input; nothing is submitted
        // until apply is tapped.
        Session.user()?.userPromotion?.getOrNull(position)?.code?.let { promoCodeInput.value = it }
    }
}
