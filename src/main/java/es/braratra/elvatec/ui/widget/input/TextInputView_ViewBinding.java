/*
 * Binds TextInputView's views by id from a source view, wires the action button's click to
 * onActionButtonClick, and on unbind sets every bound field to null and removes that click
 * listener. Only input is required. container and divider come from plain findViewById and the
 * rest are optional, so those fields stay null when a layout lacks the id.
 */
package es.braratra.elvatec.ui.widget.input;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.bottomtextinputlayout.TextInputLayout;
import es.braratra.elvatec.ui.widget.floatingmessage.FloatingMessageView;

public class TextInputView_ViewBinding implements Unbinder {
  private TextInputView target;

  /**
   * Kept so unbind can detach the click listener; stays null when the layout has no action button.
   */
  private View view2;

  public TextInputView_ViewBinding(TextInputView target) {
    // Searches the view itself for its children.
    this(target, target);
  }

  public TextInputView_ViewBinding(final TextInputView target, View source) {
    this.target = target;

    target.container = source.findViewById(R.id.text_input_view);
    // The one required lookup: a layout without this id throws here.
    target.input = Utils.findRequiredViewAsType(source, R.id.text_input_view_input, "field 'input'", EditText.class);
    target.hint = Utils.findOptionalViewAsType(source, R.id.text_input_view_hint, "field 'hint'", TextView.class);
    target.autocompleteText = Utils.findOptionalViewAsType(source, R.id.edit_profile__autocomplete__suggestion, "field 'autocompleteText'", AutoCompleteTextView.class);
    target.divider = source.findViewById(R.id.text_input_view_divider);
    View view = source.findViewById(R.id.text_input_view_button);
    // castView lets button stay null when the id is absent, so the listener below is attached only
    // when the button exists.
    target.button = Utils.castView(view, R.id.text_input_view_button, "field 'button'", ImageView.class);
    if (view != null) {
      view2 = view;
      // Debounced, so a click arriving right after another is ignored rather than calling
      // onActionButtonClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onActionButtonClick();
        }
      });
    }
    target.inputWrapper = Utils.findOptionalViewAsType(source, R.id.text_input_view_input_wrapper, "field 'inputWrapper'", TextInputLayout.class);
    // inputTopWrapper is the Material Components TextInputLayout, while inputWrapper is the
    // project's own TextInputLayout type.
    target.inputTopWrapper = Utils.findOptionalViewAsType(source, R.id.text_input_view_input_top_wrapper, "field 'inputTopWrapper'", com.google.android.material.textfield.TextInputLayout.class);
    target.floatingMessageView = Utils.findOptionalViewAsType(source, R.id.floating_message, "field 'floatingMessageView'", FloatingMessageView.class);
    target.multipurposeMessageView = Utils.findOptionalViewAsType(source, R.id.text_input__label__multipurpose_message, "field 'multipurposeMessageView'", TextView.class);
    target.warningIconView = Utils.findOptionalViewAsType(source, R.id.warning_icon, "field 'warningIconView'", ImageView.class);
    target.okTick = Utils.findOptionalViewAsType(source, R.id.text_input__img__ok_tick, "field 'okTick'", ImageView.class);
    target.selectorIcon = Utils.findOptionalViewAsType(source, R.id.text_input__img__selector, "field 'selectorIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextInputView target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.input = null;
    target.hint = null;
    target.autocompleteText = null;
    target.divider = null;
    target.button = null;
    target.inputWrapper = null;
    target.inputTopWrapper = null;
    target.floatingMessageView = null;
    target.multipurposeMessageView = null;
    target.warningIconView = null;
    target.okTick = null;
    target.selectorIcon = null;

    // Removing the listener stops the button from holding a reference back to target.
    if (view2 != null) {
      view2.setOnClickListener(null);
      view2 = null;
    }
  }
}
