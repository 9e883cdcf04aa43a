/*
 * Fills a RecyclerView with product carousel rows, each inflated from rowLayoutResId. The
 * ViewHolder constructor binds the row's views. It sets name, price and cart icon visibility once
 * from the display flags, so every row shares them. onBindViewHolder sets the width, then the
 * texts and prices with strike-through, images chosen by viewStyle, and an accessibility
 * description. A click on the row or on the cart icon looks up the product at the holder's current
 * position. It builds a CMSLinkBO with the product id and hands it to the listener.
 */
package es.braratra.elvatec.inditexcms.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO;
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder;
import es.braratra.elvatec.inditexcms.util.ViewUtils;
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper;

import java.util.List;

public class CMSProductCarouselAdapter extends RecyclerView.Adapter<CMSProductCarouselAdapter.ViewHolder> {

    private List<CMSProductBO> mProductList;
    private final CMSBaseHolder.CMSBaseHolderListener mListener;
    private final boolean displayProductName;
    private final boolean displayProductPrice;
    private final boolean displayProductAddToCart;
    private final int rowLayoutResId;
    /**
     * Applied as each row's width when positive. Zero or a negative value leaves the width from
     * the inflated layout.
     */
    private final int columnSize;
    /**
     * Decides which image URLs go into productImage and productImageEnd for every row.
     */
    final CMSWidgetProductCarouselBO.ViewStyle viewStyle;

    public CMSProductCarouselAdapter(List<CMSProductBO> newData, CMSBaseHolder.CMSBaseHolderListener listeners,
                                     boolean displayProductName, boolean displayProductPrice, boolean displayProductAddToCart, int rowLayoutResId, int columnSize, CMSWidgetProductCarouselBO.ViewStyle viewStyle) {
        this.mProductList = newData;
        this.mListener = listeners;
        this.displayProductName = displayProductName;
        this.displayProductPrice = displayProductPrice;
        this.displayProductAddToCart = displayProductAddToCart;
        this.rowLayoutResId = rowLayoutResId;
        this.columnSize = columnSize;
        this.viewStyle = viewStyle;
    }

    @NonNull
    @Override
    public CMSProductCarouselAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayoutResId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry only gets its width set. Its texts and images keep whatever the recycled
        // holder showed before.
        CMSProductBO newItem = mProductList.get(position);

        if (columnSize > 0) {
            // Mutates the current params object in place rather than assigning new params.
            holder.itemView.getLayoutParams().width = columnSize;
        }

