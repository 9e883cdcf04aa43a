/*
 * Builds the account tab screen. initializeView shows or hides each row based on the selected
 * store, the app configuration, boolean resource flags and the session user. It also starts
 * LiveData observers whose callbacks later toggle the address-book alert, the club QR image and
 * award rows, and the pending-returns counter. ButterKnife click handlers move to other screens
 * through NavigationManager or by starting activities directly, and most of them also report to
 * the analytics ViewModel. The presenter sends newsletter state, loading, errors and the wish-cart
 * badge back through the MyAccountContract.View callbacks. Between onResume and onPause the
 * fragment is registered on the Otto bus, so wish-cart events reach the presenter only while it is
 * resumed.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.NumberExtensionsKt;
import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.ContentInMyReturns;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetailBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo;
import es.braratra.elvatec.inditexanalytics.enums.NewsletterBtnState;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.inditexanalytics.enums.TabInfo;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.book.activity.BookingListActivity;
import es.braratra.elvatec.ui.crm.ClubFeelCmsActivity;
import es.braratra.elvatec.ui.myreturns.activity.MyReturnsActivity;
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel;
import es.braratra.elvatec.ui.purchase.activity.RequestInvoiceActivity;
import es.braratra.elvatec.ui.ticket.activity.ElectronicTicketActivity;
import es.braratra.elvatec.ui.user.activity.AddressBookActivity;
import es.braratra.elvatec.ui.user.activity.ConfigurationActivity;
import es.braratra.elvatec.ui.user.activity.MyInfoActivity;
import es.braratra.elvatec.ui.user.activity.PersonalDataActivity;
import es.braratra.elvatec.ui.user.activity.WelcomeFeelActivity;
import es.braratra.elvatec.ui.user.contract.MyAccountContract;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel;
import es.braratra.elvatec.ui.user.viewmodel.MyAccountAnalyticsViewModel;
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.crm.ClubFeelView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.ui.widget.ticketless.TicketlessView;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Implements the contract view so the presenter can push state back into these widgets. As
 * AnalyticsProcedenceInfo it reports the account tab as the origin of analytics.
 */
public class MyAccountFragment extends QuaravoFragment implements MyAccountContract.View, AnalyticsProcedenceInfo {
    /**
     * Request code passed to the club card how-to screen. onActivityResult compares against it to
     * catch a cancel coming back from that screen.
     */
    public static final int HOW_USE_MY_CLUB_FEEL_CARD_REQUEST_CODE = 11119;

    /**
     * Session store. It is read for the current user (by key and through getUser), the open store
     * used by the wallet rule, and the preferred store used for the country label.
     */
    @Inject
    SessionData sessionData;

    @BindView(R.id.account_share_text)
    TextView shareText;

    @BindView(R.id.account_star_5)
    ImageView rateIcon;

    @BindView(R.id.account_share_icon)
    ImageView shareIcon;

    @BindView(R.id.account_rate_text)
    TextView rateText;

    @BindView(R.id.account_rate)
    View rateButton;

    @BindView(R.id.account_share)
    View shareButton;

    @BindView(R.id.account_select_country_text)
    TextView countryTV;

    /**
     * start1 to start4 are the four extra star icons. onRate hides them while the rate row shows
     * its thank-you state and restores them when the row is toggled back.
     */
    @BindView(R.id.account_star_1)
    View start1;

    @BindView(R.id.account_star_2)
    View start2;

    @BindView(R.id.account_star_3)
    View start3;

    @BindView(R.id.account_star_4)
    View start4;

    @Inject
    Bus bus;

    @BindView(R.id.account__container__wallet)
    View accountWalletOptionContainer;

    @BindView(R.id.account__container__receive_receipt)
    View receiveReceiptOptionContainer;

    @BindView(R.id.account_wishlist)
    View wishlistContainerView;

    @BindView(R.id.category_list_bottom_bar)
    BottomBarView bottomBarView;

    @BindView(R.id.my_info_all_bookings)
    View bookingRow;

    @BindView(R.id.account__image__teenpay_order_pending)
    View teenpayOrderPendingAlert;

    @BindView(R.id.account__image__teenpay_request_pending)
    View teenpayRequestPendingAlert;

    @BindView(R.id.account__image__addreess_book_request_pending)
    View addressBookRequestPendingAlert;

    @BindView(R.id.account_orders_separator)
    View myOrdersSeparator;

    @BindView(R.id.account_orders)
    View myOrdersView;

    @Inject
    NavigationManager navigationManager;

    @BindView(R.id.account_email)
    TextView accountEmail;

    @BindView(R.id.my_account_fragment__label__customer_support)
    View customerSupportRow;

    @BindView(R.id.my_account_fragment__label__policies)
    View policiesRow;

    @BindView(R.id.account_ticket_data)
    ViewGroup eletronicTicketDataContainer;

    @BindView(R.id.account_info__label__my_wallet)
    View myWalletRow;

    @BindView(R.id.account_wallet)
    View walletRow;

    @BindView(R.id.account_payment_data)
    View paymentDataContainerView;

    @BindView(R.id.account_info__label__teenpay)
    View teenpayRow;

    @BindView(R.id.account_logout)
    View accountLogout;

