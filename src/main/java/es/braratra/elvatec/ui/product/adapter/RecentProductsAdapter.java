/*
 * Feeds a RecyclerView with recent products, shown as big or small rows; which kind is decided
 * once, at construction. The constructor fixes image width and height from screen size and
 * resources. onCreateViewHolder applies those sizes to each inflated row, and onBindViewHolder
 * fills image, title, prices and accessibility text from the RecentProductBO at each position.
 * getItemCount caps the rows and skips the first product unless setShowFirstElement(true) is
 * called; in endless mode it reports a near-endless count, which binding wraps with a modulo.
 * Clicks on a row, its bag icon or its add-to-cart button reach the
 * OnRecentProductAdapterListener.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.annotation.Nonnull;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class RecentProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses the big row layout for every row. Only the constructor sets it.
     */
    private       boolean             bigItems                    = false;
    /**
     * When true, small rows get the computed height and their images are loaded with explicit
     * options.
     */
    private final boolean             smallImage;
    /**
     * This value is only handed to the listener on clicks. It does not change which items this
     * adapter shows.
     */
    private final boolean             mRemoveFirstItem;
    /**
     * The list is held by reference as given, and getData returns that same list.
     */
    private       List<RecentProductBO> mRecentProducts;
    private       boolean               endlessRecycler;
    /**
     * Read only by getImageOptions, which runs only for small rows when smallImage is set.
     */
    private boolean                        showImagesWithRoundCorners;
    private OnRecentProductAdapterListener listener;
    /**
     * Image size in pixels, computed once in the constructor.
     */
    private int                            width, height;
    /**
     * When false, which is the default, list index 0 is never shown. Binding reads position + 1,
     * and the count drops by one.
     */
    private boolean mShowFirstElement;

    private FormatManager formatManager;

    /**
     * Sizes come from screen measures and resources read at this moment. Rows created later keep
     * these sizes.
     */
    public RecentProductsAdapter(List<RecentProductBO> products, boolean bigItems, boolean smallImage, boolean showImagesWithRoundCorners, boolean endlessRecycler, boolean removeFirstItem, OnRecentProductAdapterListener listener) {
        mRemoveFirstItem = removeFirstItem;
        this.mRecentProducts = products;


        this.endlessRecycler = endlessRecycler;
        this.showImagesWithRoundCorners = showImagesWithRoundCorners;
        formatManager = DIManager.getAppComponent().getFormatManager();


        this.bigItems = bigItems;
        this.smallImage = smallImage;
        this.listener = listener;
        // For big rows, width is a screen-width fraction from a dimen resource. With large_ratio
        // set, calculateRowMeasures supplies a fixed fraction and aspect instead.
        if (bigItems) {
            TypedValue typedValue = new TypedValue();
            ResourceUtil.getValue(R.dimen.recent_products_big_items_screen_fraction, typedValue, true);
            float screenFraction = typedValue.getFloat();

            if (ResourceUtil.getBoolean(R.bool.large_ratio)) {
                calculateRowMeasures();
            } else {
                this.width = (int) (ScreenUtils.width() * screenFraction);
            }
        } else {
            // Example: a screen height of 2000 px gives height (int)(2000 × 0.2) = 400 and width
            // round(0.78 × 400) = 312.
            if (ResourceUtil.getBoolean(R.bool.product_related_height_percentage)) {
                this.height = (int) (ScreenUtils.height() * 0.2f);
                this.width = Math.round(0.78f * this.height);
            } else {
                // Here width is a resource fraction of the screen width, and height follows from
                // the image ratio. Example: 0.4 of 1080 gives 432, and a ratio of 0.75 gives
                // height round(432 / 0.75) = 576.
                TypedValue typedValueRatio = new TypedValue();
                TypedValue typedValueRelatedScreenFraction = new TypedValue();
                ResourceUtil.getValue(R.dimen.image_ratio, typedValueRatio, true);
                ResourceUtil.getValue(R.dimen.related_with_percent, typedValueRelatedScreenFraction, true);
                this.width = (int) (ScreenUtils.width() * typedValueRelatedScreenFraction.getFloat());
                this.height = Math.round(this.width / typedValueRatio.getFloat());
            }
        }
    }

    public List<RecentProductBO> getData() {
        return mRecentProducts;
    }

    public boolean isShowFirstElement() {
        return mShowFirstElement;
    }

    public void setShowFirstElement(boolean showFirstElement) {
        this.mShowFirstElement = showFirstElement;
    }

    /**
     * The view type is ignored, because bigItems alone picks the layout. Big rows always get both
     * sizes. Small rows change only their height, and only with smallImage.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (bigItems) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_product_related_alternative, parent, false);
            BigProductDetailRelatedViewHolder bigViewHolder = new BigProductDetailRelatedViewHolder(view);
            bigViewHolder.image.getLayoutParams().width = this.width;
            bigViewHolder.image.getLayoutParams().height = this.height;

            return bigViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_product_related, parent, false);

            ProductDetailRelatedViewHolder viewHolder = new ProductDetailRelatedViewHolder(view);
            if (smallImage) {
                viewHolder.image.getLayoutParams().height = this.height;
            }

            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RecentProductBO recentProductBO;

        // Endless mode maps the huge virtual position back into the list with a modulo. An empty
        // list reports no items, so this is not reached then.
        if (endlessRecycler) {
            int realPosition = position % mRecentProducts.size();
            recentProductBO = mRecentProducts.get(realPosition);
        } else {
            // Without the first element, position 0 reads item 1, position 1 reads item 2, and so
            // on. getItemCount subtracts one to match.
            recentProductBO = mShowFirstElement ? mRecentProducts.get(position) : mRecentProducts.get(position + 1);
        }

        // A null entry leaves the row showing whatever it was last bound to.
        if (recentProductBO != null) {
            if (holder instanceof BigProductDetailRelatedViewHolder) {
                BigProductDetailRelatedViewHolder bigProductDetailRelatedViewHolder = (BigProductDetailRelatedViewHolder) holder;
                ImageLoaderExtension.loadImage(bigProductDetailRelatedViewHolder.image, recentProductBO.getImageUrl());

                bigProductDetailRelatedViewHolder.mItem = recentProductBO;
                // Title and price are cleared and hidden when these values are null, so a recycled
                // row does not keep text from a previous product.
                if (recentProductBO.getName() != null) {
                    bigProductDetailRelatedViewHolder.title.setText(recentProductBO.getName());
                    bigProductDetailRelatedViewHolder.title.setVisibility(View.VISIBLE);
                } else {
                    bigProductDetailRelatedViewHolder.title.setText(null);
                    bigProductDetailRelatedViewHolder.title.setVisibility(View.GONE);
                }

                if (recentProductBO.getPrice() != null) {
                    bigProductDetailRelatedViewHolder.price.setVisibility(View.VISIBLE);

                    // With an old price, price shows that old price struck through and priceNew
                    // shows the current one. Without it, the strike flag is cleared, because a
                    // recycled row may still carry it.
                    if (!recentProductBO.hasPriceOld()) {
                        bigProductDetailRelatedViewHolder.price.setText(formatManager.getFormattedPrice(recentProductBO.getPrice()));
                        bigProductDetailRelatedViewHolder.price.setPaintFlags(bigProductDetailRelatedViewHolder.price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        bigProductDetailRelatedViewHolder.priceNew.setVisibility(View.GONE);
                    } else {
                        bigProductDetailRelatedViewHolder.price.setText(formatManager.getFormattedPrice(recentProductBO.getPriceOld()));
                        bigProductDetailRelatedViewHolder.price.setPaintFlags(bigProductDetailRelatedViewHolder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        bigProductDetailRelatedViewHolder.priceNew.setText(formatManager.getFormattedPrice(recentProductBO.getPrice()));
                        bigProductDetailRelatedViewHolder.priceNew.setVisibility(View.VISIBLE);
                    }
                } else {
                    bigProductDetailRelatedViewHolder.price.setText(null);
                    bigProductDetailRelatedViewHolder.price.setVisibility(View.GONE);
                    bigProductDetailRelatedViewHolder.priceNew.setText(null);
                    bigProductDetailRelatedViewHolder.priceNew.setVisibility(View.GONE);
                }

                // The bag icon is hidden on every big row, so its click never reaches the
                // listener.
                bigProductDetailRelatedViewHolder.rowImageBag.setVisibility(View.GONE);
            } else {
                ProductDetailRelatedViewHolder productDetailRelatedViewHolder = (ProductDetailRelatedViewHolder) holder;
                // With smallImage, the image is loaded with the options from getImageOptions.
                // Otherwise the loader's defaults apply.
                if (smallImage) {
                    setupSmallImage(recentProductBO, productDetailRelatedViewHolder);
                } else {
                    ImageLoaderExtension.loadImage(productDetailRelatedViewHolder.image, recentProductBO.getImageUrl());
                }

                // The separator shows only in endless mode, on the last product of each cycle.
                // With 4 products, positions 3, 7 and 11 show it.
                ViewUtils.setVisible(endlessRecycler && position % mRecentProducts.size() == mRecentProducts.size() - 1, productDetailRelatedViewHolder.separator);

                productDetailRelatedViewHolder.mItem = recentProductBO;
                if (recentProductBO.getName() != null) {
                    productDetailRelatedViewHolder.title.setText(recentProductBO.getName());
                    productDetailRelatedViewHolder.title.setVisibility(View.VISIBLE);
                } else {
                    productDetailRelatedViewHolder.title.setText(null);
                    productDetailRelatedViewHolder.title.setVisibility(View.GONE);
                }

                if (recentProductBO.getPrice() != null) {
                    productDetailRelatedViewHolder.price.setVisibility(View.VISIBLE);

                    // Small rows use the same struck-old-price layout, chosen here by whether
                    // getPriceOld() is null.
                    if (recentProductBO.getPriceOld() == null) {
                        productDetailRelatedViewHolder.price.setText(formatManager.getFormattedPrice(recentProductBO.getPrice()));
                        productDetailRelatedViewHolder.price.setPaintFlags(productDetailRelatedViewHolder.price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        productDetailRelatedViewHolder.priceNew.setVisibility(View.GONE);
                    } else {
                        productDetailRelatedViewHolder.price.setText(formatManager.getFormattedPrice(recentProductBO.getPriceOld()));
                        productDetailRelatedViewHolder.price.setPaintFlags(productDetailRelatedViewHolder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        productDetailRelatedViewHolder.priceNew.setText(formatManager.getFormattedPrice(recentProductBO.getPrice()));
                        productDetailRelatedViewHolder.priceNew.setVisibility(View.VISIBLE);
                    }

                    // Runs only when a price exists. Its size and color changes apply only when
                    // the resource flag is on.
                    setupSmallPriceSize(recentProductBO, productDetailRelatedViewHolder);
                } else {
                    productDetailRelatedViewHolder.price.setText(null);
                    productDetailRelatedViewHolder.price.setVisibility(View.GONE);
                    productDetailRelatedViewHolder.priceNew.setText(null);
                    productDetailRelatedViewHolder.priceNew.setVisibility(View.GONE);
                }
                // The indicator is optional in the layout. INVISIBLE keeps its space, so rows stay
                // aligned whether or not it shows.
                if (productDetailRelatedViewHolder.moreColorsIndicator != null) {
                    productDetailRelatedViewHolder.moreColorsIndicator.setVisibility(recentProductBO.getHasSeveralColors() ? View.VISIBLE : View.INVISIBLE);
                }
            }
            // This must come after the texts are set, because the description is read back from
            // the title and price views.
            setAccessibilityContentDescription(holder, recentProductBO.hasPriceOld());
        }
    }

    /**
     * With the flag on, a sale row shrinks the struck price and colors the new price, and a
     * regular row resets both. Because both branches set values, a recycled row never keeps sale
     * styling.
     */
    private void setupSmallPriceSize(@Nonnull RecentProductBO bo, ProductDetailRelatedViewHolder holder) {
        if (ResourceUtil.getBoolean(R.bool.product_old_price_color_change)) {
            if (bo.getPriceOld() != null) {
                holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.sp10));
                holder.priceNew.setTextColor(ResourceUtil.getColor(R.color.dark_pink));
            } else {
                holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.sp14));
                holder.priceNew.setTextColor(ResourceUtil.getColor(R.color.black));
            }
        }
    }

    private void setupSmallImage(@Nonnull RecentProductBO bo, @Nonnull ProductDetailRelatedViewHolder holder) {
        ImageManager.Options imageOptions = getImageOptions();
        ImageLoaderExtension.loadImage(holder.image, bo.getImageUrl(), imageOptions);
    }

    /**
     * With rounded corners, the image gets a centered rounded crop and no target size. Otherwise
     * it is requested at the adapter's width and height.
     */
    private ImageManager.Options getImageOptions() {
        ImageManager.Options finalImageOptions;
        if (showImagesWithRoundCorners) {
            finalImageOptions = new ImageManager.Options();
            finalImageOptions.setCropType(new ImageLoader.CropType.CenterRounded());
        } else {
            finalImageOptions = new ImageManager.Options();
            finalImageOptions.setSize(width, height);
        }
        return finalImageOptions;
    }

    @Override
    public int getItemCount() {
        // Example: with 10 products, the first hidden and a limit of 6, the 9 candidates exceed
        // the limit, so 6 rows show. With 4 products, 3 rows show.
        int numberItems = ResourceUtil.getInteger(R.integer.product_detail_recent_products_num_items);
        int itemCount = (mShowFirstElement ? mRecentProducts.size() : mRecentProducts.size() - 1) <= numberItems ? (mShowFirstElement ? mRecentProducts.size() : mRecentProducts.size() - 1) : numberItems;
        // Endless mode reports Integer.MAX_VALUE so scrolling appears never to end, or 0 for an
        // empty list. onBindViewHolder wraps the position back into the list.
        return endlessRecycler ? (mRecentProducts.isEmpty() ? 0 : Integer.MAX_VALUE) : itemCount;
    }

    /**
     * Example: a screen width of 1080 gives width (int)604.8 = 604 and height round(1.5 × 604) =
     * 906.
     */
    private void calculateRowMeasures() {
        this.width = (int) (ScreenUtils.width() * 0.56f);
        this.height = Math.round(1.5f * this.width);
    }

    /**
     * Receives every click that the holders forward, together with the bound product.
     */
    public interface OnRecentProductAdapterListener {
        /**
         * openAddToBag is true from the bag icon, and from add-to-cart when there is no
         * unique-size SKU. It is false from a plain row click.
         */
        void onProductClicked(RecentProductBO recentProductBO, Context context, int position, boolean openAddToBag, ImageView productImageView, boolean removeFirstItem);

        void onAddToCartClick(@Nonnull RecentProductBO recentProductBO);
    }

    /**
     * The holder registers itself as the row's click listener. mItem is set on each bind, so
     * clicks before the first bind do nothing.
     */
    public class ProductDetailRelatedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.row_image)
        ImageView image;

        @BindView(R.id.row_title)
        TextView title;

        @BindView(R.id.row_price)
        TextView price;

        @BindView(R.id.row_price_new)
        TextView priceNew;

        @Nullable
        @BindView(R.id.row_recent__image__separator)
        ImageView separator;

        @Nullable
        @BindView(R.id.product_list_more_colors)
        View moreColorsIndicator;

        @Nullable
        @BindView(R.id.row_image_bag)
        ImageView rowImageBag;


        private RecentProductBO mItem;

        ProductDetailRelatedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        /**
         * Both methods are optional bindings, so layouts without these views still bind.
         */
        @Optional
        @OnClick(R.id.row_image_bag)
        public void onProductImageBagClick() {
            if (listener != null && mItem != null) {
                listener.onProductClicked(mItem, itemView.getContext(), getAdapterPosition(), true, image, mRemoveFirstItem);
            }
        }

        @Optional
        @OnClick(R.id.row_related__btn__add_cart)
        public void onAddToCartClick() {
            if (listener != null && mItem != null) {
                // A positive unique-size SKU hands the item straight to onAddToCartClick.
                // Otherwise the product opens through onProductClicked with openAddToBag set.
                if (mItem.getUniqueSizeSku() > 0) {
                    listener.onAddToCartClick(mItem);
                } else {
                    listener.onProductClicked(mItem, itemView.getContext(), getAdapterPosition(), true, image, mRemoveFirstItem);
                }
            }
        }

        /**
         * A plain row click opens the product with openAddToBag false.
         */
        @Override
        public void onClick(View v) {
            if (listener != null && mItem != null) {
                listener.onProductClicked(mItem, itemView.getContext(), getAdapterPosition(), false, image, mRemoveFirstItem);
            }
        }
    }

    /**
     * Holder for big rows. Its bag icon is bound but hidden on every bind.
     */
    public class BigProductDetailRelatedViewHolder extends RecyclerBaseAdapter.BaseViewHolder<ProductBundleBO> {

        @BindView(R.id.row_image)
        ImageView image;

        @BindView(R.id.row_title)
        TextView title;

        @BindView(R.id.row_price)
        TextView price;

        @BindView(R.id.row_price_new)
        TextView priceNew;

        @BindView(R.id.row_image_bag)
        ImageView rowImageBag;

        /**
         * Set on each bind. onClick does nothing while this is still null.
         */
        private RecentProductBO mItem;

        BigProductDetailRelatedViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            if (mItem != null) {
                listener.onProductClicked(mItem, itemView.getContext(), getAdapterPosition(), false, image, mRemoveFirstItem);
            }
        }
    }

    /**
     * Sets one description for the whole row so accessibility reads it as a single phrase. A
     * holder of any other type gets a null description.
     */
    private void setAccessibilityContentDescription(RecyclerView.ViewHolder holder, boolean withOldPrice) {
        CharSequence rowContentDescription = null;
        if (holder instanceof BigProductDetailRelatedViewHolder) {
            BigProductDetailRelatedViewHolder bigProductViewHolder = (BigProductDetailRelatedViewHolder) holder;
            rowContentDescription = getRowContentDescription(bigProductViewHolder.priceNew, bigProductViewHolder.price, bigProductViewHolder.title, withOldPrice);
        } else if (holder instanceof ProductDetailRelatedViewHolder) {
            ProductDetailRelatedViewHolder productViewHolder = (ProductDetailRelatedViewHolder) holder;
            rowContentDescription = getRowContentDescription(productViewHolder.priceNew, productViewHolder.price, productViewHolder.title, withOldPrice);
        }
        holder.itemView.setContentDescription(rowContentDescription);
    }

    /**
     * With an old price, the order is title, then sale price, then regular price, each price
     * labelled. Otherwise price and title are passed together. The builder itself is returned as
     * the CharSequence.
     */
    @Nonnull
    private CharSequence getRowContentDescription(TextView priceNew, TextView price, TextView title, boolean withOldPrice) {
        StringBuilder stringBuilder = new StringBuilder();
        if (withOldPrice) {
            StringBuilderExtensions.addPreparedContent(stringBuilder, title.getText());
            StringBuilderExtensions.addPreparedContent(stringBuilder, priceNew.getText(), priceNew.getContext().getString(R.string.sale_price));
            StringBuilderExtensions.addPreparedContent(stringBuilder, price.getText(), priceNew.getContext().getString(R.string.price));
        } else {
            StringBuilderExtensions.addPreparedContent(stringBuilder, price.getText(), title.getText());
        }
        return stringBuilder;
    }

}
