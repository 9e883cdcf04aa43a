/*
 * Hosts TeenPayTeenDetailFragment for one teenager and passes it the shipping and payment choices
 * made on other screens. The first startActivity overload launches it with the teenager, and
 * onPostCreate hands that teenager to the fragment. The other three overloads navigate up to it
 * with CLEAR_TOP and carry an address, a store or payment data. onNewIntent reads those extras and
 * pushes them into the fragment, together with shipping data taken from session data. A deep-link
 * flag set at launch makes Back also open the home screen.
 */
package es.braratra.elvatec.ui.teenpay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.core.app.NavUtils

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayTeenDetailFragment

class TeenPayTeenDetailActivity : QuaravoActivity() {

	@BindView(R.id.toolbar_title)
	lateinit var title: TextView

	override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
		DIManager.getAppComponent().inject(this)
		super.configureActivityBuilder(builder)
				.setToolbarBack(true)
				.setToolbar(R.layout.toolbar_text_subtitle)
				.setToolbarBackIcon(R.drawable.toolbar_close)

		return builder
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		ButterKnife.bind(this)
		title.text = getString(R.string.teenpay)

		// The cast requires EXTRA_TEEN, and only the teenager overload of startActivity sets it.
		setFragment(TeenPayTeenDetailFragment.newInstance(intent.getSerializableExtra(EXTRA_TEEN) as TeenPayTeenagerBO))
		AccessibilityHelper.setHomeActionContentDescription(this, getString(R.string.close))

	}

	override fun onBackPressed() {

		// The intent here is still the launch intent, because onNewIntent never calls setIntent.
		// The deep-link flag therefore survives any later address, store or payment deliveries.
		if (intent.getBooleanExtra(EXTRA_FROM_DEEPLINK, false)) {
			navigationManager.goToHome(this)
		}

		// Default back handling still runs afterwards and closes this screen.
		super.onBackPressed()
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)

		if (intent != null) {

			// An address or a store leads to the same call. Whichever extra was not sent arrives
			// as null, so the fragment receives exactly one of the two.
			if (intent.hasExtra(EXTRA_STORE) || intent.hasExtra(EXTRA_ADDRESS)) {
				val shippingData = DIManager.getAppComponent().sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
				val fragment = getFragment() as TeenPayTeenDetailFragment
				fragment.setShippingData(intent.getParcelableExtra<AddressBO>(EXTRA_ADDRESS), intent
						.getParcelableExtra<PhysicalStoreBO>(EXTRA_STORE), shippingData)
			}
			// This is checked separately, so an intent carrying both shipping and payment extras
			// updates both.
			if (intent.hasExtra(EXTRA_PAYMENT)) {
				val fragment = getFragment() as TeenPayTeenDetailFragment
				fragment.setPaymentData(intent.getParcelableExtra<PaymentDataBO>(EXTRA_PAYMENT))
			}
		}
	}

	companion object {

		private const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
		private const val EXTRA_STORE = "EXTRA_STORE"
		private const val EXTRA_PAYMENT = "EXTRA_PAYMENT"
		private const val EXTRA_TEEN = "EXTRA_TEEN"
		private const val EXTRA_FROM_DEEPLINK = "EXTRA_FROM_DEEPLINK"
		/**
		 * Unlike the other keys this one is public. The teenager overload always sets it to true.
		 */
		const val FROM_EDIT_TEEN = "FROM_EDIT_TEEN"

		@JvmStatic
		fun startActivity(activity: Activity, teen: TeenPayTeenagerBO, isFromDeepLink: Boolean) {
			val intent = Intent(activity, TeenPayTeenDetailActivity::class.java)
			intent.putExtra(EXTRA_TEEN, teen)
			intent.putExtra(FROM_EDIT_TEEN, true)
			intent.putExtra(EXTRA_FROM_DEEPLINK, isFromDeepLink)
			activity.startActivity(intent)
			activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
		}

		@JvmStatic
		fun startActivity(activity: Activity, addressBO: AddressBO) {
			val intent = Intent(activity, TeenPayTeenDetailActivity::class.java)
			intent.putExtra(EXTRA_ADDRESS, addressBO)
			// These extras are read in onNewIntent, not in onPostCreate.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			NavUtils.navigateUpTo(activity, intent)
			activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
		}

		@JvmStatic
		fun startActivity(activity: Activity, physicalStoreBO: PhysicalStoreBO) {
			val intent = Intent(activity, TeenPayTeenDetailActivity::class.java)
			intent.putExtra(EXTRA_STORE, physicalStoreBO)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			NavUtils.navigateUpTo(activity, intent)
			activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
		}

		@JvmStatic
		fun startActivity(activity: Activity, paymentDataBO: PaymentDataBO) {
			val intent = Intent(activity, TeenPayTeenDetailActivity::class.java)
			intent.putExtra(EXTRA_PAYMENT, paymentDataBO)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			NavUtils.navigateUpTo(activity, intent)
			activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
		}
	}

}
