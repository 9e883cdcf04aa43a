/*
 * A contact form variant that offers only the online-store options and adds a market field plus an
 * optional order number field. The market is filled in from the session store's country and
 * locked. Choosing the option whose label matches the shipping-status string shows the order
 * number field, which then becomes required and must be numeric. Validation stops at the first
 * failing field, and send builds a ContactBO that includes the order id only when that field is
 * visible.
 */
package es.braratra.elvatec.ui.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ContactBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.data.dto.`object`.NameCodeDTO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class OptionTypeContactQuestionFragment : ContactQuestionFragment(), ContactQuestionContract.View,
    View.OnClickListener, SelectionDialogFragment.OnItemSelectedListener {

    companion object {

        fun newInstance(): OptionTypeContactQuestionFragment {
            var fragment = OptionTypeContactQuestionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @JvmField
    @BindView(R.id.contact_question__selector__shop_option)
    var optionTypeLabel: TextInputView? = null

    @JvmField
    @BindView(R.id.contact_question_market)
    var marketLabel: TextInputView? = null

    @JvmField
    @BindView(R.id.contact_question_order_number)
    var orderNumberLabel: TextInputView? = null

    //region LIFE_CYCLE
    override fun initializeView() {
        super.initializeView()
        optionTypeLabel?.setRequiredInput(true)
        // The field is read-only and shows the session store's country name.
        marketLabel?.value =  DIManager.getAppComponent().sessionData.store.countryName
        marketLabel?.setEnabled(false)
    }
    //endregion

    override fun initTextInputOptionSelectors() {
        val optionList = resources.getStringArray(R.array.contact_question__contact_online_store_option_list)
            .mapIndexed { index, s ->
            NameCodeDTO().apply {
                code = index.toString()
                name = s
            }
        }
        // This fragment registers itself as the listener, so selections arrive at onItemSelected.
        optionTypeLabel?.setSelectionItems(optionList, childFragmentManager)
        optionTypeLabel?.setOnItemSelectedListener(this);
    }

    override fun validate(): Boolean {
        var valid = super.validate()

        // Each check runs only while valid is still true, so only the first failing field requests
        // focus.
        if (TextUtils.isEmpty(optionTypeLabel?.value) && valid) {
            valid = false
            optionTypeLabel?.requestInputFocus()

        }
        // The order number is required only while the field is visible, and it must parse as an
        // Int: "123" passes, while "12A" fails and "2147483648" fails by overflow, since
        // toIntOrNull returns null for both.
        if (orderNumberLabel.isVisible() && (TextUtils.isEmpty(orderNumberLabel?.value) || orderNumberLabel?.value?.toIntOrNull()==null) && valid) {
            valid = false
            orderNumberLabel?.requestInputFocus()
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
                topic = optionTypeLabel?.getItemSelected()?.getVisualName()
                // If the subject field is absent or its value is null, the selected option's label
                // is used as the subject.
                subject = mContactQuestionSubject?.value ?: optionTypeLabel?.getItemSelected()?.getVisualName()
                country = mContactQuestionPrefix.selected.countryCode
                phone = mContactQuestionPhone.value
                privacyPolicy = true
                email = mContactQuetionYourEmail.value
                message = mContactQuestionComment.value
                // This is non-null when the field is visible, because validate() has already
                // rejected values that do not parse.
                orderId = if (orderNumberLabel.isVisible()) orderNumberLabel?.value?.toIntOrNull() else null
            }

            // Call presenter
            mPresenter.sendMessage(contact)
        }
    }

    override fun onItemSelected(item: InputSelectorItem?) {
        // This compares against the localized label text, so the array entry must match the
        // shipping_status string exactly, or the order number field stays hidden.
        ViewUtils.setVisible(item?.visualName == ResourceUtil.getString(R.string.shipping_status), orderNumberLabel)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_contact_question
    }
}
