/*
 * Feeds a product-detail image pager whose list holds image URLs plus two marker strings, RELATED
 * and RECENT_PRODUCTS. getItemViewType maps each marker to its own layout, so onCreateViewHolder
 * builds an image, related or recent-products holder. setData always appends the recent marker,
 * and setRelated moves the related marker in or out just before it, keeping the recent row last.
 * Image rows load their URL with a top crop, while the related row fills its container with a
 * fragment each time it is attached. The indicator methods draw a square for the related row and a
 * circle for every other row, and one DataSetObserver hears of list changes.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.database.DataSetObserver;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.ui.base.ImageZoomActivity;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailSelectRelatedFragment;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import me.relex.circleindicator.CustomIndicatorAdapter;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * Imagenes de detalle de producto
 */
public class ProductDetailImageRecyclerAdapter extends RecyclerBaseAdapter<String, ProductDetailImageRecyclerAdapter.ProductDetailImageViewHolder> implements CustomIndicatorAdapter {

    /**
     * Commits the fragment transaction that fills the related row's container when that row
     * attaches.
     */
    private final FragmentManager fragmentManager;
    /**
     * Layout ids double as view type values, so onCreateViewHolder can inflate straight from the
     * view type.
     */
    private static final int RECENT_PRODUCTS_VIEWTYPE = R.layout.row_detail_recent_products;
    private static final String RECENT_PRODUCTS_OBJECT = "RECENT_PRODUCTS";
    private static final int RELATED_VIEWTYPE = R.layout.container;
    private static final String RELATED_OBJECT = "RELATED";
    private boolean related = false;
    private int position;
    private GetWideEyesRelatedProductsUC.ResponseValue relatedProducts;
    /**
     * Only one observer is kept; registering another replaces it.
     */
    private DataSetObserver dataSetObserver;

