/*
 * Lists the size options of one size group as text chips and colors each one by whether the shared
 * presenter currently holds it as a selected filter. The data is handed to RecyclerBaseAdapter,
 * which calls onCreateViewHolder and bindViewHolder. The caller sets click handling:
 * SlideFilterAdapter.SizeViewHolder toggles the selection and asks for a redraw of the clicked
 * chip.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class SlideFilterSizeAdapter extends RecyclerBaseAdapter<AttributeBO, SlideFilterSizeAdapter.SizeViewHolder> {

    private final FilterContract.Presenter presenter;

    public SlideFilterSizeAdapter(List<AttributeBO> data, FilterContract.Presenter presenter) {
        super(data);
        this.presenter = presenter;
    }

    @Override
    public SizeViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {

        View view = layoutInflater
                .inflate(R.layout.row_slide_filter_size_row, parent, false);

        return new SizeViewHolder(view);
    }

    @Override
    protected void bindViewHolder(SizeViewHolder holder, AttributeBO data, int position) {
        holder.title.setText(data.getValue());

        // Selected sizes use the regular text color and the others gray_light; the color is set
        // only here, so a chip reflects a new selection only once it is rebound.
        if (presenter.getSelectedFilters().contains(data)) {
            holder.title.setTextColor(ResourceUtil.getColor(R.color.text));
        } else {
            holder.title.setTextColor(ResourceUtil.getColor(R.color.gray_light));
        }
    }

    public class SizeViewHolder extends RecyclerBaseAdapter.BaseViewHolder<AttributeBO> {

        @BindView(R.id.product_filter_title)
        TextView title;

        public SizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
