/*
 * Lists payment modes as rows that show their names, and on a tap records the chosen mode in the
 * presenter's current payment data. The adapter uses the list as given, treats null as empty, and
 * inflates rows from the application context. The holder receives taps through two routes: a
 * listener on the whole row and a ButterKnife click binding on the title view. Both call
 * onRowClick, which reads the row's current position, attaches the mode to affinity or card
 * payment data, and passes that data back to the presenter.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.squareup.otto.Bus;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentAffinityBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentModesAdapter extends RecyclerView.Adapter<PaymentModesAdapter.PaymentViewHolder>{

    @Inject
    PaymentModesContract.Presenter presenter;
    @Inject
    Bus bus;

    private List<PaymentModeBO> data;

    public PaymentModesAdapter(List<PaymentModeBO> paymentModeList){
        DIManager.getAppComponent().inject(this);
        // A null list becomes an immutable empty list, so getItemCount returns zero instead of
        // throwing.
        if (paymentModeList == null){
            data = Collections.emptyList();
        } else {
            data = paymentModeList;
        }
    }
    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(QuaravoApplication.get()).inflate(R.layout.row_payment_mode, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        PaymentModeBO paymentModeBO = data.get(position);
        holder.titleView.setText(paymentModeBO.getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.payment_mode_title)
        TextView titleView;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                onRowClick();
            });
        }

        @Optional
        @OnClick(R.id.payment_mode_title)
        public void onRowClick(){
            // getAdapterPosition gives NO_POSITION when the row has been removed or the data is
            // being updated, and indexing with it would throw.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION){
                return;
            }
            PaymentModeBO paymentModeBO = data.get(position);

            PaymentDataBO paymentData = presenter.getPaymentData();
            // Payment data of any other type goes to setPaymentSelected without a mode attached.
            if (paymentData instanceof PaymentAffinityBO){
                ((PaymentAffinityBO) paymentData).setPaymentMode(paymentModeBO);
            } else if (paymentData instanceof PaymentCardBO){
                ((PaymentCardBO) paymentData).setPaymentMode(paymentModeBO);
            }

            presenter.setPaymentSelected(paymentData);
        }

    }
}
