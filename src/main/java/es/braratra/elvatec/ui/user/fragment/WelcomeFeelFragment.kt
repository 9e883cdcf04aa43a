/*
 * Shows a QR image screen. When the view is set up, it sets the toolbar title, gets a
 * ClubFeelViewModel and observes what generateClubFeelQrCode returns; a successful uri is kept and
 * handed to clubFeelView. Analytics go through a lazily created ClubFeelAnalyticsViewModel on each
 * resume and on the purchases button click, and both read the procedence value from the hosting
 * activity's intent extras. The click then opens the purchases screen.
 */
package es.braratra.elvatec.ui.user.fragment

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelAnalyticsViewModel
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.ui.widget.crm.ClubFeelView
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver

class WelcomeFeelFragment : BaseFragment() {

	@BindView(R.id.wellcome__fell__view__club_feel)
	lateinit var clubFeelView: ClubFeelView

	private var clubFeelViewModel: ClubFeelViewModel? = null

	/**
	 * Last uri delivered by the QR observer; it stays null until a success arrives.
	 */
	private var qrImage: Uri? = null

	/**
	 * Created on first access, which happens in onResume or the click handler.
	 */
	private val analyticsViewModel: ClubFeelAnalyticsViewModel by lazy {
		ViewModelProviders.of(this).get(ClubFeelAnalyticsViewModel::class.java)
	}

	companion object {
		fun newInstance(): WelcomeFeelFragment {
			return WelcomeFeelFragment()
		}
	}

	override fun injection(appComponent: AppComponent) {
		appComponent.inject(this)
	}

	override fun initializeView(savedInstanceState: Bundle?) {
		setToolbarTitle(getToolbarTitle())
		clubFeelViewModel = ViewModelProviders.of(this).get(ClubFeelViewModel::class.java!!)
		// The observation is bound to this fragment as lifecycle owner.
		clubFeelViewModel?.generateClubFeelQrCode()?.observe(this, generateQRClubFeelResourceObserver)
	}

	override fun onResume() {
		super.onResume()
		// Requires the activity's extras to carry a ProcedenceAnalyticsClubFeel under
		// "KEY_PROCEDENCE".
		analyticsViewModel.onResume(ScreenClubFeel.FEEL_CARD, activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel)
	}

	override fun getLayoutResource() = R.layout.fragment_welcome_feel

	@OnClick(R.id.wellcome__fell__button__go_to_my_purchases)
	fun onAcceptButtonClick() {
		analyticsViewModel.onMyPurchasesClicked(activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel)
		// Analytics are recorded before navigating away.
		DIManager.getAppComponent().navigationManager.goToMyPurchases(activity)
	}

	/**
	 * Only the success case is handled here, and a null uri is stored and passed on as it is.
	 */
	private val generateQRClubFeelResourceObserver = object : ResourceObserver<Uri>(this) {
		override fun success(uri: Uri?) {
			qrImage = uri
			clubFeelView.setQrImage(qrImage)
		}
	}

	/**
	 * A brand check picks between two string resources.
	 */
	private fun getToolbarTitle(): String {
		return if (BrandsUtils.isZaraHome()) {
			ResourceUtil.getString(R.string.how_to_use_qr_code)
		} else {
			ResourceUtil.getString(R.string.club_feel_qr_title)
		}
	}
}