    @BindView(R.id.my_account__label__app_version)
    TextView appVersionLabel;

    @BindView(R.id.account_info__divider__my_wallet)
    View dividerMyWallet;

    @BindView(R.id.account_info__divider__teenpay)
    View dividerTeenpay;

    @BindView(R.id.my_account__container__returns)
    View myReturnsView;

    @BindView(R.id.account_newsletter_action_view)
    TextView tvNewsletterAction;

    @BindView(R.id.account_feel)
    View clubFeelOption;

    @BindView(R.id.account_feel__label__option_subtitle)
    TextView clubFeelOptionSubtitle;

    @Inject
    AddressRepository addressRepository;

    @Inject
    MyAccountContract.Presenter presenter;

    @Inject
    WalletManager walletManager;

    /**
     * Bound with an id from a different R class than the rest of the layout. setLoading toggles
     * it, and setLoading uses it without a null check.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @BindView(R.id.my_account__label__cookies)
    TextView cookiesLabel;

    @BindView(R.id.account__btn__ticket_to_invoice)
    View ticketToInvoiceBtn;

    @BindView(R.id.my_account__label__rgpd)
    RgpdPolicyComponentView rgpdLabel;

    @BindView(R.id.my_account__label__ticketless_qr_message)
    TextView ticketlessQrLabel;

    @BindView(R.id.wallet_ticket__label__app_features)
    TextView appFeaturesLabel;

    @BindView(R.id.my_account__container__pending_return_count)
    View pendingReturnCountContainer;

    @BindView(R.id.my_account__label__pending_return_count)
    TextView pendingReturnCountLabel;

    @BindView(R.id.my_account__loader__pending_return_count)
    ProgressBar pendingReturnCountLoader;

    @BindView(R.id.my_account__container__fast_sint)
    View fastIntContainer;

    @BindView(R.id.account__view__ticketless)
    TicketlessView ticketlessView;

    @BindView(R.id.account__container__award)
    View accountAwardContainer;

    @BindView(R.id.my_account__label__how_use_card)
    TextView accountHowUseCardTextView;

    @BindView(R.id.account_help)
    View accountHelpView;

    @BindView(R.id.account__view__club_feel)
    ClubFeelView clubFeelView;

    private WishlistViewModel mWishlistViewModel;
    private MyReturnsViewModel returnsViewModel;
    private ClubFeelViewModel clubFeelViewModel;

    private MyAccountAnalyticsViewModel analyticsViewModel;

    private NewsletterBtnState newsletterBtnState;

    /**
     * Decides the address-book pending alert from the loaded address list. Example: for the
     * addresses [validated, not validated], any(...) returns true, so the alert is shown. A null
     * list leaves the alert untouched.
     */
    private ResourceObserver<List<AddressBO>> addressListObserver = new ResourceObserver<List<AddressBO>>() {
        @Override
        public void success(List<AddressBO> values) {
            if (values != null) {
                boolean modeDDR = CollectionsKt.any(values, address -> !address.isValidate());
                setAccountBookVisibility(modeDDR);
            }
        }
    };

    /**
     * Shows the club QR image when a URI arrives. It acts only when the view is bound and the
     * session user is still a club member, and it then also shows the award and how-to rows.
     */
    private ResourceObserver<Uri> generateQRClubFeelResourceObserver = new ResourceObserver<Uri>(this) {
        @Override
        public void success(Uri value) {
            if (value != null && clubFeelView != null && UserUtils.isFeelUser()) {
                showMassimoDuttiFeelRow(true);
                clubFeelView.setQrImage(value);
            }
        }
    };

