/*
 * Backs a bank search screen. Each query runs the Chinese-bank web-service use case and pushes the
 * returned names into the view. Picking a bank stores it in the shared ReturnManager and opens the
 * bank form. The form presenter reads that stored bank name in onResume, so saveBank is the
 * hand-off between the two screens.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnMethodFormDTO;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsChineseBanksUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;

import javax.inject.Inject;

public class ReturnChineseBankSearchPresenter extends
        BasePresenter<ReturnChineseBankSearchContract.View>
        implements ReturnChineseBankSearchContract.Presenter {

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetWsChineseBanksUC getWsChineseBanksUC;
    @Inject
    ReturnManager returnManager;

    /**
     * Only delegates to the base class; no search starts until a query arrives.
     */
    @Override
    public void initializeView(ReturnChineseBankSearchContract.View mvpView) {
        super.initializeView(mvpView);
    }

    @Override
    public void saveBank(String bankName) {
        // A fresh form holding only the bank name replaces any form already in ReturnManager, so
        // fields entered earlier are not kept.
        CashReturnFormDTO cashReturnFormDTO = new CashReturnFormDTO();
        ReturnMethodFormDTO returnMethodFormDTO = new ReturnMethodFormDTO();
        returnMethodFormDTO.setBankName(bankName);
        cashReturnFormDTO.setReturnMethodFormDTO(returnMethodFormDTO);
        returnManager.setCashReturnFormDTO(cashReturnFormDTO);
        ReturnBankFormActivity.startActivity(view.getActivity());
    }

    @Override
    public void requestFromSearch (String query) {
        getChineseBankQuery(query);
    }

    private void getChineseBankQuery (String query) {
        // The view is touched only while the presenter is not finished, here and in both
        // callbacks, because the response can arrive after the screen has closed.
        if (!isFinished()) {
            view.setLoading(true);
        }
        GetWsChineseBanksUC.RequestValues requestValues = new GetWsChineseBanksUC.RequestValues(query);
        useCaseHandler.execute(getWsChineseBanksUC, requestValues, new UseCaseUiCallback<GetWsChineseBanksUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsChineseBanksUC.ResponseValue responseValue) {
                if (!isFinished()) {
                    // A null response or a null list leaves the previous results in place but
                    // still clears the loading state.
                    if (responseValue != null && responseValue.getChinaListDTO() != null) {
                        view.setData(responseValue.getChinaListDTO().getName());
                    }
                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // An error with no description only stops the loading indicator.
                    if (useCaseErrorBO != null && useCaseErrorBO.getDescription() != null) {
                        view.showErrorMessage(useCaseErrorBO.getDescription());
                    }
                }
            }
        });
    }
}
