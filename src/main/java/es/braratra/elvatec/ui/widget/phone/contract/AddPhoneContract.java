/*
 * Listener covers what outside code needs from the phone form: pass in an address, validate, and
 * read the number and the country code. View adds hooks that let the caller attach a text watcher
 * and a validation listener to the input.
 */
package es.braratra.elvatec.ui.widget.phone.contract;

import android.text.TextWatcher;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;

public interface AddPhoneContract {
    interface Listener extends BaseContract.View {
        void onAddressReceived(AddressBO address);

        boolean onValidateFields();

        String getPhoneValue();

        String getCountryValue();
    }

    /**
     * Implementers must also provide everything in Listener.
     */
    interface View extends Listener {
        void setTextWatcher(TextWatcher textWatcher);

        void setValidatorListener(ValidationListener validatorListener);
    }
}
