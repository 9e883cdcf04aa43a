/*
 * Binds the view fields of BookingListFragment to views found under an inflated root, and clears
 * them again on unbind. Binding happens in the constructor, so the source view must already hold
 * the layout.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BookingListFragment_ViewBinding implements Unbinder {
    private BookingListFragment target;

    public BookingListFragment_ViewBinding(BookingListFragment target, View source) {
        this.target = target;

        // The required lookups throw if the id is missing or, for the recycler, if the view has
        // another type. notBookingView uses a plain lookup and stays null when the layout lacks
        // it.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.fragment_booking_list_recycler, "field 'recycler'", RecyclerView.class);
        target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
        target.notBookingView = source.findViewById(R.id.not_booking__container__no_booked_articles);
    }

    @Override
    public void unbind() {
        BookingListFragment target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.loadingView = null;
        target.notBookingView = null;
    }
}
