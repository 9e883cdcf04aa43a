/*
 * Pairs a personal data view, filled field by field with strings and a notification flag, with a
 * presenter whose change actions mostly take the current Activity. A third interface,
 * EditPresenter, is typed on BaseContract.LoadingView rather than this View. It receives the
 * edited values: name, gender, birthday, phone with its code, user type and NIF.
 */
package es.braratra.elvatec.ui.user.contract;

import android.app.Activity;

import es.braratra.elvatec.ui.base.BaseContract;

public interface PersonalDataContract {

    interface View extends BaseContract.LoadingView {

        void setName(String name);
        void setGender(String genderId);
        void setBirthday(String birthday);
        void setPhone(String phone);
        void setCompany(String company);
        void setNif(String nif);
        void setEmail(String emailAddress);
        void setNotificationStatus(boolean isEnabled);
    }

    interface Presenter extends BaseContract.Presenter<PersonalDataContract.View>{

        void onChangeName(Activity activity);

        void onChangePhone(Activity activity);

        void onChangeBirthday(Activity activity);

        void onChangeNif(Activity activity);

        void onChangeCompanyClick(Activity activity);

        /**
         * Email and password changes take no Activity, unlike the other change actions.
         */
        void onChangeEmailClick();

        void onChangePasswordClick();

        void onNotificationsChange(boolean isChecked);

    }

    interface EditPresenter extends BaseContract.Presenter<BaseContract.LoadingView>{

        /**
         * Interface constants, implicitly public static final. The type parameters of onUserType
         * and onNifChange are plain Strings, so nothing restricts them to these two values.
         */
        String PERSONAL = "personal";
        String COMPANY = "company";

        void onName(String name, String lastName);

        void onGenderChange(String genderID);

        void onBirthdayChange(String birthday);

        void onPhoneChange(String phoneNumber, String phoneCode);

        void onUserType(String type, String name, String surname, String company);

        void onNifChange(String nif, String type);
    }
}
