package es.braratra.elvatec.util.mspots.specific;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

/**
 * M Spot Legal Checkout.
 */
public class MspotLegalCheckout extends MspotHtmlView {

    public MspotLegalCheckout(Context context) {
        super(context);
    }

    public MspotLegalCheckout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotLegalCheckout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotLegalCheckout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    @Override
    protected String transformHtml(String html) {
        html = super.transformHtml(html);

        final String EMPTY_FIELD = "";
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        UserBO user = sessionData.getUser();
        AddressBO address = sessionData.getAddress();
        ShopCartBO shopCart = DIManager.getAppComponent().getCartManager().getShopCart();
        CheckoutRequestBO checkoutRequest = DIManager.getAppComponent().getCartManager().getCheckoutRequest();

        FormatManager formatter = DIManager.getAppComponent().getFormatManager();


        String NAME =  EMPTY_FIELD;
        String ADDRESS =  EMPTY_FIELD;
        String PHONENUMBER1 =  EMPTY_FIELD;
        String EMAIL =  EMPTY_FIELD;
        String QUALITY =  EMPTY_FIELD;
        String DELIVERYFEE =  EMPTY_FIELD;
        String TOTALORDERFEE =  EMPTY_FIELD;
        String PAYMENT =  EMPTY_FIELD;
        String CARDNUMBER =  EMPTY_FIELD;
        String RECIPIENT =  EMPTY_FIELD;
        String DELIVERYADDRESS =  EMPTY_FIELD;
        String INVOICEADDRESS =  EMPTY_FIELD;
        String INVOICEPHONE =  EMPTY_FIELD;
        String INVOICEEMAIL =  EMPTY_FIELD;

        if (user != null) {
            // A null first or last name is concatenated as the text "null".
            NAME = user.getFirstName() + " " + user.getLastName();
            EMAIL = user.getEmail();
        }

        if (address != null) {
            if (CollectionExtensions.isNotEmpty(address.getAddressLines())) {
                ADDRESS = getAddress(address);
            }
            PHONENUMBER1 = address.getMyInfoPrimaryPhone();
        }
        // The invoice phone and email copy the contact phone and email, so they are empty whenever
        // those are.
        INVOICEPHONE = PHONENUMBER1;
        INVOICEEMAIL = EMAIL;

        if (checkoutRequest != null && checkoutRequest.getShippingBundle() != null
                && checkoutRequest.getShippingBundle().getShippingData() != null
                && checkoutRequest.getShippingBundle().getShippingData().getAddressBO() != null) {

            INVOICEADDRESS = getAddress(checkoutRequest.getShippingBundle().getShippingData().getAddressBO());
        }

        if (shopCart != null) {
            // The shipping price is boxed as a Long here while the total below is cut to an int,
            // so a total above the int range wraps.
            DELIVERYFEE = formatter.getFormattedPrice(Long.valueOf(shopCart.getShippingPrice()));
        }
        if (shopCart != null && shopCart.getTotalOrder() != null) {
            TOTALORDERFEE = formatter.getFormattedPrice(Integer.valueOf(shopCart.getTotalOrder().intValue()));
        }

        // Only the first payment entry is shown; card number and holder are filled only when it is
        // a card.
        if (checkoutRequest != null && CollectionExtensions.isNotEmpty(checkoutRequest.getPaymentBundle().getPaymentData())) {

            PaymentDataBO paymentDataBO = checkoutRequest.getPaymentBundle().getPaymentData().get(0);

            PAYMENT = paymentDataBO.getPaymentMethodType();

            if (paymentDataBO instanceof PaymentCardBO) {
                CARDNUMBER = !TextUtils.isEmpty(((PaymentCardBO) paymentDataBO).getNumber()) ? ((PaymentCardBO) paymentDataBO).getNumber() : EMPTY_FIELD;
                RECIPIENT = !TextUtils.isEmpty(((PaymentCardBO) paymentDataBO).getHolder()) ? ((PaymentCardBO) paymentDataBO).getHolder() : EMPTY_FIELD;
            }
        }


        // The item list always starts with a line break, so with an empty cart it renders as a
        // single "<br>".
        QUALITY = "<br>";
        if (shopCart != null && CollectionExtensions.isNotEmpty(shopCart.getItems())) {

            for (CartItemBO cartItemBO : shopCart.getItems()) {

                // One line per item, for example "Shirt 2 " followed by the formatted price and
                // "<br>".
                QUALITY += cartItemBO.getName() + " " + cartItemBO.getQuantity() + " " + formatter.getFormattedPrice(cartItemBO.getPrice()) + "<br>";
            }
        }

        DELIVERYADDRESS = ADDRESS;

        // The values are used as regex replacement strings, so a "$" or "\" in a name, address or
        // email is read as a group reference or escape and can throw or change the output.
        return html.replaceAll("\\{NAME\\}", NAME)
                .replaceAll("\\{ADDRESS\\}", ADDRESS)
                .replaceAll("\\{PHONENUMBER1\\}", PHONENUMBER1)
                .replaceAll("</th>", "</b>   ")
                .replaceAll("<th>", "<b>   ")
                .replaceAll("\\{EMAIL\\}", EMAIL)
                .replaceAll("\\{QUALITY\\}", QUALITY)
                .replaceAll("\\{QUALITI<\\}.*\\{QUALITI>\\}", QUALITY)
                .replaceAll("\\{DELIVERYFEE\\}", DELIVERYFEE)
                .replaceAll("\\{TOTALORDERFEE\\}", TOTALORDERFEE)
                .replaceAll("\\{PAYMENT\\}", PAYMENT)
                .replaceAll("\\{CARDNUMBER\\}", CARDNUMBER)
                .replaceAll("\\{RECIPIENT\\}", RECIPIENT)
                .replaceAll("\\{DELIVERYADDRESS\\}", DELIVERYADDRESS)
                .replaceAll("\\{INVOICEADDRESS\\}", INVOICEADDRESS)
                .replaceAll("\\{INVOICEPHONE\\}", INVOICEPHONE)
                .replaceAll("\\{INVOICEEMAIL\\}", INVOICEEMAIL);
    }

    /**
     * Joins the address lines, each followed by a space.
     */
    private String getAddress(AddressBO addressBO) {
        String address = "";

        for (String line : addressBO.getAddressLines()) {
            address += line + " ";

        }

        return address;
    }
}
