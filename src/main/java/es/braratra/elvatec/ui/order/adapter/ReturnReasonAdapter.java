/*
 * Shows each item of a return with the reason chosen for it, or a prompt string when none has been
 * chosen. The reason is read from ReturnManager on every bind instead of being stored in the
 * adapter. A row therefore picks up a reason changed in ReturnManager as soon as it is rebound.
 * The constructor hands the list to RecyclerBaseAdapter, whose bindViewHolder hook receives each
 * item, and then injects the managers.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;

import java.util.List;

import javax.inject.Inject;

/**
 * Products of the return with the reason chosen for each, or a prompt to choose it; tapping a
 * product opens the reasons.
 */
public class ReturnReasonAdapter extends RecyclerBaseAdapter<CartItemBO, ReturnReasonAdapter.ViewHolder> {

    @Inject
    ReturnManager returnManager;

    @Inject
    SelectReturnReasonContract.Presenter presenter;

    @Inject
    SessionData sessionData;

    @Inject
    MultimediaManager multimediaManager;

    public ReturnReasonAdapter(List<CartItemBO> data) {
        super(data);
        // Injection follows super, so returnManager is set before any row is bound.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_select_return_reason, parent, false));
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, CartItemBO item, int position) {
        holder.name.setText(item.getName());
        ReturnLineDTO returnLine = returnManager.getReturnLine(item);
        String reason = returnLine != null ? returnLine.getReasonDescription() : null;
        // Only a null description falls back to the prompt; an empty description is shown as is,
        // leaving the reason blank.
        if (reason != null) {
            holder.reason.setText(reason);
        } else {
            holder.reason.setText(R.string.return_reason_title);
        }
    }

    /**
     * Holds the name and reason views; BaseViewHolder comes from RecyclerBaseAdapter.
     */
    static class ViewHolder extends BaseViewHolder<CartItemBO> {
        final TextView name;
        final TextView reason;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.row_select_return_reason__label__name);
            reason = itemView.findViewById(R.id.row_select_return_reason__label__reason);
        }
    }
}
