/*
 * Edits a teen pay user's first name, last name and phone number. On setup, the fields are
 * pre-filled from the session's saved address. Tapping update validates the three inputs and
 * passes their values and the phone country code to the view model. The view model's live data is
 * observed, and a successful result opens the teen pay screen. initializeView reads the injected
 * session data, so injection must have run before it.
 */
package es.braratra.elvatec.ui.teenpay.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel
import es.braratra.elvatec.ui.widget.input.PhoneInputView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.common.ResourceObserver
import javax.inject.Inject

/**
 * Fragment that display the view to set just the personal data like name, last name and phone for teen pay
 */
class TeenPayEditPersonalDataFragment : QuaravoFragment(), BaseContract.LoadingView {

    @BindView(R.id.teenpay_edit__input__name)
    lateinit var mNameInput: TextInputView

    @BindView(R.id.teenpay_edit__input__lastname)
    lateinit var mLastNameInput: TextInputView

    @BindView(R.id.teenpay_edit__input__phone)
    lateinit var mPhoneInput: PhoneInputView

    /**
     * Bound from a different R class than the other views; setLoading shows or hides it.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var mLoading: View

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mNavigationManager: NavigationManager

    lateinit var mTeenPayViewModel: TeenPayViewModel

    /**
     * Read once from the session in initializeView; when it is null, no field is pre-filled.
     */
    var mAddress: AddressBO? = null
    lateinit var mStore: StoreBO

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_teenpay_edit_personal_data
    }

    override fun initializeView() {
        mAddress = mSessionData.address
        mStore = mSessionData.store
        mTeenPayViewModel = ViewModelProviders.of(this).get(TeenPayViewModel::class.java)
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // active.
        mTeenPayViewModel.editPersonalDataLiveData.observe(this, mUpdateBirthdateObserver)
        mNameInput.setRequiredInput(true)
        // Pre-fills only a real name: null, empty or "-" leaves the field blank, so firstName "-"
        // shows an empty required input.
        if (mAddress != null && mAddress!!.firstName != null && mAddress!!.firstName.isNotEmpty() &&
                mAddress!!.firstName != "-") {
            mNameInput.input.setText(mAddress!!.firstName)
        }
        mLastNameInput.setRequiredInput(true)
        if (mAddress != null && mAddress!!.lastName != null && mAddress!!.lastName.isNotEmpty() &&
                mAddress!!.lastName != "-") {
            mLastNameInput.input.setText(mAddress!!.lastName)
        }

        mPhoneInput.setRequiredInput(true)
        mPhoneInput.setInputValidator(PhoneNumberValidator())
        // Shows the store's country code beside the number; with no store, null is passed.
        mPhoneInput.setAuxText(mSessionData.store?.phoneCountryCode)
        // Only the first saved phone is used; an empty list, or a subscriber number that is empty
        // or "-", leaves the field blank.
        if (mAddress != null && !mAddress!!.phones.isNullOrEmpty() &&
                mAddress!!.phones[0].subscriberNumber.isNotEmpty() && mAddress!!.phones[0].subscriberNumber != "-") {
            mPhoneInput.input.setText(mAddress!!.phones[0].subscriberNumber)
        }
    }

    @OnClick(R.id.teenpay_edit__btn__update)
    fun onEditBirthdateClick() {
        // Nothing is sent unless every input passes validation.
        if (allFieldsAreValid()) {
            val name = mNameInput.input.text.toString()
            val lastName = mLastNameInput.input.text.toString()
            val phone = mPhoneInput.value
            // The country code shown beside the input is sent together with the number.
            val phoneCode = mPhoneInput.auxText
            mTeenPayViewModel.updateUserData(name, lastName, phone, phoneCode)
        }
    }

    fun allFieldsAreValid(): Boolean {
        // The && short-circuits, so if the name fails, the last name and phone are not validated
        // on that tap.
        return mNameInput.validate() && mLastNameInput.validate() && mPhoneInput.validate()
    }

    val mUpdateBirthdateObserver = object : ResourceObserver<String>(this) {
        override fun success(data: String?) {
            // The returned string is ignored; any success just navigates.
            mNavigationManager.goToTeenPay(activity)
        }
    }

    override fun setLoading(loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(message: String) {
        // activity is null once the fragment is detached, and then no dialog is shown.
        if (activity != null) {
            DialogUtils.createOkDialog(activity!!, message, false, null).show()
        }
    }

    override fun getPresenter(): BaseContract.Presenter<*>? {
        // This screen has no presenter; its data goes through the view model instead.
        return null
    }

    companion object {
        fun newInstance(): TeenPayEditPersonalDataFragment {
            // The bundle is left empty because the fragment reads no arguments.
            val args = Bundle().apply {
            }
            val fragment = TeenPayEditPersonalDataFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
