/*
 * Holds one shipping date as epoch milliseconds plus a preformatted text, and serves it to an
 * input selector. The label is built from the milliseconds as dd/MM/yyyy; the send code is the
 * milliseconds as decimal text.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.data.bo;

import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.util.DateUtils;

import java.util.Calendar;

public class ShippingDateBO implements InputSelectorItem {

    private Long datetime;

    private String formattedDate;

    public Long getDatetime() {
        return datetime;
    }

    public void setDatetime(Long datetime) {
        this.datetime = datetime;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Override
    public String getVisualName() {
        // The label ignores formattedDate and needs datetime set, because unboxing a null datetime
        // throws.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(datetime);
        return DateUtils.getGlobalDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    @Override
    public String getSendCode() {
        // For example, a datetime of 1700000000000 is sent as "1700000000000".
        return datetime.toString();
    }
}
