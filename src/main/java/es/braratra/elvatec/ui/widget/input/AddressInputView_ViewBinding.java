/*
 * Binds the address view's extra children after the parent text-input binding. Every lookup here
 * is optional, so ids missing from the layout leave the fields null instead of failing. The
 * autocomplete button, when present, gets a debouncing click listener that calls
 * onAutocompleteClick. unbind clears the fields, detaches that listener and then lets the parent
 * clear its own bindings.
 */
package es.braratra.elvatec.ui.widget.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class AddressInputView_ViewBinding extends TextInputView_ViewBinding {
  private AddressInputView target;

  private View autocompleteButtonView;

  public AddressInputView_ViewBinding(AddressInputView target) {
    this(target, target);
  }

  public AddressInputView_ViewBinding(final AddressInputView target, View source) {
    // The parent binding runs first, so inherited fields such as the main input are set before
    // these.
    super(target, source);

    this.target = target;

    View view;
    // findViewById returns null for an absent id, unlike the required lookups used elsewhere.
    target.container = source.findViewById(R.id.text_input_view_aux);
    target.auxInput = Utils.findOptionalViewAsType(source, R.id.text_input_view_aux_input, "field 'auxInput'", EditText.class);
    target.auxDivider = source.findViewById(R.id.text_input_view_aux_divider);
    view = source.findViewById(R.id.address_input__button__autocomplete);
    target.mAutocompleteButton = view;
    if (view != null) {
      // The button is kept so unbind can remove its click listener.
      autocompleteButtonView = view;
      // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps triggers
      // a single onAutocompleteClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAutocompleteClick();
        }
      });
    }
    target.moreInfoHelperMessageView = Utils.findOptionalViewAsType(source, R.id.address_input__label__more_info_helper_message, "field 'moreInfoHelperMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressInputView target = this.target;
    // A second unbind throws before anything is cleared, including the parent's bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.auxInput = null;
    target.auxDivider = null;
    target.mAutocompleteButton = null;
    target.moreInfoHelperMessageView = null;

    if (autocompleteButtonView != null) {
      autocompleteButtonView.setOnClickListener(null);
      autocompleteButtonView = null;
    }

    // The parent's unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
