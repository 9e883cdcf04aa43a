/*
 * Shows a product's colors as a RecyclerView list, one row per color, with at most one row marked
 * as selected by its index. The selected index decides each row's layout through the view type, so
 * changing it makes the old and new rows rebind with different layouts. Each bind loads the color
 * image from a URL chosen by brand and by resource flags. It also sets an accessibility
 * description that mentions selection, a capitalized name, and a border drawable that reflects
 * stock.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class ProductDetailColorAdapter extends RecyclerBaseAdapter<ColorBO, ProductDetailColorAdapter.ProductDetailColorViewHolder> {

    /**
     * The product the colors belong to; image URLs are built from it. It can be replaced later
     * through the setter, and doing so does not rebind any rows.
     */
    protected ProductBundleBO productBundleBO;
    /**
     * Index into filteredData of the selected row. It is -1, meaning none, until setSelected is
     * called, and after that it is never below 0.
     */
    protected int selected = -1;

    public ProductDetailColorAdapter(List<ColorBO> colors, ProductBundleBO productBundleBO) {
        super(colors);
        setProductBundleBO(productBundleBO);
    }

    public void setProductBundleBO(ProductBundleBO productBundleBO) {
        this.productBundleBO = productBundleBO;
    }

    public int getSelected() {
        return selected;
    }


    /**
     * Set the current ColorBo selected on the Adapter
     *
     * @param colorBO The color to select; the first color is selected if it is not in the list
     */
    public void setSelected(ColorBO colorBO) {

        int previousSelection = selected;

        // A color that is not in the list falls back to row 0, so after this call some row is
        // always selected. Example: with [red, blue, green], selecting blue gives 1 and selecting
        // black gives 0.
        int newSelection = filteredData.indexOf(colorBO);
        this.selected = newSelection >= 0 ? newSelection : 0;

        // Both rows must be rebound because getItemViewType depends on selected. Notifying only
        // the new row would leave the old one drawn with the selected layout.
        notifyItemChanged(previousSelection);  //Update the previous to unselect Background
        notifyItemChanged(selected);    //Update the new to select Background
    }


    @Override
    public int getItemViewType(int position) {
        // The layout resource id itself serves as the view type, and onCreateViewHolder inflates
        // it directly.
        return position == selected ? R.layout.row_product_color_selected : R.layout.row_product_color;
    }

    @Override
    public ProductDetailColorViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        return new ProductDetailColorViewHolder(inflater.inflate(viewType, viewGroup, false));
    }

    @Override
    protected void bindViewHolder(ProductDetailColorViewHolder holder, ColorBO colorItem, int position) {

        // Clean previous image
        ImageLoaderExtension.loadImage(holder.colorImageView, Uri.EMPTY);

        MultimediaManager multimediaManager = DIManager.getAppComponent().getMultimediaManager();
        String imageUrl = null;
        // When isZaraHome() holds, the URL comes from the product. Other brands use one of three
        // URL builders, picked by two boolean resources.
        if (BrandsUtils.isZaraHome()) {
            // Bundle colors are read by adapter position, so they must line up with the adapter's
            // list. checkIndex skips the lookup when the position is out of range, and the whole
            // product is used instead.
            if (productBundleBO != null && productBundleBO.isBundle() && CollectionExtensions.checkIndex(productBundleBO.getBundleColors(), position)) {
                ColorBO colorBO = productBundleBO.getBundleColors().get(position);

                ProductBundleBO bundleColorProduct = colorBO.getBundleColorProduct();
                // A bundle color without its own product uses the bundle itself.
                imageUrl = multimediaManager.getProductColorImageUrl(bundleColorProduct == null ? productBundleBO : bundleColorProduct, XMediaLocation.COLORCUT, colorItem, holder.colorImageView);
            } else {
                imageUrl = multimediaManager.getProductColorImageUrl(productBundleBO, XMediaLocation.COLORCUT, colorItem, holder.colorImageView);
            }
        } else {
            // The shape image flag takes precedence over the color image flag; with neither flag
            // set, the color cut image is used.
            imageUrl = ResourceUtil.getBoolean(R.bool.show_shape_image_in_color_selector) ?
                    multimediaManager.getColorImageTypeShapeUrl(colorItem.getImage(), productBundleBO.getReference(), MultimediaManager.ImageSize.GRID.getSize()) :
                    ResourceUtil.getBoolean(R.bool.should_use_color_image_and_color_text) ?
                            multimediaManager.getColorImageUrl(colorItem.getImage(), productBundleBO.getDetailReference()) :
                            multimediaManager.getProductColorCutImageUrl(productBundleBO,
                                    XMediaLocation.COLORCUT,
                                    colorItem,
                                    holder.colorImageView);

        }
        // A null URL leaves the image view in the cleared state set above.
        setUpColorImage(imageUrl, holder.colorImageView);

        //Accessibility
        String contentDescription = prepareContentDescriptionForItemView(colorItem, position);
        holder.itemView.setContentDescription(contentDescription);

        // A null or empty name clears the label, so a recycled row does not keep the previous
        // text.
        if (StringExtensions.isNotEmpty(colorItem.getName())) {
            ViewUtils.setText(holder.colorNameTextView, StringExtensions.capitalizeWords(colorItem.getName().toLowerCase()));
        } else {
            ViewUtils.setText(holder.colorNameTextView, "");
        }

        // Only layouts that contain the border view get the stock-based background.
        if (holder.borderColorView != null) {
            boolean sizesSelectedTienenstock = false;
            if (colorItem.hasSizes()) {
                // The border shows stock if any non-null size has stock. A color without sizes, or
                // whose sizes are all null or out of stock, gets the no-stock shape.
                sizesSelectedTienenstock = KotlinCompat.any(colorItem.getSizes(), size -> size != null ? size.hasStock() : false);
            }
            int colorBorderDrawableRes = sizesSelectedTienenstock ? R.drawable.shape_detail_color : R.drawable.shape_detail_color_no_stock;
            holder.borderColorView.setBackground(ResourceUtil.getDrawable(colorBorderDrawableRes));
        }
    }


    private void setUpColorImage(String imageUrl, ImageView colorImage) {
        // With a null URL nothing is loaded; otherwise the image is center-cropped.
        if (imageUrl != null) {
            ImageManager.Options options = new ImageManager.Options();
            options.setCropType(new ImageLoader.CropType.Center());
            ImageLoaderExtension.loadImage(colorImage, imageUrl, options);
        }
    }

    //==============================================================================================
    // ACCESSIBILITY
    //==============================================================================================

    private String prepareContentDescriptionForItemView(ColorBO colorBO, int position) {
        //Prefix the name with the selected label when this color is selected
        String contentDescription = colorBO.getName();
        // Only the selected row gets the prefix, formatted as "<selected label>: <name>". Other
        // rows use the plain name, which may be null.
        if (position == this.selected) {
            String selectedText = ResourceUtil.getString(R.string.selected);
            String selected = String.format("%s: %s", selectedText, contentDescription);
            return selected;
        } else {
            return contentDescription;
        }
    }

    /**
     * Holds one color row; the same class serves both the normal and the selected layout.
     */
    class ProductDetailColorViewHolder extends BaseViewHolder<ColorBO> {

        @BindView(R.id.product_detail_color_image)
        ImageView colorImageView;
        @BindView(R.id.product_color__label__name)
        TextView colorNameTextView;
        @BindView(R.id.product_color__view__border)
        View borderColorView;

        public ProductDetailColorViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three fields from this row's views.
            ButterKnife.bind(this, itemView);
        }
    }

}
