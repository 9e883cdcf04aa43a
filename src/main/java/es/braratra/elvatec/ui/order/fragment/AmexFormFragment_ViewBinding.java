/*
 * Binds the fragment's views and click handlers from an inflated layout and clears them again in
 * unbind. The four text inputs are required and make binding fail if absent, while the icon, the
 * save button, the save-data container and the second save view may be missing and then stay null.
 * Each save view that is present calls clickOnCardSave through a debouncing listener, which
 * ignores rapid repeat clicks.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class AmexFormFragment_ViewBinding extends AddCardBaseFragment_ViewBinding {
  private AmexFormFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view2131427512;

  private View view2131427532;

  public AmexFormFragment_ViewBinding(final AmexFormFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.monthYearInputView = Utils.findRequiredViewAsType(source, R.id.add_card_month_year, "field 'monthYearInputView'", TextInputView.class);
    target.cardCodeInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_code, "field 'cardCodeInputView'", TextInputView.class);
    target.cardHolderInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_holder, "field 'cardHolderInputView'", TextInputView.class);
    target.cardNumberInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_number, "field 'cardNumberInputView'", TextInputView.class);
    // The icon is looked up as optional, which is why initializeView checks cardIcon for null.
    target.cardIcon = Utils.findOptionalViewAsType(source, R.id.add_card_card_type_icon, "field 'cardIcon'", ImageView.class);
    view = source.findViewById(R.id.add_card__button__save);
    target.saveButton = view;
    if (view != null) {
      view2131427512 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnCardSave();
        }
      });
    }
    target.savePaymentAndShippingContainer = source.findViewById(R.id.add_card__container__save_data);
    view = source.findViewById(R.id.add_card_card_save);
    if (view != null) {
      view2131427532 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnCardSave();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AmexFormFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthYearInputView = null;
    target.cardCodeInputView = null;
    target.cardHolderInputView = null;
    target.cardNumberInputView = null;
    target.cardIcon = null;
    target.saveButton = null;
    target.savePaymentAndShippingContainer = null;

    if (view2131427512 != null) {
      view2131427512.setOnClickListener(null);
      view2131427512 = null;
    }
    if (view2131427532 != null) {
      view2131427532.setOnClickListener(null);
      view2131427532 = null;
    }

    // The superclass bindings are cleared after this class's fields and listeners.
    super.unbind();
  }
}
