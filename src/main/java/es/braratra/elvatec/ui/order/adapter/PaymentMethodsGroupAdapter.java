/*
 * Shows payment methods in a RecyclerView as one row per payment kind. The constructor injects its
 * dependencies, reads the static image URL from the current store, and groups the given list into
 * a map from kind to methods. Each bound row hands one group to a PaymentMethodGroupView. A click
 * inside a group is reported to the presenter and then posted on the Otto bus as an
 * OnPaymentRowClickEvent. The grouping is built once, so later changes to the list do not show.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.events.OnPaymentRowClickEvent;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.widget.paymentmethod.PaymentMethodGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PaymentMethodsGroupAdapter extends RecyclerView.Adapter<PaymentMethodsGroupAdapter.PaymentGroupViewHolder>{

    @Inject
    PaymentListContract.Presenter presenter;
    @Inject
    SessionData sessionData;
    @Inject
    Bus bus;

    private String staticImageUrl;
    private List<PaymentMethodBO> data;
    private Map<String, List<PaymentMethodBO>> groupDataToShow = new HashMap<>();
    private Context context;

    public PaymentMethodsGroupAdapter(Context context, List<PaymentMethodBO> data){
        // Injection has to run first, because the next lines read sessionData.
        DIManager.getAppComponent().inject(this);
        this.data = data;
        this.context = context;
        staticImageUrl = sessionData.getStore().getStaticUrl();
        generateGroupDataByPaymentMethodList(this.data);
    }

    /**
     * Methods keep their input order within a group. For example, kinds A, B, A give two rows: A
     * holds the first and third methods, and B holds the second.
     */
    private void generateGroupDataByPaymentMethodList(List<PaymentMethodBO> data){
        for(PaymentMethodBO paymentMethodBO : data) {
            //Los giftcards se excluyen de los grupos
            if (!"gift_card".equals(paymentMethodBO.getKind())) {
                if (!groupDataToShow.containsKey(paymentMethodBO.getKind())) {
                    List<PaymentMethodBO> arrayList = new ArrayList<>();
                    arrayList.add(paymentMethodBO);
                    groupDataToShow.put(paymentMethodBO.getKind(), arrayList);
                } else {
                    if (groupDataToShow.get(paymentMethodBO.getKind())!=null)
                    groupDataToShow.get(paymentMethodBO.getKind()).add(paymentMethodBO);
                }
            }
        }
    }
    @Override
    public PaymentGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_payment_method_group, parent, false);
        return new PaymentGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PaymentGroupViewHolder viewHolder, final int position) {
        // Rows follow the HashMap's key order, not the order of the input list. The key list is
        // rebuilt on every bind, so a position maps to the same group only while the map is
        // unchanged.
        List<String> keys = new ArrayList<>(groupDataToShow.keySet());
        String paymentGroup = keys.get(position);
        List<PaymentMethodBO> paymentMethods = groupDataToShow.get(paymentGroup);
        //Seteamos la información en la PaymentMethodGroupView
        viewHolder.paymentMethodGroupView.setPaymentMethodList(staticImageUrl, paymentMethods);
        // Each bind of a recycled holder replaces the previous listener, so clicks go to the group
        // that was bound last.
        viewHolder.paymentMethodGroupView.setPaymentMethodGroupItemListener(new PaymentMethodGroupView.PaymentMethodGroupItemListener() {
            @Override
            public void onPaymentMethodClicked(PaymentMethodBO paymentMethodBO) {
                // The third argument is true only when the kind is walletcard.
                presenter.notifyEventPaymentModeSelected(paymentMethodBO.getKind(), paymentMethodBO.getName(), "walletcard".equals(paymentMethodBO.getKind()));
                bus.post(new OnPaymentRowClickEvent(paymentMethodBO, null, null));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts distinct kinds, not methods, so a list that holds only gift cards gives zero
        // rows.
        return groupDataToShow.size();
    }

    public class PaymentGroupViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.row_payment_method_group__container)
        PaymentMethodGroupView paymentMethodGroupView;

        public PaymentGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
