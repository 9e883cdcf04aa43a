/*
 * Binds the title, loading and birthday views of PersonalDataBirthdateActivity. Clicks on the save
 * and date views are routed to onSave and selectDate through debouncing listeners. The two click
 * views are kept in fields so that unbind can detach their listeners. unbind clears everything
 * once and throws IllegalStateException if called again.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.TextInputView;

public class PersonalDataBirthdateActivity_ViewBinding implements Unbinder {
  private PersonalDataBirthdateActivity target;

  private View view7f0b0cd3;

  private View view7f0b0ca4;

  public PersonalDataBirthdateActivity_ViewBinding(PersonalDataBirthdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataBirthdateActivity_ViewBinding(final PersonalDataBirthdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.date = Utils.findRequiredViewAsType(source, R.id.personal_data_birthday, "field 'date'", TextInputView.class);
    // findRequiredView throws when the id is missing, and the description names the method being
    // bound.
    view = Utils.findRequiredView(source, R.id.personal_data_save, "method 'onSave'");
    view7f0b0cd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_birthday_hack, "method 'selectDate'");
    view7f0b0ca4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataBirthdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.loadingView = null;
    target.date = null;

    // The listeners are removed as well as the references, so these views no longer call into the
    // released activity.
    view7f0b0cd3.setOnClickListener(null);
    view7f0b0cd3 = null;
    view7f0b0ca4.setOnClickListener(null);
    view7f0b0ca4 = null;
  }
}
