/*
 * Drives the wallet tab screen: a status box that reads either activate or pay, a list of wallet
 * actions, and an optional privacy-policy row. initializeView reads whether the device has a
 * secure lock, creates the analytics view model, and sets up the bottom bar and list; onResume
 * relies on that view model. The presenter then pushes state through the view callbacks:
 * showActiveMode sets texts and the icon, onWalletUser builds the action list, and setLoading
 * toggles the spinner. Clicks on the status box pass the stored lock flag to the presenter, and
 * activity results are forwarded back to the presenter.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.animation.ObjectAnimator;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.vo.WalletTypeVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo;
import es.braratra.elvatec.inditexanalytics.enums.TabInfo;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import es.braratra.elvatec.ui.wallet.adapter.MyWalletAdapter;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.wallet.viewmodel.MyWalletAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reports the wallet tab as its analytics origin through getProcedenceInfo.
 */
public class MyWalletFragment extends QuaravoFragment implements MyWalletContract.View, AnalyticsProcedenceInfo {

    @Inject
    MyWalletContract.Presenter presenter;

    @BindView(R.id.wallet_box_title)
    View walletBoxTitle;

    @BindView(R.id.wallet_status)
    TextView walletStatusView;

    @BindView(R.id.wallet_status_image)
    ImageView walletStatusImageView;

    @BindView(R.id.wallet_payment)
    TextView activePayTitle;

    @BindView(R.id.wallet_payment_sub)
    TextView subActivePayTitle;

    @BindView(R.id.wallet_active_one_card_aux)
    TextView aux_two;

    @BindView(R.id.wallet_info_to_pay)
    View info;

    @BindView(R.id.wallet__label__info_text)
    TextView infoText;

    @BindView(R.id.my_wallet__label__rgpd)
    TextView mRgpdLabel;

    @BindView(R.id.wallet_active_one_card)
    TextView topInfoLabel;

    @BindView(R.id.wallet_box_container)
    LinearLayout walletBoxContainer;
    @BindView(R.id.wallet_bottom_bar)
    BottomBarView bottomBarView;

    @BindView(R.id.wallet_payment_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.wallet_payment__row__privacy_policy)
    View rowPrivacyPolicyView;
    @BindView(R.id.wallet_payment__label__privacy_policy)
    RgpdPolicyComponentView privacyPolicyLabel;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;

    /**
     * Set in initializeView; onResume and both activate clicks dereference it, so they depend on
     * that having run.
     */
    private MyWalletAnalyticsViewModel analyticsViewModel;
    /**
     * Captured once per view initialization and passed to navigateToPin; a lock change made later
     * is not seen until the view is initialized again.
     */
    private boolean isPinOrPattnerEnabled = false;
    /**
     * Replaced with a fresh adapter on every onWalletUser call.
     */
    private MyWalletAdapter adapter;

