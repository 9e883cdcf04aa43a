/*
 * Connects a GiftCardPanelFragment to its layout. The constructor looks up two images and four
 * labels into the fragment's fields and wires four buttons to the fragment's navigation methods,
 * keeping each button so unbind can detach its listener. unbind clears the fragment's fields,
 * removes the listeners and then lets the base binding release its own views; a second call
 * throws.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class GiftCardPanelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GiftCardPanelFragment target;

  /**
   * Button views are kept only so unbind can later clear their click listeners.
   */
  private View view2131428312;

  private View view2131428315;

  private View view2131428310;

  private View view2131428309;

  public GiftCardPanelFragment_ViewBinding(final GiftCardPanelFragment target, View source) {
    // The base binding runs first, so the views it binds are already set before this class adds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type,
    // and the quoted text names the field in the message.
    target.physicalImage = Utils.findRequiredViewAsType(source, R.id.giftcard_panel__image__physical, "field 'physicalImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.giftcard_panel__button__physical, "method 'goToPhysical'");
    view2131428312 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPhysical();
      }
    });
    target.virtualImage = Utils.findRequiredViewAsType(source, R.id.giftcard_panel__image__virtual, "field 'virtualImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.giftcard_panel__button__virtual, "method 'goToVirtual'");
    view2131428315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToVirtual();
      }
    });
    target.physicalChooseLabel = Utils.findRequiredViewAsType(source, R.id.giftcard_panel__label__choose_physical, "field 'physicalChooseLabel'", TextView.class);
    target.physicalLabel = Utils.findRequiredViewAsType(source, R.id.giftcard_panel__label__physical, "field 'physicalLabel'", TextView.class);
    target.virtualLabel = Utils.findRequiredViewAsType(source, R.id.giftcard_panel__label__virtual, "field 'virtualLabel'", TextView.class);
    target.virtualChooseLabel = Utils.findRequiredViewAsType(source, R.id.giftcard_panel__label__choose_virtual, "field 'virtualChooseLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.giftcard_panel__button__check_balance, "method 'goToCheckBalance'");
    view2131428310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCheckBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.giftcard_panel__button__activate_card, "method 'goToActivate'");
    view2131428309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToActivate();
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardPanelFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail with the exception instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalImage = null;
    target.virtualImage = null;
    target.physicalChooseLabel = null;
    target.physicalLabel = null;
    target.virtualLabel = null;
    target.virtualChooseLabel = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the fragment.
    view2131428312.setOnClickListener(null);
    view2131428312 = null;
    view2131428315.setOnClickListener(null);
    view2131428315 = null;
    view2131428310.setOnClickListener(null);
    view2131428310 = null;
    view2131428309.setOnClickListener(null);
    view2131428309 = null;

    super.unbind();
  }
}
