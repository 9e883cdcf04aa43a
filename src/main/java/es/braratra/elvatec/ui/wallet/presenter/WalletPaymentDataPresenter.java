/*
 * Drives the wallet payment-data screen: it lists saved cards, changes the default card, deletes
 * cards, and starts the add-card and gift-card flows. On each resume it loads cards either from
 * the web service, when WalletUtils reports a country with no wallet section that can still add
 * cards, or from the local DAO. Both paths end in initViewFromCardListInfo, which fills the list,
 * toolbar, gender icon and active-card notice. Network actions run through useCaseHandler with UI
 * callbacks that turn loading off and check isFinished before touching the view.
 * initializeActivityView must run before cards load, because the toolbar update calls activityView
 * without a null check.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.WalletCardsByDeviceBundleBO;
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.mapper.PaymentMethodMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.wallet.activity.WalletAddPhoneActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletPaymentDataPresenter extends BasePresenter<WalletPaymentDataContract.View> implements WalletPaymentDataContract.Presenter {

    @Inject
    WalletManager walletManager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetWsCardsUC getWsCardsUC;
    @Inject
    SessionData sessionData;
    @Inject
    SetAsDefaultCardWsWalletUC setAsDefaultCardWsWalletUC;
    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;
    @Inject
    PaymentMethodManager mPaymentMethodManager;
    @Inject
    DeleteWsWalletCardByGuidUC deleteWsWalletCardByGuidUC;

    /**
     * Only the local branch of getWalletManagerCards assigns this. When it and its card list are
     * non-null, initViewFromCardListInfo shows its cards instead of the list it was given. The
     * delete callback also reads it to decide toolbar visibility.
     */
    private WalletCardsByDeviceBundleBO walletCardsByDeviceBundle;
    /**
     * Boxed flag, reset to false when the activity view attaches and after a successful delete.
     */
    private Boolean editMode = false;
    private WalletPaymentDataContract.ActivityView activityView;

    public WalletPaymentDataPresenter() {

    }

    @Override
    public void initializeView(WalletPaymentDataContract.View view) {
        super.initializeView(view);
    }

    @Override
    public void initializeActivityView(WalletPaymentDataContract.ActivityView activityView) {
        this.activityView = activityView;
        editMode = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getWalletManagerCards();
        if (getNavigationFrom() == NavigationFrom.WALLET) {
            AnalyticsHelper.INSTANCE.onScreenMyCardsShown();
        } else {
            AnalyticsHelper.INSTANCE.onScreenQuickPurchaseShown();
        }
    }

    @Override
    public void defaultCardClicked(final WalletCardByDeviceBO oldDefaultCard, final WalletCardByDeviceBO newDefaultCard) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(setAsDefaultCardWsWalletUC, new SetAsDefaultCardWsWalletUC.RequestValues(newDefaultCard.getHash()),
                new UseCaseUiCallback<GetWsCardsUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsCardsUC.ResponseValue responseValue) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }
                        // Starts a wallet sync even when the presenter has finished, since the
                        // isFinished check above guards only the loading indicator.
                        walletManager.startSync();
                        //Update local objects
                        if (oldDefaultCard != null) {
                            oldDefaultCard.setDefaultCard(false);
                        }
                        newDefaultCard.setDefaultCard(true);
                        if (!isFinished()) {
                            view.onDefaultCardChange(oldDefaultCard, newDefaultCard);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }
                        //Update local objects

                        if (oldDefaultCard != null) {
                            oldDefaultCard.setDefaultCard(true);
                        }
                        newDefaultCard.setDefaultCard(false);
                        if (!isFinished()) {
                            view.onDefaultCardChange(oldDefaultCard, newDefaultCard);
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * Reads the serializable "INTENT_FROM" extra from the hosting activity's intent. It returns
     * null when the presenter is finished or the extra is missing.
     */
    public NavigationFrom getNavigationFrom() {
        return isFinished() ? null : (NavigationFrom) view.getActivity().getIntent().getSerializableExtra("INTENT_FROM");
    }

    /**
     * The local branch passes an empty list as the fallback. If the DAO returns no bundle, the
     * screen shows zero cards and the toolbar button is hidden.
     */
    private void getWalletManagerCards() {
        if (WalletUtils.currentCountryHasNoWalletSectionButCanAddWalletCards()) {
            requestCards();
        } else {
            walletCardsByDeviceBundle = WalletCardsByDeviceBundleDAO.getCardsByDevice();
            initViewFromCardListInfo(new ArrayList<WalletCardByDeviceBO>());
        }

    }

    /**
     * Example: a bundle holding 2 cards overrides the argument, the list shows 2 entries and
     * updateToolbar receives true; an empty list gives false.
     */
    private void initViewFromCardListInfo(List<WalletCardByDeviceBO> cardList) {
        if (walletCardsByDeviceBundle != null && walletCardsByDeviceBundle.getWalletCards() != null) {
            cardList = walletCardsByDeviceBundle.getWalletCards();
        }

        view.setData(cardList);
        view.setLoading(false);

        activityView.updateToolbar((cardList.size() > 0));

        setUpGenderViewsByUser();

        // Tells the view whether to show active-card information, based on
        // WalletManager.hasActiveCard().
        view.showActiveCardInfoIfIsNeeded(walletManager.hasActiveCard());
    }

    public void requestCards() {

        // Unlike the other calls, this one does not check isFinished before touching the view
        // when the request starts.
        view.setLoading(true);

        useCaseHandler.execute(getWsCardsUC, new GetWsCardsUC.RequestValues(),
                new UseCaseUiCallback<GetWsCardsUC.ResponseValue>() {
                    @Override
                    public void onUiSuccess(GetWsCardsUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(false);

                            List<PaymentMethodBO> paymentMethods = response.getPaymentMethods();
                            // Converts the service's payment methods into wallet card items. If
                            // walletCardsByDeviceBundle already holds cards, those replace this
                            // list inside initViewFromCardListInfo.
                            List<WalletCardByDeviceBO> walletCardByDeviceList = PaymentMethodMapper.toWalletCardList(paymentMethods);

                            initViewFromCardListInfo(walletCardByDeviceList);
                        }
                    }

                    @Override
                    public void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        // On failure the view keeps its previous list and only the error text is
                        // shown.
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(useCaseErrorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * "F" selects the female icon and any other non-null gender selects the male one. If the
     * session, its address or the gender is null, the icon is left as it is.
     */
    private void setUpGenderViewsByUser() {
        if (sessionData != null && sessionData.getAddress() != null && sessionData.getAddress().getGender() != null) {
            view.setUpWalletIcon("F".equals(sessionData.getAddress().getGender()) ? Gender.FEMALE :
                    Gender.MALE);
        }
    }


    /**
     * Builds the payment method with a fixed code and the "gift_card" kind that onAddGiftCardClick
     * stores in the payment manager before opening the scanner.
     */
    private PaymentMethodBO generateGiftCardPaymentMethod() {
        PaymentMethodBO paymentMethodBO = new PaymentMethodBO();
        paymentMethodBO.setCode(9);
        paymentMethodBO.setKind("gift_card");
        return paymentMethodBO;
    }

    @Override
    public void onAddCardClick() {


        AddressBO addressBO = sessionData.getAddress();

        if (addressBO != null && addressBO.existsPhone()) {
            WalletPaymentMethodActivity.startActivity(view.getActivity(), view.isFromWallet());
        } else {
            requestAddress();
        }
    }

    /**
     * Only the first address in the book is checked. Its first phone counts as present when that
     * phone's country code is non-null; otherwise the add-phone screen opens with that address. A
     * null or empty book shows the default error description.
     */
    private void requestAddress() {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(),
                new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue responseValue) {
                        if (!isFinished()) {
                            view.setLoading(false);

                            if (responseValue.getAddressList() != null && !responseValue.getAddressList().isEmpty()) {
                                AddressBO address = responseValue.getAddressList().get(0);
                                if (address.getPhones() != null && !address.getPhones().isEmpty() && address.getPhones().get(0).getCountryCode()
                                        != null) {
                                    WalletPaymentMethodActivity.startActivity(view.getActivity());
                                } else {
                                    WalletAddPhoneActivity.startActivity(view.getActivity(), responseValue.getAddressList().get(0));
                                }
                            } else {
                                // Builds the default error DTO and maps it to a business object,
                                // just to reuse its description text.
                                view.showErrorMessage(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()).getDescription());
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    @Override
    public Boolean getEditMode() {
        return editMode;
    }

    @Override
    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void onEditButtonClick() {
        setEditMode(true);
        view.onEdit(true);
    }

    @Override
    public void onAddGiftCardClick() {
        PaymentMethodBO paymentMethodBO = generateGiftCardPaymentMethod();
        mPaymentMethodManager.setPaymentMode(PaymentListPresenter.PaymentMode.PAYMENT_METHODS);
        mPaymentMethodManager.setPaymentMethod(paymentMethodBO);

        GiftCardScanActivity.startActivity(view.getActivity(), new PaymentMethodBO(), AnalyticsUtil.getProcedencePayment
                (mPaymentMethodManager.getPaymentMode(), false));
    }

    @Override
    public void onOkButtonClick() {
        setEditMode(false);
        view.onEdit(false);
    }

    @Override
    public void onClearButtonClick(final WalletCardByDeviceBO walletCardByDevice) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(deleteWsWalletCardByGuidUC, new DeleteWsWalletCardByGuidUC.RequestValues(walletCardByDevice.getCardGuid()),
                new UseCaseUiCallback<DeleteWsWalletCardByGuidUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(DeleteWsWalletCardByGuidUC.ResponseValue responseValue) {
                        if (!isFinished()) {
                            walletManager.startSync();
                            setEditMode(false);
                            getWalletManagerCards();
                            view.setLoading(false);
                            view.onCardDeleted(walletCardByDevice);

                            //Update toolbar button visibility
                            if (walletCardsByDeviceBundle != null && walletCardsByDeviceBundle.getWalletCards() != null) {
                                activityView.updateToolbar(walletCardsByDeviceBundle.getWalletCards().size() > 0);
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // On error nothing is reloaded and edit mode stays on, so the card remains
                        // listed.
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }
}
