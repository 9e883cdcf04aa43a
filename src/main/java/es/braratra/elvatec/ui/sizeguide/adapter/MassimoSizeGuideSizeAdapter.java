/*
 * Shows a horizontal list in which each item is one column of size-guide cells. onBindViewHolder
 * takes the column's strings and stacks them as table rows, highlighting the row at
 * countryPosition. The category adapter supplies the columns and swaps them through setData.
 */
package es.braratra.elvatec.ui.sizeguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;

import java.util.List;

public class MassimoSizeGuideSizeAdapter extends RecyclerView.Adapter<MassimoSizeGuideSizeAdapter.MassimoSizeGuideSizeViewHolder> {

    /**
     * The row index to highlight in every column; -1 matches no index, so nothing is highlighted.
     */
    private int countryPosition;

    private List<List<String>> datas;

    public MassimoSizeGuideSizeAdapter(List<List<String>> datas, int countryPosition) {
        this.countryPosition = countryPosition;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MassimoSizeGuideSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_massimo_size_guide_sizes, parent, false);
        return new MassimoSizeGuideSizeViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull MassimoSizeGuideSizeViewHolder holder, int position) {
        List<String> data = datas.get(position);

        // Holders are recycled, so the cells from an earlier column are removed before the new
        // ones are added.
        holder.tableLayoutSizes.removeAllViewsInLayout();
        // Cell i lines up with label row i of the category table, and empty strings keep the
        // padded positions aligned.
        for (int i = 0; i < data.size(); i++) {
            TableRow tableRow = new TableRow(holder.itemView.getContext());
            if (i == countryPosition) {
                tableRow.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.table_border_selected));
            }
            holder.tableLayoutSizes.addView(tableRow);
            TextView textView = new TextView(holder.itemView.getContext());
            textView.setPadding(10, 6, 10, 6);
            textView.setText(data.get(i));
            tableRow.addView(textView);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Does not notify; the category adapter follows each call with notifyItemRangeChanged.
     */
    public void setData(List<List<String>> data) {
        this.datas = data;
    }

    public class MassimoSizeGuideSizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.size_guide_table_sizes)
        TableLayout tableLayoutSizes;

        public MassimoSizeGuideSizeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
