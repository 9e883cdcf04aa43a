/*
 * Connects a SummaryCartAdapter.HeaderViewHolder to its header row. Both text views are looked up
 * as required, and a debounced click on the optional root calls the holder's onDeliveryClick.
 * unbind clears the two fields and removes the listener, and it throws if run twice.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SummaryCartAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SummaryCartAdapter.HeaderViewHolder target;

  private View view2131427925;

  @UiThread
  public SummaryCartAdapter$HeaderViewHolder_ViewBinding(
      final SummaryCartAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, so every
    // header layout must contain both views.
    target.deliveryPartTextView = Utils.findRequiredViewAsType(source, R.id.car_row__header_delivery, "field 'deliveryPartTextView'", TextView.class);
    target.deliveryDateTextVieW = Utils.findRequiredViewAsType(source, R.id.car_row__header__delivery_dates, "field 'deliveryDateTextVieW'", TextView.class);
    view = source.findViewById(R.id.car_row__header__rootview);
    if (view != null) {
      view2131427925 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeliveryClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SummaryCartAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryPartTextView = null;
    target.deliveryDateTextVieW = null;

    // Detaching the listener releases the anonymous handler, which holds the holder.
    if (view2131427925 != null) {
      view2131427925.setOnClickListener(null);
      view2131427925 = null;
    }
  }
}
