/*
 * Binds a list of Olapic media to a grid of image cells and forwards taps. The list reference is
 * stored as given, not copied, so the caller's later changes show after a notify call; null
 * becomes an empty list. Each bind picks a URL by position, then loads it or clears the image. It
 * also installs a click listener that looks up the position when the click happens.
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
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView;

import java.util.ArrayList;
import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Grid of Olapic media pictures shown by {@link OlapicGalleryView}. The first item spans the two
 * columns (the span lookup lives in the view), so it gets the big picture; the others get the
 * square one. A tap is forwarded to the gallery listener with the media and its position.
 */
public class OlapicGalleryAdapter extends RecyclerView.Adapter<OlapicGalleryAdapter.ViewHolder> {

    private final List<OlapicMediaBO> items;
    private final OlapicGalleryView.Listener listener;

    public OlapicGalleryAdapter(List<OlapicMediaBO> items, OlapicGalleryView.Listener listener) {
        this.items = items != null ? items : new ArrayList<OlapicMediaBO>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_olapic_gallery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OlapicMediaBO media = items.get(position);
        // Position 0 asks for the normal size and every other position for the square one. For
        // example, at position 3 with an empty square URL, getImageUrl falls back to mobile.
        String url = getImageUrl(media, position == 0);
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderExtension.loadImage(holder.image, url);
        } else {
            // Holders are recycled; without clearing, a cell with no URL would keep the previous
            // media's picture.
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so a row that
                // moved since binding reports its current index. NO_POSITION, during a removal, is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onImageClick(items.get(adapterPosition), adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static String getImageUrl(OlapicMediaBO media, boolean big) {
        if (media == null || media.getImages() == null) {
            return null;
        }
        OlapicImagesBO images = media.getImages();
        // The fallback is tried once: if mobile is also empty, that empty or null value is
        // returned and the caller clears the image.
        String url = big ? images.getNormal() : images.getSquare();
        if (TextUtils.isEmpty(url)) {
            url = images.getMobile();
        }
        return url;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.row_olapic_gallery__img__image);
        }
    }
}
