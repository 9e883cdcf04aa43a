/*
 * Fills placeholders in a spot's HTML with details of the user, their address, the cart and the
 * checkout request. All of these are read from the app component on each call. transformHtml runs
 * the parent's transform first, then gathers each value, keeping an empty text when its source is
 * null, and substitutes the values in one chain of regex replacements. getAddress gives the text
 * form of an address.
 */
package es.braratra.elvatec.util.mspots.specific;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.regex.Matcher;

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

    /**
     * Each placeholder appears in braces, such as {NAME}. Table header tags become bold tags
     * padded with three spaces. For example, a first name A and a last name B turn {NAME} into "A
     * B".
     */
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
            // A null first or last name appears as the text "null", because string concatenation
            // writes null that way.
            NAME = user.getFirstName() + " " + user.getLastName();
            EMAIL = user.getEmail();
        }

        if (address != null) {
            // ADDRESS stays empty when there are no address lines, but the phone is still read.
            if (CollectionExtensions.isNotEmpty(address.getAddressLines())) {
                ADDRESS = getAddress(address);
            }
            PHONENUMBER1 = address.getMyInfoPrimaryPhone();
        }
        // The invoice phone and email copy the primary phone and the user's email, so they are
        // empty whenever those are.
        INVOICEPHONE = PHONENUMBER1;
        INVOICEEMAIL = EMAIL;

        // The invoice address comes from the checkout request's shipping data, not from the
        // session address. Each link of the chain is checked for null first.
        if (checkoutRequest != null && checkoutRequest.getShippingBundle() != null
                && checkoutRequest.getShippingBundle().getShippingData() != null
                && checkoutRequest.getShippingBundle().getShippingData().getAddressBO() != null) {

            INVOICEADDRESS = getAddress(checkoutRequest.getShippingBundle().getShippingData().getAddressBO());
        }

        if (shopCart != null) {
            // The shipping price is boxed as a Long and the total order as an Integer before
            // formatting.
            DELIVERYFEE = formatter.getFormattedPrice(Long.valueOf(shopCart.getShippingPrice()));
        }
        if (shopCart != null && shopCart.getTotalOrder() != null) {
            // intValue converts the total to an int before formatting, so any fractional part is
            // dropped.
            TOTALORDERFEE = formatter.getFormattedPrice(Integer.valueOf(shopCart.getTotalOrder().intValue()));
        }

        // Only the first payment entry is used. Card number and holder are filled only when that
        // entry is a card, and a blank value becomes empty.
        if (checkoutRequest != null && CollectionExtensions.isNotEmpty(checkoutRequest.getPaymentBundle().getPaymentData())) {

            PaymentDataBO paymentDataBO = checkoutRequest.getPaymentBundle().getPaymentData().get(0);

            PAYMENT = paymentDataBO.getPaymentMethodType();

            if (paymentDataBO instanceof PaymentCardBO) {
                CARDNUMBER = !TextUtils.isEmpty(((PaymentCardBO) paymentDataBO).getNumber()) ? ((PaymentCardBO) paymentDataBO).getNumber() : EMPTY_FIELD;
                RECIPIENT = !TextUtils.isEmpty(((PaymentCardBO) paymentDataBO).getHolder()) ? ((PaymentCardBO) paymentDataBO).getHolder() : EMPTY_FIELD;
            }
        }


        // QUALITY starts with a line break and then gets one line per cart item: name, quantity
        // and formatted price, each ending in <br>. With two items it holds three <br> tags; with
        // no items it is just <br>.
        QUALITY = "<br>";
        if (shopCart != null && CollectionExtensions.isNotEmpty(shopCart.getItems())) {

            for (CartItemBO cartItemBO : shopCart.getItems()) {

                QUALITY += cartItemBO.getName() + " " + cartItemBO.getQuantity() + " " + formatter.getFormattedPrice(cartItemBO.getPrice()) + "<br>";
            }
        }

        // The delivery address is the session address, not the shipping address used for the
        // invoice.
        DELIVERYADDRESS = ADDRESS;

        // The values are quoted before use as regex replacement strings, and a null value is
        // replaced by an empty text.
        return html.replaceAll("\\{NAME\\}", literal(NAME))
                .replaceAll("\\{ADDRESS\\}", literal(ADDRESS))
                .replaceAll("\\{PHONENUMBER1\\}", literal(PHONENUMBER1))
                .replaceAll("</th>", "</b>   ")
                .replaceAll("<th>", "<b>   ")
                .replaceAll("\\{EMAIL\\}", literal(EMAIL))
                .replaceAll("\\{QUALITY\\}", literal(QUALITY))
                .replaceAll("\\{QUALITI<\\}.*\\{QUALITI>\\}", literal(QUALITY))
                .replaceAll("\\{DELIVERYFEE\\}", literal(DELIVERYFEE))
                .replaceAll("\\{TOTALORDERFEE\\}", literal(TOTALORDERFEE))
                .replaceAll("\\{PAYMENT\\}", literal(PAYMENT))
                .replaceAll("\\{CARDNUMBER\\}", literal(CARDNUMBER))
                .replaceAll("\\{RECIPIENT\\}", literal(RECIPIENT))
                .replaceAll("\\{DELIVERYADDRESS\\}", literal(DELIVERYADDRESS))
                .replaceAll("\\{INVOICEADDRESS\\}", literal(INVOICEADDRESS))
                .replaceAll("\\{INVOICEPHONE\\}", literal(INVOICEPHONE))
                .replaceAll("\\{INVOICEEMAIL\\}", literal(INVOICEEMAIL));
    }

    /**
     * Returns the value as a literal regex replacement, or an empty text when it is null.
     */
    private static String literal(String value) {
        // Quoting keeps a $ or a backslash in a value from being read by replaceAll as a group
        // reference.
        return value == null ? "" : Matcher.quoteReplacement(value);
    }

    /**
     * Joins the address lines, each followed by a space.
     */
    private String getAddress(AddressBO addressBO) {
        // For example, lines "Main St 1" and "Floor 2" give "Main St 1 Floor 2 " with a trailing
        // space, and an empty list gives an empty text.
        String address = "";

        for (String line : addressBO.getAddressLines()) {
            address += line + " ";

        }

        return address;
    }
}
