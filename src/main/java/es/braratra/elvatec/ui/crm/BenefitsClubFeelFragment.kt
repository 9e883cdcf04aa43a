/*
 * Shows the club benefits screen. CMS translations from ClubFeelViewModel fill the header, QR and
 * experience labels. A benefits pager is built from AppConfiguration, and the QR image appears
 * once the view model's QR LiveData succeeds. The underlined unsubscribe label opens a dialog
 * whose listener logs analytics and observes the unsubscribe LiveData. On success the screen
 * either returns RESULT_OK to a calling activity or navigates to the account screen. Both view
 * models are scoped to this fragment, and the entry source is read from the host activity's intent
 * extras.
 */
package es.braratra.elvatec.ui.crm

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.inditexcms.ui.widget.CMSViewPager
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.crm.adapters.FeelBenefitsPagerAdapter
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelAnalyticsViewModel
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.common.ResourceObserver

class BenefitsClubFeelFragment : BaseFragment() {

    companion object {

        /**
         * CMS keys passed to getCMSTranslation in setViewData to fill the matching labels.
         */
        private const val KEY_TEXT_HEADER = "crm.benefits.generalDescription"

        private const val KEY_TEXT_QR = "crm.benefits.qrDescription"
        private const val KEY_TEXT_EXPERIENCE_TITLE = "crm.benefits.experiences.title"
        private const val KEY_TEXT_EXPERIENCE_DESCRIPTION = "crm.benefits.experiences.description"

        fun newInstance() = BenefitsClubFeelFragment()
    }

    @BindView(R.id.club_feel__viewpager__benefits_menu)
    lateinit var benefitsViewPager: CMSViewPager

    @BindView(R.id.club_feel__label__header)
    lateinit var labelHeader: TextView

    @BindView(R.id.club_feel__image__qr)
    lateinit var imageQR: ImageView

    @BindView(R.id.club_feel__label__qr_description)
    lateinit var labelQrDescription: TextView

    @BindView(R.id.club_feel__label__title_experiences)
    lateinit var labelTitleExperiences: TextView

    @BindView(R.id.club_feel__label__subtitle_experiences)
    lateinit var labelSubtitleExperiences: TextView

    @BindView(R.id.club_feel__label__unsubscribe_button)
    lateinit var unsubscribeButtonTextView: TextView

    @BindView(R.id.club_feel__separator__second)
    lateinit var separatorSecond: View

    @BindView(R.id.club_feel__separator__third)
    lateinit var separatorThird: View

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with the
     * host activity or sibling fragments.
     */
    private val clubFeelViewModel: ClubFeelViewModel by lazy {
        ViewModelProvider(this)[ClubFeelViewModel::class.java]
    }

    private val analyticsViewModel: ClubFeelAnalyticsViewModel by lazy {
        ViewModelProvider(this)[ClubFeelAnalyticsViewModel::class.java]
    }

    /**
     * Read lazily on first use, in onResume or on the unsubscribe tap, when the host activity and
     * its intent are available.
     */
    private val procedence: ProcedenceAnalyticsClubFeel by lazy {
        activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel
    }

    override fun onResume() {
        super.onResume()
        // Reports the details screen view with its entry source on every resume, including returns
        // from the dialog or other screens.
        analyticsViewModel.onResume(ScreenClubFeel.FEEL_DETAILS, procedence)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle(getToolbarTitle())
    }

    override fun getLayoutResource(): Int = R.layout.fragment_club_feel_benefits

    override fun initializeView(savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner so the QR result only reaches the image while this view
        // exists.
        clubFeelViewModel.generateClubFeelQrCode().observe(viewLifecycleOwner, generateQRClubFeelResourceObserver)
        setViewData()
    }

    private fun setViewData() {
        setViewPager()
        unsubscribeButtonTextView.underlineText(true)
        labelHeader.text = clubFeelViewModel.getCMSTranslation(KEY_TEXT_HEADER)
        labelQrDescription.text = clubFeelViewModel.getCMSTranslation(KEY_TEXT_QR)
        labelTitleExperiences.text = clubFeelViewModel.getCMSTranslation(KEY_TEXT_EXPERIENCE_TITLE)
        labelSubtitleExperiences.text = clubFeelViewModel.getCMSTranslation(KEY_TEXT_EXPERIENCE_DESCRIPTION)
    }

    @OnClick(R.id.club_feel__label__unsubscribe_button)
    fun onUnsubscribeButtonClick() {
        val activity = activity
        if (activity.canUse()) {
            val dialog = DialogUtils.createDialog(
                activity as Activity,
                null,
                null,
                true,
                unsubscribeOnClick,
                R.layout.dialog_unsubscribe_feel_club)
            dialog.show()
        }
    }

    private fun getToolbarTitle(): String = getString(R.string.club_feel_title)

    private fun setViewPager() {
        val clubFeelBenefits = AppConfiguration.getClubFeelBenefitsValue()
        activity?.takeIf { it.canUse() }?.let { activity ->
            if (clubFeelBenefits.isNullOrEmpty()) return

            // The limit matches the page count, so every benefit page stays created; with 4
            // benefits, all 4 pages are kept.
            benefitsViewPager.offscreenPageLimit = clubFeelBenefits.size
            with(benefitsViewPager) {
                adapter = FeelBenefitsPagerAdapter(activity, clubFeelBenefits.size)
            }
            // The pager, experience labels and separators are shown only after an adapter is set,
            // so an empty benefits list leaves them as the layout defines them.
            ViewUtils.setVisible(true, benefitsViewPager, labelTitleExperiences, labelSubtitleExperiences,
                    separatorSecond, separatorThird)
        }
    }

    private val generateQRClubFeelResourceObserver: ResourceObserver<Uri> = object : ResourceObserver<Uri>(this@BenefitsClubFeelFragment) {
        // Only the success case is handled here; other resource states fall to ResourceObserver.
        override fun success(uri: Uri) {
            imageQR.setImageURI(uri)
            imageQR.visibility = View.VISIBLE
        }
    }

    private val unsubscribeClubFeelObserver: ResourceObserver<Void> = object : ResourceObserver<Void>(this@BenefitsClubFeelFragment) {
        override fun success(main: Void?) {
            if (activity.canUse()) {
                // A non-null callingActivity means the host was started for a result, so the host
                // finishes with RESULT_OK instead of navigating.
                if (activity?.callingActivity != null) {
                    activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    DIManager.getAppComponent().navigationManager.goToMyAccount(activity as Activity)
                }
            }
        }
    }

    /**
     * The listener runs from the dialog's layout, logs the unsubscribe tap, then starts a fresh
     * unsubscribe request observed for this view's lifetime. Each tap starts a new request.
     */
    private val unsubscribeOnClick = View.OnClickListener {
        analyticsViewModel.onUnsuscribeClicked(procedence)
        clubFeelViewModel.unsubscribeClubFeel().observe(viewLifecycleOwner, unsubscribeClubFeelObserver)}
}
