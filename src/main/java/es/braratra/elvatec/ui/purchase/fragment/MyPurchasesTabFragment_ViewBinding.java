/*
 * Fills the purchases-tab fragment's view fields from the inflated layout and attaches click
 * handlers for the "all", store and online filter tabs and the back button, each forwarding to one
 * method on the fragment. The constructor does all lookups and listener wiring at once. unbind
 * undoes the same set of fields and listeners, then hands off to the base binding. The two must
 * pair: unbind works only after construction and only once, because the target reference is
 * cleared on the first call.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.ReturnCostsWarningView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

public final class MyPurchasesTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; setting it to null marks the binding as
   * released.
   */
  private MyPurchasesTabFragment target;

  /**
   * These fields hold the views that received click listeners, so unbind can detach exactly those
   * listeners without looking the views up again.
   */
  private View view7f130c68;

  private View view7f130c67;

  private View view7f130c69;

  private View view2131435470;

  public MyPurchasesTabFragment_ViewBinding(final MyPurchasesTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.filterPanel = Utils.findRequiredViewAsType(source, R.id.my_purchases_filter_panel, "field 'filterPanel'", ViewGroup.class);
    View view;
    // The "all" filter is looked up leniently, so a layout without it is accepted: the field may
    // end up null and no listener is attached, which is why unbind null-checks this view.
    view = source.findViewById(R.id.my_purchases_filter_all);
    target.filterAllButton = Utils.castView(view, R.id.my_purchases_filter_all, "field 'filterAllButton'", TextView.class);
    if (view != null) {
      view7f130c67 = view;
      // The debouncing listener drops a repeat click that arrives before the previous one has been
      // handled, so a double tap calls the fragment only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFilterAll();
        }
      });
    }
    // Store and online filters are required: the lookup throws with the quoted description if the
    // layout lacks them, so from here on these views are non-null.
    view = Utils.findRequiredView(source, R.id.my_purchases_filter_store, "field 'filterStoreButton' and method 'onClickFilterStore'");
    target.filterStoreButton = Utils.castView(view, R.id.my_purchases_filter_store, "field 'filterStoreButton'", TextView.class);
    view7f130c69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_purchases_filter_online, "field 'filterOnlineButton' and method 'onClickFilterOnline'");
    target.filterOnlineButton = Utils.castView(view, R.id.my_purchases_filter_online, "field 'filterOnlineButton'", TextView.class);
    view7f130c68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterOnline();
      }
    });


    // Plain lookups with no type check; each of these fields is simply null when its id is absent
    // from the layout.
    target.scanTicketButton = source.findViewById(R.id.my_purchases_scan_ticket_button);
    target.onlineUnderlineView = source.findViewById(R.id.my_purchases_filter_online__view__underline);
    target.storeUnderlineView = source.findViewById(R.id.my_purchases_filter_store__view__underline);
    // Optional lookup: null if absent, but a view of the wrong type still fails the cast check.
    target.viewMyPurchaseWarning = Utils.findOptionalViewAsType(source, R.id.my_purchases__view__return_cost_warning, "field 'viewMyPurchaseWarning'", ReturnCostsWarningView.class);

    target.myPurchasesViewPager = Utils.findRequiredViewAsType(source, R.id.my_purchases__viewpager__purchases, "field 'myPurchasesViewPager'", ViewPager2.class);
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.my_purchases__view__bottom_actions, "field 'bottomBarView'", BottomBarView.class);

    // The back button is optional like the "all" filter; its listener is only set and later
    // cleared when the view exists.
    view = source.findViewById(R.id.my_purchases_filter_back);
    if (view != null) {
      view2131435470 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBack();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MyPurchasesTabFragment target = this.target;
    // A second unbind fails here rather than silently clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterPanel = null;
    target.filterAllButton = null;
    target.filterStoreButton = null;
    target.filterOnlineButton = null;
    target.scanTicketButton = null;
    target.onlineUnderlineView = null;
    target.storeUnderlineView = null;
    target.viewMyPurchaseWarning = null;
    target.myPurchasesViewPager = null;
    target.bottomBarView = null;

    if (view7f130c67 != null) {
      view7f130c67.setOnClickListener(null);
      view7f130c67 = null;
    }
    // No null checks here, since the required lookups in the constructor guarantee these two views
    // were stored.
    view7f130c69.setOnClickListener(null);
    view7f130c69 = null;
    view7f130c68.setOnClickListener(null);
    view7f130c68 = null;
    if (view2131435470 != null) {
      view2131435470.setOnClickListener(null);
      view2131435470 = null;
    }

    // Base-class bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
