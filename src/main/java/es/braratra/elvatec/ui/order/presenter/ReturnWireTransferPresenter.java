/*
 * Routes the user from the wire-transfer step to a bank-details form and, once a bank is chosen,
 * records a cash refund form on the shared ReturnManager before moving on. navigateToForm picks
 * the form activity from the country and resource flags. navigateBack builds a form that holds
 * only the bank name and associated payment method 2. ReturnSumaryPresenter.doReturn later fills
 * the rest of that form from the selected address.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnMethodFormDTO;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnJapanBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity;
import es.braratra.elvatec.ui.order.activity.ReturnWireTransferActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class ReturnWireTransferPresenter extends BasePresenter<ReturnWireTransferContract.View>
        implements ReturnWireTransferContract.Presenter {

    /**
     * Request codes for the result-returning form launches; each identifies which form a result
     * came from.
     */
    private final static int WIRE_REQUEST = 217;
    private final static int JAPAN_REQUEST = 237;

    @Inject
    ReturnManager returnManager;

    @Override
    public void navigateToForm() {
        // Does nothing without a view. Outside Japan, the bank form always opens for a result with
        // WIRE_REQUEST. In Japan with the inverted-flow flag, the Japanese form opens for a result
        // with JAPAN_REQUEST.
        if (view != null) {
            if (CountryUtils.isJapan()){
                if (ResourceUtil.getBoolean(R.bool.return_inverted_flow)){
                    ReturnJapanBankFormActivity.startActivityForResult(view.getActivity(), JAPAN_REQUEST);
                } else {
                    if(CountryUtils.isSaudiArabia()){
                        ReturnBankFormActivity.startActivity(view.getActivity());
                    } else {
                        ReturnJapanBankFormActivity.startActivity(view.getActivity());
                    }
                }
            } else {
                ReturnBankFormActivity.startActivityForResult(view.getActivity(), WIRE_REQUEST);
            }
        }
    }

    @Override
    public void navigateBack(String bankName) {
        // A new form replaces any earlier one on the manager, so previously entered data is
        // dropped and only the bank name remains.
        CashReturnFormDTO cashReturnFormDTO = new CashReturnFormDTO();
        ReturnMethodFormDTO returnMethodFormDTO = new ReturnMethodFormDTO();

        returnMethodFormDTO.setBankName(bankName);

        cashReturnFormDTO.setAssociatedPaymentMethod(2);
        cashReturnFormDTO.setReturnMethodFormDTO(returnMethodFormDTO);

        returnManager.setCashReturnFormDTO(cashReturnFormDTO);

        if (ViewUtils.canUseActivity(view)) {
            // Next step: with the inverted flow inside ReturnWireTransferActivity, the result goes
            // back to that activity. Otherwise the flow goes to product selection when a resource
            // flag places the refund form there, and to the summary screen in all other cases.
            if (ResourceUtil.getBoolean(R.bool.return_inverted_flow)
                    && view.getActivity() instanceof ReturnWireTransferActivity) {
                ((ReturnWireTransferActivity) view.getActivity()).resultSucess();
            } else if (ResourceUtil.getBoolean(R.bool.return_refund_form_in_select_product_activity)) {
                SelectReturnProductsActivity.startActivity(view.getActivity(), true);
            } else {
                ReturnSumaryActivity.startActivity(view.getActivity());
            }
        }
    }
}
