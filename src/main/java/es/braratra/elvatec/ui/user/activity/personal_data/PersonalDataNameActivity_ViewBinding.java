/*
 * Wires a PersonalDataNameActivity to its layout. The constructor looks up the toolbar title,
 * loading view and the two TextInputView inputs for name and last name, stores them in the
 * activity, and gives the save view a debounced click listener that calls onSave. unbind clears
 * those fields and the listener, and may be called only once.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.TextInputView;

public class PersonalDataNameActivity_ViewBinding implements Unbinder {
  private PersonalDataNameActivity target;

  /**
   * Held so unbind can remove the save view's click listener.
   */
  private View view2131430611;

  public PersonalDataNameActivity_ViewBinding(PersonalDataNameActivity target) {
    // Uses the window decor view as the search root, so the content layout must already be present
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataNameActivity_ViewBinding(final PersonalDataNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.name = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_name, "field 'name'", TextInputView.class);
    target.lastname = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_lastname, "field 'lastname'", TextInputView.class);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.personal_data_save, "method 'onSave'");
    view2131430611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataNameActivity target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.loadingView = null;
    target.name = null;
    target.lastname = null;

    // Removing the listener keeps a late click from reaching onSave after the fields have been
    // nulled.
    view2131430611.setOnClickListener(null);
    view2131430611 = null;
  }
}
