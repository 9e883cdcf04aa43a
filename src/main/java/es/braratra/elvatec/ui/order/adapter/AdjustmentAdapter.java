/*
 * Shows one row per AdjustmentCartBO with a description and an optional formatted amount. Rows use
 * row_adjustment unless the caller passes another layout.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class AdjustmentAdapter extends RecyclerView.Adapter<AdjustmentAdapter.AdjustmentViewholder> {

	/**
	 * -1 means that no custom layout was given, so onCreateViewHolder falls back to
	 * R.layout.row_adjustment.
	 */
	private int layoutResource = -1;
	/**
	 * The caller's list is kept by reference rather than copied. Its current size is what
	 * getItemCount reports.
	 */
	private List<AdjustmentCartBO> adjustmentList;


	public AdjustmentAdapter(List<AdjustmentCartBO> adjustmentList) {
		this.adjustmentList = adjustmentList;
	}

	public AdjustmentAdapter(List<AdjustmentCartBO> adjustmentList, int layoutResource) {
		this.adjustmentList = adjustmentList;
		this.layoutResource = layoutResource;
	}

	@Override
	public AdjustmentViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new AdjustmentViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResource == -1 ? R.layout.row_adjustment : layoutResource, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(AdjustmentViewholder holder, int position) {
		AdjustmentCartBO discount = adjustmentList.get(position);
		// Starts from the generic discount label. The item's own description replaces it only when
		// that description is non-empty.
		String description = ResourceUtil.getString(R.string.discount);
		String discountValue = null;

		if (!TextUtils.isEmpty(discount.getDescription())) {
			description = discount.getDescription();
		}

		// An amount is shown only if it is non-empty, the type is not "gift", and isNumericInt
		// accepts it. For example, "150" is formatted as a price of 150, while a gift item or
		// "12.5" leaves discountValue null. The && ordering keeps Integer.valueOf from running on
		// text the checks rejected.
		if (!TextUtils.isEmpty(discount.getAmount()) && !"gift".equals(discount.getType()) &&
				NumberUtils.isNumericInt(discount.getAmount())) {
			discountValue = FormatManager.getInstance().getFormattedPrice(Integer.valueOf(discount.getAmount()));
		}

		holder.descriptionView.setText(description);
		// Set on every bind, even with null, so a recycled holder does not keep the previous row's
		// amount.
		holder.valueView.setText(discountValue);
	}

	@Override
	public int getItemCount() {
		return adjustmentList.size();
	}

	public class AdjustmentViewholder extends RecyclerView.ViewHolder {

		@BindView(R.id.adjustment_description)
		TextView descriptionView;
		@BindView(R.id.adjustment_value)
		TextView valueView;

		public AdjustmentViewholder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}

}
