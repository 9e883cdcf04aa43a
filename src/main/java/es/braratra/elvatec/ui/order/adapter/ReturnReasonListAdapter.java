/*
 * Shows return reasons as rows of R.layout.row_return_reason, each showing its description.
 * RecyclerBaseAdapter holds the data and supplies the item for each position. This class only
 * inflates the row and sets the text, and it injects nothing.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.ReturnReasonDTO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;

import java.util.List;

/**
 * Reasons a product can be returned for; tapping one chooses it.
 */
public class ReturnReasonListAdapter extends RecyclerBaseAdapter<ReturnReasonDTO, ReturnReasonListAdapter.ViewHolder> {

    public ReturnReasonListAdapter(List<ReturnReasonDTO> data) {
        super(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_return_reason, parent, false));
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, ReturnReasonDTO item, int position) {
        // Only the description reaches the row; the other fields of the reason are not shown.
        holder.description.setText(item.getDescription());
    }

    static class ViewHolder extends BaseViewHolder<ReturnReasonDTO> {
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.row_return_reason__label__description);
        }
    }
}
