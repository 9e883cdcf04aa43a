/*
 * Lists the colors of a product and gives the selected color its own row layout. getItemViewType
 * matches the selected color by id, ignoring case; that match picks the layout when a row is
 * created and the accessibility label when it is bound. setColorSelected redraws every row, so
 * rows move between the two layouts. Each row loads an image whose URL is built from the color's
 * image and the product reference.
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
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class SimpleProductDetailColorAdapter extends RecyclerBaseAdapter<ColorBO, SimpleProductDetailColorAdapter.ColorViewHolder> {

    /**
     * View type codes. Only the fact that they differ matters.
     */
    private static final int SELECTED             = 1;
    private static final int NORMAL               = 2;
    private              ColorBO  colorSelected;
    private              String productReference;

    public SimpleProductDetailColorAdapter(List<ColorBO> colors, String productReference, ColorBO colorSelected) {
        this(colors, productReference);
        // A null selection keeps the plain constructor's behaviour and skips the refresh.
        if(colorSelected != null){
            setColorSelected(colorSelected);
        }
    }

    public SimpleProductDetailColorAdapter(List<ColorBO> colors, String productReference) {
        super(colors);
        setProductReference(productReference);
    }

    public void setProductReference(String productReference) {
        this.productReference = productReference;
    }

    /**
     * The full refresh makes the old and new selected rows re-run getItemViewType and switch
     * layouts.
     */
    public void setColorSelected(ColorBO colorSelected) {
        this.colorSelected = colorSelected;
        notifyDataSetChanged();
    }

    public ColorBO getColorSelected() {
        return this.colorSelected;
    }

    @Override
    public int getItemViewType(int position) {
        ColorBO colorBO = getItem(position);
        if(colorSelected != null && colorSelected.getId().equalsIgnoreCase(colorBO.getId())){
            return SELECTED;
        }else {
            return NORMAL;
        }
    }

    /**
     * A SELECTED type inflates the selected layout; every other type inflates the normal layout.
     */
    @Override
    public ColorViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        int layoutId = (viewType == SELECTED)?R.layout.row_detail_color_selected:R.layout.row_detail_color;
        View view = inflater.inflate(layoutId, parent, false);

        return new ColorViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ColorViewHolder holder, ColorBO colorBO, int position) {

        // Clears the previous image first, so a recycled row whose color has no image does not
        // keep showing another color.
        ImageLoaderExtension.loadImage(holder.image, Uri.EMPTY);
        if(colorBO.getImage() != null) {
            Uri uri = Uri.parse(DIManager.getAppComponent().getMultimediaManager().getClothesColorBigImageUrl(colorBO.getImage(), productReference));
            ImageLoaderExtension.loadImage(holder.image, uri);
        }
        if (colorBO.getName() != null) {
            holder.colorNameView.setText(colorBO.getName());
            // Only selected rows get this description, in the form "<name> <selected text>".
            // Normal rows keep no description, since they use a different layout.
            if(getItemViewType(position) == SELECTED) {
                String stringColorSelected = String.format("%s %s",colorBO.getName(),ResourceUtil.getString(R.string.selected));
                holder.colorNameView.setContentDescription(stringColorSelected);
            }
        }
    }

    class ColorViewHolder extends BaseViewHolder<ColorBO> {

        @BindView(R.id.product_detail_color_image)
        ImageView image;

        @BindView(R.id.row_detail_color__label__color_name)
        TextView   colorNameView;

        ColorViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
