/*
 * Wires a PersonalDataGenderActivity to its views. The constructor looks up the toolbar title,
 * loading view and the male and female compound buttons in a source view and writes them into the
 * activity's fields. It also puts a debounced click listener on the save view that calls the
 * activity's onSave. unbind reverses all of this and works only once per binding.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class PersonalDataGenderActivity_ViewBinding implements Unbinder {
  private PersonalDataGenderActivity target;

  /**
   * Kept only so unbind can detach the click listener from the save view later.
   */
  private View view2131430611;

  public PersonalDataGenderActivity_ViewBinding(PersonalDataGenderActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be in place;
    // each required lookup fails if its view is missing.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataGenderActivity_ViewBinding(final PersonalDataGenderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.male = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_gender_male, "field 'male'", CompoundButton.class);
    target.female = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_gender_female, "field 'female'", CompoundButton.class);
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
    PersonalDataGenderActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.loadingView = null;
    target.male = null;
    target.female = null;

    // Removing the listener stops a late click from calling onSave on an activity whose fields are
    // already null.
    view2131430611.setOnClickListener(null);
    view2131430611 = null;
  }
}