    /**
     * Attaches an empty argument bundle; the screen takes no parameters.
     */
    public static MyWalletFragment newInstance() {
        MyWalletFragment myWalletFragment = new MyWalletFragment();
        Bundle b = new Bundle();
        myWalletFragment.setArguments(b);
        return myWalletFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_wallet;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {

        isPinOrPattnerEnabled = isPassOrPinSet(getContext());


        // Scoped to this fragment, so the same view model instance is returned on later calls for
        // this fragment.
        analyticsViewModel = ViewModelProviders.of(this).get(MyWalletAnalyticsViewModel.class);
        if (bottomBarView != null) {
            bottomBarView.setOnTabClickListener(getOnTabClickListener()).setTabSelected(BottomBarAction.WALLET);
            bottomBarView.setupButtonsVisibility();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hides the auxiliary label when it carries no text, so it takes no space.
        if (aux_two != null && aux_two.getText().equals("")) {
            aux_two.setVisibility(View.GONE);
        }
        // The activate or pay box is hidden entirely while wallet lite mode is on.
        ViewUtils.setVisible(!isWalletLiteModeEnabled(), walletBoxContainer);
        setupRowPrivacyPolicyIfNeeded();
        setupAccessibility();
    }

    @Override public void onResume() {
        super.onResume();
        analyticsViewModel.onResume();
    }

    private void setupAccessibility() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(walletBoxTitle, ResourceUtil.getString(R.string.activate_card));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(activePayTitle);
    }

    private void setupRowPrivacyPolicyIfNeeded() {
        if (rowPrivacyPolicyView != null && privacyPolicyLabel != null) {
            // Hidden by default and shown only when the new privacy text flag is enabled, so the
            // row never stays visible from an earlier state.
            rowPrivacyPolicyView.setVisibility(View.GONE);
            if(StoreUtils.isRgpdNewPrivacyTextEnabled()) {
                rowPrivacyPolicyView.setVisibility(View.VISIBLE);
                privacyPolicyLabel.setText(getString(R.string.privacy_policy_rgpd));
            }
        }
        // Independently of the row above, the legal label is hidden when the minimum-RGPD resource
        // flag is set.
        if (mRgpdLabel != null && ResourceUtil.getBoolean(R.bool.minimun_rgpd)){
            mRgpdLabel.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the wallet action rows, each tagged with a type number from 0 to 3. For example, with
     * the orders flag on, lite mode off, a wallet user and ticketless off, the list is 0, 1, 2, 3.
     * With lite mode on, the orders flag off and ticketless on without the override flag, it is
     * just 2.
     */
    private List<WalletTypeVO> getTitleData(Boolean isWalletUser, boolean isWalletLiteActive) {
        List<WalletTypeVO> titleData = new ArrayList<WalletTypeVO>();

        if (ResourceUtil.getBoolean(R.bool.show_my_orders_wallet_action)) {
            titleData.add(new WalletTypeVO(ResourceUtil.getString(R.string.wallet_my_orders),ResourceUtil.getString(R.string.wallet_my_orders_subtitle_s), 0));
        }

        if (!isWalletLiteActive) {
            titleData.add(new WalletTypeVO(ResourceUtil.getString(R.string.payment_cards_s),ResourceUtil.getString(R.string.your_payment_cards_subtitle_s), 1));
        }

        if (isWalletUser || isWalletLiteActive || ResourceUtil.getBoolean(R.bool.show_extra_wallet_action)) {
            titleData.add(new WalletTypeVO(ResourceUtil.getString(R.string.wallet_scan_ticket),ResourceUtil.getString(R.string.wallet_scan_ticket_subtitle), 2));
            // The receive-ticket row is added unless ticketless is active, and a resource flag can
            // force it back even then.
            if (!AppConfiguration.isTicketLessEnabled() || ResourceUtil.getBoolean(R.bool.should_show_receive_receipt_option_in_wallet_although_ticketles_is_active)) {
                titleData.add(new WalletTypeVO(ResourceUtil.getString(R.string.wallet_receive_ticket),ResourceUtil.getString(R.string.wallet_receive_ticket_subtitle), 3));

            }
        }

        return titleData;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Ignored while the fragment has no activity, so late presenter callbacks do not touch the
        // views.
        if (getActivity() != null) {

            if (isLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.wallet_box_container)
    @Optional
    public void activeWallet() {
        // Passes the lock state captured in initializeView, not a fresh reading.
        presenter.navigateToPin(isPinOrPattnerEnabled);
        analyticsViewModel.onMyWalletActivateOrPay();
    }

    @OnClick(R.id.wallet_active_one_card)
    @Optional
    public void activeWalletFromButton() {

        // Same flow as activeWallet, reached from the single-card label instead of the box.
        presenter.navigateToPin(isPinOrPattnerEnabled);
        analyticsViewModel.onMyWalletActivateOrPay();

    }

    @OnClick(R.id.wallet_subtitle)
    @Optional
    public void onHelpClick() {
        ContactActivity.startActivity(getActivity());
    }

    /**
     * The row and its label share this handler; a resource flag selects the CMS or the built-in
     * privacy policy.
     */
    @OnClick({R.id.wallet_payment__row__privacy_policy, R.id.wallet_payment__label__privacy_policy})
    @Optional
    public void onPrivacyPolicyRowClicked() {
        if (privacyPolicyLabel != null) {
            if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
                privacyPolicyLabel.goToCmsPrivacyPolicy();
            } else {
                privacyPolicyLabel.goToPrivacyPolicy();
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showActiveMode(Gender gender, boolean activated) {
        // The title is shown in both modes; only its text differs below.
        activePayTitle.setVisibility(View.VISIBLE);

        if (!activated) {
            setViewsForInactivePaymentMode();
        } else {
            setViewsForActivePaymentMode();
        }
        setUpWalletIcon(gender, activated);
    }

    private void setViewsForInactivePaymentMode() {
        // A resource flag chooses between the add-payment-method wording and the activate wording.
        activePayTitle.setText(ResourceUtil.getBoolean(R.bool.activity_my_wallet_add_payment_method) ?
            R.string.wallet_add_payment_method : R.string.wallet_activate);

        if(infoText != null){
            infoText.setText(ResourceUtil.getString(R.string.to_pay_with_the_app_in_our_stores_you_must_activate_at_least_one_payment_card));
        }

        if(walletStatusView != null){
            walletStatusView.setText(R.string.wallet_my_payment_methods_list_empty);
        }

        //Zara Home keeps the subtitle visible in inactive payment mode
        if(!BrandsUtils.isZaraHome()) {
            setNullableVisibility(View.GONE);
        }

        // The pay-info block is shown in inactive mode only when lite mode is off.
        ViewUtils.setVisible(!isWalletLiteModeEnabled(), info);
        // Must follow the setText above, because the description copies the title's current text.
        ViewUtils.setContentDescription(walletBoxTitle, activePayTitle.getText());
    }

    private void setViewsForActivePaymentMode() {
        if(subActivePayTitle != null){
            subActivePayTitle.setText(R.string.at_the_till);
        }
        if(infoText != null){
            infoText.setText(ResourceUtil.getString(R.string.wallet__pay_in_store_info));
        }
        if(walletStatusView != null){
            walletStatusView.setText(R.string.my_wallet_activated);
        }


        setNullableVisibility(View.VISIBLE);
        // One flag controls three things: whether the info block is visible, whether the top label
        // changes, and whether the pay title is uppercased.
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.show_wallet_pay_at_till_info), info);
        if(ResourceUtil.getBoolean(R.bool.show_wallet_pay_at_till_info)) {
            if(topInfoLabel != null){
                topInfoLabel.setText(R.string.use_card_to_pay_in_our_stores);
            }
            activePayTitle.setText(getResources().getString(R.string.wallet_pay).toUpperCase());
        }else{
            activePayTitle.setText(R.string.wallet_pay);
        }
        // The content description always uses the original casing, even when the visible title is
        // uppercased.
        ViewUtils.setContentDescription(walletBoxTitle, ResourceUtil.getString(R.string.wallet_pay));
    }

    private void setUpWalletIcon(Gender gender, boolean activated) {
        // This default covers a null gender and any gender other than female; for example, null
        // with activated true gives the active man icon.
        int id = activated ? R.drawable.ic_wallet_activate_man : R.drawable.ic_wallet_disable_man;

        if (gender != null) {
            switch (gender) {
                case MALE:
                    if (activated) {
                        id = R.drawable.ic_wallet_activate_man;
                    } else {
                        id = R.drawable.ic_wallet_disable_man;
                    }
                    break;

                case FEMALE:
                    if (activated) {
                        id = R.drawable.ic_wallet_activate_woman;
                    } else {
                        id = R.drawable.ic_wallet_disable_woman;
                    }
                    break;

                default:
                    break;
            }
        }

        if(walletStatusImageView != null){
            walletStatusImageView.setImageResource(id);
        }
    }

    private void setNullableVisibility(int visibilityResource) {
        if(subActivePayTitle != null){
            subActivePayTitle.setVisibility(visibilityResource);
        }

    }

    @Override
    public void updateWishCartTabBadget(boolean validStock, String stockCount) {
        if (bottomBarView != null) {
            bottomBarView.setTabBadget(BottomBarAction.WISHLIST, validStock, stockCount);
        }
    }

    private static boolean isPassOrPinSet(Context context) {
        KeyguardManager keyguardManager =
                (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);

        // True when the device has a secure lock such as a PIN, pattern or password.
        return keyguardManager.isKeyguardSecure();
    }


    @Override public void onWalletUser(Boolean isWalletUser) {
        // Each call rebuilds the action list from the current lite-mode state and replaces the
        // previous adapter.
        adapter = new MyWalletAdapter(getActivity(), getTitleData(isWalletUser, isWalletLiteModeEnabled()));
        // Fades the list to full opacity over 500 ms, starting from its current alpha.
        ObjectAnimator.ofFloat(recyclerView, "alpha", 1).setDuration(500).start();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request or result code, then the presenter's
        // onResume runs to refresh the screen.
        presenter.onPaymentWalletActivityResult();
        presenter.onResume();
    }

    private boolean isWalletLiteModeEnabled() {
        // Read through the global app component on each call, so the value reflects the wallet
        // manager's current state.
        return DIManager.getAppComponent().getWalletManager().isWalletLiteModeEnabled();
    }

    @Override public TabInfo getProcedenceInfo() {
        return TabInfo.WALLET_TAB;
    }
}
