/*
 * Runs a multi-step password recovery screen as a small state machine whose current step lives in
 * the RecoveryPasswordData held by mRecoveryData. onContinueClick reads that step and either
 * advances locally (email to channel choice) or posts loading and calls the login repository. The
 * repository callbacks then post success with the next step, or an error that keeps the same step.
 * onBackPressed walks the steps backwards, and resendCode repeats the code request. Form values
 * are cached in fields so messages can be built from them, and onSaveInstanceState writes them to
 * the saved-state bundle.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import javax.inject.Inject;

public class RecoveryCodePasswordViewModel extends ViewModel {

    /**
     * Bundle keys shared by onSaveInstanceState and onActivityCreated; a put and its matching get
     * must use the same constant, or the read returns the default.
     */
    private static final String KEY_TYPE_VIEW = "KEY_TYPE_VIEW";
    private static final String KEY_CURRENT_MAIIL = "KEY_CURRENT_MAIIL";
    private static final String KEY_CURRENT_SEND_TO_MAIL = "KEY_CURRENT_SEND_TO_MAIL";
    private static final String KEY_CURRENT_VERIFICATION_CODE = "KEY_CURRENT_VERIFICATION_CODE";
    private static final String KEY_CURRENT_PHONE = "KEY_CURRENT_PHONE";
    private static final String KEY_CURRENT_PASSWORD = "KEY_CURRENT_PASSWORD";
    private static final String KEY_CURRENT_CAPTCHA = "KEY_CURRENT_CAPTCHA";

    @Inject
    ILoginRepository mLoginRepository;

    private String mCurrentMail;
    /**
     * Starts as true, so the code goes by email unless the user picks otherwise; the message
     * builders also use it to choose between the email and SMS texts.
     */
    private boolean mCurrentSendToMail = true;
    private String mCurrentVerificationCode;
    private String mCurrentPhone;
    private String mCurrentPassword;
    private String mCurrentCaptchaValue;

    /**
     * Its data's typeViewToShow is the current step that onContinueClick and onBackPressed branch
     * on.
     */
    private QuaravoLiveData<Resource<RecoveryPasswordData>> mRecoveryData = new QuaravoLiveData<>();

    public RecoveryCodePasswordViewModel() {
        // Fills mLoginRepository before any click handler can run, since every network step goes
        // through it.
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Must run before the first onContinueClick: it posts the starting step, 100 on a fresh start
     * or the saved step after recreation.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        int typeViewToShow = RecoveryPasswordData.TYPE_VIEW_ENTER_EMAIL;
        if (savedInstanceState != null) {
            // A missing key falls back to the email step.
            typeViewToShow = savedInstanceState.getInt(KEY_TYPE_VIEW, RecoveryPasswordData.TYPE_VIEW_ENTER_EMAIL);
            mCurrentMail = savedInstanceState.getString(KEY_CURRENT_MAIIL);
            mCurrentSendToMail = savedInstanceState.getBoolean(KEY_CURRENT_SEND_TO_MAIL);
            mCurrentPhone = savedInstanceState.getString(KEY_CURRENT_PHONE);
            mCurrentPassword = savedInstanceState.getString(KEY_CURRENT_PASSWORD);
            mCurrentCaptchaValue = savedInstanceState.getString(KEY_CURRENT_CAPTCHA);
        }

        // Only the step is set here; title, icon and messages stay unset until the next
        // notifySuccess or notifyError builds them.
        RecoveryPasswordData data = new RecoveryPasswordData();
        data.setTypeViewToShow(typeViewToShow);
        mRecoveryData.setValue(Resource.success(data));
    }

    public void onSaveInstanceState(Bundle outState) {
        // The step is saved only when a resource with data is held; otherwise onActivityCreated
        // falls back to the email step.
        Resource<RecoveryPasswordData> resource = mRecoveryData.getValue();
        if (resource != null && resource.data != null) {
            outState.putInt(KEY_TYPE_VIEW, resource.data.getTypeViewToShow());
        }
        outState.putString(KEY_CURRENT_MAIIL, mCurrentMail);
        outState.putBoolean(KEY_CURRENT_SEND_TO_MAIL, mCurrentSendToMail);
        outState.putString(KEY_CURRENT_VERIFICATION_CODE, mCurrentVerificationCode);
        outState.putString(KEY_CURRENT_PHONE, mCurrentPhone);
        outState.putString(KEY_CURRENT_PASSWORD, mCurrentPassword);
        outState.putString(KEY_CURRENT_CAPTCHA, mCurrentCaptchaValue);
    }

    public LiveData<Resource<RecoveryPasswordData>> getRecoveryData() {
        return mRecoveryData;
    }

    /**
     * Caches the form values first, so the repository calls below and the later message builders
     * use what the user just entered. For example, step 100 goes straight to 101 with no network
     * call, while 101, 102 and 103 post loading and wait for a callback. Step 104 and unknown
     * values match no case, so nothing is posted.
     */
    public void onContinueClick(View view, String currentMail, boolean currentSendToMail, String currentVerificationCode, String currentPassword, String currentCaptchaValue) {
        KeyboardUtils.hideSoftKeyboard(view);
        mCurrentMail = currentMail;
        mCurrentSendToMail = currentSendToMail;
        mCurrentVerificationCode = currentVerificationCode;
        mCurrentPassword = currentPassword;
        mCurrentCaptchaValue = currentCaptchaValue;

        // Falls back to the email step when no resource or no data is held.
        int currentType = (mRecoveryData.getValue() != null && mRecoveryData.getValue().data != null) ? mRecoveryData.getValue().data.getTypeViewToShow() : RecoveryPasswordData.TYPE_VIEW_ENTER_EMAIL;
        switch (currentType) {
            case RecoveryPasswordData.TYPE_VIEW_ENTER_EMAIL:
                RecoveryPasswordData data = new RecoveryPasswordData();
                data.setTypeViewToShow(RecoveryPasswordData.TYPE_VIEW_SELECT_SOURCE_CODE);
                mRecoveryData.setValue(Resource.success(data));
                break;
            case RecoveryPasswordData.TYPE_VIEW_SELECT_SOURCE_CODE:
                // Loading is posted before the request so the view shows progress until the
                // callback replaces it.
                mRecoveryData.setValue(Resource.loading());
                mLoginRepository.requestValidationCode(mCurrentMail, mCurrentSendToMail, mRequestValidationCodeCallback);
                break;
            case RecoveryPasswordData.TYPE_VIEW_ENTER_VERIFICATION_CODE:
                mRecoveryData.setValue(Resource.loading());
                mLoginRepository.verifyValidationCode(mCurrentMail, mCurrentVerificationCode, mVerifyValidationCodeCallback);
                break;
            case RecoveryPasswordData.TYPE_VIEW_ENTER_NEW_PASSWORD:
                mRecoveryData.setValue(Resource.loading());
                changePassword(mCurrentMail, mCurrentVerificationCode, mCurrentPassword, mCurrentCaptchaValue);
                break;
        }
    }

    /**
     * Public, so the change can also be triggered directly; the outcome arrives in
     * mChangePasswordCallback.
     */
    public void changePassword(String email, String verificationCode, String password, String captchaValue) {
        mLoginRepository.changePassword(email, verificationCode, password, captchaValue, mChangePasswordCallback);
    }

    /**
     * Kept in a final field so one instance serves every request from onContinueClick. An error
     * keeps the user on the channel choice step (101), and a success moves to code entry (102).
     */
    private final RepositoryCallback<String> mRequestValidationCodeCallback = new RepositoryCallback<String>() {
        @Override
        public void onChange(Resource<String> resource) {
            if (resource != null) {
                // An ERROR with a null error object, or any other status, posts nothing.
                if (resource.status == Status.ERROR && resource.error != null) {
                    notifyError(resource.error, RecoveryPasswordData.TYPE_VIEW_SELECT_SOURCE_CODE);
                } else if (resource.status == Status.SUCCESS) {
                    // The returned string is stored for the SMS wording built by
                    // getVerificationMessage and getResentConfirmationMessage.
                    mCurrentPhone = resource.data;
                    notifySuccess(RecoveryPasswordData.TYPE_VIEW_ENTER_VERIFICATION_CODE);
                }
            }
        }
    };

    /**
     * Success moves from code entry (102) to new password entry (103); an error leaves the step at
     * 102.
     */
    private final RepositoryCallback<Object> mVerifyValidationCodeCallback = new RepositoryCallback<Object>() {
        @Override
        public void onChange(Resource<Object> resource) {
            if (resource != null) {
                if (resource.status == Status.ERROR && resource.error != null) {
                    notifyError(resource.error, RecoveryPasswordData.TYPE_VIEW_ENTER_VERIFICATION_CODE);
                } else if (resource.status == Status.SUCCESS) {
                    notifySuccess(RecoveryPasswordData.TYPE_VIEW_ENTER_NEW_PASSWORD);
                }
            }

        }
    };

    /**
     * Success posts the final step 104; an error keeps the new password form (103) on screen.
     */
    private final RepositoryCallback<Object> mChangePasswordCallback = new RepositoryCallback<Object>() {
        @Override
        public void onChange(Resource<Object> resource) {
            if (resource != null) {
                if (resource.status == Status.ERROR && resource.error != null) {
                    notifyError(resource.error, RecoveryPasswordData.TYPE_VIEW_ENTER_NEW_PASSWORD);
                } else if (resource.status == Status.SUCCESS) {
                    notifySuccess(RecoveryPasswordData.TYPE_VIEW_PASSWORD_CHANGED_SUCCESSFULLY);
                }
            }

        }
    };

    /**
     * Repeats the code request with the cached mail and channel, using a new callback for each
     * call. Unlike mRequestValidationCodeCallback, both outcomes stay on the code entry step.
     */
    public void resendCode() {
        mRecoveryData.setValue(Resource.loading());
        mLoginRepository.requestValidationCode(mCurrentMail, mCurrentSendToMail, new RepositoryCallback<String>() {
            @Override
            public void onChange(Resource<String> resource) {
                if (resource != null) {
                    if (resource.status == Status.ERROR && resource.error != null) {
                        notifyError(resource.error, RecoveryPasswordData.TYPE_VIEW_ENTER_VERIFICATION_CODE);
                    } else if (resource.status == Status.SUCCESS) {
                        mCurrentPhone = resource.data;
                        notifySuccess(RecoveryPasswordData.TYPE_VIEW_ENTER_VERIFICATION_CODE);
                    }
                }
            }
        });
    }

    /**
     * Builds the same full screen data as notifySuccess, but wraps it as an error that carries the
     * use case error.
     */
    private void notifyError(UseCaseErrorBO error, int typeViewToShow) {
        RecoveryPasswordData data = new RecoveryPasswordData();
        data.setTypeViewToShow(typeViewToShow);
        data.setIconResourceTitle(getIconTitle(typeViewToShow));
        data.setTitle(getTitleMessage(typeViewToShow));
        data.setVerificationMessage(getVerificationMessage());
        data.setResendMessage(getResentMessage());
        mRecoveryData.setValue(Resource.error(error, data));
    }

    /**
     * Builds a fresh RecoveryPasswordData each time, so nothing from the previous step's data
     * carries over. Title, icon and messages come from the step and from the cached mail, phone
     * and channel.
     */
    public void notifySuccess(int typeViewToShow) {
        RecoveryPasswordData data = new RecoveryPasswordData();
        data.setTypeViewToShow(typeViewToShow);
        data.setTitle(getTitleMessage(typeViewToShow));
        data.setIconResourceTitle(getIconTitle(typeViewToShow));
        data.setVerificationMessage(getVerificationMessage());
        data.setResendMessage(getResentMessage());
        mRecoveryData.setValue(Resource.success(data));
    }

    /**
     * When mCurrentSendToMail is true, the email text is formatted with mCurrentMail; otherwise
     * the SMS text is formatted with mCurrentPhone.
     */
    private String getVerificationMessage() {
        return mCurrentSendToMail ? ResourceUtil.getString(R.string.sent_code_email, mCurrentMail) : ResourceUtil.getString(R.string.sent_code_sms, mCurrentPhone);
    }

    /**
     * Makes the same channel choice as getVerificationMessage, but with the texts shown after a
     * resend.
     */
    public String getResentConfirmationMessage() {
        return mCurrentSendToMail ? ResourceUtil.getString(R.string.resent_code_email, mCurrentMail) : ResourceUtil.getString(R.string.resent_code_sms, mCurrentPhone);
    }

    private String getResentMessage() {
        return mCurrentSendToMail ? ResourceUtil.getString(R.string.resend_code_mail) : ResourceUtil.getString(R.string.resend_code_sms);
    }

    /**
     * Only step 103 gets the new password title; every other step shares the help title.
     */
    private String getTitleMessage(int typeViewToShow) {
        return typeViewToShow == RecoveryPasswordData.TYPE_VIEW_ENTER_NEW_PASSWORD ? ResourceUtil.getString(R.string.create_new_password) : ResourceUtil.getString(R.string.help_with_the_password);
    }

    public String getCurrentMail() {
        return mCurrentMail;
    }

    public String getCurrentPassword() {
        return mCurrentPassword;
    }

    /**
     * Returns false only on the email step, which tells the caller the press was not consumed.
     * Steps 101 to 103 each go back one step and return true. Step 104, and a held value without
     * data, also return true but post nothing.
     */
    public boolean onBackPressed() {
        if (mRecoveryData.getValue() != null && mRecoveryData.getValue().data != null) {
            switch (mRecoveryData.getValue().data.getTypeViewToShow()) {
                case RecoveryPasswordData.TYPE_VIEW_ENTER_EMAIL:
                    return false;
                case RecoveryPasswordData.TYPE_VIEW_SELECT_SOURCE_CODE:
                    notifySuccess(RecoveryPasswordData.TYPE_VIEW_ENTER_EMAIL);
                    break;
                case RecoveryPasswordData.TYPE_VIEW_ENTER_VERIFICATION_CODE:
                    notifySuccess(RecoveryPasswordData.TYPE_VIEW_SELECT_SOURCE_CODE);
                    break;
                case RecoveryPasswordData.TYPE_VIEW_ENTER_NEW_PASSWORD:
                    notifySuccess(RecoveryPasswordData.TYPE_VIEW_ENTER_VERIFICATION_CODE);
                    break;
            }
        }
        return true;
    }

    /**
     * Uses the same split as getTitleMessage: the locked icon for step 103 and the login icon for
     * the rest.
     */
    private int getIconTitle(int typeViewToShow) {
        return typeViewToShow == RecoveryPasswordData.TYPE_VIEW_ENTER_NEW_PASSWORD ? R.drawable.ic_locked : R.drawable.ic_login;
    }

    /**
     * A non-static inner class, so each instance is tied to an instance of the view model. Its
     * step codes are compile-time constants, which lets them serve as switch case labels.
     */
    public class RecoveryPasswordData {

        /**
         * Step codes in flow order: email, channel choice, code entry, new password, done.
         */
        public static final int TYPE_VIEW_ENTER_EMAIL = 100;
        public static final int TYPE_VIEW_SELECT_SOURCE_CODE = 101;
        public static final int TYPE_VIEW_ENTER_VERIFICATION_CODE = 102;
        public static final int TYPE_VIEW_ENTER_NEW_PASSWORD = 103;
        public static final int TYPE_VIEW_PASSWORD_CHANGED_SUCCESSFULLY = 104;

        private String mTitle;
        /**
         * Defaults to the email step when it is not set.
         */
        private int mTypeViewToShow = TYPE_VIEW_ENTER_EMAIL;
        private String mVerificationMessage;
        private String mResendMessage;
        private int mIconResourceTitle;

        public String getResendMessage() {
            return mResendMessage;
        }

        public void setResendMessage(String resendMessage) {
            this.mResendMessage = resendMessage;
        }

        public int getTypeViewToShow() {
            return mTypeViewToShow;
        }

        public void setTypeViewToShow(int typeViewToShow) {
            this.mTypeViewToShow = typeViewToShow;
        }

        public String getVerificationMessage() {
            return mVerificationMessage;
        }

        public void setVerificationMessage(String verificationMessage) {
            this.mVerificationMessage = verificationMessage;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public int getIconResourceTitle() {
            return mIconResourceTitle;
        }

        public void setIconResourceTitle(int iconResourceTitle) {
            this.mIconResourceTitle = iconResourceTitle;
        }
    }
}
