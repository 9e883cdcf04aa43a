/*
 * Binds a list of Olapic streams to image rows and turns a tap into a product request to the
 * presenter. getImageUrl prefers the pictures of the embedded base image over the stream's own,
 * then the thumbnail over the square. A tap only reaches the presenter when the stream has a
 * non-empty tag key. The list is kept by reference, and null becomes an empty list.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicImagesBO;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicStreamBO;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter;

import java.util.ArrayList;
import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Horizontal list of the products tagged in an Olapic picture (the streams of the media). Each
 * row shows the stream's base image; a tap asks the presenter to open the product, whose part
 * number is the stream's tag key.
 */
public class OlapicProductAdapter extends RecyclerView.Adapter<OlapicProductAdapter.ViewHolder> {

    private final List<OlapicStreamBO> items;
    private final OlapicUserGalleryPresenter presenter;

    public OlapicProductAdapter(List<OlapicStreamBO> items, OlapicUserGalleryPresenter presenter) {
        this.items = items != null ? items : new ArrayList<OlapicStreamBO>();
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_olapic_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        OlapicStreamBO stream = items.get(position);
        String url = getImageUrl(stream);
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderExtension.loadImage(holder.image, url);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the stream read is the one currently in
                // that row; NO_POSITION, during a removal, is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (presenter != null && adapterPosition != RecyclerView.NO_POSITION) {
                    String partNumber = items.get(adapterPosition).getTagBaseKey();
                    // Null or empty keys are dropped without notice, so the presenter only ever
                    // receives a non-empty part number.
                    if (!TextUtils.isEmpty(partNumber)) {
                        presenter.onImageClick(partNumber);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static String getImageUrl(OlapicStreamBO stream) {
        if (stream == null) {
            return null;
        }
        // Example: if the embedded base image has no images object, the stream's own images are
        // used; if those are null too, null is returned.
        OlapicImagesBO images = null;
        if (stream.getEmbedded() != null) {
            OlapicMediaBO baseImage = stream.getEmbedded().getBaseImage();
            if (baseImage != null) {
                images = baseImage.getImages();
            }
        }
        if (images == null) {
            images = stream.getImages();
        }
        if (images == null) {
            return null;
        }
        // The thumbnail wins when it is non-empty; otherwise square is returned even if it is
        // empty or null.
        return !TextUtils.isEmpty(images.getThumbnail()) ? images.getThumbnail() : images.getSquare();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.row_olapic_product__img__image);
        }
    }
}
