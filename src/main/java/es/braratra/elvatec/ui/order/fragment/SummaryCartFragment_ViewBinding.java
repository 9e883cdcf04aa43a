/*
 * Looks up the cart summary views inside the fragment's root view, stores them in the fragment's
 * fields, and wires three of them to the fragment's click handlers through debouncing listeners.
 * The constructor does all the binding at once. Afterwards, unbind must be called once to null
 * every field it set and detach the listeners. The three view fields hold the clickable views so
 * that unbind can reach them. Views looked up with findViewById or the optional helpers may be
 * absent from the layout and leave the field null, while the four summary labels use the required
 * lookup, which fails when the view is missing.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.TotalTaxView;

public class SummaryCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SummaryCartFragment target;

  /**
   * Clickable item-count view, kept so unbind can remove its click listener; it stays null if the
   * layout lacks that view.
   */
  private View view2131428093;

  /**
   * Clickable no-return container, kept only for listener removal in unbind; null when absent from
   * the layout.
   */
  private View view2131430328;

  /**
   * Clickable no-return switch, kept only for listener removal in unbind; null when absent from
   * the layout.
   */
  private View view2131430327;

  @UiThread
  public SummaryCartFragment_ViewBinding(final SummaryCartFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.cart_recycler, "field 'recyclerView'", RecyclerView.class);
    view = source.findViewById(R.id.cart_item_count);
    target.itemCountView = Utils.castView(view, R.id.cart_item_count, "field 'itemCountView'", TextView.class);
    // The item-count view is optional here: a listener is attached, and the view remembered, only
    // when the layout contains it.
    if (view != null) {
      view2131428093 = view;
      // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
      // fast double tap calls onProducts once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onProducts();
        }
      });
    }
    // These four labels are required: unlike the other lookups, a missing view here makes the
    // binding fail instead of leaving the field null.
    target.summaryItemCountView = Utils.findRequiredViewAsType(source, R.id.cart_summary_item_count, "field 'summaryItemCountView'", TextView.class);
    target.summaryItemCostView = Utils.findRequiredViewAsType(source, R.id.cart_summary_item_cost, "field 'summaryItemCostView'", TextView.class);
    target.summaryShippingCostView = Utils.findRequiredViewAsType(source, R.id.cart_summary_shipping_cost, "field 'summaryShippingCostView'", TextView.class);
    target.summaryTotalCostView = Utils.findRequiredViewAsType(source, R.id.cart_summary_total_cost, "field 'summaryTotalCostView'", TextView.class);
    target.adjustementContainerView = source.findViewById(R.id.order_summary_adjustement_container);
    target.adjustmentRecyclerView = Utils.findOptionalViewAsType(source, R.id.order_summary_adjustement_recyclerview, "field 'adjustmentRecyclerView'", RecyclerView.class);
    view = source.findViewById(R.id.order_summary_item_noreturn_container);
    target.noreturnContainer = view;
    if (view != null) {
      view2131430328 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNoreturnContainerClick();
        }
      });
    }
    // The switch gets its own click handler, separate from its container's, so a tap on the switch
    // itself and a tap elsewhere in the container reach different fragment methods.
    view = source.findViewById(R.id.order_summary_item_noreturn_check);
    target.noreturnCheck = Utils.castView(view, R.id.order_summary_item_noreturn_check, "field 'noreturnCheck'", SwitchCompat.class);
    if (view != null) {
      view2131430327 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNoreturnCheckClick();
        }
      });
    }
    target.notIncludedTaxLabel = Utils.findOptionalViewAsType(source, R.id.cart_summary__label__not_included_tax_info, "field 'notIncludedTaxLabel'", TextView.class);
    target.totalTaxView = Utils.findOptionalViewAsType(source, R.id.order_summary__container__taxes, "field 'totalTaxView'", TotalTaxView.class);
    target.endSummaryView = source.findViewById(R.id.summary_cart__container__end_summary);
    target.worldWideReminderLabel = source.findViewById(R.id.summary__label__world_wide_reminder);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryCartFragment target = this.target;
    // Guards against a second unbind. Target is cleared before the fields, so the check holds even
    // if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.itemCountView = null;
    target.summaryItemCountView = null;
    target.summaryItemCostView = null;
    target.summaryShippingCostView = null;
    target.summaryTotalCostView = null;
    target.adjustementContainerView = null;
    target.adjustmentRecyclerView = null;
    target.noreturnContainer = null;
    target.noreturnCheck = null;
    target.notIncludedTaxLabel = null;
    target.totalTaxView = null;
    target.endSummaryView = null;
    target.worldWideReminderLabel = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes, which capture target.
    if (view2131428093 != null) {
      view2131428093.setOnClickListener(null);
      view2131428093 = null;
    }
    if (view2131430328 != null) {
      view2131430328.setOnClickListener(null);
      view2131430328 = null;
    }
    if (view2131430327 != null) {
      view2131430327.setOnClickListener(null);
      view2131430327 = null;
    }
  }
}
