/*
 * Offers the return methods for an order and moves the user into the chosen flow. restrictionDev
 * combines the first payment kind of the ReturnManager's order, the allowed return types from
 * AppConfiguration and country checks, then hides the home, drop-off or store options. The home
 * and drop-off handlers record the return type on the shared ReturnManager before navigating, so
 * later screens read it there. Every other method uses the injected fields, and initializeView is
 * where injection is requested.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.DropoffReturnActivity;
import es.braratra.elvatec.ui.order.activity.ReturnWireTransferActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnReasonsActivity;
import es.braratra.elvatec.ui.order.contract.SelectReturnProductContract;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class SelectReturnProductsPresenter extends BasePresenter<SelectReturnProductContract.View> implements SelectReturnProductContract.Presenter {

    @Inject SessionData sessionData;
    @Inject ReturnManager returnManager;
    @Inject UseCaseHandler useCaseHandler;
    @Inject CallWsReturnOrderUC callWsReturnOrderUC;

    @Override
    public void initializeView(SelectReturnProductContract.View view) {
        super.initializeView(view);
        // Injection is requested here, not in a constructor, so the injected fields stay null
        // until the view is initialized.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public void onNext(){
        // Without an attached view the call does nothing.
        if(view != null){
            SelectReturnReasonsActivity.startActivity(view.getActivity());
        }
    }

    @Override
    public void restrictionDev(){
        if(returnManager != null){
            String kind = "";
            if(hasPayment()){
                kind = returnManager.getOrder().getPayment().get(0).getKind();
            }

            String returnTypesAllowed = AppConfiguration.getReturnTypesAllowedValue();
            Boolean loadHome = !TextUtils.isEmpty(returnTypesAllowed) && returnTypesAllowed.contains("HOMERETURN");
            Boolean loadDrop = !TextUtils.isEmpty(returnTypesAllowed) && returnTypesAllowed.contains("DROPOFFRETURN");
            // The match is exact and case-sensitive: only "cod" and "POD" count. The empty kind
            // used when there is no payment matches neither.
            Boolean chinaRestricted = CountryUtils.isChina() && ("cod".equals(kind) || "POD".equals(kind));
            Boolean restrictionCODAllOver = ResourceUtil.getBoolean(R.bool.cod_restricted_in_all_countries_for_return);
            Boolean codRestricted = (CountryUtils.isSpain() || CountryUtils.isUK() || restrictionCODAllOver) && ("cod".equals(kind) || "POD".equals(kind));
            Boolean hasUsaCountry = CountryUtils.isUSA();

            // Example: Spain, types "HOMERETURN,DROPOFFRETURN" and kind "cod" make codRestricted
            // true, which hides home and drop-off while store stays. In the USA home is always
            // hidden, and drop-off is hidden only by the COD rule.
            Boolean hideHome = hasUsaCountry || !loadHome || chinaRestricted || codRestricted;
            Boolean hideDrop = (!hasUsaCountry && !loadDrop) || codRestricted;
            // Hide calls are made only with true, so an option not hidden here keeps whatever
            // state the view already had.
            if (hasUsaCountry) {
                view.hideReturnStore(hasUsaCountry);
            }
            if (hideHome) {
                view.hideReturnHome(hideHome);
            }
            if (hideDrop) {
                view.hideReturnDrop(hideDrop);
            }
        }
    }

    /**
     * Guards the get(0) above: this is false when the order is missing or has no payments.
     */
    private boolean hasPayment(){
        return returnManager.getOrder() != null && CollectionExtensions.isNotEmpty(returnManager.getOrder().getPayment());
    }

    @Override
    public void navigateToWireTransfer(){
        ReturnWireTransferActivity.startActivity(view.getActivity());
    }

    private void navigateCheckingItemCount(){
                int maxReturns = 0;
                List<CartItemBO> items = returnManager.getOrder().getItems();
                Iterator<CartItemBO> itemIt = items.iterator();
                // Counting stops once two units are seen, since only a total of exactly one
                // matters. Example: quantities [1] give 1, [1, 3] stop at 4, and [3] gives 3.
                while (itemIt.hasNext() && maxReturns < 2){
                    CartItemBO item = itemIt.next();
                    maxReturns+= item.getQuantity();
                }

                if(maxReturns == 1){
                    // With a single unit the first item is preselected with quantity 1, so the
                    // reasons screen opens and the product list is skipped.
                    Map<CartItemBO, ReturnLineDTO> products = new TreeMap<>();
                    CartItemBO itemBO = items.get(0);
                    ReturnLineDTO returnLineDTO = new ReturnLineDTO().setQuantity(1l).setSku(itemBO.getSku());
                    products.put(itemBO, returnLineDTO);
                    returnManager.setReturnProducts(products);
                    SelectReturnReasonsActivity.startActivityFromReturnMethods(view.getActivity());
                }else{
                    SelectReturnProductsActivity.startActivity(view.getActivity());
                }
    }

    @Override
    public void confirmReturn(){
        // ReturnSumaryPresenter.doReturn does the submission itself, using the address already
        // chosen on ReturnManager.
        ReturnSumaryPresenter.doReturn(sessionData, returnManager, view.getActivity(), useCaseHandler, callWsReturnOrderUC, view, returnManager.getSelectedAddress(),
                ReturnSumaryPresenter.getIsPaymentRefundVisible(returnManager, sessionData));
    }

    @Override
    public void onAddressReturn(){
        returnManager.setReturnType("HOMERETURN");
        navigateCheckingItemCount();
    }

    //Devolucion por punto de recogida (drop-off)
    @Override
    public void onDropoffReturn(){
        returnManager.setReturnType("DROPOFFRETURN");
        DropoffReturnActivity.startActivity(view.getActivity());
    }
}
