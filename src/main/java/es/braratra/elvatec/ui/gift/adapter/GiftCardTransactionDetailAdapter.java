/*
 * Shows gift-card transactions in a RecyclerView, one row per entry, with each row showing the
 * transaction's formatted date and formatted quantity. The adapter keeps the list it is given and
 * reads it on every count and bind. onCreateViewHolder inflates a row and binds its labels once,
 * and onBindViewHolder only refills their text for a position.
 */
package es.braratra.elvatec.ui.gift.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.GiftCardTransactionDTO;

import java.util.List;

public class GiftCardTransactionDetailAdapter extends RecyclerView.Adapter<GiftCardTransactionDetailAdapter.TransactionViewHolder> {

	private List<GiftCardTransactionDTO> giftCardTransactionList;

	public GiftCardTransactionDetailAdapter(List<GiftCardTransactionDTO> giftCardTransactionList) {
		// The list is stored as given, not copied. A null list makes getItemCount throw a
		// NullPointerException.
		this.giftCardTransactionList = giftCardTransactionList;
	}

	@NonNull
	@Override
	public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// With attachToRoot false, the RecyclerView attaches the row itself, while the parent
		// still supplies its layout parameters.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_giftcard_balance,
				parent, false);
		return new TransactionViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull TransactionViewHolder transactionViewHolder, int position) {
		GiftCardTransactionDTO transaction = giftCardTransactionList.get(position);
		transactionViewHolder.dateLabel.setText(transaction.formattedDate());
		transactionViewHolder.priceLabel.setText(transaction.formattedQuantity());
	}

	@Override
	public int getItemCount() {
		return giftCardTransactionList.size();
	}

	public class TransactionViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.giftcard_balance__date_label)
		TextView dateLabel;
		@BindView(R.id.giftcard_balance__price_label)
		TextView priceLabel;

		public TransactionViewHolder(View view) {
			super(view);
			// Binding in the constructor fills dateLabel and priceLabel before onBindViewHolder
			// writes to them.
			ButterKnife.bind(this, view);
		}
	}
}
