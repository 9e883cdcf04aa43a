package es.braratra.elvatec.ui.crm

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.dataobject.feel.bo.ClubFeelBenefitsDetailBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.styleadvisor.StyleAdvisorWebViewActivity
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelAnalyticsViewModel
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.util.ChooserIntents
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * Fragment to display the detail for each object that is display in Club Feel - Benefits.
 *
 * Will display:
 *
 * - object image
 * - title of the object
 * - short description of the object
 * - more info button: Display a Dialog with the large description when click
 * - action button: depending of the type of the object, will display a button, a check or any other
 * visual component.
 */
class BenefitsDetailClubFeelFragment : BaseFragment() {

    /**
     * KEY_POSITION is the argument key read back by the lazy position property.
     */
    companion object {
        private const val KEY_POSITION = "KEY_POSITION"
        private const val INTENT_PARAM_WHATSAPP = "%s@s.whatsapp.net"
        private const val INTENT_KEY_PARAM_WHATSAPP = "jid"
        private const val INTENT_TYPE = "text/plain"
        private const val INTENT_ACTION = "android.intent.action.MAIN"

        /**
         * This method is responsible for creating a new instance of this fragment.
         *
         * @param position      Integer with the position of the object that we want to display in
         * the detail view.
         *
         * @return [BenefitsDetailClubFeelFragment] instance.
         */
        fun newInstance(
            position: Int
        ): BenefitsDetailClubFeelFragment {
            val fragment = BenefitsDetailClubFeelFragment()
            val args = Bundle()
            args.putInt(KEY_POSITION, position)

            fragment.arguments = args
            return fragment
        }
    }

    @BindView(R.id.club_feel_benefits_detail__image__main_image)
    lateinit var imageBenefit: ImageView

    @BindView(R.id.club_feel_benefits_detail__label__title_benefits)
    lateinit var titleBenefit: TextView

    @BindView(R.id.club_feel_benefits_detail__label__description_benefits)
    lateinit var descriptionBenefit: TextView

    @BindView(R.id.club_feel_benefits_detail__label__more_info)
    lateinit var moreInfoBenefit: TextView

    @BindView(R.id.club_feel_benefits_detail__button__action)
    lateinit var buttonAction: Button

    @BindView(R.id.club_feel_benefits_detail__check__action)
    lateinit var checkAction: SwitchCompat

    private var isPaperless = false

    private var updatePaperless = false

    /**
     * Integer with the position for the current object displayed in the screen.
     */
    private val position: Int by lazy { arguments?.getInt(KEY_POSITION) ?: 0 }

    /**
     * [ClubFeelBenefitsDetailBO] instance for the current object.
     */
    private val clubFeelBenefitsDetail: ClubFeelBenefitsDetailBO? by lazy {
        AppConfiguration.getClubFeelBenefitsValue()?.get(position)
    }

    /**
     * [NavigationManager] instance.
     */
    private val navigationManager: NavigationManager by lazy {
        DIManager.getAppComponent().navigationManager
    }

    /**
     * [ClubFeelViewModel] instance for [ViewModel] instance.
     */
    private val clubFeelViewModel: ClubFeelViewModel by lazy {
        ViewModelProvider(this).get(ClubFeelViewModel::class.java)
    }

    /**
     * [CategoryViewModel] instance.
     */
    private val categoryViewModel: CategoryViewModel by lazy {
        ViewModelProvider(this).get(CategoryViewModel::class.java)
    }

    /**
     * [ClubFeelAnalyticsViewModel] instance.
     */
    private val analyticsViewModel: ClubFeelAnalyticsViewModel by lazy {
        ViewModelProvider(this).get(ClubFeelAnalyticsViewModel::class.java)
    }

    /**
     * [ProcedenceAnalyticsClubFeel] taken from the activity intent extras.
     */
    private val procedence: ProcedenceAnalyticsClubFeel by lazy {
        activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel
    }

    /**
     * All view setup happens here, once the bound views exist.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        setViewData()
    }

    /**
     * This method is used to configure the data present on the layout.
     */
    private fun setViewData() {
        // The current time is appended as a query parameter, so each load asks for a different
        // URL. A null static URL or image is appended as the text "null" by StringBuilder.
        val finalUrlImage = StringBuilder().append(
            Session.store()?.staticUrl
        ).append(clubFeelBenefitsDetail?.image).append("?t=").append(
            System.currentTimeMillis()).toString()

        if (finalUrlImage.isNotEmpty()) {
            imageBenefit.loadImage(finalUrlImage)
        }

        titleBenefit.text = clubFeelBenefitsDetail?.title
        descriptionBenefit.text = clubFeelBenefitsDetail?.shortDescription

        // A null or empty long description hides the "more info" label.
        val hasLargeDescription = (clubFeelBenefitsDetail?.longDescription?.isNotEmpty()) ?: false
        ViewUtils.setVisible(hasLargeDescription, moreInfoBenefit)
        moreInfoBenefit.underlineText(true)

        // The action type is compared with the enum constant names as strings. A type matching
        // none of them changes neither the button nor the switch, so both keep their layout
        // visibility.
        if (clubFeelBenefitsDetail?.action?.type == TypeAction.CATEGORY.name) {
            activeButton()
        } else if (clubFeelBenefitsDetail?.action?.type == TypeAction.URL.name) {
            activeButton()
        } else if (clubFeelBenefitsDetail?.action?.type == TypeAction.WHATSAPP.name) {
            activeButton()
        } else if (clubFeelBenefitsDetail?.action?.type == TypeAction.PAPERLESS.name) {
            activeCheck()
        } else if (clubFeelBenefitsDetail?.action?.type == TypeAction.STYLEADVISOR.name) {
            activeButton()
        }
    }

