/*
 * Shows the privacy policy screen as five underlined buttons, and tapping any of them fetches the
 * same PDF. initializeView sets the host activity's title and underlines each bound button. Every
 * button click goes to goToPrivacyPolicy, which builds a URL from the session store's country code
 * and selected language code. It then hands that URL to the app component's pdf manager, which
 * saves it as privacy_policy.pdf in the downloader's folder.
 */
package es.braratra.elvatec.ui.termsandconditions.fragment

import android.os.Bundle
import android.widget.Button

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.BrandConstants
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.mspots.MspotPdfDownloader

class PrivacyPolicyFragment : BaseFragment() {

    // region Binding views
    @BindView(R.id.privacy_policy__btn__info_responsible)
    lateinit var responsibleInfoBtn: Button

    @BindView(R.id.privacy_policy__btn__info_purpose)
    lateinit var purposeInfoBtn: Button

    @BindView(R.id.privacy_policy__btn__info_receiver)
    lateinit var receiverInfoBtn: Button

    @BindView(R.id.privacy_policy__btn__info_rights)
    lateinit var rightsInfoBtn: Button

    @BindView(R.id.privacy_policy__btn__info_more_info)
    lateinit var additionalInfoBtn: Button
    // endregion

    override fun getLayoutResource(): Int {
        return R.layout.fragment_privacy_policy
    }

    /**
     * Uses the lateinit buttons directly, so they must already be bound when this runs.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        activity?.setTitle(R.string.privacy_policy_rgpd)

        responsibleInfoBtn.underlineText(true)
        purposeInfoBtn.underlineText(true)
        receiverInfoBtn.underlineText(true)
        rightsInfoBtn.underlineText(true)
        additionalInfoBtn.underlineText(true)
    }

    // region onClick methods
    @Optional
    @OnClick(R.id.privacy_policy__btn__info_responsible, R.id.privacy_policy__btn__info_purpose,
            R.id.privacy_policy__btn__info_receiver, R.id.privacy_policy__btn__info_rights, R.id.privacy_policy__btn__info_more_info)
    fun goToPrivacyPolicy() {
        if (ViewUtils.canUse(activity)) {
            val store = Session.store()

            if (store != null) {
                val countryCode = store.countryCode
                val language = store.selectedLanguage

                val privacyPolicyUrl = BrandConstants.URL_PRIVACY_POLICY(countryCode, language.localCode)
                // The title passed is the order summary privacy string and the last argument is 0;
                // both go unchanged to downloadPdf.
                DIManager.getAppComponent().pdfManager
                        .downloadPdf(privacyPolicyUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "privacy_policy.pdf",
                                ResourceUtil.getString(R.string.order_summary_privacy), activity, 0)
            }
        }
    }
    //endregion

    companion object {

        @JvmStatic
        fun newInstance(): PrivacyPolicyFragment {
            return PrivacyPolicyFragment()
        }
    }
}
