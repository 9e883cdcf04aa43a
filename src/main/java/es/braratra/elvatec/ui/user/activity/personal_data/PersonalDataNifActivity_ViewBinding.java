/*
 * Binds the NIF activity's toolbar title, loading view and NIF inputs to its fields, and sends
 * save-button clicks to onSave. The constructor looks up each view inside the source view and
 * writes it straight into the activity's fields. Two of the ids come from the com.quaravo.lefties
 * R class and the rest from es.braratra.elvatec.R. unbind reverses all of this and can run only
 * once per binding.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.TextInputView;

public class PersonalDataNifActivity_ViewBinding implements Unbinder {
  private PersonalDataNifActivity target;

  private View saveView;

  public PersonalDataNifActivity_ViewBinding(PersonalDataNifActivity target) {
    // The default source is the window's decor view, so the lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataNifActivity_ViewBinding(final PersonalDataNifActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.nif = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_nif, "field 'nif'", TextInputView.class);
    // This is the only optional lookup here: a layout without this id leaves nifTypeInput null
    // instead of failing the bind, so any code that reads it must handle null.
    target.nifTypeInput = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.personal_data_nif__input__type, "field 'nifTypeInput'",
            TextInputView.class);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.personal_data_save, "method 'onSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataNifActivity target = this.target;
    // The first unbind nulls target, so a second call stops here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.loadingView = null;
    target.nif = null;
    target.nifTypeInput = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
