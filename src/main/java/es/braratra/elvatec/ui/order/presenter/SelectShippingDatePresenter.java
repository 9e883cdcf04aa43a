/*
 * Handles the confirm step after the user picks a shipping date and a time slot. The chosen codes
 * are written into the cart's shipping bundle and into the session copy stored under
 * SHIPPING_METHOD_SELECTED. The shipping method is then sent to the web service with the cart
 * bundle's address. A loading indicator covers the call. Success opens the order summary screen,
 * and an error shows its description.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.contract.SelectShippingDateContract;

import javax.inject.Inject;

public class SelectShippingDatePresenter extends BasePresenter<SelectShippingDateContract.View> {

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;

    @Inject
    CartManager cartManager;

    @Inject
    SessionData sessionData;

    @Inject
    public SelectShippingDatePresenter() {

    }

    /**
     * Both send codes must be numeric strings, because the date code is parsed as a long and the
     * slot code as an int. A value like "abc" throws NumberFormatException before anything is
     * saved. With codes "12345" and "3", the bundle gets dateTime 12345 and idRangeTime 3.
     */
    public void onOkClick(InputSelectorItem dateSelected, InputSelectorItem timeSelected) {
        ShippingBundleBO shippingBundleBO = cartManager.getShippingBundle();
        shippingBundleBO.setDateTime(Long.valueOf(dateSelected.getSendCode()));
        shippingBundleBO.setIdRangeTime(Integer.valueOf(timeSelected.getSendCode()));
        cartManager.setShippingBundle(shippingBundleBO);
        // The session bundle is read, updated and stored back on its own, so after this call both
        // stores carry the same date and slot.
        ShippingBundleBO shippingBundleBO2 = sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        shippingBundleBO2.setDateTime(Long.valueOf(dateSelected.getSendCode()));
        shippingBundleBO2.setIdRangeTime(Integer.valueOf(timeSelected.getSendCode()));
        sessionData.setData("SHIPPING_METHOD_SELECTED", shippingBundleBO2);
        selectShippingAddressWS(shippingBundleBO.getShippingData().getAddressBO());
    }

    private void selectShippingAddressWS(AddressBO addressBO) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // Both callbacks skip view updates once the presenter is finished, so a response that
        // arrives after the screen closes touches nothing.
        useCaseHandler.execute(setWsShippingMethodUC, new SetWsShippingMethodUC.RequestValues(addressBO, false),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            OrderSummaryActivity.startActivity(view.getActivity());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);

                            String msg = errorBO.getDescription();
                            // A null or empty description shows no message, but the loading state
                            // is still cleared.
                            if (!TextUtils.isEmpty(msg)) {
                                view.showErrorMessage(msg);
                            }
                        }
                    }
                });
    }

}
