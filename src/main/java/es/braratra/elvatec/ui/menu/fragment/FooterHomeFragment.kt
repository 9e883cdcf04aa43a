/*
 * Builds the home screen footer, a set of shortcut buttons whose visibility is set once in
 * initializeView from the session store flags, the country and the app configuration, and whose
 * clicks lead through the injected NavigationManager. The augmented reality entry is checked again
 * whenever the privacy status LiveData sends a true event that has not yet been handled. Click and
 * collect goes through a fine location permission check: if it is granted, the app navigates; if
 * not, it asks for the permission and onRequestPermissionsResult either navigates or offers a
 * dialog that leads to the app's system settings page. Some clicks also send analytics, either
 * directly through the analytics manager or through FooterHomeAnalyticsViewModel.
 */
package es.braratra.elvatec.ui.menu.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.android.project.common.android.extensions.isTrue
import es.braratra.android.project.common.android.util.Event
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.giftticketreturn.activity.GiftTicketReturnIntroActivity
import es.braratra.elvatec.ui.menu.viewModel.FooterHomeAnalyticsViewModel
import es.braratra.elvatec.ui.widget.chat.ChatButtonView
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class FooterHomeFragment : BaseFragment(), BaseContract.View {

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult;
         * results with any other code are ignored here.
         */
        private const val PERMISSION_CLICK_AND_COLLECT = 1
    }

    // CONTAINER VIEW
    @JvmField
    @BindView(R.id.footer_view__btn__cc)
    var clickAndCollectContainer: View? = null

    @JvmField
    @BindView(R.id.footer_view__btn__store_locator)
    var searchStoreContainer: View? = null

    @JvmField
    @BindView(R.id.footer_view__btn__newsletter_suscribe)
    var subscribeNewsletterContainer: View? = null

    @JvmField
    @BindView(R.id.footer_view__btn__gift_card)
    var buyGiftCardContainerView: View? = null

    @JvmField
    @BindView(R.id.footer_view__btn__augmented_reality)
    var augmenteRealityContainerView: View? = null

    /**
     * Unlike the other bound views this one is not nullable, so it must be bound before
     * setUpChatButton reads it.
     */
    @BindView(R.id.footer_view__btn__chat)
    lateinit var chatButton: ChatButtonView

    @JvmField
    @BindView(R.id.footer_view__btn__accessibility_declaration)
    var accessibilityDeclarationBtn: View? = null

    @JvmField
    @BindView(R.id.footer_view__btn__gift_ticket)
    var giftTicketBtn: View? = null

    @JvmField
    @BindView(R.id.footer_view__btn__receive_receipt)
    var receiveReceiptButton: View? = null

    @JvmField
    @BindView(R.id.footer_view__btn__fast_sint)
    var fastSintBtn: Button? = null

    @JvmField
    @BindView(R.id.footer_view__btn__cookie_preferences)
    var cookiesPreferencesLabel: View? = null

    /**
     * Lateinit, so every click handler that navigates needs injection to have run first, or Kotlin
     * throws on access.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Created lazily on first use, which is a receive receipt click; after that the same
     * fragment-scoped instance is reused.
     */
    private val analyticsViewModel: FooterHomeAnalyticsViewModel by lazy {
        ViewModelProvider(this).get(FooterHomeAnalyticsViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_home_footer
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {

        // The store flags below are read only once, so a later change in the session does not
        // update these buttons.
        val sessionLiveData = DIManager.getAppComponent().sessionData
        updateVideoFitVisibility(sessionLiveData)

        // If the session has no store, the four containers are left as the layout defines them.
        sessionLiveData?.store?.let {
            ViewUtils.setVisible(it.virtualGiftCardEnable || it.physicalGiftCardEnable, buyGiftCardContainerView)
            ViewUtils.setVisible(it.showGiftTicketBoolean, giftTicketBtn)
            ViewUtils.setVisible(it.isHasPhisicalStores, searchStoreContainer)
            // Click and collect is hidden whenever a store is present, whatever that store's flags
            // say.
            ViewUtils.setVisible(false, clickAndCollectContainer)
        }

        // Observing with viewLifecycleOwner ties the privacy updates to the view's lifetime.
        // privacyObserver is a property, so it is already set when this line runs.
        DIManager.getAppComponent().sessionLiveData.privacyStatusChanged.observe(viewLifecycleOwner, privacyObserver)

        ViewUtils.setVisible(CountryUtils.isIsrael(), accessibilityDeclarationBtn)
        ViewUtils.setVisible(AppConfiguration.isFastSintModeEnabled(), fastSintBtn)
        // isChatOnline is read once here; the subtitle keeps this state until setUpChatButton runs
        // again.
        setUpChatButton()
        ViewUtils.setVisible(AppConfiguration.isTicketLessEnabled(), receiveReceiptButton)

        ViewUtils.setVisible(PrivacyHelper.isEnabled(), cookiesPreferencesLabel)

    }

    /**
     * Despite the parameter name this takes SessionData; a null view leaves nothing to update.
     */
    private fun updateVideoFitVisibility(sessionLiveData : SessionData){
        augmenteRealityContainerView?.isVisible = sessionLiveData.isArActivated
    }

    /**
     * Visibility is only refreshed when contentIfNotHandled yields true; handled or false events
     * leave the AR entry as it was.
     */
    private val privacyObserver = Observer<Event<Boolean>> { event ->
        if (event.contentIfNotHandled.isTrue()) {
            updateVideoFitVisibility(DIManager.getAppComponent().sessionData)
        }
    }

    private fun setUpChatButton(){
        if(chatButton.isChatOnline){
            setUpChatButtonText(R.string.online, R.color.green)
        } else{
            setUpChatButtonText(R.string.not_available, R.color.red)
        }
    }

    /**
     * text is a string resource id and status is a color resource id passed on unchanged, so
     * online shows a green subtitle and not available shows a red one.
     */
    private fun setUpChatButtonText(text: Int, status: Int){
        this.chatButton.setSubtitle(ResourceUtil.getString(text))
        this.chatButton.setSubtitleColor(status)
    }

    /**
     * Click on the augmented reality
     */
    @OnClick(R.id.footer_view__btn__augmented_reality)
    @Optional
    fun onAugmentedRealityClicked() {
        // Navigation starts before the analytics event is sent.
        navigationManager.goToVuforiaAR(activity)
        onAugmentedRealityClick()
    }

    @OnClick(R.id.footer_view__btn__gift_ticket)
    @Optional
    fun onGiftTicketReturnClicked() {
        // The canUse check runs before the cast to Activity.
        if (ViewUtils.canUse(activity)) {
            GiftTicketReturnIntroActivity.startActivity(activity as Activity)
        }
    }

    /**
     * Click on the new letter suscribe section
     */
    @OnClick(R.id.footer_view__btn__newsletter_suscribe)
    @Optional
    fun onSubscribeToNewsletterClick(view: View) {
        // The true argument is passed to goToNewsletter as is.
        navigationManager.goToNewsletter(activity, true)
        onNewsLetterClick()
    }

    /**
     * Click on the buy a gift card
     */
    @OnClick(R.id.footer_view__btn__gift_card)
    @Optional
    fun onBuyGiftCardClick(view: View) {
        navigationManager.goToGiftCardDetailActivity(activity, null)
        onGiftCardClick()
    }

    /**
     * Click on the search store section
     */
    @OnClick(R.id.footer_view__btn__store_locator)
    @Optional
    fun onStoreLocatorClick(view: View) {
        navigationManager.goToStores(activity)
    }

    /**
     * Click on the click & collect section
     */
    @OnClick(R.id.footer_view__btn__cc)
    @Optional
    fun onClickAndCollectClick() {
        checkLocationPermission()
    }

    /**
     * Click on the help section
     */
    @OnClick(R.id.footer_view__btn__need_help)
    @Optional
    fun onNeedHelpClick() {
        navigationManager.goToContact(activity)
    }


    /**
     * Click on Accessibility Declaration
     */
    @OnClick(R.id.footer_view__btn__accessibility_declaration)
    @Optional
    fun onAccessibilityDeclarationClick() {
        navigationManager.goToAccessibilityDeclaration(activity)
    }

    @OnClick(R.id.footer_view__btn__receive_receipt)
    @Optional
    fun onReceiveReceiptClick() {
        navigationManager.goToWalletAddTicket(activity)
        analyticsViewModel.onReceiveReceiptClicked()
    }

    @OnClick(R.id.footer_view__btn__fast_sint)
    @Optional
    fun onFastInClicked() {
        navigationManager.goToFastSintHome(activity)
    }

    @OnClick(R.id.footer_view__btn__cookie_preferences)
    @Optional
    fun onCookiePreferencesClick() {
        // The cast happens only after the type check, so other host activities make this click do
        // nothing.
        if (ViewUtils.canUse(activity) && activity is AppCompatActivity) {
            PrivacyHelper.showWebPreferenceCenterUI(activity as AppCompatActivity)
        }
    }

    private fun checkLocationPermission() {
        // Expects the fragment to be attached, because activity is cast without a null check.
        val permissionLocation = ContextCompat.checkSelfPermission(activity as Activity, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
            goToClickAndCollect()
        } else {
            // Uses the fragment's requestPermissions, so the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_CLICK_AND_COLLECT)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PERMISSION_CLICK_AND_COLLECT == requestCode) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            // So grantResults of [] or [PERMISSION_DENIED] both show the dialog, and only
            // [PERMISSION_GRANTED] navigates.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goToClickAndCollect()
            } else {
                showDialogLocationPermission()
            }
        }
    }

    private fun goToClickAndCollect() {
        navigationManager.goToClickAndCollectActivity(activity)
    }

    private fun showDialogLocationPermission() {
        // The positive button, labelled with go_to_setting, calls goToSetting; the button labelled
        // with reject gets no listener here.
        DialogUtils.createAcceptAndCancelDialog(activity, R.string.activate_location_permissions_msg,
                true,
                R.string.go_to_setting,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        goToSetting()
                    }
                },
                R.string.reject).show()
    }

    private fun goToSetting() {
        val intent = Intent()
        // This is the string value of the platform's application details settings action. Together
        // with a package URI it opens this app's own settings screen, where the user can grant
        // location by hand.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // Uri.fromParts builds a URI of the form package:<this app's package name>; if the
        // fragment is detached, the package name is null.
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        activity?.startActivity(intent)
    }

    /**
     * Sends a fixed set of event strings with null as the last argument, after the AR navigation
     * call.
     */
    private fun onAugmentedRealityClick() {
        DIManager.getAppComponent().analyticsManager.trackEvent("ayuda",
                "home",
                "ver_realidad_aumentada",
                null)
    }

    private fun onGiftCardClick() {
        DIManager.getAppComponent().analyticsManager.trackEvent("comprar_gift_card",
                "home",
                "ver_realidad_aumentada",
                null)
    }

    /**
     * Sent after the newsletter navigation call, with the same home value in the second argument
     * as the other footer events.
     */
    private fun onNewsLetterClick() {
        DIManager.getAppComponent().analyticsManager.trackEvent("newsletter",
                "home",
                "ver_newsletter",
                null)
    }

}
