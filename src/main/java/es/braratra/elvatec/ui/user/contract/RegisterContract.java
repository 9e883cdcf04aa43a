/*
 * Joins the registration view with a presenter that validates fields, loads states and submits the
 * registration with email, password, address, names, phone and origin. Each invalid... method
 * takes a fromAddress flag. Results reach the view as success, an SMS validation error or a state
 * list. The two register overloads differ only in the trailing NewsletterOriginBO, which
 * getNewsletterOrigin returns for a NavigationFrom.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

import java.util.List;

public interface RegisterContract {

    interface View extends BaseContract.LoadingView{
        void onRegisterSuccessful();

        void showSMSValidationError();

        /**
         * States come as InputSelectorItem, the same type AddressFormContract uses for its lists.
         */
        void setStatesList(List<InputSelectorItem> stateBOList);
    }

    interface Presenter extends BaseContract.Presenter<RegisterContract.View> {
        void requestStateList();
        /**
         * Returns a boolean for the gender, whereas the invalid... methods return nothing.
         */
        boolean sendGenderToServer(String gender);
        void invalidName(boolean fromAddress);
        void invalidMiddleName(boolean fromAddress);
        void invalidLastName(boolean fromAddress);
        void invalidEmail(boolean fromAddress);
        void invalidPass(boolean fromAddress);
        void invalidNif(boolean fromAddress);
        void invalidTckn(boolean fromAddress);
        void invalidTaxAgency(boolean fromAddress);
        void invalidCompanyName(boolean fromAddress);
        /**
         * The parameter order puts pass before email, so swapping the two string arguments still
         * compiles.
         */
        void register(final String pass, final String email, AddressBO userAddressBO, String name, String lastName, PhoneBO phoneBO, NavigationFrom from);
        void register(final String pass, final String email, AddressBO userAddressBO, String name, String lastName, PhoneBO phoneBO, NavigationFrom from, NewsletterOriginBO newsletterOriginBO);

        void policyClick();

        void trackPageView(boolean isNewUser);

        void trackOnUseMyCurrentPositionToFillAddressButtonClicked(NavigationFrom from);

        NewsletterOriginBO getNewsletterOrigin(NavigationFrom from);
    }
}
