/*
 * Connects the views of a physical-store row to the fields of its holder and wires the favourite
 * tap, then undoes both in unbind. The constructor finds each view in the source row by id. Every
 * lookup is optional, so a field stays null when the inflated layout lacks that id, as happens
 * with the footer row's layout. unbind clears every field and detaches the click listener, and it
 * can run only once: a second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PhysicalStoreAdapter$PhysicalStoreViewHolder_ViewBinding implements Unbinder {
  private PhysicalStoreAdapter.PhysicalStoreViewHolder target;

  /**
   * Holds the favourite view that received the click listener, so unbind can remove that listener
   * later; it stays null when the row has no favourite view.
   */
  private View view7f0b0ce9;

  public PhysicalStoreAdapter$PhysicalStoreViewHolder_ViewBinding(
      final PhysicalStoreAdapter.PhysicalStoreViewHolder target, View source) {
    this.target = target;

    View view;
    target.physicalCity = Utils.findOptionalViewAsType(source, R.id.physical_city, "field 'physicalCity'", TextView.class);
    target.physicalTitle = Utils.findOptionalViewAsType(source, R.id.physical_title, "field 'physicalTitle'", TextView.class);
    target.physicalSections = Utils.findOptionalViewAsType(source, R.id.physical_sections, "field 'physicalSections'", TextView.class);
    target.physicalTime = Utils.findOptionalViewAsType(source, R.id.physical_time, "field 'physicalTime'", TextView.class);
    target.physicalTravelDivider = source.findViewById(R.id.physical_travel_divider);
    // The favourite view is found first as a plain View so that the same reference can be cast
    // into the field and, when it exists, given the click listener.
    view = source.findViewById(R.id.physical_fav);
    target.physicalFav = Utils.castView(view, R.id.physical_fav, "field 'physicalFav'", ImageView.class);
    if (view != null) {
      view7f0b0ce9 = view;
      // The debounced listener forwards the tap to the holder's onFav, which decides whether the
      // tap is acted on.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onFav();
        }
      });
    }
    target.physicalDistance = Utils.findOptionalViewAsType(source, R.id.physical_distance, "field 'physicalDistance'", TextView.class);
    target.phone = Utils.findOptionalViewAsType(source, R.id.physical_store__label__phone, "field 'phone'", TextView.class);
    target.schedule = Utils.findOptionalViewAsType(source, R.id.physical_strore__label__schedule, "field 'schedule'", TextView.class);
    target.state = Utils.findOptionalViewAsType(source, R.id.physical_store__label__state, "field 'state'", TextView.class);
    target.notAvailableLabel = Utils.findOptionalViewAsType(source, R.id.physical_store__label__not_available, "field 'notAvailableLabel'", TextView.class);
    target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.subtext = Utils.findOptionalViewAsType(source, R.id.subtext, "field 'subtext'", TextView.class);
    target.physicalStatus = Utils.findOptionalViewAsType(source, R.id.physical_store__label__status, "field 'physicalStatus'", TextView.class);
    target.physicalStatusContainer = source.findViewById(R.id.physical_store__container__status);
    target.physicalColorView = source.findViewById(R.id.physical_store__view__color);
  }

  @Override
  public void unbind() {
    PhysicalStoreAdapter.PhysicalStoreViewHolder target = this.target;
    // A null target means unbind has already run, so repeated calls fail instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalCity = null;
    target.physicalTitle = null;
    target.physicalSections = null;
    target.physicalTime = null;
    target.physicalTravelDivider = null;
    target.physicalFav = null;
    target.physicalDistance = null;
    target.phone = null;
    target.schedule = null;
    target.state = null;
    target.notAvailableLabel = null;
    target.text = null;
    target.subtext = null;
    target.physicalStatus = null;
    target.physicalStatusContainer = null;
    target.physicalColorView = null;

    // Removing the listener stops the favourite view from keeping a reference to the holder after
    // unbinding.
    if (view7f0b0ce9 != null) {
      view7f0b0ce9.setOnClickListener(null);
      view7f0b0ce9 = null;
    }
  }
}
