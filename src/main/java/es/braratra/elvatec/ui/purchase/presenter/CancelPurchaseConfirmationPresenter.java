package es.braratra.elvatec.ui.purchase.presenter;

import android.view.View;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.util.LooperUtils;

import javax.inject.Inject;

/**
 * A confirmation screen to cancel an order
 */
public class CancelPurchaseConfirmationPresenter extends BasePresenter<CancelPurchaseConfirmationContract.View>
		implements CancelPurchaseConfirmationContract.Presenter {

	// <editor-fold defaultstate="collapsed" desc="Attributes">
    @Inject SessionData sessionData;
    @Inject WalletManager walletManager;
    @Inject ReturnManager returnManager;
    @Inject PdfManager pdfManager;
    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsCompleteOrderUC getWsCompleteOrderUC;
    @Inject GetWsValueMSpotUC getWsValueMSpotUC;
    @Inject MyPurchaseRepository myPurchaseRepository;
    //Attributes
    private boolean dataChanged;

	/**
	 * 0 is the only purchase type this presenter loads or displays; any other value leaves the
	 * screen without order data.
	 */
	private int purchaseType;
	private String purchaseNumber;
	/**
	 * Boxed from the primitive passed to setPurchaseId, so it is never null once that setter has
	 * run.
	 */
	private Long suborderId;

	/**
	 * Null until loadCachedData finds the order locally; confirmButtonClick dereferences it, so
	 * the button must not fire before a successful load.
	 */
	private WalletOrderBO order;
	// </editor-fold>

	@Override
	public void initializeView( final CancelPurchaseConfirmationContract.View view) {
		super.initializeView(view);
		// Reset on every view attach so getDataChanged reports only cancellations made while this
		// view is shown.
		dataChanged = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume picks up order changes made elsewhere while the screen was in
		// the background.
		loadData();
	}

	private void loadData() {
        loadCachedData(true);
	}

    /**
     * purchaseNumber must parse as a long; Long.valueOf throws NumberFormatException on null or
     * non-numeric text, e.g. "12345" becomes 12345L.
     */
    private void loadCachedData(boolean getFromWs) {
        // Hides any spinner from a previous cancel attempt before the local lookup.
        view.setLoading(false);
        if ( purchaseType == 0 ){
            //Get order from the local database
            order = WalletOrderDAO.getOrder(Long.valueOf(purchaseNumber));
            // The flag is passed along but nothing reads it, so the web service is never queried
            // from here.
            updateView(getFromWs);
        }
    }

    /**
     * Updates the views with the order's data and displays the detail panel, or goes back if there is no order
     * @param getFromWs currently unused
     */
    private void updateView(boolean getFromWs){
        // Only purchase type 0 has detail panels to fill.
        if ( purchaseType == 0){
            //Purchase detail views
            if ( order != null ) {
                //Update order detail info
                updateDetailStatus();
                // Shown after the footer and details are set, so the panel never appears with
                // stale data.
                setDetailPanelVisible(DetailPanel.DETAIL);
                // Update the UI
                view.updateOrderDetails(order);
            } else {
                //No order in DB
                if (view.getActivity() != null) {
                    //We don't have an order, go back
                    view.getActivity().onBackPressed();
                }
            }
        }
    }

    /**
     * Given the purchase number, formats it appropriately
     */
    private String formatNumber(String purchaseNumber) {
        // A null number is shown as "-" so the string format always gets an argument.
        String pN = purchaseNumber == null ? "-" : purchaseNumber;
        return QuaravoApplication.get().getString(R.string.purchase_detail_purchase_number, pN);
    }

	@Override
	public boolean getDataChanged() {
		// Lets the caller know whether it should refresh its order list after this screen closes.
		return dataChanged;
	}

	// <editor-fold defaultstate="collapsed" desc="Setters">
	@Override
	public void setPurchaseId(int purchaseType, String purchaseNumber, long subOrderId){
		// Must be called before onResume, since loadCachedData reads these fields.
		this.purchaseType = purchaseType;
		this.purchaseNumber = purchaseNumber;
		this.suborderId = subOrderId;
	}
	// </editor-fold>

	@Override
	public void confirmButtonClick() {
		view.setLoading(true);
        // Throws NullPointerException if the order was never loaded from the local database.
        myPurchaseRepository.cancelOrder(order.getId(), suborderId, new RepositoryCallback<WalletOrderBO>() {
            @Override
            public void onChange(Resource<WalletOrderBO> data) {
                // The repository callback may arrive off the main thread; view calls must run on
                // the UI thread.
                LooperUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        switch (data.status) {
                            case SUCCESS:
                                // Set even if the view has finished, so the caller still learns
                                // that the order changed.
                                dataChanged = true;

                                // The presenter can outlive its view; every view call below is
                                // guarded by isFinished except the two that follow.
                                if (!isFinished()) {
                                    view.setLoading(false);
                                }
                                //Notify view that we have been successful
                                order = data.data;
                                view.onCancelOrderSuccess(order);
                                // Written to the local database after the view is notified, so the
                                // next loadCachedData reads the cancelled status.
                                WalletOrderDAO.updateOrderStatus(order);
                                //Update the view and go back
                                updateDetailStatus();
                                if (!isFinished()) {
                                    view.goBack();
                                }
                                break;
                            case ERROR:
                            // LOADING falls through with the errors and just hides the spinner; an
                            // error without a description shows no message.
                            case LOADING:
                            default:
                                if (!isFinished()) {
                                    view.setLoading(false);
                                    if (data.error != null) {
                                        view.showErrorMessage(data.error.getDescription());
                                    }
                                }
                                break;
                        }
                    }
                });
            }
        });
	}

	// <editor-fold defaultstate="collapsed" desc="Private methods">

    /**
     * Show only the indicated panel and hide the rest
     * @param panel one of the {@link DetailPanel} enum values
     */
    private void setDetailPanelVisible(DetailPanel panel){
        // Any other value changes nothing.
        if ( panel == DetailPanel.EMPTY ) {
            view.setDetailRecyclerVisibility(View.GONE);
            view.setEmptyDetailPanelVisibility(View.VISIBLE);
        } else if ( panel == DetailPanel.DETAIL ) {
            view.setEmptyDetailPanelVisibility(View.GONE);
            view.setDetailRecyclerVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the order detail info from wallet order
     */
    private void updateDetailStatus(){
        // May be null; it is passed to setFooter unchecked.
        Long totalAmount = order.getTotalOrder();
        view.setFooter(totalAmount);
        view.updateOrderDetails(order);
    }

    /**
     * An enum indicating which detail panel to show
     */
    private enum DetailPanel{
        DETAIL,
        EMPTY
    }
    // </editor-fold>
}
