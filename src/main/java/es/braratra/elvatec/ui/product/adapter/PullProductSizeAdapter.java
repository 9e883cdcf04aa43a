/*
 * Lists product sizes and draws the size whose name matches sizeSelected with its own row layout.
 * getItemViewType compares each item to sizeSelected, onCreateViewHolder picks the layout from
 * that type, and bindViewHolder fills in the name, a stock-dependent text color and a back-soon
 * marker. Changing the selection through setSizeSelected rebinds the whole list, so rows can
 * switch layouts.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class PullProductSizeAdapter extends RecyclerBaseAdapter<SizeBO, PullProductSizeAdapter.ProductSizeHolder>  {

    /** view type of the selected size **/
    protected static final int SELECTED = 1;

    /** is normal non selected size **/
    protected static final int NORMAL = 2;

    /** String of the size selected **/
    protected String sizeSelected;


    public PullProductSizeAdapter(List<SizeBO> listItems) {
        super(listItems);
        sizeSelected = "";
    }

    public void setSizeSelected(String newSizeSelected) {
        if(TextUtils.isEmpty(newSizeSelected)) {
            sizeSelected = "";
        }else {
            sizeSelected = newSizeSelected;
        }
        // A full refresh is needed because a new selection changes view types, not just the bound
        // data.
        notifyDataSetChanged();
    }


    /**
     * set the type View to inflate onCreateViewHolder
     * @param position adapter position
     * @return int view type to inflate the kind of view
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if(isSizeSelected(getItem(position))) {
            type = SELECTED;
        }else {
            type = NORMAL;
        }
        return type;
    }

    protected boolean isSizeSelected(SizeBO size) {
        // The match ignores case, so a selection of "m" picks a size named "M"; null items and
        // null names never match.
        return size != null && sizeSelected.equalsIgnoreCase(size.getName());
    }

    @Override
    public ProductSizeHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,int viewType) {
        View baseLayout;
        int resource = (viewType == SELECTED)? R.layout.row_detail_size_selected : R.layout.row_detail_size;
        baseLayout = inflater.inflate(resource, parent, false);
        return new ProductSizeHolder(baseLayout);
    }


    @Override
    protected void bindViewHolder(ProductSizeHolder productSizeHolder, SizeBO size, int position) {
        // A null item leaves the holder's views as they were.
        if(size != null) {
            String sizeName = size.getName();
            productSizeHolder.size.setText(sizeName);

            //in stock
            boolean inStock = size.hasStock();
            int textColorId = inStock?R.color.gray_dark : R.color.gray_light;
            productSizeHolder.size.setTextColor(ResourceUtil.getColor(textColorId));

            //backsoon
            boolean backsoon;
            if(inStock) {
                backsoon = false;
            }else {
                backsoon = size.isBackSoon() || size.isComingSoon();
            }

            int visibility = backsoon? View.VISIBLE : View.GONE;
            productSizeHolder.backsoon.setVisibility(visibility);
        }
    }

    /**
     * Holder to show information of a single Product size
     */
    public class ProductSizeHolder extends BaseViewHolder<SizeBO> {

        @BindView(R.id.product_detail_size_row)
        TextView size;

        @BindView(R.id.product_detail_size_backsoon)
        View backsoon;

        @BindView(R.id.product_detail_size_low_stock)
        View lowStock;

        public ProductSizeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
