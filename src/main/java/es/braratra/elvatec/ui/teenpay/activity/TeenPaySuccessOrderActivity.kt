/*
 * Shows the confirmation screen after a TeenPay order, with a thank-you line using the session
 * user's first name and a message supplied by the caller. startActivity opens it in a fresh task
 * and passes the message and order id as extras, which onPostCreate and the cancel button read
 * back. Cancelling sends the order id to TeenPayViewModel, whose booleanLiveData result reaches
 * mCancelOrderObserver. Back, and accepting the cancellation dialog, both lead to the home screen.
 */
package es.braratra.elvatec.ui.teenpay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver

class TeenPaySuccessOrderActivity : QuaravoActivity(), BaseContract.LoadingView {

	@BindView(R.id.success_order__label__info_sponsor)
	lateinit var sponsorInfo: TextView

	@BindView(R.id.success_order__label__thank)
	lateinit var thankMsg: TextView

	@BindView(R.id.loading)
	lateinit var mLoading: View

	@BindView(R.id.toolbar_title)
	lateinit var title: TextView

	lateinit var mViewModel: TeenPayViewModel

	override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
		DIManager.getAppComponent().inject(this)
		super.configureActivityBuilder(builder)
				.setToolbarBack(true)
				.setToolbar(R.layout.toolbar_text_subtitle)
				.setToolbarBackIcon(R.drawable.toolbar_close)
				.setContentLayout(R.layout.activity_teenpay_success_order)
		return builder
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		mViewModel = ViewModelProviders.of(this).get(TeenPayViewModel::class.java)
		// The observer is a property set up at construction, so it already exists when this
		// subscription runs. The observation is tied to this activity's lifecycle.
		mViewModel.booleanLiveData.observe(this, mCancelOrderObserver)

		// All lateinit view fields are set by this call and would throw if read before it, so the
		// text below is filled in only after binding.
		ButterKnife.bind(this)
		title.text = getString(R.string.teenpay)
		thankMsg.text = ResourceUtil.getString(R.string.thank_name,
				DIManager.getAppComponent().sessionData.user.firstName)
		// This is null if the caller never set EXTRA_MSG, and then the label shows no text.
		sponsorInfo.text = intent.getStringExtra(EXTRA_MSG)
	}

	@OnClick(R.id.success_order___button__manage_order)
	fun onManageOrdersClick() {
		MyPurchasesActivity.startActivity(getActivity(), 1)
	}

	@OnClick(R.id.success_order__button__cancel_order)
	fun onCancelOrderClick() {
		// If the extra is missing, the order id falls back to 0.
		mViewModel.cancelOrder(intent.getLongExtra(EXTRA_ORDER_ID, 0L))
	}

	// Confirms a successful cancellation and goes home when the dialog is accepted
	val mCancelOrderObserver = object : ResourceObserver<Boolean>(this) {
		override fun success(success: Boolean?) {
			// The dialog appears only for a true result while the activity is still available. A
			// false or null result does nothing here.
			if (success != null) {
				if (success && getActivity() != null) {
					DialogUtils.createOkDialog(getActivity(),
							ResourceUtil.getString(R.string.cancel_purchase_confirmation_info),
							false,
							object : View.OnClickListener {
								override fun onClick(v: View?) {
									navigationManager.goToHome(getActivity())
								}
							}).show()
				}
			}
		}
	}

	/**
	 * Super is not called. Instead the activity goes home and finishes itself, because the task
	 * created by startActivity holds no earlier screen to return to.
	 */
	override fun onBackPressed() {
		navigationManager.goToHome(getActivity())
		getActivity().finish()
	}

	override fun setLoading(loading: Boolean) {
		mLoading.visibility = if (loading) View.VISIBLE else View.GONE
	}

	override fun showErrorMessage(errorMessage: String?) {
		if (getActivity() != null) {
			val dialog = DialogUtils.createOkDialog(getActivity(), errorMessage, false, null)
			dialog.show()
		}
	}

	companion object {

		private const val EXTRA_MSG = "EXTRA_MSG"
		private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

		@JvmStatic
		fun startActivity(activity: Activity, msg: String, orderId: Long) {
			val intent = Intent(activity, TeenPaySuccessOrderActivity::class.java)
			// CLEAR_TASK together with NEW_TASK empties the task, so this activity becomes its
			// root and the earlier purchase screens are gone from the back stack.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
			intent.putExtra(EXTRA_MSG, msg)
			intent.putExtra(EXTRA_ORDER_ID, orderId)
			activity.startActivity(intent)
			activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
		}
	}

}
