/*
 * Connects the click-to-call fragment to its inflated layout, and later disconnects it. The
 * constructor looks up each view by id, stores it in the fragment's fields, and attaches debounced
 * click listeners that call onCallSupport, onCallRgpd and onSend. unbind clears those fields and
 * listeners and then lets the base binding clear its own fields. unbind works once per binding; a
 * second call throws.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class ClickToCallFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private ClickToCallFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View view7f13064b;

  private View view7f130401;

  private View view7f13063c;

  public ClickToCallFragment_ViewBinding(final ClickToCallFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so this view is always present and
    // unbind can clear view7f13064b without a null check.
    view = Utils.findRequiredView(source, R.id.to_call__btn__call_support, "field 'callSupportView'");
    target.callSupportView = view;
    view7f13064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallSupport();
      }
    });
    target.callMeView = Utils.findRequiredView(source, R.id.to_call__container__call_me, "field 'callMeView'");
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.to_call__input__name, "field 'nameInput'", TextInputView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.to_call__input__phone1, "field 'phoneInput'", PhoneInputView.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.to_call__input__email, "field 'emailInput'", TextInputView.class);
    target.tlfNumTextView = Utils.findRequiredViewAsType(source, R.id.to_call__label__tlf_num, "field 'tlfNumTextView'", TextView.class);
    target.mainInfoTextView = Utils.findRequiredViewAsType(source, R.id.to_call__label__info, "field 'mainInfoTextView'", TextView.class);
    // findViewById returns null when the layout has no such button. The field and the listener are
    // set only when the button exists, which is why unbind null-checks view7f130401.
    view = source.findViewById(R.id.to_call__btn__rgpd);
    if (view != null) {
      view7f130401 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCallRgpd();
        }
      });
    }
    // Same optional lookup as above; view7f13063c stays null when the layout lacks a send button.
    view = source.findViewById(R.id.to_call__btn__send);
    if (view != null) {
      view7f13063c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSend();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ClickToCallFragment target = this.target;
    // Fails fast on a second unbind instead of clearing a fragment that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callSupportView = null;
    target.callMeView = null;
    target.nameInput = null;
    target.phoneInput = null;
    target.emailInput = null;
    target.tlfNumTextView = null;
    target.mainInfoTextView = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment.
    view7f13064b.setOnClickListener(null);
    view7f13064b = null;
    if (view7f130401 != null) {
      view7f130401.setOnClickListener(null);
      view7f130401 = null;
    }
    if (view7f13063c != null) {
      view7f13063c.setOnClickListener(null);
      view7f13063c = null;
    }

    // The base class clears its own bindings only after this class has finished clearing its
    // fields.
    super.unbind();
  }
}