        if (newItem != null) {

            holder.productNameView.setText(newItem.getName());
            holder.productPriceView.setText(newItem.getPrice());

            setPrices(holder, newItem);

            switch (viewStyle) {
                // Only the silhouette URL is loaded and the end image is hidden. With an empty URL
                // nothing is loaded and the end image's visibility is left untouched.
                case SILHOUETTE_IMAGE:
                    if (!TextUtils.isEmpty(newItem.getCarouselSilhouetteImageUrl())) {
                        CMSImageHelper.loadImage(holder.itemView.getContext(), newItem.getCarouselSilhouetteImageUrl(), holder.productImage);
                        if (holder.productImageEnd != null) {
                            holder.productImageEnd.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Silhouette goes to the main image and the regular carousel image to the end
                // image. The end image's visibility is not changed here.
                case DOUBLE_IMAGE:
                    if (!TextUtils.isEmpty(newItem.getCarouselSilhouetteImageUrl())) {
                        CMSImageHelper.loadImage(holder.itemView.getContext(), newItem.getCarouselSilhouetteImageUrl(), holder.productImage);
                    }
                    if (!TextUtils.isEmpty(newItem.getCarouselImageUrl()) && holder.productImageEnd != null) {
                        CMSImageHelper.loadImage(holder.itemView.getContext(), newItem.getCarouselImageUrl(), holder.productImageEnd);
                    }
                    break;
                // Any other style loads the regular carousel image and hides the end image.
                default:
                    if (!TextUtils.isEmpty(newItem.getCarouselImageUrl())) {
                        CMSImageHelper.loadImage(holder.itemView.getContext(), newItem.getCarouselImageUrl(), holder.productImage);
                        if (holder.productImageEnd != null) {
                            holder.productImageEnd.setVisibility(View.GONE);
                        }
                    }
                    break;
            }

            setupAccessibility(holder, newItem);
        }
    }

    private void setPrices(@NonNull ViewHolder holder, CMSProductBO newItem) {
        ViewUtils.setText(holder.productPriceViewNew, newItem.getNewPrice());

        // The new-price view's visibility follows whether the product has a new price.
        ViewUtils.setVisible(newItem.getNewPrice() != null, holder.productPriceViewNew);

        int flags = holder.productPriceView.getPaintFlags();

        // With a new price, the STRIKE_THRU bit is OR-ed in so the old price appears crossed out.
        // Without one, the bit is masked off. Clearing matters because a recycled holder keeps the
        // paint flags left by its previous product.
        holder.productPriceView.setPaintFlags(newItem.getNewPrice() != null ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & (~Paint.STRIKE_THRU_TEXT_FLAG));

        holder.productPriceView.setText(newItem.getPrice());
    }

    @Override
    public int getItemCount() {
        return mProductList == null ? 0 : mProductList.size();
    }

    private void setupAccessibility(@NonNull ViewHolder holder, CMSProductBO newItem) {
        holder.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        holder.container.setContentDescription(generateTextForAccessibility(newItem));
    }

    private String generateTextForAccessibility(CMSProductBO item) {
        String result = "";
        // Products with id -1 get an empty description, and notifyClick sends no click for them.
        if (item.getId() != -1) {
            result = item.getName() + " " + item.getPrice();
        }
        return result;
    }

    /**
     * Non-static, so the constructor can read the adapter's display flags and notifyClick can
     * reach mListener and mProductList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.cms_item__container__parent)
        View container;

        @BindView(R2.id.cms_item__image__product)
        ImageView productImage;

        /**
         * May be null when the row layout lacks this view. onBindViewHolder checks for null before
         * touching it.
         */
        @Nullable
        @BindView(R2.id.cms_item__image__product_end)
        ImageView productImageEnd;

        @BindView(R2.id.cms_item__image__shopcart)
        ImageView shopCartImageView;
        @BindView(R2.id.cms_item__label__product_name)
        TextView productNameView;
        @BindView(R2.id.cms_item__label__product_price)
        TextView productPriceView;

        @Nullable
        @BindView(R2.id.cms_item__label__product_price_new)
        TextView productPriceViewNew;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Visibility is fixed here once per holder, not on each bind. The flags are final, so
            // every row matches.
            productNameView.setVisibility(displayProductName ? View.VISIBLE : View.GONE);
            productPriceView.setVisibility(displayProductPrice ? View.VISIBLE : View.GONE);
            shopCartImageView.setVisibility(displayProductAddToCart ? View.VISIBLE : View.GONE);
            shopCartImageView.setOnClickListener(onClickShopCart);
            container.setOnClickListener(onItemClick);
        }

        private final View.OnClickListener onItemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick("productLink");
            }
        };

        private final View.OnClickListener onClickShopCart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick("addProductToShopCart");
            }
        };

        private void notifyClick(String type) {
            if (null != mListener) {
                // NO_POSITION means the holder is not currently mapped to an item, for example
                // after removal, so the click is dropped.
                int indexClicked = getAdapterPosition();
                if (indexClicked == RecyclerView.NO_POSITION) {
                    return;
                }
                CMSProductBO bo = mProductList.get(indexClicked);

                if (null != bo && bo.getId() != -1) {
                    mListener.onCMSItemClick(getLink(type, bo));
                }
            }
        }

        private CMSLinkBO getLink(String type, CMSProductBO bo) {
            // The link carries "productCarousel", a type of "productLink" or
            // "addProductToShopCart" depending on which listener fired, and the product id as a
            // string.
            CMSLinkBO linkBo = new CMSLinkBO("productCarousel");
            linkBo.setType(type);
            linkBo.setProductId(String.valueOf(bo.getId()));
            return linkBo;
        }
    }

}
