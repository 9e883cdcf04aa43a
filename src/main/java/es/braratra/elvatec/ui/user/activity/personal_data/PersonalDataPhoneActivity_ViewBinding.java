/*
 * Binds the phone activity's toolbar title, loading view and phone input to its fields, and sends
 * save-button clicks to onSave. All three fields are required lookups, so a layout missing any of
 * their ids makes the constructor fail. unbind nulls the fields, removes the click listener, and
 * throws if it is called a second time.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.PhoneInputView;

public class PersonalDataPhoneActivity_ViewBinding implements Unbinder {
  private PersonalDataPhoneActivity target;

  private View saveView;

  public PersonalDataPhoneActivity_ViewBinding(PersonalDataPhoneActivity target) {
    // The lookups search the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataPhoneActivity_ViewBinding(final PersonalDataPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.phone = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_phone, "field 'phone'", PhoneInputView.class);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.personal_data_save, "method 'onSave'");
    saveView = view;
    // DebouncingOnClickListener ignores further clicks until its debounce resets, so a fast double
    // tap calls onSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataPhoneActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here before it reaches saveView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.loadingView = null;
    target.phone = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
