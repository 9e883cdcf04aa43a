/*
 * Abstract base for input validators. Subclasses implement both validate overloads and
 * getErrorMessage, while this class keeps the validation listeners and two stored invalid-message
 * values set through the setters.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.BaseInputView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseInputValidator<T extends BaseInputView> {

    protected List<ValidationListener> validationListeners = new ArrayList<>();

    /**
     * Neither invalid-message field is read within this class; only the setters below write them.
     */
    protected Integer invalidMsgResId = null;
    protected String mInvalidMsg = "";


    public abstract boolean validate(T input);

    public abstract boolean validate(T input, CountryBO countryBO);

    public abstract String getErrorMessage();

    public void setValidationListener(ValidationListener validationListener){

        // Appends rather than replaces, so each call adds another listener, duplicates included.
        this.validationListeners.add(validationListener);

    }

    public void notifyListeners(String string){
        // Each listener receives the same message, in registration order.
        for (ValidationListener listener : validationListeners){

            listener.validationError(string);

        }
    }

    //---------------------------------------------------------------------------------------------
    // SETTERS
    //---------------------------------------------------------------------------------------------

    public void setInvalidMsg(int invalidMsg) { invalidMsgResId = invalidMsg; }

    public void setInvalidMsg(String invalidMsg) { mInvalidMsg = invalidMsg; }

}