    /**
     * Follows the club membership flag. A true value (re)starts observing the QR code. Either
     * value then sets the award rows to match, so this can override what setupClubFeelViews
     * decided at start-up.
     */
    private Observer<Boolean> userIsActiveInClubFeelObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean value) {
            if (value) {
                // removeObserver runs before observe so that repeated true values do not stack
                // several registrations of the same QR observer on one LiveData.
                clubFeelViewModel.generateClubFeelQrCode().removeObserver(generateQRClubFeelResourceObserver);
                clubFeelViewModel.generateClubFeelQrCode().observe(MyAccountFragment.this, generateQRClubFeelResourceObserver);
            }
            showMassimoDuttiFeelRow(value);
        }
    };

    /**
     * Creates the fragment with an empty argument bundle. None of the code here reads arguments.
     */
    public static MyAccountFragment newInstance() {
        Bundle args = new Bundle();

        MyAccountFragment fragment = new MyAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        // Dagger fills the @Inject fields from the app component: session, bus, navigation,
        // address repository, presenter and wallet manager.
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_account;
    }

    /**
     * One-time setup of the screen. The order matters: returnsViewModel must exist before
     * setMyReturnsRowVisibility reads it, and analyticsViewModel must exist before any click or
     * onResume uses it.
     */
    @Override
    protected void initializeView() {
        setLegalAdvices();
        // These ViewModels are scoped to this fragment, so the same instances come back while the
        // fragment lives.
        returnsViewModel = ViewModelProviders.of(this).get(MyReturnsViewModel.class);
        analyticsViewModel = ViewModelProviders.of(this).get(MyAccountAnalyticsViewModel.class);

        // The address list is fetched only when the zip/state compatibility flag is on and the
        // country is Spain. In every other case addressListObserver never fires, and the
        // address-book alert keeps its layout visibility.
        if (ResourceUtil.getBoolean(R.bool.should_compare_if_zip_code_and_state_are_compatible) && CountryUtils.isSpain()) {
            AddressViewModel addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
            addressViewModel.getAddresListLLiveData().observe(this, addressListObserver);
            addressViewModel.requestAddressList();
        }

        setUpCountryText();
        setAccountEmail();
        if (bottomBarView != null) {
            bottomBarView.setupButtonsVisibility();
            bottomBarView.setOnTabClickListener(getOnTabClickListener())
                    .setTabSelected(BottomBarAction.MY_ACCOUNT);
        }

        if (wishlistContainerView != null) {
            if (StoreUtils.isWishlistEnabled()) {
                wishlistContainerView.setVisibility(View.VISIBLE);
            }
        }

        // Shows the booking row only when a store is selected and it allows bookings.
        // dividerMyWallet is set here too, but setWalletRowVisibility runs later, so the wallet
        // rule decides the divider's final visibility.
        ViewUtils.setVisible(StoreUtils.getStore() != null && StoreUtils.isBookingEnabled(), bookingRow, dividerMyWallet);
        hideMyOrdersIfIsWalletStore();

        // The privacy policy label is hidden when the minimum-policy resource flag is set.
        ViewUtils.setVisible(!ResourceUtil.getBoolean(R.bool.minimun_rgpd), rgpdLabel);
        setTeenPayVisibility();
        setWalletRowVisibility();
        setElectronicTicketVisibility();
        // Must run before setUpTicketlessView, which may hide the receive-receipt row again when
        // it shows user info.
        setReceiveReceiptOptionVisibility();
        setTicketlessQrLabelVisibility();
        ViewUtils.setVisible(AppConfiguration.isTicketInvoiceEnabled(), ticketToInvoiceBtn);
        setMyReturnsRowVisibility();

        if (appVersionLabel != null) {
            appVersionLabel.setText(ResourceUtil.getString(R.string.app_version, "1.2.2"));
        }

        setupAccessibilityComponents();
        setupClubFeelViews();

        if (rgpdLabel != null) {
            rgpdLabel.setProcedence(ProcedenceAnalyticsPolicyPrivacy.MENU_USER);
        }

        // The fast mode row appears only when the configuration enables it. The cookies label and
        // the help row both depend on whether the privacy helper is enabled.
        ViewUtils.setVisible(AppConfiguration.isFastSintModeEnabled(), fastIntContainer);
        TextViewExtensions.underlineText(cookiesLabel, true);
        ViewUtils.setVisible(PrivacyHelper.INSTANCE.isEnabled(), cookiesLabel, accountHelpView);

        setUpTicketlessView();
    }

    /**
     * Shows the address-book alert only when at least one address is not validated. The flag is
     * checked again here, and the alert and repository must both be present.
     */
    private void setAccountBookVisibility(boolean modeDDR) {
        if (addressBookRequestPendingAlert != null && addressRepository != null && ResourceUtil.getBoolean(R.bool.should_compare_if_zip_code_and_state_are_compatible)) {
            ViewUtils.setVisible(modeDDR, addressBookRequestPendingAlert);
        }
    }

    /**
     * With no selected store the returns row keeps its layout visibility, and no count request is
     * made.
     */
    private void setMyReturnsRowVisibility() {
        StoreBO store = StoreUtils.getStore();
        if (store != null) {
            boolean showMyReturnsRow = canDisplayMyReturnsMenuOption(store);
            ViewUtils.setVisible(showMyReturnsRow, myReturnsView);
            if (showMyReturnsRow) {
                setUpReturnCount();
            }
        }
    }

    /**
     * The row needs the resource flag plus at least one allowed return type in the configuration
     * value. Matching is done with contains on the raw string. Example: "HOMERETURN,STORERETURN"
     * with the flag on gives true, while a null or empty value makes all three checks false.
     */
    private boolean canDisplayMyReturnsMenuOption(@NonNull StoreBO store) {
        boolean displayMyReturnsOptionInMyAccount = ResourceUtil.getBoolean(R.bool.display_my_returns_option_in_my_account);

        final String reasons = AppConfiguration.getReturnTypesAllowedValue();

        final boolean hasAllowedTypes = !TextUtils.isEmpty(reasons);
        boolean homeReturnAllowed = hasAllowedTypes && reasons.contains("HOMERETURN");
        boolean dropReturnAllowed = hasAllowedTypes && reasons.contains("DROPOFFRETURN");
        boolean storeReturnAllowed = hasAllowedTypes && reasons.contains("STORERETURN");

        return displayMyReturnsOptionInMyAccount && (dropReturnAllowed || storeReturnAllowed || homeReturnAllowed);
    }

    /**
     * Observes with the view lifecycle owner, so the observer is dropped when the view is
     * destroyed. If the label is missing, or the returns content is not RETURNS_AND_REQUESTS, the
     * whole counter container is hidden instead.
     */
    private void setUpReturnCount() {
        if (pendingReturnCountLabel != null && returnsViewModel.getContentInReturns() == ContentInMyReturns.RETURNS_AND_REQUESTS) {
            returnsViewModel.getMyReturnRequests(true).observe(getViewLifecycleOwner(), rmaRequestsObserver);
        } else {
            ViewExtensions.setVisible(pendingReturnCountContainer, false);
        }
    }

    /**
     * Sets the club rows from the membership stored in the session, then lets the live membership
     * flag refine them. Example: with the only-when-registered flag on, a non-member never sees
     * the club card view. With that flag off and club registration enabled, a non-member still
     * sees it.
     */
    private void setupClubFeelViews() {
        clubFeelViewModel = ViewModelProviders.of(this).get(ClubFeelViewModel.class);
        boolean isFeelUser = UserUtils.isFeelUser();
        showMassimoDuttiFeelRow(isFeelUser);

        if (isFeelUser) {
            LiveData qrImageLiveData = clubFeelViewModel.generateClubFeelQrCode();
            qrImageLiveData.observe(this, generateQRClubFeelResourceObserver);
            if (clubFeelOptionSubtitle != null) {
                // Members get the "new" subtitle on the club option row.
                clubFeelOptionSubtitle.setText(R.string.new_uppercase);
            }
        }

        clubFeelViewModel.isUserActiveInClubFeel().observe(this, userIsActiveInClubFeelObserver);

        if (ResourceUtil.getBoolean(R.bool.club_feel_must_be_shown_only_when_is_registered)) {
            ViewUtils.setVisible(isFeelUser, clubFeelView);
        } else {
            ViewUtils.setVisible(AppConfiguration.isClubFeelRegisterEnabled() || isFeelUser, clubFeelView);
        }

        // The club option row depends only on whether club registration is enabled, not on
        // membership.
        ViewUtils.setVisible(AppConfiguration.isClubFeelRegisterEnabled(), clubFeelOption);
    }

    /**
     * When ticketless is enabled and the flag asks for user info, the QR view shows the
     * upper-cased full name and the email. In that case the toolbar subtitle and the
     * receive-receipt row are hidden. The click listener is installed even when those conditions
     * fail.
     */
    private void setUpTicketlessView() {
        if (ticketlessView != null) {
            if (AppConfiguration.isTicketLessEnabled() && ResourceUtil.getBoolean(R.bool.should_show_user_info_in_ticketless_view)) {
                UserBO user = sessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);
                if (user != null) {
                    setToolbarSubtitleVisibility(false);
                    StringBuilder sb = new StringBuilder();
                    // The name is assembled in order from the first, middle and last names through
                    // StringBuilderExtensions.addContent.
                    StringBuilderExtensions.addContent(sb, user.getFirstName());
                    StringBuilderExtensions.addContent(sb, user.getMiddleName(), true);
                    StringBuilderExtensions.addContent(sb, user.getLastName(), true);
                    ticketlessView.setQrTitle(sb.toString().toUpperCase());
                    ticketlessView.setQrMessage(user.getEmail());

                    ViewUtils.setVisible(false, receiveReceiptOptionContainer);
                }
            }

            // A resource flag picks the action for a QR tap: open the add-ticket screen, or show
            // the tapped URI in an image dialog. Only the dialog path checks the activity with
            // ViewUtils.canUse first.
            ticketlessView.setListener(uri -> {
                FragmentActivity activity = getActivity();
                if (ResourceUtil.getBoolean(R.bool.ticketless_go_to_qr_screen_from_account_qr_click)) {
                    WalletAddTicketActivity.startActivity(activity, ResourceUtil.getBoolean(R.bool.ticketless_qr_detail_has_title));
                } else if (ViewUtils.canUse(activity)) {
                    DialogUtils.createDialogImage(activity, true, uri).show();
                }
            });
        }
    }

    private void showMassimoDuttiFeelRow(boolean show) {
        // The award container and the how-to label always change visibility together.
        ViewUtils.setVisible(show, accountAwardContainer, accountHowUseCardTextView);
    }

    /**
     * Makes the rate and share rows announce themselves as buttons for accessibility, but only for
     * the brand checked by BrandsUtils.isMassimo. The logout row always gets this treatment.
     */
    private void setupAccessibilityComponents() {
        if (rateButton != null && BrandsUtils.isMassimo()) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(rateButton);
        }
        if (shareButton != null && BrandsUtils.isMassimo()) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(shareButton);
        }
        if (accountLogout != null) {
            AccessibilityHelper.simulateElementAsButtonForAccessibility(accountLogout);
        }
    }

    /**
     * Adds a logout action to the toolbar only when the resource flag asks for it. The first
     * inflated item is used only if its id is the logout id. A mirrored icon is chosen when the
     * application layout is right-to-left.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        if (ResourceUtil.getBoolean(R.bool.should_show_logout_icon_in_toolbar_in_my_account)) {
            menuInflater.inflate(R.menu.menu_logout, menu);

            MenuItem logout = menu.getItem(0);
            if (logout != null && logout.getItemId() == R.id.menu__logout) {
                if (getContext() != null && ViewUtils.isRtlDirectionApplicationLevel()) {
                    logout.setIcon(R.drawable.ic_log_out_outline_rtl);
                } else {
                    logout.setIcon(R.drawable.ic_log_out_outline);
                }
            }
        }
    }

    /**
     * Does nothing unless club registration is enabled and the club URL comes from CMS
     * configuration. Members go to club settings; everyone else goes to the CMS club page.
     */
    @OnClick(R.id.account_feel)
    @Optional
    public void onAccountFeelOption() {
        if (AppConfiguration.isClubFeelRegisterEnabled() && ResourceUtil.getBoolean(R.bool.club_feel_url_is_coming_from_cms_configuration)) {
            if (UserUtils.isFeelUser()) {
                navigationManager.goToClubFeelSettings(getActivity(), R.anim.slide_from_bottom_enter, R.anim.no_animation_slow, ProcedenceAnalyticsClubFeel.MY_ACCOUNT);
            } else {
                ClubFeelCmsActivity.startActivity(getActivity());
            }
        }
    }

    @OnClick(R.id.my_account__container__fast_sint)
    @Optional
    public void onFastSintModeOption() {
        analyticsViewModel.onActivateClicked();
        Managers.navigation().goToFastSintHome(getActivity());
    }

    /**
     * The logout item is consumed here by returning true. Any other item falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu__logout) {
            presenter.logout();

            analyticsViewModel.onLogout();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the user stored under the session key and shows the email. A missing user or label
     * leaves the text as it is.
     */
    private void setAccountEmail() {
        UserBO user = sessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);
        if (user != null && accountEmail != null) {
            accountEmail.setText(user.getEmail());
        }
    }

    private void setWalletRowVisibility() {
        ViewUtils.setVisible(shouldShowWalletRow(), accountWalletOptionContainer, myWalletRow, dividerMyWallet);
    }

    private void setElectronicTicketVisibility() {
        ViewUtils.setVisible(shouldShowElectronicTicketRow(), eletronicTicketDataContainer);
    }

    private void setReceiveReceiptOptionVisibility() {
        ViewUtils.setVisible(AppConfiguration.isTicketLessEnabled(), receiveReceiptOptionContainer);
    }

    private void setTicketlessQrLabelVisibility() {
        ViewUtils.setVisible(AppConfiguration.isTicketLessEnabled(), ticketlessQrLabel);
    }

    /**
     * Can only hide the orders row and separator, never show them. They are hidden when the wallet
     * section is enabled and the flag does not limit orders to the wallet screen.
     */
    private void hideMyOrdersIfIsWalletStore() {
        if (walletManager != null) {
            if ((walletManager.isInWalletSectionEnabled() && !ResourceUtil.getBoolean(R.bool.activity_my_account_only_show_my_ordes_in_wallet_screen))
                    && myOrdersSeparator != null && myOrdersView != null) {
                myOrdersSeparator.setVisibility(View.GONE);
                myOrdersView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A resource flag chooses between two rules. Example: with the flag on, the wallet section
     * enabled and the lite wallet off, the result is true. With the flag off, the open store must
     * be open for sale and wallet-with-payment must be enabled.
     */
    private boolean shouldShowWalletRow() {
        return ResourceUtil.getBoolean(R.bool.show_wallet_row_in_my_account_when_not_lite_enabled) ?
                walletManager.isInWalletSectionEnabled() && !AppConfiguration.isLiteWalletSectionEnabled() :
                sessionData.getStore().getOpenForSale() && walletManager.isWalletWithPaymentEnabled();
    }

    private boolean shouldShowElectronicTicketRow() {
        return walletManager.isInWalletSectionEnabled();
    }

    @Override
    public void showPaymentDataContainer(boolean show) {
        ViewExtensions.setVisible(paymentDataContainerView, show);
    }

    /**
     * The pending-order alert is suppressed in wallet-section mode. Both alerts need a user and
     * the alert resource flag. The teen pay row and its divider appear only for a user who has a
     * teen user type.
     */
    private void setTeenPayVisibility() {
        UserBO userBO = sessionData.getUser();
        if (userBO != null && ResourceUtil.getBoolean(R.bool.youpay_alert_info_icon)) {
            ViewUtils.setVisible(!walletManager.isInWalletSectionEnabled() && userBO.hasPendingOrdersYouPay(), teenpayOrderPendingAlert);
            ViewUtils.setVisible(userBO.hasPendingRequestsYouPay(), teenpayRequestPendingAlert);
        }

        ViewUtils.setVisible(userBO != null && userBO.getTeenUserType() != null, teenpayRow, dividerTeenpay);
    }

    /**
     * Called by the presenter. A missing wallet row is ignored.
     */
    @Override
    @Optional
    public void showWalletSection(Boolean show) {
        if (walletRow != null) {
            if (show) {
                walletRow.setVisibility(View.VISIBLE);
            } else {
                walletRow.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.account__btn__ticket_to_invoice)
    @Optional
    public void onTicketToInvoiceClick(View view) {
        // Starts the invoice request screen only when ViewUtils.canUse accepts the activity.
        if (ViewUtils.canUse(getActivity())) {
            RequestInvoiceActivity.startActivity(getActivity());
        }
    }

    // <editor-fold desc="OnClick">

    private void navigateToSelectStore() {
        navigationManager.goToSelectStore(getActivity(), null, true);
    }

    @OnClick(2131427435)
    @Optional
    public void onNewsLetterClick() {
        navigationManager.goToNewsletter(getActivity());
        analyticsViewModel.onNewsletterClick();
    }

    @OnClick(R.id.account__container__wallet)
    @Optional
    public void onWalletClick() {
        // Sends a raw analytics event through the app component's analytics manager, then
        // navigates, then notifies the analytics ViewModel.
        DIManager.getAppComponent().getAnalyticsManager().trackEvent("perfil_comprador", "footer", "ver_wallet", null);
        navigationManager.goToWallet(getActivity());
        analyticsViewModel.onWalletClick();
    }

    /**
     * Works as a toggle that uses the view tag as state. A null tag means the first tap: the label
     * changes to thanks, the four extra stars are hidden, a happy icon is shown and the store page
     * opens. A second tap clears the tag and restores the stars and the rate label. When there is
     * no label, every tap opens the store page. Analytics is reported on every tap.
     */
    @OnClick(R.id.account_rate)
    @Optional
    public void onRate(View view) {
        if (rateText != null) {
            Boolean isRated = view.getTag() == null;
            String rateLabel = isRated ? ResourceUtil.getString(R.string.account_thanks) : ResourceUtil.getString(R.string.account_rate);
            rateText.setText(rateLabel);
            rateButton.setContentDescription(rateLabel);
            if (isRated) {
                view.setTag(true);
                start1.setVisibility(View.GONE);
                start2.setVisibility(View.GONE);
                start3.setVisibility(View.GONE);
                start4.setVisibility(View.GONE);
                rateIcon.setImageResource(R.drawable.ic_happy);
                rate();
            } else {
                view.setTag(null);
                start1.setVisibility(View.VISIBLE);
                start2.setVisibility(View.VISIBLE);
                start3.setVisibility(View.VISIBLE);
                start4.setVisibility(View.VISIBLE);
                rateIcon.setImageResource(BrandsUtils.isMassimo() ? R.drawable.ic_star_outline : R.drawable.ic_app_rate);
            }
        } else {
            rate();
        }
        analyticsViewModel.onRateAppClick();
    }

    /**
     * Same tag toggle as onRate. The first tap shows thanks and a happy icon and opens the share
     * chooser; the next tap restores the share label and icon. When there is no label, every tap
     * shares.
     */
    @OnClick(R.id.account_share)
    @Optional
    public void onShare(View view) {
        if (shareText != null) {
            Boolean isShared = view.getTag() == null;
            String shareLabel = isShared ? ResourceUtil.getString(R.string.account_thanks) : ResourceUtil.getString(R.string.share_the_app);
            shareText.setText(shareLabel);
            shareButton.setContentDescription(shareLabel);
            if (isShared) {
                view.setTag(true);
                shareIcon.setImageResource(R.drawable.ic_happy);
                share();
            } else {
                view.setTag(null);
                shareIcon.setImageResource(R.drawable.ic_app_share);
            }
        } else {
            share();
        }
        analyticsViewModel.onShareAppClick();
    }

    @OnClick(R.id.account_info__label__teenpay)
    @Optional
    public void onTeenPayClick() {
        presenter.onGoToTeenPayClick();
    }

    @OnClick(R.id.account_select_country)
    @Optional
    public void onCountry() {
        navigateToSelectStore();
        analyticsViewModel.onConfigurationClick();
    }

    @OnClick(R.id.account_orders)
    @Optional
    public void onMyOrders() {
        navigationManager.goToMyPurchases(getActivity(), ProcedenceAnalyticsPurchase.USER_PROFILE);
        analyticsViewModel.onMyPurchasesClick();
    }

    @OnClick(R.id.my_account_fragment__label__policies)
    @Optional
    public void onPolicies() {
        navigationManager.goToPolicies(getActivity());
    }

    @OnClick(R.id.my_account_fragment__label__customer_support)
    @Optional
    public void onCustomerService() {
        navigationManager.goToContact(getActivity());
    }

    @OnClick(R.id.my_account__container__returns)
    @Optional
    public void onMyReturns() {
        // The screen starts and analytics is reported only when the activity passes
        // ViewUtils.canUse.
        if (ViewUtils.canUse(getActivity())) {
            MyReturnsActivity.startActivity(getActivity());
            analyticsViewModel.onMyReturnsClick();
        }
    }

    @OnClick(R.id.account_configuration)
    @Optional
    public void onConfiguration() {
        ConfigurationActivity.startActivity(getActivity());
    }

    /**
     * With the help-and-contact flag on, only navigation happens. Otherwise the contact screen
     * opens and both the presenter and analytics are notified.
     */
    @OnClick(R.id.account_contact)
    @Optional
    public void onContact() {
        if (ResourceUtil.getBoolean(R.bool.fragment_my_account_go_to_help_and_contact)) {
            navigationManager.goToHelpAndContact(getActivity());
        } else {
            navigationManager.goToContact(getActivity());
            presenter.onContactClick();
            analyticsViewModel.onContactClick();
        }
    }

    @OnClick(R.id.account_favourite_stores)
    @Optional
    public void onFavouriteStores() {
        navigationManager.goToFavoritesStore(getActivity());
    }

    @OnClick(R.id.account_help)
    @Optional
    public void onHelp() {
        navigationManager.goToHelpAndContact(getActivity());
    }

    @OnClick(R.id.account_wishlist)
    @Optional
    public void onWishlist() {
        navigationManager.goToWishlist(getActivity(), true);
    }

    @OnClick(2131427434)
    @Optional
    public void onMyInfo() {
        MyInfoActivity.startActivity(getActivity());
        analyticsViewModel.onInfoClick();
    }

    @OnClick(R.id.account_payment_data)
    @Optional
    public void onPaymentData() {
        navigationManager.goToAccountPaymentMethodsActivity(getActivity());
        analyticsViewModel.onPaymentClick();
    }

    @OnClick(R.id.account_ticket_data)
    @Optional
    public void onElectronicTicketData() {
        analyticsViewModel.onElectronicTicketClicked();
        if (ViewUtils.canUse(getActivity())) {
            ElectronicTicketActivity.startActivity(getActivity(), true);
        }
    }

    @OnClick(R.id.account__container__receive_receipt)
    @Optional
    public void onReceiveReceipt() {
        analyticsViewModel.onMyWalletReceiveTicketClicked();
        navigationManager.goToWalletAddTicket(getActivity());
    }

    /**
     * Opens the address book and notifies the presenter. It reports the same analytics event as
     * onMyInfo.
     */
    @OnClick(2131427421)
    @Optional
    public void onAddressBookClicked() {
        AddressBookActivity.startActivity(getActivity());
        presenter.onAddressBookClicked();
        analyticsViewModel.onInfoClick();
    }

    @OnClick(R.id.account_logout)
    @Optional
    public void onLogout() {
        presenter.logout();
        analyticsViewModel.onLogout();
    }

    /**
     * A tap is ignored when the wallet section is disabled.
     */
    @OnClick(R.id.account_wallet)
    @Optional
    public void onWallet() {
        if (walletManager.isInWalletSectionEnabled()) {
            MyWalletActivity.startActivity(getActivity(), true);
            analyticsViewModel.onWalletClick();
        }
    }

    @OnClick(2131427440)
    @Optional
    public void onPersonalData() {
        PersonalDataActivity.startActivity(getActivity());
        presenter.onPersonalDataClick();
    }

    @OnClick(R.id.my_info_all_bookings)
    @Optional
    public void allBookingsClicked() {
        BookingListActivity.startActivity(getActivity());
    }

    /**
     * Starts the how-to screen for a result, with this fragment as the caller, so a cancel returns
     * to onActivityResult with HOW_USE_MY_CLUB_FEEL_CARD_REQUEST_CODE.
     */
    @OnClick(R.id.my_account__label__how_use_card)
    @Optional
    public void howUseCardClicked() {
        analyticsViewModel.onHowUseClicked();
        WelcomeFeelActivity.startActivityForResult(null, this, HOW_USE_MY_CLUB_FEEL_CARD_REQUEST_CODE, ProcedenceAnalyticsClubFeel.MY_ACCOUNT);
    }

    // </editor-fold>

    private void setUpCountryText() {
        // Shows "<market label>: <country name>" from the preferred store in the session. A
        // missing store or empty country name leaves the label unchanged.
        StoreBO storeSelected = sessionData.getData("preference_store", StoreBO.class);
        if (countryTV != null && storeSelected != null && !TextUtils.isEmpty(storeSelected.getCountryName())) {
            countryTV.setText(getString(R.string.market) + ": " + storeSelected.getCountryName());
        }
    }

    /**
     * Opens the app's page through the market URI scheme. If no activity can handle it,
     * ActivityNotFoundException triggers the web URL instead.
     */
    private void rate() {
        Uri uri = Uri.parse("market://details?id=com.quaravo.lefties");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack after leaving it. NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task, away from this app's task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.quaravo.lefties")));
        }
    }

    /**
     * Sends plain text through the system chooser. The text comes from a string resource formatted
     * with the app's package id.
     */
    private void share() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.account_share_text, "com.quaravo.lefties"));
        startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.share)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration must come before the direct call below, and it is paired with unregister in
        // onPause. Registering twice without unregistering makes Otto throw.
        bus.register(this); //otto
        // Calls the handler once by hand so the wish-cart badge is refreshed on every resume, even
        // when no event was posted.
        onWishCartReceivedEvent(new WishCartReceivedEvent());

        analyticsViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this); //otto
    }

    /**
     * The event content is ignored. Every event just asks the presenter to recompute the wish-cart
     * state, which comes back through updateWishCartTabBadget.
     */
    @Subscribe
    public void onWishCartReceivedEvent(WishCartReceivedEvent event) { // NOSONAR, unused on purpose
        presenter.onWishCartReceivedEvent();
    }

    // <editor-fold desc="MyAccountContract.View">

    @Override
    public void updateWishCartTabBadget(boolean show, String badgetValue) {
        if (bottomBarView != null) {
            bottomBarView.setTabBadget(BottomBarAction.WISHLIST, show, badgetValue);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // A dialog is shown only while the fragment is attached to an activity.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void setLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // </editor-fold>
    @OnClick(R.id.account_newsletter_action_view)
    @Optional
    public void goToNewsletter() {
        // Navigation happens only when the fragment is attached and the label is bound. The
        // analytics call runs in every case.
        if (isAdded() && tvNewsletterAction != null) {
            presenter.goToNewsletterActivity();
        }
        analyticsViewModel.onNewsletterClicked();
    }

    @OnClick(R.id.account__container__award)
    @Optional
    public void goToClubFeel() {
        analyticsViewModel.onAccountFeelClicked();
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            navigationManager.goToClubFeelSettings(
                    activity,
                    R.anim.slide_from_right_enter,
                    R.anim.slide_from_left_exit_slow,
                    ProcedenceAnalyticsClubFeel.MY_ACCOUNT
            );
        }
    }

    /**
     * Enables the action, sets the subscribe text and reports true to analytics. The unsubscribe
     * variant below reports false.
     */
    @Override
    public void enableSubscribeNewsletterAction() {
        if (isAdded() && tvNewsletterAction != null) {
            enableNewsletterActionView();
            tvNewsletterAction.setText(getString(R.string.account_newsletter_suscribe));
            analyticsViewModel.newslettersBtnStateChanged(true);
        }
    }

    @Override
    public void enableUnsubscribeNewsletterAction() {
        if (isAdded() && tvNewsletterAction != null) {
            enableNewsletterActionView();
            tvNewsletterAction.setText(getString(R.string.account_newsletter_unsuscribe));
            analyticsViewModel.newslettersBtnStateChanged(false);
        }
    }

    /**
     * Undoes any disabled state so the newsletter label reacts to taps again.
     */
    private void enableNewsletterActionView() {
        if (isAdded() && tvNewsletterAction != null) {
            tvNewsletterAction.setClickable(true);
            tvNewsletterAction.setEnabled(true);
        }
    }

    @Override
    public void hideNewsletterActionView() {
        if (isAdded() && tvNewsletterAction != null) {
            tvNewsletterAction.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so the presenter's pending purchase count has no visible effect here.
     */
    @Override
    public void refreshAcountOrdersCounter(Integer pendingPurchasesNumber) {

    }

    /**
     * Only a cancel from the how-to screen is handled here, and even then it leads to club
     * settings only when the resource flag allows it. Any other request code or result, including
     * a non-cancel result from the how-to screen, goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == HOW_USE_MY_CLUB_FEEL_CARD_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            if (ResourceUtil.getBoolean(R.bool.club_feel_should_go_to_settings_when_coming_back_from_welcome_screen)) {
                navigationManager.goToClubFeelSettings(getActivity(),
                        R.anim.slide_from_bottom_enter,
                        R.anim.no_animation_slow,
                        ProcedenceAnalyticsClubFeel.MY_ACCOUNT);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public TabInfo getProcedenceInfo() {
        return TabInfo.MY_ACCOUNT_TAB;
    }


    private void setLegalAdvices() {
        // Underlines the app features label, which acts as a link to onAppFeaturesClick.
        TextViewExtensions.underlineText(appFeaturesLabel, true);
    }

    @OnClick(R.id.wallet_ticket__label__app_features_layout)
    @Optional
    public void onAppFeaturesClick() {
        DIManager.getAppComponent().getNavigationManager().goToTicketlessAppFeatures(getActivity(), null);
    }

    /**
     * Opens the privacy preference center. It returns early when ViewUtils.canUse rejects the
     * activity or when the activity is not an AppCompatActivity, which the privacy helper
     * requires.
     */
    @OnClick(R.id.my_account__label__cookies)
    @Optional
    public void goToSettingCookies() {
        FragmentActivity activity = getActivity();
        if (!ViewUtils.canUse(activity) || !(activity instanceof AppCompatActivity)) {
            return;
        }
        PrivacyHelper.INSTANCE.showWebPreferenceCenterUI((AppCompatActivity) activity);

    }

    /**
     * While the status is LOADING, the spinner shows and the count label hides. Once loading ends,
     * the pending count decides the container. Example: three returns with two pending show "2".
     * Null data counts as zero, which hides the container and the label.
     */
    private Observer<Resource<List<ReturnDetailBO>>> rmaRequestsObserver = result -> {
        boolean isLoading = result.status == Status.LOADING;
        ViewExtensions.setVisible(pendingReturnCountLoader, isLoading);
        ViewExtensions.setVisible(pendingReturnCountLabel, !isLoading);

        if (!isLoading) {
            int pendingCount = 0;
            if (result.data != null) {
                pendingCount = getPendingRequestCount(result.data);
            }
            ViewUtils.setVisible(pendingCount > 0, pendingReturnCountContainer, pendingReturnCountLabel);
            KotlinCompat.setTextSafely(pendingReturnCountLabel, NumberExtensionsKt.truncateToString(pendingCount));
        }
    };

    /**
     * Counts the returns whose status reports isPending. An empty list gives 0.
     */
    private int getPendingRequestCount(List<ReturnDetailBO> data) {
        return KotlinCompat.count(data, it -> it.getStatus().isPending());
    }
}
