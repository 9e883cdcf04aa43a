package es.braratra.elvatec.manager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.ui.order.adapter.AppliedPaymentAdapter;

/**
 * Builds the list adapters that screens take from injection, so each brand can hand out its own.
 */
public class AdapterProviderManager {

    public RecyclerView.Adapter getAppliedPaymentAdapter(List<PaymentDataBO> data, boolean podConditionIsChecked,
                                                         AppliedPaymentAdapter.AppliedPaymentAdapterListener listener,
                                                         boolean isComingFromGiftList, boolean isComingFromSummary) {
        return new AppliedPaymentAdapter(data, podConditionIsChecked, listener, isComingFromGiftList, isComingFromSummary);
    }
}
