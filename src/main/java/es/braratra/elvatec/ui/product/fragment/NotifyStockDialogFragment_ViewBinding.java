/*
 * Fills NotifyStockDialogFragment's view fields from a layout root and wires its policy switch so
 * that toggling it drives enableNotifyButton, and unbind reverses both. Every lookup is optional,
 * so a layout missing any of these ids binds without error and leaves that field null. Only the
 * policy switch gets a listener, and its view is kept privately so unbind can detach it.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public final class NotifyStockDialogFragment_ViewBinding implements Unbinder {
  private NotifyStockDialogFragment target;

  private View policySwitchView;

  public NotifyStockDialogFragment_ViewBinding(final NotifyStockDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.closeBtn = Utils.findOptionalViewAsType(source, R.id.notify_dialog__btn__close, "field 'closeBtn'", ImageButton.class);
    target.emailInput = Utils.findOptionalViewAsType(source, R.id.notify_dialog__input__email, "field 'emailInput'", TextInputView.class);
    target.notifyBtn = Utils.findOptionalViewAsType(source, R.id.notify_dialog__btn__notify, "field 'notifyBtn'", Button.class);
    target.sizeLabel = Utils.findOptionalViewAsType(source, R.id.notify_dialog__label__size, "field 'sizeLabel'", TextView.class);
    // The switch is looked up once and reused. The field gets it cast to SwitchCompat, while the
    // listener is set through CompoundButton, the type that declares setOnCheckedChangeListener.
    view = source.findViewById(R.id.notify_dialog__check__policy);
    target.policySwitch = Utils.castView(view, R.id.notify_dialog__check__policy, "field 'policySwitch'", SwitchCompat.class);
    if (view != null) {
      policySwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.enableNotifyButton(isChecked);
        }
      });
    }
    // Untyped lookups give a plain View and do no class check.
    target.policyContainer = source.findViewById(R.id.notify_dialog__container__policy);
    target.policyLabel = Utils.findOptionalViewAsType(source, R.id.notify_dialog__label__policy, "field 'policyLabel'", RgpdPolicyComponentView.class);
    target.notifyDialogGroup = Utils.findOptionalViewAsType(source, R.id.notify_dialog__group__notify, "field 'notifyDialogGroup'", Group.class);
    target.successNotificationGroup = Utils.findOptionalViewAsType(source, R.id.notify_dialog__group__success, "field 'successNotificationGroup'", Group.class);
    target.floatingButton = Utils.findOptionalViewAsType(source, R.id.notify_dialog__btn__floating, "field 'floatingButton'", FloatingActionButton.class);
    target.loadingView = source.findViewById(R.id.notify_dialog__view__loading);
  }

  @Override
  public void unbind() {
    // The fragment is taken into a local and this.target is nulled before anything else, so a
    // second call throws instead of clearing twice. The switch listener is removed last, after
    // which it no longer calls into the fragment.
    NotifyStockDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.emailInput = null;
    target.notifyBtn = null;
    target.sizeLabel = null;
    target.policySwitch = null;
    target.policyContainer = null;
    target.policyLabel = null;
    target.notifyDialogGroup = null;
    target.successNotificationGroup = null;
    target.floatingButton = null;
    target.loadingView = null;

    if (policySwitchView != null) {
      ((CompoundButton) policySwitchView).setOnCheckedChangeListener(null);
      policySwitchView = null;
    }
  }
}
