/*
 * Shows a logged-in user's club membership settings: profile details read from the session,
 * switches for identification and paperless tickets, and an unsubscribe action. initializeView
 * fills the labels and switch states from SessionData. It can start the advantages paginator on
 * first entry, and it shows or hides sections according to AppConfiguration flags. Switch changes
 * send requests through ClubFeelViewModel. Observers on the returned LiveData show a loader and,
 * on success, write the new value into the session user. isSettingFields and notUpdatePaperless
 * keep switch changes made by code from sending requests.
 */
package es.braratra.elvatec.ui.user.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AcceptShowClubFeelBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.user.activity.AdvantagesPaginatorClubFeelActivity
import es.braratra.elvatec.ui.user.activity.EditAddressActivity
import es.braratra.elvatec.ui.user.activity.MyQRFeelActivity
import es.braratra.elvatec.ui.user.activity.WelcomeFeelActivity
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelAnalyticsViewModel
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel
import es.braratra.elvatec.util.AddressUtilsKt
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.ScreenUtils
import javax.inject.Inject

class SettingsProfileClubFeelFragment : BaseFragment() {

    private lateinit var clubFeelViewModel: ClubFeelViewModel

    /**
     * Lazy, so the analytics view model is created on its first use, once the fragment is
     * attached.
     */
    private val analyticsViewModel by lazy { ViewModelProviders.of(this).get(ClubFeelAnalyticsViewModel::class.java) }

    /**
     * One-shot flag. When true, the next paperless switch change sends no request and the flag is
     * cleared. The error path sets it before reverting the switch.
     */
    var notUpdatePaperless: Boolean = false
    /**
     * True only while setFields assigns the switch states, so the checked-change handlers record
     * the value but return before sending a request.
     */
    private var isSettingFields = false
    /**
     * Last state of the identify switch. It is copied into the session user when the CRM update
     * succeeds.
     */
    var crmAccepted: Boolean = false
    var enterFirst = false
    /**
     * Last state of the paperless switch. The paperlessClubFeel observer stores it on success and
     * checks the switch to its opposite on error.
     */
    var isPaperless: Boolean = false
    /**
     * Read once when the fragment is constructed. It controls the paperless section's visibility
     * and whether setFields touches the paperless switch.
     */
    val isPaperlessEnable = AppConfiguration.isPaperlessEnabled()

    /**
     * Filled by appComponent.inject(this) in injection(). setFields reads it, so injection must
     * have run first.
     */
    @Inject
    lateinit var sessionData: SessionData

    @BindView(R.id.club_feel__switch__identify)
    @JvmField
    var activeIdentifySwitch: SwitchCompat? = null

    @BindView(R.id.club_feel__switch__paperless)
    @JvmField
    var activePaperlessSwitch: SwitchCompat? = null

    @BindView(R.id.club_feel__label__my_name)
    lateinit var nameLabel: TextView

    @BindView(R.id.club_feel__label__phone)
    lateinit var phoneLabel: TextView

    @BindView(R.id.club_feel__label__my_address)
    @JvmField
    var addressLabel: TextView? = null

    @BindView(R.id.club_feel__label__gender)
    @JvmField
    var genderLabel: TextView? = null

    @BindView(R.id.club_feel__label__date)
    @JvmField
    var dateLabel: TextView? = null

    @BindView(R.id.club_feel__label__my_city)
    @JvmField
    var cityLabel: TextView? = null

    @BindView(R.id.club_feel__label__my_email)
    @JvmField
    var emailLabel: TextView? = null

    @BindView(R.id.club_feel__container__identify)
    @JvmField
    var identifyContainer: View? = null

    @BindView(R.id.club_feel__label__identify_title)
    lateinit var identifyTitleLabel: TextView

    @BindView(R.id.club_feel__container__paperless)
    @JvmField
    var paperlessContainer: LinearLayout? = null

    @BindView(R.id.club_feel__label__paperless_title)
    @JvmField
    var paperlessTitle: TextView? = null

    @BindView(R.id.club_feel__label__unsubscribe_button)
    lateinit var unsubscribeButtonTextView: TextView

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle(toolbarTitle)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_club_feel_member
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        clubFeelViewModel = ViewModelProviders.of(this).get(ClubFeelViewModel::class.java)

