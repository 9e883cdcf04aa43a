/*
 * Shows a list of cart items as selectable gift rows and reports which skus are ticked. The
 * constructor wraps each item with a checked flag, ticks rows whose sku appears in the given
 * array, and treats a lone -1 as "tick everything". Binding fills each row's name, reference,
 * image, colour, size, quantity and prices from the item, and shows the tick icon only when the
 * row is flagged. Tapping a row flips its flag, redraws that row and calls the callback.
 * getSelectedItems turns the flags back into a sku array of the same form the constructor accepts.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class OrderGiftListAdapter extends RecyclerView.Adapter<OrderGiftListAdapter.GiftListViewHolder> {

    /**
     * Holds one wrapper per input cart item, in input order, so indexes here are the adapter
     * positions used by binding and clicks.
     */
    private List<DataItem> mDataItems;

    private MultimediaManager mMultimediaManager;
    private SessionData mSessionData;
    private FormatManager formatManager;
    private AdapterCallback mAdapterCallback;

    /**
     * dataItems must be non-null because its size is read. selectedSkus may be null, which leaves
     * every row unchecked.
     */
    public OrderGiftListAdapter(List<CartItemBO> dataItems, long[] selectedSkus, AdapterCallback adapterCallback) {
        mDataItems = new ArrayList<>();
        mAdapterCallback = adapterCallback;

        //inject
        mSessionData = DIManager.getAppComponent().getSessionData();
        mMultimediaManager = DIManager.getAppComponent().getMultimediaManager();
        formatManager = DIManager.getAppComponent().getFormatManager();

        setDataItems(dataItems, selectedSkus);
    }

    private void setDataItems(List<CartItemBO> dataItems, long[] selectedSkus) {
        for(int i = 0; i < dataItems.size(); i++) {
            DataItem item = new DataItem();
            item.setItem(dataItems.get(i));
            mDataItems.add(item);
        }
        setSelectedItems(selectedSkus);
    }

    /**
     * Ticks each row whose sku equals any listed value. Duplicate skus tick the same row again,
     * and rows that share a sku are all ticked. getSku() is unboxed, so each item needs a non-null
     * sku. Example: skus {12, 40} over rows with skus 12, 30 and 40 ticks rows 0 and 2.
     */
    private void setSelectedItems(long[] selectedSkus){
        if(selectedSkus != null) {
            for (int i = 0; i < selectedSkus.length; i++) {
                for (int j = 0; j < mDataItems.size(); j++) {
                    if (mDataItems.get(j).getItem().getSku().longValue() == selectedSkus[i]) {
                        mDataItems.get(j).setChecked(true);
                    }
                }
            }
            // An array holding only -1 is a select-all marker, checked after the matching loop
            // above.
            if(selectedSkus.length == 1 && selectedSkus[0] == -1){
                //select all
                selectAll();
            }
        }
    }

    @Override
    public GiftListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View singleRow = inflater.inflate(R.layout.row_gift_sku, parent, false);

        // Return a new holder instance
        return new GiftListViewHolder(singleRow);
    }

    @Override
    public void onBindViewHolder(GiftListViewHolder holder, int position) {
        // Each bind rewrites every label, image and icon of the holder, so a recycled holder keeps
        // nothing from its previous row.
        final CartItemBO item = mDataItems.get(position).getItem();
        holder.mProductName.setText(item.getName());

        String refText = ResourceUtil.getString(R.string.scan_ref) + " " + item.getReference();
        holder.mProductDescription.setText(refText);

        // The URL is chosen for the checkout location and the item's colour id, with the target
        // view also passed in; the extension then loads the URL into that view.
        String imageUrl = mMultimediaManager.getProductGridImageUrl(item, XMediaLocation.CHECKOUT, item.getColorId(), holder.mProductImage);

        ImageLoaderExtension.loadImage(holder.mProductImage, imageUrl);

        String productColor = ResourceUtil.getString(R.string.booking_confirmation_color_format, item.getColor());
        holder.mProductColor.setText(productColor);

        String productSize = ResourceUtil.getString(R.string.cart_product_size_formatted, item.getSize());
        holder.mProductSize.setText(productSize);

        String productPrice = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item));
        holder.mProductPrice.setText(productPrice);

        String productQuantity = ResourceUtil.getString(R.string.product_quantity_format, item.getQuantity());
        holder.mProductQuantity.setText(productQuantity);


        // The tick comes only from the DataItem flag and not from the view, so toggles survive
        // recycling.
        if(mDataItems.get(position).isChecked()){
            setRowChecked(holder);
        }else{
            setRowUnChecked(holder);
        }

        // Three price cases, in order: a positive compare price, else a non-null old price, else
        // the current price alone. In the first two cases the struck-through second label shows
        // the compare or old price scaled by quantity. The main label is set again to the
        // quantity-scaled current price.
        if(holder.mProductPriceOld != null && NumberUtils.positiveNumber(item.getComparePrice())) {

            String productPriceOld = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item));
            holder.mProductPrice.setText(productPriceOld);

            String productComparePrice = formatManager.getFormattedPrice(CartUtils.getComparePriceByQuantity(item));
            holder.mProductPriceOld.setText(productComparePrice);
            holder.mProductPriceOld.setVisibility(View.VISIBLE);
            StringUtils.strikeText(holder.mProductPriceOld);

        }else if(holder.mProductPriceOld != null && item.getOldPrice() != null) {

            String productPriceOld = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item));
            holder.mProductPrice.setText(productPriceOld);

            String productOldPrice = formatManager.getFormattedPrice(CartUtils.getOldPriceByQuantity(item));
            holder.mProductPriceOld.setText(productOldPrice);
            holder.mProductPriceOld.setVisibility(View.VISIBLE);
            StringUtils.strikeText(holder.mProductPriceOld);

        }else{
            // With no reference price, the second label is unstruck and set to GONE, so it takes
            // no space in the row.
            String productPriceOld = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item));
            holder.mProductPrice.setText(productPriceOld);

            StringUtils.unstrikeText(holder.mProductPriceOld);

            if(holder.mProductPriceOld != null)
                holder.mProductPriceOld.setVisibility(View.GONE);
        }
    }

    /**
     * Selection is shown in two ways: through the row's selected state, which selector drawables
     * can react to, and by swapping the indicator icon.
     */
    private void setRowChecked(GiftListViewHolder holder){
        holder.itemView.setSelected(true);
        holder.mCheckImage.setImageResource(R.drawable.ic_check_black);
    }


    private void setRowUnChecked(GiftListViewHolder holder){
        holder.itemView.setSelected(false);
        holder.mCheckImage.setImageResource(R.drawable.ic_gift_circle_indicator);
    }


    @Override
    public int getItemCount() {
        return mDataItems.size();
    }

    /**
     * Ticks every row and redraws all of them with one range notification.
     */
    public void selectAll(){
        for(int i = 0; i < mDataItems.size(); i++){
            mDataItems.get(i).setChecked(true);
        }
        notifyItemRangeChanged(0, mDataItems.size());
    }

    /**
     * Collects the skus of checked rows in list order into a primitive array. The array is empty
     * when nothing is checked.
     */
    public long[] getSelectedItems() {
        List<Long> list = new ArrayList<>();

        for (int i = 0; i < mDataItems.size(); i++) {
            if(mDataItems.get(i).isChecked()){
                list.add(mDataItems.get(i).getItem().getSku());
            }
        }

        long[] array = new long[list.size()];
        for(int i=0;i<list.size();i++) {
            array[i] = list.get(i);
        }

        return array;
    }

    /**
     * Pairs a cart item with its checked flag, which starts false.
     */
    private class DataItem {

        CartItemBO mItem;
        boolean mChecked;

        public DataItem() {

        }

        public boolean isChecked() {
            return mChecked;
        }

        public void setChecked(boolean checked) {
            mChecked = checked;
        }

        public CartItemBO getItem() {
            return mItem;
        }

        public void setItem(CartItemBO item) {
            mItem = item;
        }
    }

    public class GiftListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.gift_sku__img__product_image)
        ImageView mProductImage;
        @BindView(R.id.gift_sku__label__product_title)
        TextView mProductName;
        @BindView(R.id.gift_sku__label__product_description)
        TextView mProductDescription;
        @BindView(R.id.gift_sku__label__product_color)
        TextView mProductColor;
        @BindView(R.id.gift_sku__label__product_size)
        TextView mProductSize;
        @BindView(R.id.gift_sku__label__product_quantity)
        TextView mProductQuantity;
        @BindView(R.id.gift_sku__label__product_price)
        TextView mProductPrice;
        @BindView(R.id.gift_sku__label__product_price_old)
        TextView mProductPriceOld;
        @BindView(R.id.gift_sku__img__product_image_check)
        ImageView mCheckImage;
        @BindView(R.id.giftlist__row)
        View mGiftRow;

        /**
         * Keeps the row root cast to ViewGroup, so the row layout's root must be a ViewGroup.
         */
        ViewGroup mView;

        public GiftListViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener line, because mGiftRow is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            mView = (ViewGroup)itemView;

            mGiftRow.setOnClickListener(this);
        }

        public ViewGroup getView() {
            return mView;
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it matches the row's current place in the
            // adapter.
            int position = getAdapterPosition();
            DataItem dataItemClicked = mDataItems.get(position);
            boolean currentCheckStatus = !dataItemClicked.isChecked();

            dataItemClicked.setChecked(currentCheckStatus);
            // Only this row is redrawn, which swaps its icon and selected state through
            // onBindViewHolder.
            notifyItemChanged(position);


            // The callback runs after the flag changes, so it can read the new state through
            // getSelectedItems.
            mAdapterCallback.onMethodCallback();
        }
    }

    public interface AdapterCallback {
        void onMethodCallback();
    }
}
