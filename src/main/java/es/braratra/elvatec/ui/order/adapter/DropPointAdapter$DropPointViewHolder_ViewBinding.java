/*
 * Looks up each child view of a drop-point row by id in the constructor, stores it in the matching
 * field of the given DropPointViewHolder, and attaches debounced click listeners that forward taps
 * to the holder's onSelect, onFav, onDetailOpen and onDetailClose methods. Each view that gets a
 * listener is also kept in a field of this object, so that unbind can detach the listener later.
 * unbind clears every holder field and listener and may be called only once: a second call throws
 * because target is already null.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;

public class DropPointAdapter$DropPointViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which uses the null to
   * detect a repeated call.
   */
  private DropPointAdapter.DropPointViewHolder target;

  /**
   * Select view, kept only so that unbind can remove its click listener. It stays null when the
   * inflated layout lacks that view.
   */
  private View view2131428886;

  /**
   * Favourite icon, kept for listener removal and null when absent.
   */
  private View view2131428872;

  /**
   * Detail toggle, kept for listener removal and null when absent.
   */
  private View view2131428867;

  /**
   * Detail close button, kept for listener removal and null when absent.
   */
  private View view2131428869;

  public DropPointAdapter$DropPointViewHolder_ViewBinding(final DropPointAdapter.DropPointViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of failing when the id is missing. This lets a layout
    // without these views, such as the footer row, bind through the same holder with most fields
    // left null.
    target.droppointName = Utils.findOptionalViewAsType(source, R.id.droppoint_name, "field 'droppointName'", TextView.class);
    target.droppointProvider = Utils.findOptionalViewAsType(source, R.id.droppoint_provider, "field 'droppointProvider'", TextView.class);
    target.droppointAddress = Utils.findOptionalViewAsType(source, R.id.droppoint_address, "field 'droppointAddress'", TextView.class);
    target.droppointCity = Utils.findOptionalViewAsType(source, R.id.droppoint_city, "field 'droppointCity'", TextView.class);
    target.droppointDistance = Utils.findOptionalViewAsType(source, R.id.droppoint_distance, "field 'droppointDistance'", TextView.class);
    target.droppointOpeningHours = Utils.findOptionalViewAsType(source, R.id.droppoint__label__schedule, "field 'droppointOpeningHours'", TextView.class);
    target.droppointTime = Utils.findOptionalViewAsType(source, R.id.droppoint_time, "field 'droppointTime'", TextView.class);
    // The divider is fetched with a plain findViewById and stored as a View without a type check,
    // so it is null if missing.
    target.droppointTravelDivider = source.findViewById(R.id.droppoint_travel_divider);
    target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = source.findViewById(R.id.droppoint_select);
    target.droppointSelect = Utils.castView(view, R.id.droppoint_select, "field 'droppointSelect'", TextView.class);
    // The listener is attached only when the view was found, so layouts without a select button
    // get no handler.
    if (view != null) {
      view2131428886 = view;
      // The debouncing listener suppresses rapid repeated clicks, so a double tap does not trigger
      // the selection twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through because onSelect needs it to reach the hosting
          // activity.
          target.onSelect(p0);
        }
      });
    }
    target.subtext = Utils.findOptionalViewAsType(source, R.id.subtext, "field 'subtext'", TextView.class);
    view = source.findViewById(R.id.droppoint_fav);
    target.droppointFav = Utils.castView(view, R.id.droppoint_fav, "field 'droppointFav'", ImageView.class);
    if (view != null) {
      view2131428872 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFav();
        }
      });
    }
    target.detailPanel = source.findViewById(R.id.droppoint_detail_panel);
    view = source.findViewById(R.id.droppoint_detail);
    target.droppointDetail = Utils.castView(view, R.id.droppoint_detail, "field 'droppointDetail'", TextView.class);
    if (view != null) {
      view2131428867 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDetailOpen();
        }
      });
    }
    target.mImageViewCityPaq = Utils.findOptionalViewAsType(source, R.id.droppoint_adapter__img__citpaq, "field 'mImageViewCityPaq'", ImageView.class);
    target.dropPointLabelPhone = Utils.findOptionalViewAsType(source, R.id.droppoint_adapter__label__phone, "field 'dropPointLabelPhone'", TextView.class);
    target.droppointLogo = Utils.findOptionalViewAsType(source, R.id.droppoint__image__logo, "field 'droppointLogo'", SimpleDraweeView.class);
    target.state = Utils.findOptionalViewAsType(source, R.id.physical_store__label__state, "field 'state'", TextView.class);
    target.notAvailableLabel = Utils.findOptionalViewAsType(source, R.id.physical_store__label__not_available, "field 'notAvailableLabel'", TextView.class);
    // The close button has no holder field. It is looked up only to attach its listener.
    view = source.findViewById(R.id.droppoint_detail_close);
    if (view != null) {
      view2131428869 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDetailClose();
        }
      });
    }
  }

  @Override
  public void unbind() {
    DropPointAdapter.DropPointViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a failure further down still leaves
    // the binding marked as unbound.
    this.target = null;

    target.droppointName = null;
    target.droppointProvider = null;
    target.droppointAddress = null;
    target.droppointCity = null;
    target.droppointDistance = null;
    target.droppointOpeningHours = null;
    target.droppointTime = null;
    target.droppointTravelDivider = null;
    target.text = null;
    target.droppointSelect = null;
    target.subtext = null;
    target.droppointFav = null;
    target.detailPanel = null;
    target.droppointDetail = null;
    target.mImageViewCityPaq = null;
    target.dropPointLabelPhone = null;
    target.droppointLogo = null;
    target.state = null;
    target.notAvailableLabel = null;

    // Removing each listener drops the anonymous listener's reference to the holder, so the views
    // no longer keep the holder alive.
    if (view2131428886 != null) {
      view2131428886.setOnClickListener(null);
      view2131428886 = null;
    }
    if (view2131428872 != null) {
      view2131428872.setOnClickListener(null);
      view2131428872 = null;
    }
    if (view2131428867 != null) {
      view2131428867.setOnClickListener(null);
      view2131428867 = null;
    }
    if (view2131428869 != null) {
      view2131428869.setOnClickListener(null);
      view2131428869 = null;
    }
  }
}
