/*
 * Drives the return selection list. init loads the returnable items from ReturnManager along with
 * the reason options, and restores the lines already stored there. Ticking a row puts a
 * ReturnLineDTO with quantity 1 into returnProducts, and the quantity and reason views open
 * dialogs that change that line in place. Every change rebinds the row and calls updateTotalPrice
 * on the host, which can then read getTotalPriceReturn and getReturnProducts. The item list starts
 * empty, so init must follow construction; setIReturnAdapter must come before init for the host to
 * receive the first update.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Items of the order being returned (the returnable ones of {@link ReturnManager}). Each row can be
 * ticked, and a ticked row gets a quantity (up to what is still returnable) and a return reason.
 * The ticked rows, as return lines keyed by item, are what {@link #getReturnProducts()} gives;
 * every change is reported through {@link IReturnAdapter#updateTotalPrice()}.
 */
public class ReturnAdapter extends RecyclerView.Adapter<ReturnAdapter.ViewHolder> {

    @Inject
    ReturnManager returnManager;
    @Inject
    SessionData sessionData;
    @Inject
    MultimediaManager multimediaManager;
    @Inject
    FormatManager formatManager;

    /**
     * Rows in display order; an adapter position indexes this list.
     */
    private final List<CartItemBO> items = new ArrayList<>();
    /**
     * Options for the reason dialog, in the order they are shown; the dialog's index maps straight
     * back into this list.
     */
    private final List<InputSelectorItem> reasons = new ArrayList<>();
    /**
     * Ticked items mapped to their return lines. LinkedHashMap keeps the order in which rows were
     * ticked, and getReturnProducts passes that order on. Lookups rely on CartItemBO's equals and
     * hashCode.
     */
    private final Map<CartItemBO, ReturnLineDTO> returnProducts = new LinkedHashMap<>();
    /**
     * May stay null, in which case notifyTotalChanged does nothing.
     */
    private IReturnAdapter iReturnAdapter;

    public ReturnAdapter() {
        // Injection happens here because init needs returnManager.
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Loads the returnable items and the reasons to choose from. Lines already kept in the return
     * manager (coming back to this screen) stay ticked.
     */
    public void init(List<InputSelectorItem> returnReasonList) {
        // Clearing all three collections first lets init be called again to reload the list
        // without duplicating rows.
        items.clear();
        reasons.clear();
        returnProducts.clear();
        if (returnReasonList != null) {
            reasons.addAll(returnReasonList);
        }
        List<CartItemBO> returnableItems = returnManager.getReturnableItems();
        if (returnableItems != null) {
            items.addAll(returnableItems);
        }
        Map<CartItemBO, ReturnLineDTO> previous = returnManager.getReturnProducts();
        if (previous != null) {
            // Lines are restored only for items that are still returnable; stored lines for other
            // items are dropped. The line objects found in the stored map are reused, not copied,
            // so later dialog edits change those same objects.
            for (CartItemBO item : items) {
                ReturnLineDTO line = previous.get(item);
                if (line != null) {
                    returnProducts.put(item, line);
                }
            }
        }
        // Both notifications are needed: the rows were rebuilt wholesale, and the total changes
        // with the restored lines.
        notifyDataSetChanged();
        notifyTotalChanged();
    }

    public void setIReturnAdapter(IReturnAdapter iReturnAdapter) {
        this.iReturnAdapter = iReturnAdapter;
    }

    public Map<CartItemBO, ReturnLineDTO> getReturnProducts() {
        // Returns a new map, so callers can't tick or untick rows through it, but the line objects
        // inside are shared with the adapter.
        return new LinkedHashMap<>(returnProducts);
    }

    /**
     * Price of the ticked rows: unit price times the quantity to return.
     */
    public int getTotalPriceReturn() {
        // Example: prices 1999 and 500 with quantities 2 and 1 give 1999*2 + 500*1 = 4498, in
        // whatever unit getPrice uses. An entry with a null price or null quantity adds nothing.
        int total = 0;
        for (Map.Entry<CartItemBO, ReturnLineDTO> entry : returnProducts.entrySet()) {
            Integer price = entry.getKey().getPrice();
            Long quantity = entry.getValue().getQuantity();
            if (price != null && quantity != null) {
                total += price * quantity.intValue();
            }
        }
        return total;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_return_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CartItemBO item = items.get(position);
        ReturnLineDTO line = returnProducts.get(item);

        holder.name.setText(item.getName());
        holder.sizeColor.setText(getSizeAndColor(item));
        holder.price.setText(item.getPrice() != null ? formatManager.getFormattedPrice(item.getPrice()) : null);

        String imageUrl = multimediaManager.getProductGridImageUrl(item.getImage(), item.getReference());
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderExtension.loadImage(holder.image, imageUrl);
        }

        // The listener is removed before setChecked so that setting the state of a recycled box
        // doesn't fire onItemChecked and replace or drop a line.
        holder.selected.setOnCheckedChangeListener(null);
        holder.selected.setChecked(line != null);
        holder.selected.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(holder, isChecked));

