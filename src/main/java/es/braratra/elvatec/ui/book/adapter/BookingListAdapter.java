/*
 * Shows bookings in a RecyclerView from a private copy of the list given to the constructor or to
 * setData. onBindViewHolder fills each row from the booking's locator, its first store item (unit
 * count, store address and image URL from the injected MultimediaManager) and the start of its
 * start date. Each bind resets every text, visibility and image, because holders are reused. A
 * click looks up the holder's position when it happens and passes that booking to the current
 * BookingClickListener, which setListener can replace.
 */
package es.braratra.elvatec.ui.book.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.bo.BookingStoreItemBO;
import es.braratra.elvatec.data.dto.object.BamStore;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * The user's in-store bookings: for each one the first booked product (picture, units and date)
 * and the store where it is picked up. A tap goes to the listener, which opens the detail.
 */
public class BookingListAdapter extends RecyclerView.Adapter<BookingListAdapter.ViewHolder> {

    @Inject
    MultimediaManager multimediaManager;

    /**
     * Holds copies: the callers' lists are copied with addAll and never kept, so later changes to
     * them do not reach the adapter until setData is called again.
     */
    private final List<BookingBO> bookings = new ArrayList<>();
    private BookingClickListener listener;

    public BookingListAdapter(List<BookingBO> bookings, BookingClickListener listener) {
        // Injection runs first, so multimediaManager is set before any row can be bound.
        DIManager.getAppComponent().inject(this);
        if (bookings != null) {
            this.bookings.addAll(bookings);
        }
        this.listener = listener;
    }

    /**
     * Replaces the whole list, and null gives an empty list; notifyDataSetChanged rebinds every
     * row without item animations.
     */
    public void setData(List<BookingBO> bookings) {
        this.bookings.clear();
        if (bookings != null) {
            this.bookings.addAll(bookings);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy; changing it without a notify call leaves the
     * RecyclerView out of step with the data.
     */
    public List<BookingBO> getData() {
        return bookings;
    }

    public void setListener(BookingClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        BookingBO booking = bookings.get(position);

        holder.locator.setText(booking.getLocator());

        // Only the first store item of a booking is shown; a booking without items gives null,
        // which leaves units, location and image empty.
        BookingStoreItemBO item = CollectionExtensions.isNotEmpty(booking.getBookingStoreItems())
                ? booking.getBookingStoreItems().get(0) : null;
        String units = item != null && item.getUnitsOrdered() != null
                ? FormatManager.getInstance().formatPurchaseArticleCount(item.getUnitsOrdered()) : null;
        // Keeps at most the first ten characters of the start date.
        String date = StringUtils.getSecureSubstring(booking.getStartDate(), 0, 10);
        // If the units format to U and the date part is D, the summary reads "U - D"; with no item
        // or no units it is just D.
        holder.summary.setText(TextUtils.isEmpty(units) ? date : units + " - " + date);

        String location = item != null ? getPickupLocation(item.getBamStore()) : "";
        // Text and visibility are both set on every bind, so a reused row never keeps the store
        // line of another booking.
        holder.store.setText(TextUtils.isEmpty(location) ? null : ResourceUtil.getString(R.string.pick_up_in_, location));
        holder.store.setVisibility(TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);

        String imageUrl = item != null && item.getCatentry() != null
                ? multimediaManager.getCartItemImage(item.getCatentry(), holder.image) : null;
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderExtension.loadImage(holder.image, imageUrl);
        } else {
            // Clearing the drawable stops a reused row from showing the picture of the booking it
            // showed before.
            holder.image.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of using the bound position, so it
                // stays right after inserts or removals; NO_POSITION, given while the layout is
                // pending or the row is being removed, is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onBookingClick(bookings.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * First address line and city of the store, e.g. "Main St 1, Madrid"; empty without address.
     */
    private static String getPickupLocation(BamStore store) {
        if (store != null && CollectionExtensions.isNotEmpty(store.getAddressLines())) {
            return store.getAddressLines().get(0) + ", " + store.getCity();
        }
        return "";
    }

    /**
     * Finds the four row views once per inflated row, so a bind does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView locator;
        final TextView summary;
        final TextView store;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.row_booking__img__product);
            locator = itemView.findViewById(R.id.row_booking__label__locator);
            summary = itemView.findViewById(R.id.row_booking__label__summary);
            store = itemView.findViewById(R.id.row_booking__label__store);
        }
    }

    /**
     * BookingListFragment implements this to open the selected booking.
     */
    public interface BookingClickListener {
        void onBookingClick(BookingBO booking);
    }
}
