/*
 * A string-to-string map of payment parameters, with typed getters for five fixed keys. Each
 * getter returns null when its key is absent, so a map holding only "MD" gives a null getPaReq().
 */
package es.braratra.elvatec.data.bo;

import java.util.HashMap;

public class PaymentParametersBO extends HashMap<String, String> {

    public String getOrderCode() {
        return containsKey("orderCode") ? get("orderCode") : null;
    }

    public String getUtmNooverride() {
        return containsKey("utm_nooverride") ? get("utm_nooverride") : null;
    }

    public String getTermUrl() {
        return containsKey("TermUrl") ? get("TermUrl") : null;
    }

    public String getMd() {
        return containsKey("MD") ? get("MD") : null;
    }

    public String getPaReq() {
        return containsKey("PaReq") ? get("PaReq") : null;
    }

}