        // The quantity and reason views show only for ticked rows.
        holder.quantity.setVisibility(line != null ? View.VISIBLE : View.GONE);
        holder.reason.setVisibility(line != null ? View.VISIBLE : View.GONE);
        if (line != null) {
            holder.quantity.setText(ResourceUtil.getString(R.string.quantity) + ": " + line.getQuantity());
            // Until a reason is chosen, the view shows the generic prompt string so there is
            // something to tap.
            holder.reason.setText(TextUtils.isEmpty(line.getReasonDescription())
                    ? ResourceUtil.getString(R.string.return_reason) : line.getReasonDescription());
        }
        // These listeners look up the item when clicked, through getItem, so they stay correct
        // after rows move.
        holder.quantity.setOnClickListener(v -> showQuantityDialog(holder));
        holder.reason.setOnClickListener(v -> showReasonDialog(holder));
        // Tapping anywhere on the row toggles the box, which goes through the same onItemChecked
        // path as tapping the box itself.
        holder.itemView.setOnClickListener(v -> holder.selected.toggle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemChecked(ViewHolder holder, boolean checked) {
        CartItemBO item = getItem(holder);
        if (item == null) {
            return;
        }
        if (checked) {
            // Ticking always starts a fresh line with quantity 1 and no reason, so unticking and
            // ticking again loses an earlier quantity and reason.
            returnProducts.put(item, new ReturnLineDTO().setSku(item.getSku()).setQuantity(1L));
        } else {
            returnProducts.remove(item);
        }
        // Rebinding the row shows or hides the quantity and reason views to match the new state.
        notifyItemChanged(holder.getAdapterPosition());
        notifyTotalChanged();
    }

    private void showQuantityDialog(final ViewHolder holder) {
        final CartItemBO item = getItem(holder);
        final ReturnLineDTO line = item != null ? returnProducts.get(item) : null;
        // An unticked row, or a holder no longer in the list, opens no dialog.
        if (line == null) {
            return;
        }
        // The options are "1" up to max. For example, 3 bought with 1 already requested gives max
        // 2 and the options "1" and "2".
        int max = getMaxReturnableQuantity(item);
        final String[] options = new String[max];
        for (int i = 0; i < max; i++) {
            options[i] = String.valueOf(i + 1);
        }
        new AlertDialog.Builder(holder.itemView.getContext())
                .setTitle(R.string.quantity)
                .setItems(options, (dialog, which) -> {
                    // which is zero-based, so option 0 means quantity 1.
                    line.setQuantity((long) (which + 1));
                    notifyItemChanged(holder.getAdapterPosition());
                    notifyTotalChanged();
                })
                .show();
    }

    private void showReasonDialog(final ViewHolder holder) {
        final CartItemBO item = getItem(holder);
        final ReturnLineDTO line = item != null ? returnProducts.get(item) : null;
        // When no reasons are loaded, the dialog isn't shown at all.
        if (line == null || reasons.isEmpty()) {
            return;
        }
        final String[] options = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            options[i] = reasons.get(i).getVisualName();
        }
        Context context = holder.itemView.getContext();
        new AlertDialog.Builder(context)
                .setTitle(R.string.return_reason)
                .setItems(options, (dialog, which) -> {
                    InputSelectorItem reason = reasons.get(which);
                    line.setReasonDescription(reason.getVisualName());
                    // A null or non-numeric send code makes Long.valueOf throw
                    // NumberFormatException. The line then has a reason description but a null
                    // reason id.
                    try {
                        line.setReasonID(Long.valueOf(reason.getSendCode()));
                    } catch (NumberFormatException e) {
                        line.setReasonID(null);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                    // Choosing a reason doesn't change the total, but the host is told of every
                    // change all the same.
                    notifyTotalChanged();
                })
                .show();
    }

    private CartItemBO getItem(ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Guards against NO_POSITION and against a stale position past the end of the current
        // list, for example after init shrank it.
        return position != RecyclerView.NO_POSITION && position < items.size() ? items.get(position) : null;
    }

    /**
     * Bought units minus those already asked to return; at least one.
     */
    private static int getMaxReturnableQuantity(CartItemBO item) {
        // A null bought quantity counts as 1. Example: 5 bought with 2 requested gives 3, while 1
        // bought with 1 requested gives 0, which is raised to 1 so the dialog always has an
        // option.
        long bought = item.getQuantity() != null ? item.getQuantity() : 1;
        long max = bought - item.getReturnableRequestQuantity();
        return (int) Math.max(1, max);
    }

    private static String getSizeAndColor(CartItemBO item) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getSize())) {
            parts.add(ResourceUtil.getString(R.string.size) + ": " + item.getSize());
        }
        if (!TextUtils.isEmpty(item.getColor())) {
            parts.add(ResourceUtil.getString(R.string.color) + ": " + item.getColor());
        }
        // Example: size M and colour Blue give the R.string.size and R.string.color labels joined
        // as "…: M | …: Blue". With only one part there is no separator, and with neither the
        // result is empty.
        return TextUtils.join(" | ", parts);
    }

    private void notifyTotalChanged() {
        // The host is optional; with none set, changes are simply not reported.
        if (iReturnAdapter != null) {
            iReturnAdapter.updateTotalPrice();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final CheckBox selected;
        final ImageView image;
        final TextView name;
        final TextView sizeColor;
        final TextView price;
        final TextView quantity;
        final TextView reason;

        ViewHolder(View itemView) {
            super(itemView);
            selected = itemView.findViewById(R.id.row_return_product__check__selected);
            image = itemView.findViewById(R.id.row_return_product__img__product);
            name = itemView.findViewById(R.id.row_return_product__label__name);
            sizeColor = itemView.findViewById(R.id.row_return_product__label__size_color);
            price = itemView.findViewById(R.id.row_return_product__label__price);
            quantity = itemView.findViewById(R.id.row_return_product__label__quantity);
            reason = itemView.findViewById(R.id.row_return_product__label__reason);
        }
    }

    /**
     * Screen hosting the list, told whenever the ticked rows or their quantities change.
     */
    public interface IReturnAdapter {
        /**
         * Called after init, after each tick or untick, and after each quantity or reason choice.
         */
        void updateTotalPrice();
    }
}
