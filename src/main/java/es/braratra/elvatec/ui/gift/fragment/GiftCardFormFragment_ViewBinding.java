/*
 * Binds GiftCardFormFragment's view fields to a layout and undoes that binding. The code and
 * number inputs and the loader are looked up as required. Butterknife's required lookups throw
 * when the view is missing, while the remaining lookups leave the field null. The optional save
 * button gets a debounced click listener that calls clickOnCardSave. unbind nulls every field and
 * detaches that listener.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class GiftCardFormFragment_ViewBinding implements Unbinder {
  private GiftCardFormFragment target;

  /**
   * Holds the save button only when the layout has one, so unbind knows whether there is a
   * listener to remove.
   */
  private View view7f0b00cc;

  public GiftCardFormFragment_ViewBinding(final GiftCardFormFragment target, View source) {
    this.target = target;

    target.codeInputView = Utils.findRequiredViewAsType(source, R.id.gift_form_code, "field 'codeInputView'", TextInputView.class);
    target.numberInputView = Utils.findRequiredViewAsType(source, R.id.gift_form_number, "field 'numberInputView'", TextInputView.class);
    target.warningTextView = Utils.findOptionalViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    // Plain findViewById, so a layout without this view leaves the field null.
    target.warningContainerView = source.findViewById(R.id.warning_container);
    target.logoImage = Utils.findOptionalViewAsType(source, R.id.gift_form__img__logo, "field 'logoImage'", ImageView.class);
    target.containerSelectedMethod = source.findViewById(R.id.gift_form__container__selected_method);
    target.nameLabel = Utils.findOptionalViewAsType(source, R.id.gift_form__label__name, "field 'nameLabel'", TextView.class);
    target.descriptionLabel = Utils.findOptionalViewAsType(source, R.id.gift_form__label__description, "field 'descriptionLabel'", TextView.class);
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
    target.titleLabel = Utils.findOptionalViewAsType(source, R.id.gift_form__label__title, "field 'titleLabel'", TextView.class);
    View view = source.findViewById(R.id.add_card_card_save);
    if (view != null) {
      view7f0b00cc = view;
      // The debouncing listener ignores rapid repeat taps, which keeps the save flow from being
      // triggered several times.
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
    GiftCardFormFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeInputView = null;
    target.numberInputView = null;
    target.warningTextView = null;
    target.warningContainerView = null;
    target.logoImage = null;
    target.containerSelectedMethod = null;
    target.nameLabel = null;
    target.descriptionLabel = null;
    target.loader = null;
    target.titleLabel = null;

    // Removes the click listener so the button no longer holds a reference to the fragment.
    if (view7f0b00cc != null) {
      view7f0b00cc.setOnClickListener(null);
      view7f0b00cc = null;
    }
  }
}
