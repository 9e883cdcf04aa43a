/*
 * Shows a RecyclerView list or grid of product bundles, plus an optional last "view more" row. The
 * constructor injects the multimedia and format managers through the app component and works out
 * one row width and height from the screen width. Binding a product row reuses that size for the
 * image request and the view widths, sets the title and fills in the price labels. Tapping a
 * product opens product detail in single-product mode, with an origin taken from
 * topClickedOpenedFrom. Tapping "view more" hands the suggestion to the listener.
 */
package es.braratra.elvatec.ui.searchproducts.adapter;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.TopClickedOpenedFrom;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class SearchScreenTopProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view-type ids are returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int ROW_PRODUCT = 1;
    public static final int ROW_VIEWMORE = 2;

    /**
     * Width-to-height ratio for list (non-grid) rows: height = width / 0.67, so a 300 px wide row
     * is round(447.76) = 448 px tall.
     */
    private static final float ROW_RATIO = 0.67f;
    @Inject
    MultimediaManager multimediaManager;
    @Inject
    FormatManager formatManager;


    /**
     * Set only by calculateRowMeasures in the constructor, then reused for every bound row's image
     * request and layout params.
     */
    private int rowWidth = 0;
    private int rowHeight = 0;

    private List<ProductBundleBO> data;
    private boolean showMoreButton;
    private TopClickedListener listener;
    private boolean isGrid;

    private String suggestion;
    private TopClickedOpenedFrom topClickedOpenedFrom;

    public SearchScreenTopProductListAdapter(List<ProductBundleBO> data) {
        this(data, false, null, false, null);
    }

    public SearchScreenTopProductListAdapter(List<ProductBundleBO> data, boolean isGrid, TopClickedListener listener, boolean showMoreButton, String suggestion) {
        this.suggestion = suggestion;
        this.listener = listener;
        this.isGrid = isGrid;
        // The extra row is shown only when a listener exists to receive its click, so passing true
        // with a null listener adds no row.
        this.showMoreButton = showMoreButton && listener != null;
        // Fills multimediaManager and formatManager, which setupImage needs on every bind.
        DIManager.getAppComponent().inject(this);
        this.data = data;
        calculateRowMeasures();
    }

    @Override
    public int getItemCount() {
        // Products plus the optional button: 5 products with the button gives 6; null data with
        // the button gives 1.
        return (data != null ? data.size() : 0) + (showMoreButton ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {

        // The button sits at the index just past the last product, so with 5 products, position 5
        // is ROW_VIEWMORE and positions 0 to 4 are ROW_PRODUCT.
        if (showMoreButton && position == (data != null ? data.size() : 0)) {
            return ROW_VIEWMORE;
        } else {
            return ROW_PRODUCT;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than ROW_VIEWMORE inflates a product row.
        if (viewType == ROW_VIEWMORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_more, parent, false);

            return new ViewMoreViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_clicked, parent, false);

        return new ProductListViewHolder(view);
    }

    /**
     * Out-of-range positions, including the view-more index, return null instead of throwing.
     */
    public ProductBundleBO getItem(int position) {
        if (position < data.size() && position >= 0)
            return data.get(position);
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View-more holders need no binding, because their click is wired in their constructor.
        if (holder instanceof ProductListViewHolder) {
            onBindProductList((ProductListViewHolder) holder, position);
        }

    }

    public void onBindProductList(ProductListViewHolder holder, int position) {
        // The adapter position is used directly as the data index, because the view-more row can
        // only come after every product.
        final ProductBundleBO productBO = data.get(position);

        setupImage(productBO, holder);

        holder.title.setText(productBO.getName());
    }

    private void setupImage(ProductBundleBO bo, ProductListViewHolder holder) {
        // With no valid image the drawable is cleared, so a recycled row does not keep the
        // previous product's picture.
        ImageBO validImage = bo.getValidImage();
        if (validImage != null) {
            String url = this.multimediaManager.getProductGridImageUrl(validImage, MultimediaManager.getProductReference(bo));

            ImageManager.Options options = new ImageManager.Options();
            // Asks the image loader for the picture at the row's computed pixel size.
            options.setSize(this.rowWidth, this.rowHeight);
            ImageLoaderExtension.loadImage(holder.image, url, options);
        } else {
            holder.image.setImageDrawable(null);
        }

        // Layout params are set on each bind so the image and title share the row width; only the
        // image gets the row height.
        holder.image.getLayoutParams().width = this.rowWidth;
        holder.title.getLayoutParams().width = this.rowWidth;
        holder.image.getLayoutParams().height = this.rowHeight;


        // The price section runs only when both min and max prices exist and the layout has both
        // price labels; otherwise the else branch hides or empties them.
        if (bo.getProductDetail() != null && bo.getProductDetail().getMinPrice() != null && bo.getProductDetail().getMaxPrice() != null && holder.price != null && holder.priceNew != null) {
            float minPrice = bo.getProductDetail().getMinPrice();
            float maxPrice = bo.getProductDetail().getMaxPrice();
            // A price range shows the old price struck through: with min 19.95 and max 29.95,
            // price shows 29.95 struck and priceNew shows 19.95.
            if (maxPrice > minPrice) {
                holder.price.setText(formatManager.getFormattedPrice(maxPrice));
                holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The old-price label is visible only under the same max > min condition that filled
            // it.
            ViewUtils.setVisible(bo.getProductDetail().getMinPrice() != null && bo.getProductDetail().getMaxPrice() != null
                            && maxPrice > minPrice,
                    holder.price);
            holder.priceNew.setText(formatManager.getFormattedPrice(bo.getProductDetail().getMinPrice()));

            if (holder.percentDiscount != null && bo.getProductDetail().getPercentDiscount() != null) {
                // A discount of 30 becomes the text "-30%".
                holder.percentDiscount.setText("-" + bo.getProductDetail().getPercentDiscount() + "%");
            }
            ViewUtils.setVisible((bo.getProductDetail().getPercentDiscount() != null), holder.percentDiscount);

        } else {
            ViewUtils.setVisible(false, holder.price);
            ViewUtils.setVisible(false, holder.percentDiscount);
            if (holder.priceNew != null) {
                holder.priceNew.setText(null);
            }
        }
    }


    /**
     * Computes the row size once from the screen width, in one of two ways depending on isGrid.
     */
    private void calculateRowMeasures() {

        TypedValue typedValue = new TypedValue();
        if (!isGrid) {
            // List mode takes a screen-width fraction from a dimen resource; if it held 0.4 on a
            // 1080 px screen, the width is 432 and the height is round(432 / 0.67) = 645.
            ResourceUtil.getValue(R.dimen.image_top_clicked_ratio, typedValue, true);
            rowWidth = (int) (ScreenUtils.width() * typedValue.getFloat());
            rowHeight = Math.round(rowWidth / ROW_RATIO);
        } else {
            // Grid mode splits the screen width, minus one "normal" spacing, into two columns:
            // (1080 - 32) / 2 = 524, and the height is 524 divided by the image_ratio resource.
            rowWidth = Math.round((ScreenUtils.width() - ResourceUtil.getDimen(R.dimen.normal)) / 2f);
            ResourceUtil.getValue(R.dimen.image_ratio, typedValue, true);
            rowHeight = Math.round(rowWidth / typedValue.getFloat());
        }
    }

    /**
     * Only swaps the list reference; the RecyclerView redraws only after the adapter is notified
     * of the change.
     */
    public void setData(List<ProductBundleBO> data) {
        this.data = data;
    }

    public class ProductListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewGroup viewGroup;
        @BindView(R.id.top_clicked__row)
        View row;
        @BindView(R.id.top_clicked__img__product_image)
        ImageView image;

        @BindView(R.id.top_clicked__label__product_title)
        TextView title;

        @BindView(R.id.top_clicked__label__price)
        TextView price;

        @BindView(R.id.top_clicked__label__price_new)
        TextView priceNew;

        @BindView(R.id.top_clicked__label__percent_tag)
        TextView percentDiscount;

        public ProductListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the row view gets the click handler, not the whole item view.
            row.setOnClickListener(this);
        }

        public ViewGroup getView() {
            return this.viewGroup;
        }

        @Override
        public void onClick(View view) {


            // getAdapterPosition returns -1 (NO_POSITION) while the holder is not tied to a
            // position, for example during a removal, and the check skips the click then.
            int pos = getAdapterPosition();
            if (pos > -1) {
                ProductBundleBO bundleProduct = data.get(pos);
                if (view != null) {

                    // Opens the product detail for this bundle's id and default color, tagging the
                    // visit with the origin from getProcedence.
                    ProductDetailActivity.startInSingleProductMode(
                            new ProductDetailActivity.ProductDetailActivityStarter<>(
                                    new AndroidArguments.StartActivity(view.getContext()),
                                    new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                            bundleProduct.getId(), bundleProduct.getDefaultColorId(),
                                            getProcedence())));
                }

            }
        }
    }

    /**
     * Changes only the origin sent by later product clicks; while it is unset, clicks report
     * SEARCHER.
     */
    public void setTopClickedOpenedFrom(TopClickedOpenedFrom topClickedOpenedFrom) {
        this.topClickedOpenedFrom = topClickedOpenedFrom;
    }

    /**
     * CART maps to its own origin, WISHLIST to an untracked one, and any other value, including
     * null, maps to SEARCHER.
     */
    private ProcedenceAnalyticList getProcedence() {
        if (topClickedOpenedFrom == TopClickedOpenedFrom.CART) {
            return ProcedenceAnalyticList.CART__WIDE_EYES;
        } else if (topClickedOpenedFrom == TopClickedOpenedFrom.WISHLIST) {
            return ProcedenceAnalyticList.DOESNT_TRACK;
        }

        return ProcedenceAnalyticList.SEARCHER;
    }

    public class ViewMoreViewHolder extends RecyclerView.ViewHolder {
        public ViewMoreViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button row only exists when a listener was passed, and this check also
                    // covers that case.
                    if (listener != null) {
                        listener.onViewMoreClick(suggestion);
                    }
                }
            });
        }
    }

    /**
     * Receives the search suggestion given to the adapter when the "view more" row is tapped.
     */
    public interface TopClickedListener {
        void onViewMoreClick(String suggestion);
    }


}