    public ProductDetailImageRecyclerAdapter(List<String> imageUrls, FragmentManager fragmentManager) {
        super(imageUrls);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        // Items must be non-null, since equals is called on them. Any string other than the two
        // markers is treated as an image URL.
        String url = getItem(position);
        if (url.equals(RELATED_OBJECT)) {
            return RELATED_VIEWTYPE;
        } else if (url.equals(RECENT_PRODUCTS_OBJECT)) {
            return RECENT_PRODUCTS_VIEWTYPE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public ProductDetailImageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        if (viewType == RELATED_VIEWTYPE) {
            return new RelatedViewHolder(inflater.inflate(RELATED_VIEWTYPE, parent, false));
        } else if (viewType == RECENT_PRODUCTS_VIEWTYPE) {
            return new RecentProductsViewHolder(inflater.inflate(RECENT_PRODUCTS_VIEWTYPE, parent, false));
        }
        return new ImageViewHolder(inflater.inflate(R.layout.fragment_product_detail_image, parent, false));
    }

    @Override
    protected void bindViewHolder(ProductDetailImageViewHolder holder, String item, int position) {
        // RecentProductsViewHolder matches neither branch and gets no per-item binding.
        if (holder instanceof ImageViewHolder) {
            bindImageHolder((ImageViewHolder) holder, item);
        } else if (holder instanceof RelatedViewHolder) {
            bindRelatedHolder((RelatedViewHolder) holder);
        }
    }

    /**
     * The listener of the previous bind is removed before a new one is added, so a recycled
     * holder runs the transaction once per attach.
     */
    private void bindRelatedHolder(RelatedViewHolder holder) {
        if (holder.attachListener != null) {
            holder.itemView.removeOnAttachStateChangeListener(holder.attachListener);
        }
        holder.attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                Fragment fragment;
                if (relatedProducts != null) {
                    fragment = ProductDetailSelectRelatedFragment.newInstance();
                    ((ProductDetailSelectRelatedFragment) fragment).setRelatedAndProduct(relatedProducts, null);
                } else {
                    fragment = ProductDetailRelatedFragment.newInstance();
                }
                // The fragment is tagged RELATED, and replace swaps out whatever fragment the
                // container held before.
                fragmentManager.beginTransaction().replace(R.id.container, fragment, RELATED_OBJECT).commit();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // no action
            }
        };
        holder.itemView.addOnAttachStateChangeListener(holder.attachListener);
    }

    private void bindImageHolder(ImageViewHolder holder, String imageUrl) {
        ImageLoader.CropType.Top cropType = new ImageLoader.CropType.Top();
        // Loading Uri.EMPTY first clears the image a recycled holder showed before, so an empty or
        // null URL leaves the view blank rather than stale.
        ImageLoaderExtension.loadImage(holder.imageView, Uri.EMPTY);
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageManager.Options options = new ImageManager.Options();
            options.setCropType(cropType);
            ImageLoaderExtension.loadImage(holder.imageView, imageUrl, options);
        }
    }

    @Override
    public void setData(List<String> data) {
        // The marker is appended to the passed list itself, so that list must be mutable. For
        // example, [a.jpg, b.jpg] becomes [a.jpg, b.jpg, RECENT_PRODUCTS].
        data.add(RECENT_PRODUCTS_OBJECT);
        super.setData(data);
        if (dataSetObserver != null) {
            dataSetObserver.onChanged();
        }
    }

    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.dataSetObserver = dataSetObserver;
    }

    public void setRelated(boolean related, int position) {
        this.related = related;
        // Removing RELATED first makes repeated calls give the same list. With related true, the
        // recent marker is re-added after it, so [a, RECENT_PRODUCTS] becomes [a, RELATED,
        // RECENT_PRODUCTS], and a later false call returns to [a, RECENT_PRODUCTS].
        deleteItem(RELATED_OBJECT);
        if (related) {
            deleteItem(RECENT_PRODUCTS_OBJECT);
            insertItem(RELATED_OBJECT);
            insertItem(RECENT_PRODUCTS_OBJECT);
        }
        this.position = position;
        // Both the adapter's own observers and the registered DataSetObserver are told of the
        // change.
        notifyDataSetChanged();
        if (dataSetObserver != null) {
            dataSetObserver.onChanged();
        }
    }

    /** Removes the row of the given item from the shown list. */
    private void deleteItem(String item) {
        // List.remove(Object) drops only the first equal entry and does nothing if the entry is
        // absent.
        getItems().remove(item);
    }

    /** Adds the given item as the last row of the shown list. */
    private void insertItem(String item) {
        getItems().add(item);
    }

    public boolean isRelated() {
        return related;
    }

    @Override
    public int getIndicator(int position) {
        String object = getItem(position);
        // The marker is the receiver of equals, so a null item yields the circle instead of
        // throwing.
        if (RELATED_OBJECT.equals(object)) {
            return R.drawable.ic_square_indicator_selected;
        } else {
            return R.drawable.ic_circle_indicator_selected;
        }
    }

    @Override
    public int getUnselectedIndicator(int position) {
        String object = getItem(position);
        if (RELATED_OBJECT.equals(object)) {
            return R.drawable.ic_square_indicator;
        } else {
            return R.drawable.ic_circle_indicator;
        }
    }


    /**
     * Common base type, so the adapter's generic holder parameter covers all three row kinds.
     */
    public class ProductDetailImageViewHolder extends BaseViewHolder<String> {

        public ProductDetailImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ImageViewHolder extends ProductDetailImageViewHolder {

        @BindView(R.id.product_detail_image_no_zoom)
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the zoom screen with the holder's current item, read at click time so
                    // a recycled holder zooms its latest URL.
                    ImageZoomActivity.start(ViewUtils.getActivity(view), getItem());
                }
            });
        }

    }

    public class RelatedViewHolder extends ProductDetailImageViewHolder {

        @BindView(R.id.container)
        View container;
        /**
         * Null until the first bind; set by bindRelatedHolder.
         */
        View.OnAttachStateChangeListener attachListener;

        public RelatedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class RecentProductsViewHolder extends ProductDetailImageViewHolder {

        /**
         * Has no bound fields; its layout is only inflated and shown.
         */
        public RecentProductsViewHolder(View itemView) {
            super(itemView);
        }
    }

}
