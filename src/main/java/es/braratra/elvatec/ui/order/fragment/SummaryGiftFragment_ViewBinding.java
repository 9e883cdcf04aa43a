/*
 * Binds every view SummaryGiftFragment declares with BindView as an optional lookup that leaves
 * the field null when the layout lacks the view. It also connects the gift container and the
 * ticket switch to onGiftContainerClick and onGiftTicketCheckClick. The two clickable views are
 * kept in fields so that unbind can detach their listeners after nulling the fragment's fields.
 * Unbind throws if it is called a second time.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SummaryGiftFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the already-unbound check.
   */
  private SummaryGiftFragment target;

  /**
   * Gift container view carrying a click listener; null if the layout has no such container.
   */
  private View view2131430314;

  /**
   * Gift ticket switch carrying a click listener; null if the layout has no such switch.
   */
  private View view2131430312;

  @UiThread
  public SummaryGiftFragment_ViewBinding(final SummaryGiftFragment target, View source) {
    this.target = target;

    View view;
    target.giftTicketView = Utils.findOptionalViewAsType(source, R.id.order_summary_gift_ticket, "field 'giftTicketView'", TextView.class);
    target.giftPackingView = Utils.findOptionalViewAsType(source, R.id.order_summary_gift_packing, "field 'giftPackingView'", TextView.class);
    target.giftMessageView = Utils.findOptionalViewAsType(source, R.id.order_summary_gift_message, "field 'giftMessageView'", TextView.class);
    target.giftMessageLabelView = Utils.findOptionalViewAsType(source, R.id.order_summary_gift_message_label, "field 'giftMessageLabelView'", TextView.class);
    target.giftInfoContainerView = source.findViewById(R.id.order_summary_gift_info_container);
    target.giftDescriptionView = Utils.findOptionalViewAsType(source, R.id.order_summary_gift_description, "field 'giftDescriptionView'", TextView.class);
    target.giftSelectedView = Utils.findOptionalViewAsType(source, R.id.order_summary_gift_selected, "field 'giftSelectedView'", TextView.class);
    view = source.findViewById(R.id.order_summary_gift_container);
    target.giftContainerView = view;
    // The container's listener is attached only if the view exists, matching the Optional
    // annotation on onGiftContainerClick.
    if (view != null) {
      view2131430314 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGiftContainerClick();
        }
      });
    }
    target.parentContainer = source.findViewById(R.id.order_summary_gift__container__parent_gift_options);
    view = source.findViewById(R.id.order_summary_gift__check__ticket);
    // castView passes a missing view through as null but fails if the found view is not a
    // CompoundButton.
    target.checkGiftTicket = Utils.castView(view, R.id.order_summary_gift__check__ticket, "field 'checkGiftTicket'", CompoundButton.class);
    if (view != null) {
      view2131430312 = view;
      // Each tap calls onGiftTicketCheckClick, which reads isChecked; a CompoundButton has already
      // toggled by the time its click listener runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGiftTicketCheckClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftTicketView = null;
    target.giftPackingView = null;
    target.giftMessageView = null;
    target.giftMessageLabelView = null;
    target.giftInfoContainerView = null;
    target.giftDescriptionView = null;
    target.giftSelectedView = null;
    target.giftContainerView = null;
    target.parentContainer = null;
    target.checkGiftTicket = null;

    // Listeners are cleared after the fields so the views stop reaching the fragment through the
    // anonymous listeners.
    if (view2131430314 != null) {
      view2131430314.setOnClickListener(null);
      view2131430314 = null;
    }
    if (view2131430312 != null) {
      view2131430312.setOnClickListener(null);
      view2131430312 = null;
    }
  }
}
