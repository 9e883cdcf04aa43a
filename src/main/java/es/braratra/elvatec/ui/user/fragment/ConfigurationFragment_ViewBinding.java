/*
 * ButterKnife view binding for ConfigurationFragment. The constructor looks up the notification
 * text, the notification switch and the country/language row in the given root view. It stores the
 * text on the fragment and wires the switch and row listeners to the fragment's handlers, keeping
 * those two views so unbind can detach them. unbind nulls the bound field, removes both listeners
 * and drops the target; a second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ConfigurationFragment_ViewBinding implements Unbinder {
  private ConfigurationFragment target;

  private View view7f0a00c3;

  private View view7f0a00c1;

  public ConfigurationFragment_ViewBinding(final ConfigurationFragment target, View source) {
    this.target = target;

    // Optional lookup, so a missing text view leaves notificationText null instead of failing.
    target.notificationText = Utils.findOptionalViewAsType(source, R.id.configuration_notification_text, "field 'notificationText'", TextView.class);
    View view;
    // The switch may be absent from the layout; only then is its listener skipped and the
    // field left null.
    view = source.findViewById(R.id.configuration_notification_switch);
    if (view != null) {
      view7f0a00c3 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onNotificationChange(button, isChecked);
        }
      });
    }
    // Unlike the switch, this row is required, so a layout without it fails here at bind time.
    view = Utils.findRequiredView(source, R.id.configuration_country_language, "method 'onCountryLanguage'");
    view7f0a00c1 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap reaches
    // onCountryLanguage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCountryLanguage();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigurationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what lets the guard above catch a second unbind.
    this.target = null;

    target.notificationText = null;

    // The switch may never have been found, so its listener is removed only when present; the
    // required row is always non-null here.
    if (view7f0a00c3 != null) {
      ((CompoundButton) view7f0a00c3).setOnCheckedChangeListener(null);
      view7f0a00c3 = null;
    }
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
