/*
 * Drives the gift options screen. When the view is attached, it shows or hides the message view
 * from the store's packing-gift value and ticks the gift-ticket option from the cart. On submit,
 * it sends the chosen options through UpdateWsGiftUC via the UseCaseHandler. All view calls around
 * the request happen only while the presenter is not finished.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.MassimoGiftContract;

import javax.inject.Inject;

public class MassimoGiftPresenter extends BasePresenter<MassimoGiftContract.View> implements MassimoGiftContract.Presenter {
    @Inject
    CartManager cartManager;

    @Inject
    UpdateWsGiftUC updateWsGiftUC;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    private MassimoGiftContract.ActivityView activityView;

    @Override
    public void initializeView(MassimoGiftContract.View view) {
        super.initializeView(view);

        // Only a packing-gift value equal to 1L shows the message view; any other value hides it.
        if (sessionData.getStore().getPackingGift().equals(1L)) {
            view.showMessageView(true);
        } else {
            view.showMessageView(false);
        }

        // This runs after super.initializeView, because the helper reads the inherited view field
        // rather than the parameter.
        setGiftTicketSelected();
    }

    private void setGiftTicketSelected() {
        // The literal is the receiver, so a null gift ticket gives false instead of throwing. "1"
        // in any case is the only value that ticks the box.
        if ("1".equalsIgnoreCase(cartManager.getShopCart().getGiftTicket())) {
            view.setGiftTicketSelected(true);
        } else {
            view.setGiftTicketSelected(false);
        }
    }

    @Override
    public void initializeActivityView(MassimoGiftContract.ActivityView activityView) {
        this.activityView = activityView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the presenter holds no reference to the activity view afterwards.
        activityView = null;
    }

    @Override
    public void onRequestClick(boolean wantTicket, String message, boolean wantPacking, boolean packWithInvoice) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        Integer wantTicketInt;
        // The request takes an integer, so true maps to 1 and false maps to 0.
        if (wantTicket) {
            wantTicketInt = 1;
        } else {
            wantTicketInt = 0;
        }

        UpdateWsGiftUC.RequestValues values = new UpdateWsGiftUC.RequestValues(message, wantPacking, true, wantTicketInt, null, packWithInvoice);

        useCaseHandler.execute(updateWsGiftUC, values, new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
            @Override
            protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                // The isFinished checks here and at the top skip view calls, since the result may
                // come after the screen is done.
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onGiftValuesUpdated();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(useCaseErrorBO.getDescription());
                }
            }
        });
    }

}
