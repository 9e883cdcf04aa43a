/*
 * Shows wallet rows in a RecyclerView, each with a title, an optional description and icon, and a
 * top divider. A tap on a row is sent to the presenter according to the item's action code. The
 * constructor injects the presenter and session data before it stores the context and list, so
 * both are set before any row is bound. onCreateViewHolder inflates the row, the holder binds its
 * views through ButterKnife, and onBindViewHolder fills them from the item at that position. Icons
 * and the pending alert are chosen by position rather than by action, so the list order must match
 * the icon order.
 */
package es.braratra.elvatec.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.vo.WalletTypeVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter used to display wallet information: my purchases, payment data...
 */
public class MyWalletAdapter extends RecyclerView.Adapter<MyWalletAdapter.MyWalletAdapterViewHolder> {
    @Inject
    MyWalletContract.Presenter presenter;
    @Inject
    SessionData sessionData;

    private List<WalletTypeVO> data;

    private Context context;



    /**
     * The list is kept by reference, so changes made to it later are seen by getItemCount and
     * binding.
     */
    public MyWalletAdapter(Context context, List<WalletTypeVO> data) {
        DIManager.getAppComponent().inject(this);
        this.context = context;
        this.data = data;
    }

    @Override
    public MyWalletAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attach set to false, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_my_wallet, parent, false);

        return new MyWalletAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyWalletAdapterViewHolder holder, final int position) {
        String title = data.get(position).getTitle();

        holder.title.setText(title);

        // Description, icon and divider are optional in the binding, so each is null-checked
        // before use; the title is required and needs no check.
        if (holder.description != null) {
            holder.description.setText(data.get(position).getInfo());
        }

        if (holder.image != null) {
            setImage(holder, position);
        }

        // Only the first row hides its divider: position 0 is GONE, and 1 and above are VISIBLE.
        // Both branches are needed because holders are recycled between positions.
        if (holder.topDivider != null) {
            if (position == 0) {
                holder.topDivider.setVisibility(View.GONE);
            } else {
                holder.topDivider.setVisibility(View.VISIBLE);
            }
        }

        // A new listener replaces the one from the holder's earlier use. It reads the item at the
        // position captured when the row was bound.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The action comes from the item, not the position. Any value outside 0 to 3
                // matches no case, so the tap does nothing.
                int action = data.get(position).getAction();

                // 0: my purchases, 1: payment data, 2: scan code, 3: add ticket
                switch (action){
                    case 0:
                        presenter.navigateToMyPurchases();
                        break;
                    case 1:
                        presenter.navigateToPaymentDataList();
                        break;
                    case 2:
                        presenter.navigateToScan();
                        break;
                    case 3:
                        presenter.navigateToAddTicket();
                        break;
                }
            }
        });
    }

    /**
     * The alert is hidden first so that a holder recycled from row 0 doesn't keep showing it on
     * another row. Positions 0 to 3 each get a fixed drawable; a position above 3 keeps whatever
     * drawable the recycled view already had.
     */
    private void setImage(MyWalletAdapterViewHolder holder, int position) {
        ViewUtils.setVisible(false, holder.teenpayOrderPendingAlert);
        switch (position) {
            case 0:
                holder.image.setImageResource(R.drawable.ic_my_by);
                // The pending-order alert can only show on row 0. It shows when the boolean
                // resource is true and the current user exists and has pending orders. Other rows
                // keep it hidden.
                ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.youpay_alert_info_icon) && sessionData.getUser() != null && sessionData.getUser().hasPendingOrdersYouPay()
                        , holder.teenpayOrderPendingAlert);

                break;
            case 1:
                holder.image.setImageResource(R.drawable.ic_payment_data);
                break;
            case 2:
                holder.image.setImageResource(R.drawable.ic_scan_code);
                break;
            case 3:
                holder.image.setImageResource(R.drawable.ic_qr);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner holder whose annotated fields ButterKnife fills in the constructor. view keeps the
     * root cast to ViewGroup, so the row layout's root must be a ViewGroup or the cast throws
     * ClassCastException.
     */
    public class MyWalletAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_wallet_row_icon)
        ImageView image;
        @BindView(R.id.my_wallet_row_title)
        TextView title;
        @BindView(R.id.my_wallet_row_description)
        TextView description;
        @BindView(R.id.my_wallet_row_top_divider)
        View topDivider;
        @BindView(R.id.account__image__teenpay_order_pending)
        View teenpayOrderPendingAlert;

        ViewGroup view;

        public MyWalletAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            this.view = (ViewGroup) view;
        }

        public ViewGroup getView() {
            return view;
        }
    }
}
