/*
 * Adds no members to BaseInputValidator; warning validators such as AddressNumberWarningValidator
 * extend it.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.ui.widget.input.BaseInputView;

public abstract class BaseWarningValidator<T extends BaseInputView> extends BaseInputValidator<T> {
}
