/*
 * Binds PersonalDataCompanyActivity's view fields to views found by id and wires the save button
 * to onSave; unbind undoes both. Required lookups fail when the view is absent. The NIF, document
 * type and tax code inputs use optional lookups and stay null when the layout lacks them, which is
 * why the activity checks those three for null.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.TextInputView;

public class PersonalDataCompanyActivity_ViewBinding implements Unbinder {
  private PersonalDataCompanyActivity target;

  /**
   * Holds the save button so that unbind can remove its click listener.
   */
  private View view7f0b0cd3;

  public PersonalDataCompanyActivity_ViewBinding(PersonalDataCompanyActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataCompanyActivity_ViewBinding(PersonalDataCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.particular = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_company_particular, "field 'particular'", CompoundButton.class);
    target.company = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.personal_data_company_company, "field 'company'", CompoundButton.class);
    target.nifInput = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.personal_data_nif, "field 'nifInput'", TextInputView.class);
    target.documentTypeInput = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.personal_data_nif__input__document_type, "field 'documentTypeInput'", TextInputView.class);
    target.taxCodeInput = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.personal_data_nif__input__tax_code, "field 'taxCodeInput'", TextInputView.class);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.personal_data_save, "method 'onSave'");
    view7f0b0cd3 = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // does not call onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataCompanyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound fields so the activity keeps no references to views after unbinding.
    target.toolbarTitle = null;
    target.loadingView = null;
    target.particular = null;
    target.company = null;
    target.nifInput = null;
    target.documentTypeInput = null;
    target.taxCodeInput = null;

    view7f0b0cd3.setOnClickListener(null);
    view7f0b0cd3 = null;
  }
}
