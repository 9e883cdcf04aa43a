/*
 * Wires a returns fragment's views and click handlers on construction and detaches them in unbind.
 * The recycler and empty panel are required, while the list container and both buttons are
 * optional and are bound only when the layout has them. Each button's view is kept in a field so
 * that unbind can remove its listener. unbind clears this class's references before handing over
 * to the parent, and a second call throws.
 */
package es.braratra.elvatec.ui.myreturns.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class MyReturnsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyReturnsFragment target;

  private View view7f0b0a85;

  private View view7f0b0a83;

  public MyReturnsFragment_ViewBinding(final MyReturnsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail at bind time if the layout lacks the view. The three plain
    // findViewById lookups below may return null, which leaves that field null or skips that
    // listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_returns__list__recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyPanel = Utils.findRequiredView(source, R.id.my_returns__container__empty_panel, "field 'emptyPanel'");
    target.listContainer = source.findViewById(R.id.my_returns__container__returns_list);
    View view;
    view = source.findViewById(R.id.my_returns__button__next);
    if (view != null) {
      // The view is stored only so that unbind can later detach the listener; the debouncing
      // listener drops rapid repeat clicks.
      view7f0b0a85 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.goToMyPurchases();
        }
      });
    }
    view = source.findViewById(R.id.my_returns__btn__new_request);
    if (view != null) {
      view7f0b0a83 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.goToPurchases();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MyReturnsFragment target = this.target;
    // A null target means unbind already ran, so repeated unbinding is rejected instead of
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyPanel = null;
    target.listContainer = null;

    if (view7f0b0a85 != null) {
      view7f0b0a85.setOnClickListener(null);
      view7f0b0a85 = null;
    }
    if (view7f0b0a83 != null) {
      view7f0b0a83.setOnClickListener(null);
      view7f0b0a83 = null;
    }

    // The parent is unbound last, after this class's own fields and listeners are released.
    super.unbind();
  }
}
