/*
 * Shows a list of sizes as rows with a check icon and tracks at most one selected row. A tap on a
 * row goes through StockSizeVH.onRowClick, which updates the adapter's selectedPosition and asks
 * the RecyclerView to rebind the affected rows; onBindViewHolder then draws each row's icon and
 * spoken description from that position. The first selection ever made also notifies an optional
 * listener, and getSelectedSizes reads the selection back as a one-element list.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductStockSizeAdapter extends RecyclerView.Adapter<ProductStockSizeAdapter.StockSizeVH> {

    // -----< Variables >-------------------------------------------------------------------------
    protected List<SizeBO> sizes;
    /**
     * Adapter position of the checked row; null means nothing has been picked yet. After that,
     * taps only move it to another row and never clear it.
     */
    private Integer selectedPosition = null;
    //-----< Interface >----------------------------------------------------------------------------
    public interface OnFirstItemClickedListener {
        void onFirstItemClicked();
        void onNothingClicked();
    }
    private OnFirstItemClickedListener onFirstItemClickedListener = null;


    public ProductStockSizeAdapter(List<SizeBO> sizes) {
        this.sizes = sizes;
    }

    //-----< Public Methods >-----------------------------------------------------------------------
    public void setData(List<SizeBO> sizes) {
        // Swaps the backing list without any notify call, so the caller must refresh the
        // RecyclerView. selectedPosition is kept and still points at the same index in the new
        // list.
        this.sizes = sizes;
    }

    //-----< RecycledViewMethods >--------------------------------------------------------------------
    @Override
    public StockSizeVH onCreateViewHolder(ViewGroup parent,
                                          int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return createHolder(layoutInflater.inflate(R.layout.row_stock_size, null));
    }

    @Override

    public void onBindViewHolder(StockSizeVH holder,
                                 int position) {
        // The same test drives both the icon and the selected/unselected wording, so the picture
        // and the accessibility text always agree.
        final int checkImgResId = (selectedPosition != null && selectedPosition.equals(position))? R.drawable.ic_check_filter : R.drawable.ic_check_filter_off;
        String selectedUnselected = ResourceUtil.getString((selectedPosition != null && selectedPosition.equals(position))? R.string.selected : R.string.unselected);
        holder.checkImage.setImageResource(checkImgResId);
        holder.sizeName.setText(sizes.get(position).getName());
        holder.itemView.setContentDescription(addPreparedContentStockSize(selectedUnselected, sizes.get(position).getName()));
    }

    /**
     * Builds the row's content description from the size name together with the localized size
     * label, then a comma, then the selected or unselected word.
     */
    private StringBuilder addPreparedContentStockSize(String selectedUnselected, String size) {
        StringBuilder preparedContent = new StringBuilder ();
        StringBuilderExtensions.addPreparedContent(preparedContent, size, ResourceUtil.getString(R.string.size));
        StringBuilderExtensions.addComma(preparedContent);
        StringBuilderExtensions.addContent(preparedContent, selectedUnselected);
        return preparedContent;
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    /**
     * Return the size selected by the user.
     *
     * @return List<SizeBO> the sizes selected by the user.
     */
    public List<SizeBO> getSelectedSizes() {
        List<SizeBO> list = new ArrayList<>();
        list.add(sizes.get(selectedPosition));
        return list;
    }


    /**
     * Get all size of the list.
     *
     * @return List<SizeBO> list with all sizes
     */
    public List<SizeBO> getData() {
        return sizes;
    }

    //-----< Public setters >------------------------------------------------------------------------

    public void setOnFirstItemClickedListener(OnFirstItemClickedListener onFirstItemClickedListener) {
        this.onFirstItemClickedListener = onFirstItemClickedListener;
    }

    /**
     * onRowClick calls this when no row is selected yet; without a listener it does nothing.
     */
    void notifyFirstItemClicked() {
        if (onFirstItemClickedListener != null) onFirstItemClickedListener.onFirstItemClicked();
    }

    /**
     * Forwards to onNothingClicked only when a listener has been set.
     */
    void notifyOnNothingClicked() {
        if (onFirstItemClickedListener != null) onFirstItemClickedListener.onNothingClicked();
    }


    // -----< Protected and Private Methods >---------------------------------------------------------
    protected StockSizeVH createHolder(View rowView) {
        return new StockSizeVH(rowView);
    }

    //-----< ViewHolder Class >---------------------------------------------------------------------
    class StockSizeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.row_stock_size_name)
        TextView sizeName;
        @BindView(R.id.row_stock_size_check)
        ImageView checkImage;

        public StockSizeVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.row_stock_size)
        public void onRowClick() {
            // This is the holder's current adapter position, which can differ from the position it
            // was bound at if the list changed since.
            final int currentPosition = getAdapterPosition();
            // Example: with row 2 checked, a tap on row 5 rebinds rows 2 and 5, so row 2 shows the
            // off icon and row 5 the check. A second tap on row 2 changes nothing, so tapping
            // never removes a selection.
            if (selectedPosition != null) {
                if(currentPosition != selectedPosition) {
                    int oldSelectedPosition = selectedPosition;
                    selectedPosition = null;
                    notifyItemChanged(oldSelectedPosition);
                    selectedPosition = currentPosition;
                    notifyItemChanged(currentPosition);

                }
            } else {
                // The listener is told about the first pick before the selection is stored.
                notifyFirstItemClicked();
                selectedPosition = currentPosition;
                notifyItemChanged(currentPosition);
            }
        }
    }
}
