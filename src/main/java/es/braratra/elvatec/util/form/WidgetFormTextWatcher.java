/*
 * One instance is attached to each field. Android calls its three TextWatcher methods before,
 * during and after each edit, and each call is passed on unchanged with the stored fieldId put
 * first. This lets a single PersonalDataFormTextWatcher serve every field of the form.
 */
package es.braratra.elvatec.util.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher of one form field that forwards its changes, tagged with the field id, to a
 * PersonalDataFormTextWatcher.
 */
public class WidgetFormTextWatcher implements TextWatcher {

    private final int fieldId;
    private final PersonalDataFormTextWatcher personalDataFormTextWatcher;

    public WidgetFormTextWatcher(int fieldId, PersonalDataFormTextWatcher personalDataFormTextWatcher) {
        this.fieldId = fieldId;
        this.personalDataFormTextWatcher = personalDataFormTextWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // A null listener is accepted at construction, and then every change is silently dropped;
        // the field is final, so it cannot be set later.
        if (personalDataFormTextWatcher != null) {
            personalDataFormTextWatcher.beforeTextChanged(fieldId, s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (personalDataFormTextWatcher != null) {
            personalDataFormTextWatcher.onTextChanged(fieldId, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (personalDataFormTextWatcher != null) {
            personalDataFormTextWatcher.afterTextChanged(fieldId, s);
        }
    }
}
