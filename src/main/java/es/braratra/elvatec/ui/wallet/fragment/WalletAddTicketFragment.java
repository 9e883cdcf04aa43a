/*
 * Shows the user's QR ticket screen. It brightens the screen and keeps it on, asks a
 * ReceiptViewModel for a QR code, and fills in the name, email and QR image when the code arrives.
 * Optional buttons open app features, scanning, payment cards or in-store pay, or download a
 * passbook. The passbook flow has three steps: the bytes are downloaded, then saved, then viewed,
 * and an error in the download or save step shows a dialog. The view models and the cached
 * activity are set in onActivityCreated, and the observers and click handlers rely on that having
 * happened.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.QRImageBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity;
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity;
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel;
import es.braratra.elvatec.ui.wallet.viewmodel.WalletAddTicketAnalyticsViewModel;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.SimpleCallback;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

public class WalletAddTicketFragment extends BaseFragment {

    /**
     * While loading, the QR, email and info views are hidden and the loader is shown. Only a
     * SUCCESS resource with non-null data fills the screen, and it uses whatever user the session
     * holds at that moment.
     */
    private Observer<Resource<QRImageBO>> qrObserver = resource -> {
        setLoading(resource.status == Status.LOADING);
        if(resource.status == Status.SUCCESS && resource.data != null)
            setData(resource.data.getQrImageUri(), Session.user());
    };

    /**
     * Last step of the passbook flow. On SUCCESS the saved passbook reference is opened, on ERROR
     * the generic dialog is shown, and any other status is ignored.
     */
    private final SimpleCallback<Resource<String>> passbookSavedCallback = (passbookUri) -> {
        if(passbookUri.status == Status.SUCCESS)
            this.receiptViewModel.viewQRPassbook(passbookUri.data, getContext());
        if(passbookUri.status == Status.ERROR)
            showDialogError();
    };

    /**
     * First step of the passbook flow. The downloaded bytes go to saveQRPassbook together with
     * passbookSavedCallback, which handles the result of the save.
     */
    private Observer<Resource<byte[]>> qrPassbookObserver = resource -> {
        setLoading(resource.status == Status.LOADING);
        if(resource.status == Status.SUCCESS && resource.data != null)
            this.receiptViewModel.saveQRPassbook(resource.data, passbookSavedCallback);
        if(resource.status == Status.ERROR)
            showDialogError();
    };

    @BindView(R.id.text_user_name)
    TextView name;
    @BindView(R.id.text_user_mail)
    TextView mail;
    @BindView(R.id.text_title_show)
    TextView info;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;
    @BindView(R.id.imageView_qr)
    ImageView qr;

    @BindView(R.id.wallet_ticket__label__legal_advice)
    TextView qrLegalAdviceLabel;
    @BindView(R.id.wallet_ticket__label__app_features)
    TextView appFeaturesLabel;
    @BindView(R.id.wallet_ticket__label__download_passbook)
    TextView downloadPassbookLabel;
    @BindView(R.id.wallet_ticket__list__options)
    View listOptions;

    private WalletAddTicketAnalyticsViewModel analyticsViewModel;
    private ReceiptViewModel receiptViewModel;

    /**
     * Set in onActivityCreated. setLoading, showDialogError and onCloseClick act on it only when
     * ViewUtils.canUse accepts it, and onAppFeaturesClick passes it on as it is.
     */
    private Activity activity;

    public static WalletAddTicketFragment newInstance() {
        WalletAddTicketFragment fragment = new WalletAddTicketFragment();
        // An empty bundle is set so that getArguments() is non-null even though nothing is passed
        // in.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_add_ticket;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // Brightness is maximised and the screen kept on so the QR code can be scanned. This uses
        // getActivity() directly, since the cached activity field is not yet set here.
        ScreenUtils.setScreenFullBrightness(getActivity());
        ScreenUtils.addFlagKeepScreenOn(getActivity());
        // The passbook download label is shown only when ticketless mode is enabled in the app
        // configuration.
        ViewUtils.setVisible(AppConfiguration.isTicketLessEnabled(), downloadPassbookLabel);

        setLegalAdvices();

        if(BrandVar.useBrandTitleInWalletAddTicket())
            setToolbarTitle(R.string.wallet_add_ticket_brand_title);

        // The options list is visible only when isFastSintModeEnabled and
        // StoreUtils.isFastSintStoreSelected are both true.
        ViewUtils.setVisible(AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected(), listOptions);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        // new ViewModelProvider(this) scopes both view models to this fragment, so repeated get
        // calls from this fragment return the same instance.
        this.receiptViewModel = new ViewModelProvider(this).get(ReceiptViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // qrObserver does not write to views after unbinding.
        receiptViewModel.generateQrCode().observe(getViewLifecycleOwner(), qrObserver);

        this.analyticsViewModel = new ViewModelProvider(this).get(WalletAddTicketAnalyticsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // analyticsViewModel is created in onActivityCreated, which runs before onResume.
        analyticsViewModel.onResume();
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void setLoading(boolean b) {
        // The loader and the QR content are shown alternately. For example, setLoading(true) shows
        // the loader and hides qr, mail and info. The name view is not affected.
        if (ViewUtils.canUse(activity)) {
            ViewUtils.setVisible(b, loader);
            ViewUtils.setVisible(!b, qr, mail, info);
        }
    }

    public void setData(Uri uri, UserBO userBO) {
        // A null user leaves the name and email as they were. Both views are optional in the
        // binding, so they can be null; they are set through KotlinCompat.setTextSafely.
        if (userBO != null) {
            KotlinCompat.setTextSafely(name, userBO.getFirstName());
            KotlinCompat.setTextSafely(mail, userBO.getEmail());
        }
        // A null uri keeps whatever image the QR view already shows.
        if (uri != null) {
            qr.setImageURI(uri);
        }
    }

    private void setLegalAdvices() {
        // Visibility comes from a boolean resource, so it can vary with the resource
        // configuration. The underline is applied whether or not the label is visible.
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.ticketless_show_legal_advices_in_qr_screens), appFeaturesLabel, qrLegalAdviceLabel);
        TextViewExtensions.underlineText(appFeaturesLabel, true);
    }

    private void showDialogError() {
        // The message is the default_error string, whatever the cause of the failure.
        if(ViewUtils.canUse(activity))
            DialogUtils.createOkDialog(activity, ResourceUtil.getString(R.string.default_error), false, null).show();
    }

    @Optional
    @OnClick(R.id.add_ticket__btn__close)
    public void onCloseClick() {
        if (ViewUtils.canUse(activity)) {
            activity.onBackPressed();
        }
    }

    @Optional
    @OnClick(R.id.wallet_ticket__label__app_features)
    public void onAppFeaturesClick() {
        // Passes the cached activity field, which stays null until onActivityCreated has run.
        DIManager.getAppComponent().getNavigationManager().goToTicketlessAppFeatures(activity, null);
    }

    @Optional
    @OnClick(R.id.wallet_ticket__label__download_passbook)
    public void onDownloadPassbookClick() {
        // Each click observes the LiveData returned by downloadQrPassbook with qrPassbookObserver
        // for the view's lifetime. The analytics event is recorded on every click, before any
        // result arrives.
        this.receiptViewModel.downloadQrPassbook().observe(getViewLifecycleOwner(), qrPassbookObserver);
        this.analyticsViewModel.onDownloadPkpassClicked();
    }

    @Optional
    @OnClick(R.id.wallet_ticket__container__scan)
    public void onScanClick() {
        ScanProductActivity.startActivity(getActivity(), 1);
    }

    @Optional
    @OnClick(R.id.wallet_ticket__container__cards)
    public void onPaymentCardsClick() {
        WalletPaymentDataActivity.startActivity(getActivity(), NavigationFrom.HOME);
    }

    @Optional
    @OnClick(R.id.wallet_ticket__container__store_pay)
    public void onStorePayClick() {
        // With an active card the user goes straight to QR pay. Otherwise the user is sent to the
        // same payment data screen that onPaymentCardsClick opens.
        if (Managers.wallet().hasActiveCard()) {
            QRPayActivity.startActivity(getActivity());
        } else {
            WalletPaymentDataActivity.startActivity(getActivity(), NavigationFrom.HOME);
        }
    }


}
