/*
 * Holds a ValidationListener for callers to set and read, and supplies the empty-field message
 * from the application's string resources; it runs no check itself.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;

public class RequiredValidator {

	private ValidationListener validationListener;

	public ValidationListener getValidationListener() {
		return validationListener;
	}

	public void setValidationListener(ValidationListener validationListener) {
		this.validationListener = validationListener;
	}

	public String getErrorMessage() {

		return QuaravoApplication.get().getString(R.string.validation_empty);
	}
}
