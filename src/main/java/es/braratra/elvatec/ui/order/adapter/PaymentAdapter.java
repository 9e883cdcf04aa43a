/*
 * Lists payment methods in rows of R.layout.row_payment_amount, each showing its name and, when
 * present, its formatted discounted amount. The constructor copies the given payments into the
 * adapter's own list, dropping nulls and, if asked, payments with no amount. Binding therefore
 * works on a fixed list with no null entries. Prices are formatted through the FormatManager
 * singleton, not an injected instance.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.util.FormatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Payments an order was split into (e.g. gift card plus card), each with the amount charged to
 * it. Used in the order summary, the order confirmation and the purchase detail.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the payments, so later changes to the caller's list don't reach
     * it.
     */
    private final List<PaymentMethodDTO> payments = new ArrayList<>();

    public PaymentAdapter(List<PaymentMethodDTO> payments) {
        // Keeps every non-null payment, whether or not it has an amount.
        this(payments, false);
    }

    /**
     * @param onlyWithAmount true to leave out the payments that carry no charged amount
     */
    public PaymentAdapter(List<PaymentMethodDTO> payments, boolean onlyWithAmount) {
        if (payments != null) {
            for (PaymentMethodDTO payment : payments) {
                // Example: payments with amounts "10", "" and null give one row when
                // onlyWithAmount is true, and three rows when it is false. A null argument gives
                // an empty list.
                if (payment != null && (!onlyWithAmount || !TextUtils.isEmpty(payment.getDiscountedAmount()))) {
                    this.payments.add(payment);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_amount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentMethodDTO payment = payments.get(position);
        holder.name.setText(payment.getName());
        String amount = payment.getDiscountedAmount();
        holder.amount.setText(TextUtils.isEmpty(amount) ? null : FormatManager.getInstance().getFormattedPrice(amount));
        // Text and visibility are both set on every bind, which resets a recycled row. With no
        // amount the view is hidden, so only the name shows.
        holder.amount.setVisibility(TextUtils.isEmpty(amount) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView amount;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.row_payment_amount__label__name);
            amount = itemView.findViewById(R.id.row_payment_amount__label__amount);
        }
    }
}
