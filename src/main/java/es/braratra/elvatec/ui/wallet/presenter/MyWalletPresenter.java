/*
 * Drives the wallet home screen: setup refreshes the purchase token and the wish-cart badge, then
 * branches on whether the session user is a wallet user. For wallet users it clears the wallet
 * manager's "card by device synchronized" flag and re-syncs the device cards. When that sync ends,
 * with or without error, it sends unlogged users to login, shows active mode and fetches the
 * address book if no phone is on file. Other users see active mode at once and the address book is
 * fetched. The shared flag also gates onResume's refresh. Every navigation except navigateToPin
 * also logs an analytics event.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity;
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPinActivity;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;

import javax.inject.Inject;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.View> implements MyWalletContract.Presenter {

	@Inject
	SessionData sessionData;
	@Inject
	WishCartManager wishCartManager;
	@Inject
	WalletManager walletManager;
	@Inject
	QRManager qrManager;
	@Inject
	UseCaseHandler useCaseHandler;
	@Inject
	GetWsUserAddressBookUC getWsUserAddressBookUC;

	/**
	 * Runs super.initializeView first, since every later step, including the badge update, reads
	 * the view field.
	 */
	@Override
	public void initializeView(MyWalletContract.View view) {
		super.initializeView(view);

		walletManager.updatePurchaseToken(true);
		updateWishCartTabBadget();

		if(sessionData.isWalletUser()) {
			// getWalletManagerCards skips the sync when this flag is already true, so clearing it
			// forces a fresh device-card sync each time the screen is set up.
			walletManager.setCardByDeviceSynchronized(false);
			getWalletManagerCards();
			view.onWalletUser(true);
		} else {
			view.showActiveMode(getGenderByAddress(), walletManager.hasActiveCard() && sessionData.isWalletUser());
			view.onWalletUser(false);
			getAddress();
		}
	}

	/**
	 * Refreshes only after a device-card sync has set the flag; until then onSyncCardByDevice does
	 * the refresh. Gender defaults to MALE unless the address gender is exactly "F", the same rule
	 * as getGenderByAddress.
	 */
	@Override
	public void onResume() {
		if(walletManager.isCardByDeviceSynchronized()) {
			Gender gender = Gender.MALE;
			if(sessionData != null && sessionData.getAddress() != null && sessionData.getAddress().getGender() != null) {
				gender = "F".equals(sessionData.getAddress().getGender()) ? Gender.FEMALE : Gender.MALE;
			}
			// The flag may already be true from an earlier sync, so the view may be gone by the
			// time this runs; the check stops calls on a finished view.
			if(!isFinished()){
				view.showActiveMode(gender, walletManager.hasActiveCard() && sessionData.isWalletUser());
				view.onWalletUser(sessionData.isWalletUser());
			}

		}
	}

	@Override
	public void onForeground() {
		walletManager.updatePurchaseToken(true);
	}

	@Override
	public void navigateToScan() {
		ScanProductActivity.startActivity(view.getActivity(), 1);
		AnalyticsHelper.INSTANCE.onMyWalletScanTicketClicked();
	}

	/**
	 * Without an active card this always opens the payment data list, whatever consumeCard is.
	 * With one, true opens the QR payment screen and false opens the PIN screen.
	 */
	@Override
	public void navigateToPin(boolean consumeCard) {
		if(walletManager.hasActiveCard()) {
			if (consumeCard) {
				navigateToQRPayment();
			} else {
				WalletPinActivity.startActivity(view.getActivity());
			}
		} else {
			WalletPaymentDataActivity.startActivity(view.getActivity(), NavigationFrom.WALLET);
		}
	}

	@Override
	public void navigateToPaymentDataList() {
		WalletPaymentDataActivity.startActivity(view.getActivity(), NavigationFrom.WALLET);
		AnalyticsHelper.INSTANCE.onMyWalletShowMyCardsClicked();
	}

	@Override
	public void navigateToAddTicket() {
		WalletAddTicketActivity.startActivity(view.getActivity());
		AnalyticsHelper.INSTANCE.onMyWalletReceiveTicketClicked();
	}

	/**
	 * The badge is shown only for a count above zero, but the text is always the count. For
	 * example, 0 gives a hidden "0" and 3 gives a visible "3".
	 */
	private void updateWishCartTabBadget() {
		if (view != null) {
			int wishCartItemCount = wishCartManager.getWishCartItemCount();
			boolean show = wishCartItemCount > 0;
			String textValue = Integer.toString(wishCartItemCount);
			view.updateWishCartTabBadget(show, textValue);
		}
	}

	/**
	 * Shows loading and starts a single sync only when the flag is false. onFinish sets the flag
	 * before continuing, so onResume can refresh from then on. onError leaves it false, so
	 * onResume keeps skipping. Both paths end in onSyncCardByDevice.
	 */
	private void getWalletManagerCards() {
		if(!walletManager.isCardByDeviceSynchronized()) {
			view.setLoading(true);
			walletManager.syncCardsByDevice(WalletManager.SyncType.SINGLE, new WalletManager.SyncCallback() {
				@Override
				public void onFinish() {
					walletManager.setCardByDeviceSynchronized(true);
					onSyncCardByDevice();
				}

				@Override
				public void onError(Boolean returnRefresh, String errorType) {
					onSyncCardByDevice();
				}
			});
		}
	}

	/**
	 * The address is read before the finished check. Loading is cleared here for the login and
	 * has-phone cases only.
	 */
	private void onSyncCardByDevice() {
		AddressBO address = sessionData.getAddress();
		if(!isFinished()) {
			if(!sessionData.isUserLogged()) {
				DIManager.getAppComponent().getNavigationManager().goToLoginHome(view, null, null);
				view.setLoading(false);
			} else if(address != null && address.existsPhone()) {
				view.showActiveMode(getGenderByAddress(), walletManager.hasActiveCard() && sessionData.isWalletUser());
				view.setLoading(false);
			} else {
				view.showActiveMode(getGenderByAddress(), walletManager.hasActiveCard() && sessionData.isWalletUser());
				// Loading stays on here; getAddress clears it when the address-book request
				// returns, on success or error.
				getAddress();
			}
		}
	}

	@Override
	public void navigateToMyPurchases() {
		MyPurchasesActivity.startActivity(view.getActivity(), 1, ProcedenceAnalyticsPurchase.WALLET);
		AnalyticsHelper.INSTANCE.onMyWalletShowMyTicketsClicked();
	}

	private void navigateToQRPayment() {
		QRPayActivity.startActivity(view.getActivity());
	}

	/**
	 * "F" maps to FEMALE. Any other value, a null address or a null gender maps to MALE. The match
	 * is case-sensitive, so "f" gives MALE.
	 */
	private Gender getGenderByAddress() {
		Gender gender = Gender.MALE;
		if(sessionData != null && sessionData.getAddress() != null && sessionData.getAddress().getGender() != null) {
			gender = "F".equals(sessionData.getAddress().getGender()) ? Gender.FEMALE : Gender.MALE;
		}
		return gender;
	}

	/**
	 * The response payload is not read here; the callbacks only clear loading and, on error, show
	 * the use case's description.
	 */
	private void getAddress() {
		if(!isFinished()) {
			view.setLoading(true);
		}
		useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {

			@Override
			protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue response) {
				if(!isFinished()) {
					view.setLoading(false);
				}
			}

			@Override
			protected void onUiError(UseCaseErrorBO useCaseError) {
				if(!isFinished()) {
					view.setLoading(false);
					view.showErrorMessage(useCaseError.getDescription());
				}
			}
		});
	}

	/**
	 * Clearing the flag makes onResume skip its refresh until a later sync sets it again.
	 */
	@Override
	public void onPaymentWalletActivityResult() {
		walletManager.setCardByDeviceSynchronized(false);
	}
}
