/*
 * Lists iDEAL banks in a RecyclerView, one uppercase bank name per row. Picking a row writes that
 * bank into the first payment entry of the cart's checkout request and asks the injected presenter
 * to open the order summary. The cart manager and presenter are filled by the app's dependency
 * graph when the adapter is constructed.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.BankDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.order.contract.IdealListContract;

import java.util.List;

import javax.inject.Inject;

public class IdealListAdapter extends RecyclerView.Adapter<IdealListAdapter.IdealListAdapterViewHolder> {

    @Inject
    CartManager cartManager;

    @Inject
    IdealListContract.Presenter presenter;

    private List<BankDTO> data;

    private Context context;

    public IdealListAdapter(final Context context, List<BankDTO> data) {
        // Injection runs first so that cartManager and presenter are set before any row can be
        // bound or clicked.
        DIManager.getAppComponent().inject(this);

        this.context = context;
        this.data = data;
    }


    @Override
    public IdealListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_ideal_bank, parent, false);
        return new IdealListAdapterViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final IdealListAdapterViewHolder holder, final int position) {
        String name = data.get(position).getName();
        // Names are shown uppercased; a null name would throw here.
        holder.title.setText(name.toUpperCase());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection overwrites four fields of payment entry 0: the bank key as shopper
                // code, the kind, the type and the bank name as description. The payment data list
                // must already hold at least one entry.
                cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).setEShopperCode(data.get(position).getKey());
                cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).setPaymentMethodKind("ideal");
                cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).setPaymentMethodType("IDEAL");
                cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).setDescription(data.get(position).getName());


                presenter.navigateToOrderSummary();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public class IdealListAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_wallet_row_title)
        TextView title;

        /**
         * The root item view is kept cast to ViewGroup, so a row layout whose root is not a
         * ViewGroup fails in the constructor.
         */
        ViewGroup view;

        public IdealListAdapterViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = (ViewGroup) view;

        }

        public ViewGroup getView() {
            return view;
        }
    }
}
