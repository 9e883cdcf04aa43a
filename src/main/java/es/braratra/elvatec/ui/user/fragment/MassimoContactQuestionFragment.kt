/*
 * A contact form screen where the user first picks a store type and then an option that depends on
 * it, and both choices are required. It extends ContactQuestionFragment, so the name, email, phone
 * and comment fields are inherited. The selector contents are built from string arrays in
 * initTextInputOptionSelectors, and picking a question type reloads the option list. On send, the
 * inherited validation is extended with a check on the option field, and the form is packed into a
 * ContactBO for the presenter.
 */
package es.braratra.elvatec.ui.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ContactBO
import es.braratra.elvatec.data.dto.`object`.NameCodeDTO
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract
import es.braratra.elvatec.ui.widget.input.TextInputView

class MassimoContactQuestionFragment : ContactQuestionFragment(), ContactQuestionContract.View,
    View.OnClickListener {

    companion object {

        fun newInstance(): MassimoContactQuestionFragment {
            var fragment = MassimoContactQuestionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @BindView(R.id.contact_question__selector__shop_question)
    lateinit var mQuestionTypeLabel: TextInputView
    @BindView(R.id.contact_question__selector__shop_option)
    lateinit var mOptionTypeLabel: TextInputView

    override fun initializeView() {
        super.initializeView()
        mQuestionTypeLabel.setRequiredInput(true)
        mOptionTypeLabel.setRequiredInput(true)
    }

    override fun initTextInputOptionSelectors() {
        // The option selector starts with the physical-store list, which is the same list the
        // listener picks for sendCode "0".
        initTextInputViewSelector(R.array.contact_question__store_type_list, mQuestionTypeLabel)
        initTextInputViewSelector(R.array.contact_question__contact_physical_store_option_list, mOptionTypeLabel)
        // Each pick rebuilds the option selector's items: a sendCode of "0" loads the
        // physical-store options, and any other value loads the online ones.
        mQuestionTypeLabel.setOnItemSelectedListener { item ->
            when (item.sendCode) {
                "0" -> initTextInputViewSelector(R.array.contact_question__contact_physical_store_option_list, mOptionTypeLabel)
                else -> initTextInputViewSelector(R.array.contact_question__contact_online_store_option_list, mOptionTypeLabel)
            }
        }
    }

    //region INIT_VIEW
    private fun initTextInputViewSelector(
        arrayStringResource: Int,
        textInputView: TextInputView
    ) {
        // Each entry's code is its position as a string, so the third array entry gets code "2".
        val selectionItems = mutableListOf<NameCodeDTO>()
        val items = resources.getStringArray(arrayStringResource)
        for (i in items.indices) {
            val item = NameCodeDTO().apply {
                code = i.toString()
                name = items[i]
            }
            selectionItems.add(item)
        }
        textInputView.setSelectionItems(selectionItems, childFragmentManager)
    }
    //endregion

    override fun validate(): Boolean {
        // super.validate() always runs first, so the option field's focus request comes after any
        // focus request it makes.
        var valid = super.validate()

        if (TextUtils.isEmpty(mOptionTypeLabel.value)) {
            valid = false
            mOptionTypeLabel.requestInputFocus()
        }

        return valid
    }

    @OnClick(R.id.contact_question__button__send)
    override fun send() {
        if (validate()) {
            // Create Message Object
            val contact = ContactBO().apply {
                firstName = mContactQuestionNameSurname.value
                lastName = mContactQuetionLastname.value
                // getItemSelected() is called without a null check; validate() has already
                // required the option field to be non-empty.
                topic = mOptionTypeLabel.getItemSelected().getVisualName()
                subject = mContactQuestionSubject?.value
                country = mContactQuestionPrefix.selected.countryCode
                phone = mContactQuestionPhone.value
                // Consent is always sent as true; there is no checkbox value behind it.
                privacyPolicy = true
                email = mContactQuetionYourEmail.value
                message = mContactQuestionComment.value
            }

            // Call presenter
            mPresenter.sendMessage(contact)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_contact_question
    }
}
