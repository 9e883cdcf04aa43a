/*
 * Callback that receives the error text of a failed validation.
 */
package es.braratra.elvatec.ui.widget.input.validator;

public interface ValidationListener {
    void validationError(String errorString);
}
