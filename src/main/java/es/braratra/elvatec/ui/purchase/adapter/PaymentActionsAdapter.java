/*
 * Lists the actions available for a purchase as tappable rows, and reports the chosen
 * PaymentActionVO to the purchase detail presenter. The presenter is injected in the constructor,
 * before any row can be clicked. When the horizontal resource flag is set, rows share the screen
 * width evenly, counting one extra slot when extraButton is true. addAction appends an action and
 * notifies only its position.
 */
package es.braratra.elvatec.ui.purchase.adapter;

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
import es.braratra.elvatec.constants.enums.PaymentActionType;
import es.braratra.elvatec.data.vo.PaymentActionVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

public class PaymentActionsAdapter extends RecyclerView.Adapter<PaymentActionsAdapter.PaymentActionViewHolder> {

    private List<PaymentActionVO> data;
    private Context context;
    /**
     * When true, one more button is counted when the width is split, so the rows leave one share
     * of the width unused.
     */
    private boolean extraButton;

    @Inject
    PurchaseDetailContract.Presenter presenter;

    public PaymentActionsAdapter(Context context, List<PaymentActionVO> data, boolean extraButton){
        // Injection runs first, so presenter is set before any row exists.
        DIManager.getAppComponent().inject(this);
        this.data = data;
        this.context = context;
        this.extraButton = extraButton;
    }

    @Override
    public PaymentActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(context).inflate(R.layout.row_payment_action, parent, false);
        return new PaymentActionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PaymentActionViewHolder holder, int position){
        // In horizontal mode each row takes an equal share of the screen width. For example, three
        // actions with extraButton set on a 1080-pixel-wide screen give 1080 / 4 = 270. The width
        // is recomputed on each bind, so after addAction only rows bound again get the new share.
        if (ResourceUtil.getBoolean(R.bool.purchase_buttons_horizontally_orientation)) {
            int numberOfButtons = data.size();

            if (extraButton) {
                numberOfButtons++;
            }
            holder.itemView.getLayoutParams().width = (int) ScreenUtils.width() / numberOfButtons;
        }
        PaymentActionVO vo = data.get(position);
        holder.nameView.setText(vo.getNameResId());
        // The invoice icon is set for invoice actions and cleared otherwise, so a recycled holder does not keep it.
        if (holder.imageView != null && isTicketToInvoice(vo)) {
            holder.imageView.setImageResource(R.drawable.factura);
        } else if (holder.imageView != null) {
            holder.imageView.setImageDrawable(null);
        }

        // The row is announced as a button named by the action's label.
        AccessibilityHelper.simulateElementAsButtonForAccessibility(holder.itemView, ResourceUtil.getString(vo.getNameResId()));
    }

    /**
     * NONE is grouped with the two invoice types, so actions of that type also get the invoice
     * icon.
     */
    private boolean isTicketToInvoice(PaymentActionVO vo) {
        return PaymentActionType.INVOICE_REQUEST.equals(vo.getType())
                || PaymentActionType.NONE.equals(vo.getType())
                || PaymentActionType.SHOW_INVOICE.equals(vo.getType());
    }

    @Override
    public int getItemCount(){
        return data.size();
    }

    /**
     * Does nothing when the list is null. Otherwise the new action goes last and only that
     * position is notified. The list passed to the constructor is changed in place.
     */
    public void addAction(PaymentActionVO actionVO) {
        if (data != null) {
            data.add(actionVO);
            notifyItemInserted(data.size() - 1);
        }
    }

    /**
     * An inner class rather than a static one, so the click listener can reach the adapter's
     * presenter and data.
     */
    public class PaymentActionViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.payment_action_name)
        TextView nameView;

        @BindView(R.id.payment_action_image)
        ImageView imageView;

        View view;

        public PaymentActionViewHolder(View itemView){
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than at creation, so the selection
                    // follows rows inserted later.
                    presenter.paymentActionSelected(data.get(PaymentActionViewHolder.this.getAdapterPosition()));
                }
            });
        }
    }
}