        // Fields are filled before the entry flag is read. The switches are set from the session
        // user here, which fires their checked-change handlers during setup without sending updates.
        setFields()

        // Missing arguments or a missing key both give false.
        enterFirst = arguments?.getBoolean("EXTRA_ENTER_FIRST") ?: false

        if (enterFirst && activity.canUse()) {
            AdvantagesPaginatorClubFeelActivity.startActivity(activity!!)
        }
        unsubscribeButtonTextView.underlineText(true)

        ViewUtils.setVisible(AppConfiguration.isCrmShopIdentityEnabled(), identifyContainer, identifyTitleLabel)
        // The unsubscribe link is shown when either the remote flag or the resource default is
        // true.
        ViewUtils.setVisible(AppConfiguration.isCrmCancelSubscriptionEnabled() || ResourceUtil.getBoolean(R.bool.show_crm_cancel_subscription_by_default), unsubscribeButtonTextView)
        ViewUtils.setVisible(isPaperlessEnable, paperlessTitle, paperlessContainer)
    }

    override fun onResume() {
        super.onResume()
        val screenClubFeel = ScreenClubFeel.FEEL_DETAILS
        // The extra must be present and be a ProcedenceAnalyticsClubFeel, otherwise the non-null
        // cast throws. The same holds everywhere KEY_PROCEDENCE is read.
        val procedenceClubFeel = activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel
        analyticsViewModel.onResume(screenClubFeel, procedenceClubFeel)
    }

    /**
     * Does nothing when no user is logged in, so the labels keep their layout defaults.
     */
    fun setFields() {
        if (sessionData.isUserLogged) {
            val userEmail = sessionData.getUserEmail()
            val address = sessionData.address
            address?.let {
                // The summary is set only when an address exists. Otherwise the label keeps
                // whatever text it already had.
                addressLabel?.text = AddressUtilsKt.getDetailAddressSummary(it)
            }
            cityLabel?.text = address?.myInfoCity
            emailLabel.setVisible(!userEmail.isNullOrEmpty())
            emailLabel?.text = userEmail
            nameLabel.setVisible(!sessionData.getUserName().isNullOrEmpty())
            nameLabel.text = sessionData.getUserName()
            // Hidden when the address or its primary phone is null or empty.
            phoneLabel.setVisible(!address?.myInfoPrimaryPhone.isNullOrEmpty())
            phoneLabel.text = address?.myInfoPrimaryPhone
            dateLabel.setVisible(!address?.birthdate.isNullOrEmpty())
            address?.birthdate?.let { birthdate ->
                if (birthdate.isNotEmpty()) {
                    // The stored value is parsed with pattern yyyy-MM-dd and shown with
                    // dd/MM/yyyy. With those patterns, 1990-05-31 becomes 31/05/1990.
                    dateLabel?.text = DateUtils.getGlobalDateFormatResult(DateUtils.format(birthdate, "yyyy-MM-dd"), "dd/MM/yyyy")
                }
            }
            var nameGender: String? = null
            // Only "F" and "M" show the label. Any other code, null included, hides it and leaves
            // its text null.
            when (address?.gender) {
                "F" -> {
                    genderLabel?.visibility = View.VISIBLE
                    nameGender = ResourceUtil.getString(R.string.female)
                }
                "M" -> {
                    genderLabel?.visibility = View.VISIBLE
                    nameGender = ResourceUtil.getString(R.string.male)
                }
                else -> {
                    genderLabel?.visibility = View.GONE
                }
            }
            genderLabel?.text = nameGender

            val user = sessionData.user
            // Writes the session user into the SessionData held by the app component, which the
            // observers below read and update.
            DIManager.getAppComponent().sessionData.user = user
            // These assignments can trigger onActiveIdentifySelected and onActivePaperlessSelector,
            // which skip their update requests while isSettingFields is set.
            isSettingFields = true
            // CompoundButton notifies its listener only when the checked state actually changes,
            // so assigning the current value fires no handler.
            activeIdentifySwitch?.isChecked = user.crmAccepted
            if(isPaperlessEnable) activePaperlessSwitch?.isChecked = user.isTicketless
            isSettingFields = false
        }
    }

    @OnClick(R.id.club_feel__container__my_address, R.id.club_feel__label__modifiy_link)
    @Optional
    fun onMyInfoButtonClick() {
        // Analytics are recorded before the address editor opens with the session address and
        // request code 112.
        val procedenceClubFeel = activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel
        analyticsViewModel.onMyInfoClicked(procedenceClubFeel)
        EditAddressActivity.startActivity(activity, sessionData.address, 112)
    }

    @OnClick(R.id.club_feel__label__my_qr_code)
    fun onAcceptButtonClick() {
        analyticsViewModel.onMyCardClicked()
        // When the resource flag is true the QR screen opens. When it is false, the welcome screen
        // opens with the procedence value.
        if(ResourceUtil.getBoolean(R.bool.club_feel_show_welcome_screen_from_clicking_qr_in_settings)) {
            MyQRFeelActivity.startActivity(activity)
        } else {
            val procedenceClubFeel = activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel
            WelcomeFeelActivity.startActivity(activity, procedenceClubFeel)
        }
    }

    @OnCheckedChanged(R.id.club_feel__switch__identify)
    @Optional
    fun onActiveIdentifySelected(button: CompoundButton, checked: Boolean) {
        // The state is recorded even during setup, so crmAccepted always matches the switch.
        crmAccepted = checked
        if (isSettingFields) return
        val shareData = AcceptShowClubFeelBO(checked)
        // Each change starts a new observation of the returned LiveData, with the fragment as
        // lifecycle owner.
        clubFeelViewModel.updateShareDataCrm(shareData).observe(this, subscribeClubFeel)
    }

    /**
     * A null resource or any other status is ignored.
     */
    private val subscribeClubFeel = Observer<Resource<Void>> {
        when (it?.status) {
            Status.LOADING -> showLoader()
            Status.SUCCESS -> {
                stopLoader()
                manageSuccessCaseWhenUserActivatesIdentificationByCard()
            }
            Status.ERROR -> {
                stopLoader()
                // Only the MainAddressWithNoPhone code gets a further response. Other errors just
                // stop the loader.
                showMainAddressWithNoPhoneError(it.error)
            }
            else -> {}
        }
    }

    /**
     * Only success is overridden. It clears the CRM, 360 and ticketless flags on the session user
     * and stores the user back.
     */
    private val unsubscribeClubFeelObserver = object : ResourceObserver<Void>(this@SettingsProfileClubFeelFragment) {
        override fun success(data: Void?) {
            // Update user
            val user = DIManager.getAppComponent().sessionData.user
            user.setCrmAccepted(false)
            user.setIs360(false)
            user.setTicketless(false)
            DIManager.getAppComponent().sessionData.user = user

            if (activity.canUse()) {
                // If the activity was started for a result, it reports RESULT_OK and closes.
                // Otherwise navigation goes to the account screen.
                if (activity?.callingActivity != null) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else {
                    DIManager.getAppComponent().navigationManager.goToMyAccount(activity)
                }
            }
        }
    }

    /**
     * The unsubscribe request is sent only from the dialog's OK button, never directly from the
     * link.
     */
    private val unsubscribeOnClick = View.OnClickListener { clubFeelViewModel.unsubscribeClubFeel().observe(this@SettingsProfileClubFeelFragment, unsubscribeClubFeelObserver) }

    private val paperlessClubFeel = Observer<Resource<Void>> {
        when (it?.status) {
            Status.LOADING -> showLoader()
            Status.SUCCESS -> {
                // Stores the switch state current when the response arrives. Nothing is written if
                // Session.user() returns null.
                Session.user()?.setTicketless(isPaperless)
                stopLoader()
            }
            Status.ERROR -> {
                // Revert the switch without sending a new update
                notUpdatePaperless = true
                // Checking the switch runs onActivePaperlessSelector, which sees
                // notUpdatePaperless, skips the request and clears the flag. isPaperless also
                // takes the reverted value there.
                activePaperlessSwitch?.isChecked = !isPaperless
                stopLoader()
                // Falls back to the generic loading error when the error has no description.
                showErrorMessage(it?.error?.description ?: getString(R.string.error_loading))
            }
            else -> {}
        }
    }

    @OnCheckedChanged(R.id.club_feel__switch__paperless)
    @Optional
    fun onActivePaperlessSelector(button: CompoundButton, checked: Boolean) {
        isPaperless = checked
        if (isSettingFields) return
        // Observed with viewLifecycleOwner, so the observation ends when the view is destroyed
        // rather than the fragment.
        if(!notUpdatePaperless) clubFeelViewModel.updateIsPaperless(checked).observe(viewLifecycleOwner, paperlessClubFeel)
        // Cleared after every change that gets past the setup check, so the flag suppresses one
        // change only.
        notUpdatePaperless = false
    }

    private val toolbarTitle: String
        get() {
            return ResourceUtil.getString(R.string.club_feel_setting_title)
        }

    @OnClick(R.id.club_feel__label__unsubscribe_button)
    fun onUnsubscribeButtonClick() {
        // The dialog is cancelable, and its OK button runs unsubscribeOnClick.
        if (activity.canUse()) unsubscribeClubFeelDialog(activity as Context, true, unsubscribeOnClick).show()
    }

    private fun unsubscribeClubFeelDialog(ctx: Context,
                                          cancelable: Boolean,
                                          okClickListener: View.OnClickListener?): AlertDialog {

        val builder: AlertDialog.Builder
        val dialog: AlertDialog
        // Inflated with a null parent because the dialog supplies its own window through setView.
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.dialog_unsubscribe_feel_club, null)
        // Both ids must exist in the dialog layout, or the non-null assertions throw.
        val ok = layout.findViewById<Button>(R.id.dialog_ok)!!
        val closeBtn = layout.findViewById<ImageButton>(R.id.dialog_close)!!

        builder = AlertDialog.Builder(ctx, R.style.Dialog)
                .setView(layout)
                .setCancelable(cancelable)

        dialog = builder.create()

        // The width is applied when the dialog is shown, once its window exists. It is 80% of the
        // screen width, so a 1080 px screen gives 864.
        dialog.setOnShowListener {
            val params = dialog.window?.attributes

            params?.width = (ScreenUtils.width() * 0.80).toInt()
            dialog.window?.attributes = params
        }

        // OK records analytics, dismisses, then forwards the click. The close button only
        // dismisses.
        ok.setOnClickListener { view ->
            analyticsViewModel.onUnsuscribeClicked(activity?.intent?.extras?.get("KEY_PROCEDENCE") as ProcedenceAnalyticsClubFeel)
            dialog.dismiss()
            okClickListener?.onClick(view)
        }

        closeBtn.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    private fun showMainAddressWithNoPhoneError(error: UseCaseErrorBO?) {
        if (activity.canUse()) {
            if (error?.code == UseCaseErrorBO.MainAddressWithNoPhone) {
                crmAccepted = false
                // isSettingFields is not set here. If the switch was checked, unchecking it runs
                // onActiveIdentifySelected with false, which sends an update for false.
                activeIdentifySwitch?.isChecked = false
                // OK opens billing address editing for the main address. Cancel just closes the
                // dialog.
                DialogUtils.createAcceptAndCancelDialog(context, error?.description, false, ResourceUtil.getString(R.string.ok), { DIManager.getAppComponent().navigationManager.goToEditBillingAddress(activity, UserUtils.getMainAddress(), false) }, R.string.cancel).show()
            }
        }
    }

    /**
     * Runs when the CRM update succeeds and copies the last switch state into the session user,
     * which is then stored back.
     */
    private fun manageSuccessCaseWhenUserActivatesIdentificationByCard() {
        val user = DIManager.getAppComponent().sessionData.user
        user.crmAccepted = crmAccepted
        DIManager.getAppComponent().sessionData.user = user
    }

    companion object {
        /**
         * The flag goes into the arguments under EXTRA_ENTER_FIRST, where initializeView reads it
         * to decide whether to start the paginator.
         */
        fun newInstance(enterFirst: Boolean): SettingsProfileClubFeelFragment {
            val fragment = SettingsProfileClubFeelFragment()
            val args = Bundle()
            args.putBoolean("EXTRA_ENTER_FIRST", enterFirst)
            fragment.arguments = args
            return fragment
        }
    }
}
