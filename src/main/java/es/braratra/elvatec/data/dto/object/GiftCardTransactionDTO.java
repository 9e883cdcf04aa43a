package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.util.DateFormatterUtil;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.Template;

import java.util.Date;

/**
 * One movement of a gift card balance: its date and the amount, as the backend sends them.
 */
public class GiftCardTransactionDTO {

    @SerializedName("date")
    private String date;

    @SerializedName("amount")
    private String amount;

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * A "yyyy-MM-dd" date shown as "dd/MM/yyyy"; any other text is returned as it is.
     */
    public String formattedDate() {
        Date parsed = DateFormatterUtil.parseOrNull(date, Template.STRING_YEAR_MONTH_DAY);
        return parsed != null ? DateFormatterUtil.format(parsed, Template.FULL_DATE) : date;
    }

    public String formattedQuantity() {
        return FormatManager.getInstance().getFormattedPrice(amount);
    }
}
