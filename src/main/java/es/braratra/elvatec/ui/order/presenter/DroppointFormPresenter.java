/*
 * Prepares the drop point form and saves the entered billing data for an order. initializeView
 * reads the target from the activity intent: a DROPPOINT extra is used as is, while a
 * DELIVERY_POINT extra is converted into a DropPointBO. When extra parameters exist,
 * setupExtraParamsForm shows only the inputs they mark as required. saveDroppointInOrder then
 * chooses the destination phone and email, adjusting them only for delivery points with extra
 * parameters, and passes everything with the stored drop point to DroppointShippingManager.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.content.Intent;

import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.DropPointExtraParamsBO;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.DroppointShippingManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.kotlinhelper.order.DPLVMHelperKt;
import es.braratra.elvatec.ui.order.contract.DropPointFormContract;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class DroppointFormPresenter extends BasePresenter<DropPointFormContract.View> implements DropPointFormContract.Presenter {

    @Inject DroppointShippingManager droppointShippingManager;

    /**
     * Set in initializeView. It stays null if the intent carries neither extra, and that null then
     * reaches saveBillingAddress.
     */
    private DropPointBO dropPointBO;

    @Override
    public void initializeView(DropPointFormContract.View view) {
        super.initializeView(view);

        // DROPPOINT is checked first, so it wins when both extras are present.
        if (ViewUtils.canUseActivity(view) && view.getActivity().getIntent().hasExtra("DROPPOINT")) {
            dropPointBO = view.getActivity().getIntent().getParcelableExtra("DROPPOINT");
            DropPointExtraParamsBO extraParamsBO = dropPointBO.getExtraParamsBO();
            if (extraParamsBO != null) {
                setupExtraParamsForm(extraParamsBO, false);
            } else if (!StoreUtils.isDroppointsSolrEnabled() && 6 == dropPointBO.getPickUpType()) {
                view.showDropPointCustomerIdInput(null);
            }
        } else if (ViewUtils.canUseActivity(view) && view.getActivity().getIntent().hasExtra("DELIVERY_POINT")) {
            DeliveryPointBO deliveryPoint = view.getActivity().getIntent().getParcelableExtra("DELIVERY_POINT");
            // Converted delivery points are passed with isCronosDroppoint true, which reaches the
            // phone and email inputs.
            dropPointBO = CronosIntegrationManager.deliveryPointToDropPointBuilder(deliveryPoint);
            DropPointExtraParamsBO extraParamsBO = dropPointBO.getExtraParamsBO();
            if (extraParamsBO != null) {
                setupExtraParamsForm(dropPointBO.getExtraParamsBO(), true);
            }
        }
    }

    @Override
    public void saveDroppointInOrder(String billingName, String billingLastName, String address1, String address2, String phoneNumber, String districtId, String email,
            String externalCode, String externalPhoneNumber) {
        // Defaults used for the DROPPOINT flow, or when there are no extra params: the external
        // phone and the given email pass through unchanged.
        String phone = externalPhoneNumber;
        String mail = email;

        if (ViewUtils.canUseActivity(view) && view.getActivity().getIntent().hasExtra("DELIVERY_POINT")) {
            if (dropPointBO != null && dropPointBO.hasExtraParams()) {
                // Example: if the destination phone is required but externalPhoneNumber is null,
                // the billing phoneNumber is sent as the destination phone; a non-null external
                // number is kept.
                if (dropPointBO.getExtraParamsBO().isExternalDestinationPhoneRequired() && externalPhoneNumber == null) {
                    phone = phoneNumber;
                } else {
                    phone = externalPhoneNumber;
                }

                // When the destination email is required, the form's email is replaced: by null
                // under the China phone login, otherwise by the user's mail from DPLVMHelperKt.
                // When it is not required, the form email is kept.
                if (dropPointBO.getExtraParamsBO().isExternalDestinationEmailRequired()) {
                    //When the user logs in with a phone number in China, we don't need save destination email
                    if (StoreUtils.isPhoneRegisterAndLoginForChina()) {
                        mail = null;
                    } else {
                        mail = DPLVMHelperKt.getUserMailForDroppoint();
                    }
                } else {
                    mail = email;
                }
            }
        }

        // phoneNumber is the billing phone and phone is the destination phone, and billingLastName
        // comes after the phone in this argument list. Keep the positions aligned with
        // saveBillingAddress.
        droppointShippingManager.saveBillingAddress(view, billingName, address1, address2, phoneNumber, billingLastName, districtId, mail, externalCode, phone, dropPointBO);
    }

    /**
     * Each required flag shows its input independently, prefilled with the stored value. The phone
     * input also needs a usable activity, because its label and error text come from the intent
     * extras EXTERNAL_PHONE_LABEL and EXTERNAL_PHONE_ERROR, either of which may be null.
     */
    private void setupExtraParamsForm(DropPointExtraParamsBO extraParamsBO, boolean isCronosDroppoint) {
        if (extraParamsBO.isDropPointCustomerIdRequired()) {
            view.showDropPointCustomerIdInput(extraParamsBO.getDropPointCustomerId());
        }
        if (extraParamsBO.isExternalDestinationCodeRequired()) {
            view.showExternalDestinationCodeInput(extraParamsBO.getExternalDestinationCode());
        }
        if (extraParamsBO.isExternalDestinationPhoneRequired() && ViewUtils.canUseActivity(view)) {

            Intent intent = view.getActivity().getIntent();

            String destinationPhoneLabel = intent.getStringExtra("EXTERNAL_PHONE_LABEL");
            String destinationPhoneError = intent.getStringExtra("EXTERNAL_PHONE_ERROR");

            view.showExternalDestinationPhoneInput(extraParamsBO.getExternalDestinationPhone(), isCronosDroppoint, destinationPhoneLabel, destinationPhoneError);
        }
        if (extraParamsBO.isExternalDestinationEmailRequired()) {
            view.showExternalDestinationEmailInput(extraParamsBO.getExternalDestinationEmail(), isCronosDroppoint);
        }
    }

}
