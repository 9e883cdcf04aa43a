/*
 * Declares a loading view that receives the list of bank account types for a Japanese bank form.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.MSpotAccountTypeBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface ReturnJapanBankFormContract {

    interface View extends BaseContract.LoadingView {

        void onAccountTypeListReceived(List<MSpotAccountTypeBO> data);
    }
}