    /**
     * Show the button located on the bottom of the layout view.
     * Depending of the object action type, this button will have a text (i.e. *See more*)
     */
    private fun activeButton() {
        // The switch is hidden so the paperless state cannot be changed for button actions.
        checkAction.visibility = View.GONE
        buttonAction.visibility = View.VISIBLE
        buttonAction.text = clubFeelBenefitsDetail?.action?.text
    }

    /**
     * Show the checkbox with information of the paperless with his current status:
     *
     * - activated
     * - not activated
     */
    private fun activeCheck() {
        // Only one of the two controls is visible at a time. PAPERLESS uses the switch, and every
        // other known type uses the button.
        buttonAction.visibility = View.GONE
        checkAction.visibility = View.VISIBLE
        checkAction.text = clubFeelBenefitsDetail?.action?.text
        // A missing user is treated as not paperless.
        isPaperless = Session.user()?.isTicketless ?: false
        checkAction.isChecked = isPaperless
        // Set after isChecked, so any checked-change fired by the initial assignment is ignored by
        // actionPaperless.
        updatePaperless = true
    }

    /**
     * Use this to get the layout resource.
     *
     * @return Integer reference to the layout resource.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_club_feel_benefits_detail
    }

    /**
     * OnClick method responsible for display the large description on a popup under the clicked
     * label.
     */
    @OnClick(R.id.club_feel_benefits_detail__label__more_info)
    fun onMoreInfoClick() {
        val dialogLargeDescription = clubFeelBenefitsDetail?.longDescription
        val dialog: Dialog?
        val activity = activity

        if (ViewUtils.canUse(activity)) {
            // The dialog is shown only for a non-empty long description, which is rendered as
            // HTML.
            if (dialogLargeDescription?.isNotEmpty() == true) {
                dialog = DialogUtils.createDialog(
                    activity,
                    CompatWrapper.fromHtml(dialogLargeDescription),
                    null,
                    true,
                    null,
                    R.layout.dialog_simple
                )
                dialog.show()
            }
        }
        // Analytics is sent on every click, even when no dialog was shown.
        analyticsViewModel.onSeeMoreInfoClicked(
            procedence,
            clubFeelBenefitsDetail?.analyticsType
        )
    }

    /**
     * OnClick method responsible for managing the object action type. Will start the correct
     * action depending on the received value.
     */
    @OnClick(R.id.club_feel_benefits_detail__button__action)
    fun onActionButtonClick() {
        // PAPERLESS is not handled here because that type shows the switch, not the button.
        val type = clubFeelBenefitsDetail?.action?.type
        if (type == TypeAction.CATEGORY.name) {
            actionCategory()
        } else if (type == TypeAction.URL.name) {
            actionUrl()
        } else if (type == TypeAction.WHATSAPP.name) {
            actionWhatsapp()
        } else if (type == TypeAction.STYLEADVISOR.name) {
            actionStyleAdvisor()
        }
    }

    /**
     * OnCheckedChange method responsible for managing the object action type when the action is
     * [TypeAction.PAPERLESS]
     *
     * @param isChecked  Boolean to represent the check object is selected or not.
     */
    @OnCheckedChanged(R.id.club_feel_benefits_detail__check__action)
    fun onActionCheckSelector(isChecked: Boolean) {
        actionPaperless(isChecked)
    }

    /**
     * Responsible for starting the action that goes to [CategoryBO] detail. If there's any error,
     * it will display a popup error message.
     */
    private fun actionCategory() {
        // A value that does not parse as a Long, or a missing one, shows the generic loading error
        // instead of navigating.
        clubFeelBenefitsDetail?.action?.value?.toLongOrNull()?.let { categoryId ->
            goToCategory(categoryId)
        } ?: run {
            showErrorMessage(getString(R.string.error_loading))
        }
    }

    /**
     * Responsible for opening the external browser that the deep link indicates.
     */
    private fun actionUrl() {
        val link = clubFeelBenefitsDetail?.action?.value
        // Nothing happens when the link is null or empty, or when the activity cannot be used.
        if (!link.isNullOrEmpty() && activity.canUse()) {
            startActivity(ChooserIntents.getActionViewChooserIntentWithoutMassimoDuttiApp(activity as Context, link))
        }
    }

