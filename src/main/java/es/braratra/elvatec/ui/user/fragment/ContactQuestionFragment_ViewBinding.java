/*
 * Connects the fragment's seven form fields to the views found under the inflated layout, and
 * clears them again. The constructor looks up each id and casts the view to the field's type. The
 * six required lookups throw when their view is missing, while the subject lookup may leave null.
 * unbind works once: it drops the target and nulls every field, and a second call throws.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.prefixselector.view.PrefixSelectorView;

/**
 * Binds the contact form inputs that every contact question screen shares. The subject is
 * optional because only some layouts show it.
 */
public class ContactQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ContactQuestionFragment target;

  @UiThread
  public ContactQuestionFragment_ViewBinding(ContactQuestionFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.mContactQuestionNameSurname = Utils.findRequiredViewAsType(source, R.id.contact_question_name_surname, "field 'mContactQuestionNameSurname'", TextInputView.class);
    target.mContactQuetionLastname = Utils.findRequiredViewAsType(source, R.id.contact_question_lastname, "field 'mContactQuetionLastname'", TextInputView.class);
    // Leaves the field null when the layout has no subject input.
    target.mContactQuestionSubject = Utils.findOptionalViewAsType(source, R.id.contact_question_subject, "field 'mContactQuestionSubject'", TextInputView.class);
    target.mContactQuestionPrefix = Utils.findRequiredViewAsType(source, R.id.contact_question_prefix, "field 'mContactQuestionPrefix'", PrefixSelectorView.class);
    target.mContactQuestionPhone = Utils.findRequiredViewAsType(source, R.id.contact_question_phone, "field 'mContactQuestionPhone'", TextInputView.class);
    target.mContactQuetionYourEmail = Utils.findRequiredViewAsType(source, R.id.contact_question_your_email, "field 'mContactQuetionYourEmail'", TextInputView.class);
    target.mContactQuestionComment = Utils.findRequiredViewAsType(source, R.id.contact_question_comment, "field 'mContactQuestionComment'", TextInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // After unbind the fragment holds no reference to the destroyed views.
    target.mContactQuestionNameSurname = null;
    target.mContactQuetionLastname = null;
    target.mContactQuestionSubject = null;
    target.mContactQuestionPrefix = null;
    target.mContactQuestionPhone = null;
    target.mContactQuetionYourEmail = null;
    target.mContactQuestionComment = null;
  }
}
