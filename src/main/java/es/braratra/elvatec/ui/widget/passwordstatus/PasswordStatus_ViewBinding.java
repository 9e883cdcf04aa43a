/*
 * Binds the child views of a PasswordStatus to its package-visible fields and clears them again.
 * The constructor resolves each id under source with ButterKnife's Utils helpers, which fail with
 * the quoted field description when a required view is absent or of the wrong type; unbind nulls
 * every field and can succeed only once per instance.
 */
package es.braratra.elvatec.ui.widget.passwordstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PasswordStatus_ViewBinding implements Unbinder {
  private PasswordStatus target;

  /**
   * Uses the target itself as the view tree to search, which fits PasswordStatus because it
   * inflates its layout into itself.
   */
  public PasswordStatus_ViewBinding(PasswordStatus target) {
    this(target, target);
  }

  public PasswordStatus_ViewBinding(PasswordStatus target, View source) {
    this.target = target;

    // The two containers are bound as plain View; the rest are type-checked as TextView or
    // ImageView.
    target.statusRequirementsContainer = Utils.findRequiredView(source, R.id.password_status_requirements, "field 'statusRequirementsContainer'");
    target.statusSuccessContainer = Utils.findRequiredView(source, R.id.password_status_success, "field 'statusSuccessContainer'");
    target.statusEightChar = Utils.findRequiredViewAsType(source, R.id.password_status_eight_char, "field 'statusEightChar'", TextView.class);
    target.statusEightCharBullet = Utils.findRequiredViewAsType(source, R.id.password_status_eight_char_bullet, "field 'statusEightCharBullet'", ImageView.class);
    target.statusLowerCaseChar = Utils.findRequiredViewAsType(source, R.id.password_status_lowercase_char, "field 'statusLowerCaseChar'", TextView.class);
    target.statusLowerCaseCharBullet = Utils.findRequiredViewAsType(source, R.id.password_status_lowercase_char_bullet, "field 'statusLowerCaseCharBullet'", ImageView.class);
    target.statusUpperCaseChar = Utils.findRequiredViewAsType(source, R.id.password_status_uppercase_char, "field 'statusUpperCaseChar'", TextView.class);
    target.statusUpperCaseCharBullet = Utils.findRequiredViewAsType(source, R.id.password_status_uppercase_char_bullet, "field 'statusUpperCaseCharBullet'", ImageView.class);
    target.statusNoRepeats = Utils.findRequiredViewAsType(source, R.id.password_status_no_repeats, "field 'statusNoRepeats'", TextView.class);
    target.statusNoRepeatsBullet = Utils.findRequiredViewAsType(source, R.id.password_status_no_repeats_bullet, "field 'statusNoRepeatsBullet'", ImageView.class);
    target.statusNumber = Utils.findRequiredViewAsType(source, R.id.password_status_number, "field 'statusNumber'", TextView.class);
    target.statusNumberBullet = Utils.findRequiredViewAsType(source, R.id.password_status_number_bullet, "field 'statusNumberBullet'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the target field be cleared first, so a second unbind call hits the null
    // check and throws IllegalStateException.
    PasswordStatus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the child views; the PasswordStatus must not touch
    // them afterwards.
    target.statusRequirementsContainer = null;
    target.statusSuccessContainer = null;
    target.statusEightChar = null;
    target.statusEightCharBullet = null;
    target.statusLowerCaseChar = null;
    target.statusLowerCaseCharBullet = null;
    target.statusUpperCaseChar = null;
    target.statusUpperCaseCharBullet = null;
    target.statusNoRepeats = null;
    target.statusNoRepeatsBullet = null;
    target.statusNumber = null;
    target.statusNumberBullet = null;
  }
}