    /**
     * Responsible for opening the whatsapp app to contact by the benefit object.
     */
    private fun actionWhatsapp() {
        goToWhatsapp()
    }

    /**
     * Responsible for opening the style advisor screen as webview.
     */
    private fun actionStyleAdvisor() {
        if (activity.canUse()) {
            // The style advisor title comes from resources, and no extra URL is passed.
            StyleAdvisorWebViewActivity.startUrlStyleAdvisor(activity as Context, ResourceUtil.getString(
                R.string.style_advisor), null)
        }
    }

    /**
     * Go to [CategoryBO] detail screen.
     *
     * @param categoryId    Long reference to the [CategoryBO] id.
     */
    private fun goToCategory(categoryId: Long) {
        activity?.let { safeActivity ->
            categoryViewModel.actionCategory.observe(viewLifecycleOwner, actionGetCategoryObserver)
            categoryViewModel.getCategoryInfo(categoryId, null, safeActivity)
        }
    }

    /**
     * [CategoryBO] observer used in the detail screen for the [CategoryBO] page.
     */
    private val actionGetCategoryObserver = Observer<Resource<CategoryBO>> { resource ->
        when (resource.status) {
            // Success only stops the loader here; this observer itself does not navigate.
            Status.SUCCESS -> stopLoader()
            Status.ERROR -> {
                stopLoader()
                showErrorMessage(resource.error?.description ?: getString(R.string.error_loading))
            }
            Status.LOADING -> showLoader()
        }
    }

    /**
     * This method is used to indicate if the paperless is active or disabled.
     *
     * @param isChecked Boolean to represent if the paperless is checked or not.
     */
    private fun actionPaperless(isChecked: Boolean) {
        isPaperless = isChecked
        // The flag keeps programmatic changes to the switch from reaching the server. When
        // activeCheck sets the initial state, and when the error branch reverts the switch, the
        // flag is false, so the listener only records the value. It then re-arms the flag so the
        // next change by the user sends an update.
        if (updatePaperless) {
            clubFeelViewModel.updateIsPaperless(isChecked)
                .observe(viewLifecycleOwner, paperlessClubFeel)
        }
        // Re-armed on every call, so at most one checked-change is skipped after the flag is
        // cleared.
        updatePaperless = true
    }

    /**
     * Paperless update observer.
     */
    private val paperlessClubFeel = Observer<Resource<Void>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                // The session copy changes only after the server confirms the change. isPaperless
                // holds the value the user requested.
                Session.user()?.isTicketless = isPaperless
                stopLoader()
                analyticsViewModel.onPaperlessCheckClicked(procedence, isPaperless)
            }
            Status.ERROR -> {
                // Clear the flag before reverting the switch, so the checked-change this triggers
                // does not send the opposite value back to the server.
                updatePaperless = false
                // Put the switch back to the value it had before the failed request.
                checkAction.isChecked = !isPaperless
                stopLoader()
                val message = resource.error?.description ?: getString(R.string.error_loading)
                showErrorMessage(message)
            }
            Status.LOADING -> showLoader()
        }
    }

    /**
     * Responsible for going to Whatsapp app screen.
     */
    private fun goToWhatsapp() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { activity ->

            try {
                // The MAIN action given to the constructor is replaced by ACTION_SEND below. The
                // component and package both pin the intent to WhatsApp.
                val sendIntent = Intent(INTENT_ACTION)
                sendIntent.component =
                    ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = INTENT_TYPE

                val number = String.format(
                    INTENT_PARAM_WHATSAPP,
                    getWhatsappPhoneNumber()
                )
                sendIntent.putExtra(INTENT_KEY_PARAM_WHATSAPP, number)
                sendIntent.setPackage("com.whatsapp")

                // If WhatsApp is not installed, this throws ActivityNotFoundException and the user
                // sees the "app not found" message.
                activity.startActivity(sendIntent)
                // Reached only when the activity was started, so a failed launch sends no
                // analytics event.
                analyticsViewModel.onContactWhatsappClicked(procedence)
            } catch (exception: ActivityNotFoundException) {
                showErrorMessage(getString(R.string.app_not_found))
            }
        }
    }

    /**
     * Responsible for obtaining the contact whatsapp number from the [AppConfiguration], to be able
     * to contact with Club Feel by whatsapp.
     */
    private fun getWhatsappPhoneNumber(): String {
        // The leading "+" is removed because the jid format takes digits only. A missing
        // configuration yields an empty string.
        return AppConfiguration.getWhatsappContactValue()?.
            phoneNumber?.replace("+", "") ?: ""
    }

    /**
     * [TypeAction] definition to store all the possible action values for the object.
     */
    enum class TypeAction {
        /**
         * Action for [CategoryBO].
         */
        CATEGORY,

        /**
         * Action to open a deep link.
         */
        URL,

        /**
         * Action to open whatsapp application.
         */
        WHATSAPP,

        /**
         * Action for Paperless checkbox.
         */
        PAPERLESS,

        /**
         * Action for Style Advisor.
         */
        STYLEADVISOR
    }
}
