/*
 * Binds the delivery point search tab's views onto DeliveryPointTabSearchFragment after the tab
 * paginator base binding, and routes taps on the view-map label to goToMap. The search view and
 * the map label are required, so construction throws when either is missing. The advice view,
 * result counter and divider are optional and may stay null. unbind clears these fields, detaches
 * the click listener and then releases the base binding.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.StoreDisabledAdviceView;

public final class DeliveryPointTabSearchFragment_ViewBinding extends TabPaginatorFragment_ViewBinding {
  private DeliveryPointTabSearchFragment target;

  private View goToMapView;

  public DeliveryPointTabSearchFragment_ViewBinding(final DeliveryPointTabSearchFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragment_tab_delivery_point__search_view, "field 'searchView'", SearchView.class);
    // A single lookup serves both the viewMap field and the click listener, so that one view must
    // be a TextView.
    view = Utils.findRequiredView(source, R.id.fragment_tab_delivery_point__label__view_map, "field 'viewMap' and method 'goToMap'");
    target.viewMap = Utils.castView(view, R.id.fragment_tab_delivery_point__label__view_map, "field 'viewMap'", TextView.class);
    goToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMap();
      }
    });
    target.storeDisabledAdviceView = Utils.findOptionalViewAsType(source, R.id.fragment_tab_delivery_point__view__store_disable_advice, "field 'storeDisabledAdviceView'", StoreDisabledAdviceView.class);
    // Plain findViewById is used here, so the container and the divider are null when absent and
    // their types are not checked.
    target.totalFoundContainer = source.findViewById(R.id.fragment_tab_delivery_point__container__total_result);
    target.totalFoundsLabel = Utils.findOptionalViewAsType(source, R.id.fragment_tab_delivery_point__label__total_result, "field 'totalFoundsLabel'", TextView.class);
    target.bottomDivider = source.findViewById(R.id.fragment_tab_delivery_point__divider);
  }

  @Override
  public void unbind() {
    DeliveryPointTabSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.viewMap = null;
    target.storeDisabledAdviceView = null;
    target.totalFoundContainer = null;
    target.totalFoundsLabel = null;
    target.bottomDivider = null;

    // No null check is needed, because the required lookup in the constructor either set this view
    // or threw.
    goToMapView.setOnClickListener(null);
    goToMapView = null;

    super.unbind();
  }
}
