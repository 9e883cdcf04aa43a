/*
 * Binds MapDetailFragment's loading view, recycler, two optional buttons and two optional labels.
 * The loading view and recycler are required. The other four views may be absent from the layout,
 * in which case their fields stay null. Only the buttons that exist get debounced click listeners,
 * calling onSelectBtnClick and onViewListClick. Those buttons are also remembered here so unbind
 * can detach them. unbind nulls every field, removes the listeners that were set and throws if it
 * is called again.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class MapDetailFragment_ViewBinding implements Unbinder {
  private MapDetailFragment target;

  private View selectButtonView;

  private View viewListView;

  public MapDetailFragment_ViewBinding(final MapDetailFragment target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.recycler = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.recycler, "field 'recycler'", RecyclerView.class);
    // findViewById returns null when the select button is absent; selectBtn then stays null and no
    // listener is attached.
    view = source.findViewById(es.braratra.elvatec.R.id.select_store__btn__select);
    target.selectBtn = Utils.castView(view, es.braratra.elvatec.R.id.select_store__btn__select, "field 'selectBtn'", Button.class);
    if (view != null) {
      selectButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onSelectBtnClick();
        }
      });
    }
    // Follows the same optional pattern: if the view is missing, viewList stays null and
    // onViewListClick is never wired.
    view = source.findViewById(es.braratra.elvatec.R.id.fragment_map__label__view_map);
    target.viewList = Utils.castView(view, es.braratra.elvatec.R.id.fragment_map__label__view_map, "field 'viewList'", TextView.class);
    if (view != null) {
      viewListView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewListClick();
        }
      });
    }
    // Optional labels: each field is null when its id is not in the layout.
    target.distanceLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_store_detail__label__distance, "field 'distanceLabel'", TextView.class);
    target.addressTitleLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_store_detail__label__title, "field 'addressTitleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MapDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.recycler = null;
    target.selectBtn = null;
    target.viewList = null;
    target.distanceLabel = null;
    target.addressTitleLabel = null;

    // Each check is needed because each button field is set only when its view was found.
    if (selectButtonView != null) {
      selectButtonView.setOnClickListener(null);
      selectButtonView = null;
    }
    if (viewListView != null) {
      viewListView.setOnClickListener(null);
      viewListView = null;
    }
  }
}
