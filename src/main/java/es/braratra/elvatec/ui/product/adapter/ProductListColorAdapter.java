/*
 * Shows a product's colors in a RecyclerView, one row per color. Each row's image URL is requested
 * from the multimedia manager using the color's image and the product reference. setColors swaps
 * in the list and product together and redraws every row, so both are needed before a row gets an
 * image. Two boolean resources, read once when the adapter is created, decide whether images are
 * cropped to a circle and whether the first row is marked selected. Any exception while binding a
 * row is logged and swallowed, so one bad color does not stop the others from binding.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.Collections;
import java.util.List;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class ProductListColorAdapter extends RecyclerView.Adapter<ProductListColorAdapter.ColorVH> {

    /**
     * Starts empty so getItemCount returns zero before setColors is called; setColors keeps the
     * caller's list reference rather than a copy.
     */
    private List<ColorBO> colors = Collections.emptyList();
    private final boolean useRoundCorners = ResourceUtil.getBoolean(R.bool.use_round_corner_into_product_list_to_colours_image);
    private final boolean shouldSelectFirstColor = ResourceUtil.getBoolean(R.bool.select_first_color_in_product_list_color_adapter);
    private ProductBundleBO product;

    public void setColors(List<ColorBO> colorBOs, ProductBundleBO productBundleBO) {
        this.colors = colorBOs;
        this.product = productBundleBO;
        notifyDataSetChanged();
    }

    @Override
    public ColorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list_color, null);
        return new ColorVH(v);
    }

    @Override
    public void onBindViewHolder(ColorVH holder, int position) {

        try {
            ColorBO color = colors.get(position);
            // Cleared first because holders are recycled: when the guard below fails or no URL
            // comes back, the row would otherwise keep a previous color's image.
            holder.image.setImageDrawable(null);
            // The color image, the product detail and a non-empty reference are all needed to
            // build the URL; if any is missing the row stays blank but still gets its selected
            // state below.
            if (color != null && color.getImage() != null && product != null && product.getProductDetail() != null && StringExtensions.isNotEmpty(product.getProductDetail().getReference())) {
                String imageUrl = DIManager.getAppComponent().getMultimediaManager().getColorImageUrl(color.getImage(), product.getProductDetail().getReference());
                if (imageUrl != null) {
                    ImageManager.Options options = getImageOptions();
                    ImageLoaderExtension.loadImage(holder.image, imageUrl, options);
                }
            }
            // Set on every bind, true or false, so a recycled holder that was row 0 drops the
            // selected state when it is reused at another position.
            holder.itemView.setSelected(shouldSelectFirstColor(position));
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * True only for position 0 and only when the resource flag is on; with the flag on, positions
     * 0, 1 and 2 give true, false and false.
     */
    private boolean shouldSelectFirstColor(int position) {
        return shouldSelectFirstColor && position == 0;
    }

    private ImageManager.Options getImageOptions() {
        ImageManager.Options options = new ImageManager.Options();
        // Circle crop when the round-corner flag is set, otherwise the loader's default crop; fade
        // is on in both cases.
        options.setCropType(useRoundCorners ? new ImageLoader.CropType.Circle() : new ImageLoader.CropType.Default());
        options.setUseFade(true);
        return options;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * ButterKnife fills image in the constructor, so the view is in place before onBindViewHolder
     * uses it.
     */
    public class ColorVH extends RecyclerView.ViewHolder {

        @BindView(R.id.product_list_color_image)
        ImageView image;

        public ColorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
