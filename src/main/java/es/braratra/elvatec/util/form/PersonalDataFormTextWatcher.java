package es.braratra.elvatec.util.form;

import android.text.Editable;

/**
 * Text changes of the fields of a personal data form, each call naming the field by its
 * WidgetPersonalDataFormView.FIELD_FLAG_* id.
 */
public interface PersonalDataFormTextWatcher {

    void beforeTextChanged(int fieldId, CharSequence s, int start, int count, int after);

    void onTextChanged(int fieldId, CharSequence s, int start, int before, int count);

    void afterTextChanged(int fieldId, Editable s);
}
