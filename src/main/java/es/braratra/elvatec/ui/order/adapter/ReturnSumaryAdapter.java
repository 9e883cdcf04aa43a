/*
 * Read-only summary of the return. The constructor injects its managers, then takes a snapshot of
 * ReturnManager's return products. Each entry is split into two parallel lists, so position i
 * gives both the item and its line. Later changes in ReturnManager show only in a newly built
 * adapter. Each row shows the name, size and colour, the quantity to return, the reason when there
 * is one, and the product picture.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Read-only list of the items chosen for the return, as kept by {@link ReturnManager}: picture,
 * name, size and colour, quantity to return and the reason given.
 */
public class ReturnSumaryAdapter extends RecyclerView.Adapter<ReturnSumaryAdapter.ViewHolder> {

    @Inject
    ReturnManager returnManager;
    @Inject
    SelectReturnReasonContract.Presenter presenter;
    @Inject
    SessionData sessionData;
    @Inject
    MultimediaManager multimediaManager;

    /**
     * Items in the map's iteration order; a position indexes this list and lines alike.
     */
    private final List<CartItemBO> items = new ArrayList<>();
    /**
     * Parallel to items: lines.get(i) belongs to items.get(i). Both are filled in the same loop,
     * so they always have the same size.
     */
    private final List<ReturnLineDTO> lines = new ArrayList<>();

    public ReturnSumaryAdapter() {
        // Must come before getReturnProducts, because returnManager is an injected field.
        DIManager.getAppComponent().inject(this);
        Map<CartItemBO, ReturnLineDTO> returnProducts = returnManager.getReturnProducts();
        if (returnProducts != null) {
            // Row order follows the map's iteration order.
            for (Map.Entry<CartItemBO, ReturnLineDTO> entry : returnProducts.entrySet()) {
                items.add(entry.getKey());
                lines.add(entry.getValue());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_return_summary_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartItemBO item = items.get(position);
        ReturnLineDTO line = lines.get(position);

        holder.name.setText(item.getName());
        holder.sizeColor.setText(getSizeAndColor(item));
        // The quantity is appended to the label text, for example "Quantity: 2" with the
        // R.string.quantity label.
        holder.quantity.setText(ResourceUtil.getString(R.string.quantity) + ": " + (line != null ? line.getQuantity() : null));
        String reason = line != null ? line.getReasonDescription() : null;
        holder.reason.setText(reason);
        // The reason view is hidden when the reason is null or empty, so no empty line remains in
        // the row.
        holder.reason.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);

        String imageUrl = multimediaManager.getProductGridImageUrl(item.getImage(), item.getReference());
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderExtension.loadImage(holder.image, imageUrl);
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous item's picture.
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Joins the R.string.size and R.string.color labels with their values using " | ". A single
     * part gets no separator, and neither part gives an empty string.
     */
    private static String getSizeAndColor(CartItemBO item) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getSize())) {
            parts.add(ResourceUtil.getString(R.string.size) + ": " + item.getSize());
        }
        if (!TextUtils.isEmpty(item.getColor())) {
            parts.add(ResourceUtil.getString(R.string.color) + ": " + item.getColor());
        }
        return TextUtils.join(" | ", parts);
    }

    /**
     * Looks up the five row views once, when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView name;
        final TextView sizeColor;
        final TextView quantity;
        final TextView reason;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.row_return_summary_product__img__product);
            name = itemView.findViewById(R.id.row_return_summary_product__label__name);
            sizeColor = itemView.findViewById(R.id.row_return_summary_product__label__size_color);
            quantity = itemView.findViewById(R.id.row_return_summary_product__label__quantity);
            reason = itemView.findViewById(R.id.row_return_summary_product__label__reason);
        }
    }
}
