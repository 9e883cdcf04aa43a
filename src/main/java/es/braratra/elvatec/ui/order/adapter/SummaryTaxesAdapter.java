/*
 * Shows a list of taxes in a RecyclerView, one row per tax, with its name and formatted price.
 * onCreateViewHolder inflates a row and lets its holder bind the two text views. onBindViewHolder
 * then fills those views from the tax at that position and builds the row's spoken description
 * from the text just set. The list passed to the constructor is kept as given and never replaced.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.TaxBO;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;

import java.util.List;

public class SummaryTaxesAdapter extends RecyclerView.Adapter<SummaryTaxesAdapter.TaxesViewHolder> {

    /**
     * Kept by reference, so a change the caller makes to this list shows up only after the adapter
     * is told to refresh; a null list makes getItemCount throw.
     */
    private List<TaxBO> taxBOList;

    public SummaryTaxesAdapter(List<TaxBO> listTaxBO) {
        this.taxBOList = listTaxBO;
    }

    @NonNull
    @Override
    public TaxesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which needs
        // the parent only for layout parameters.
        View paymentMethodRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tax, parent, false);
        return new TaxesViewHolder(paymentMethodRow);
    }

    @Override
    public void onBindViewHolder(@NonNull TaxesViewHolder holder, int position) {
        // Position always lies below getItemCount, so a list that shrinks without a refresh can
        // make this lookup throw.
        TaxBO taxBO = taxBOList.get(position);
        // Empty or null fields clear the view, so a recycled row never keeps the text of the
        // tax it showed before.
        if (!TextUtils.isEmpty(taxBO.getName()))
            holder.taxesTitleView.setText(taxBO.getName());
        else
            holder.taxesTitleView.setText("");
        if (!TextUtils.isEmpty(taxBO.getFormattedPrice()))
            holder.taxesAmountView.setText(taxBO.getFormattedPrice());
        else
            holder.taxesAmountView.setText("");

        // Must run after both texts are set, because the description is built from the views'
        // current text rather than from the tax object.
        setUpAccessibility(holder);
    }

    @Override
    public int getItemCount() {
        return taxBOList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class TaxesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tax_name) TextView taxesTitleView;
        @BindView(R.id.tax_price) TextView taxesAmountView;

        public TaxesViewHolder(View itemView) {
            super(itemView);
            // Fills taxesTitleView and taxesAmountView through the matching binding class; both
            // are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }

    private void setUpAccessibility(TaxesViewHolder holder) {
        StringBuilder accessibilityContentDescription = new StringBuilder();
        // The amount is passed before the name, so the description lists the price first; an empty
        // text from the bind step is passed on as it is.
        StringBuilderExtensions.addPreparedContent(accessibilityContentDescription, holder.taxesAmountView.getText(), holder.taxesTitleView.getText());
        // Set on the whole row so that it is read as one item instead of as two separate texts.
        holder.itemView.setContentDescription(accessibilityContentDescription);
    }
}
