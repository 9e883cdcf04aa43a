/*
 * Builds a LocaleBO holding the currency settings of a locale DTO. Every field is copied as is
 * except the positive and negative currency formats, which lose one trailing period. A null DTO
 * gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.LocaleBO;
import es.braratra.elvatec.data.dto.object.LocaleDTO;

public class LocaleMapper {
    public static LocaleBO dtoToBO (LocaleDTO dto){
        LocaleBO bo = null;

        if(dto != null){
            bo = new LocaleBO();
            bo.setCurrencyCode(dto.getCurrencyCode());
            bo.setCurrencyDecimalChar(dto.getCurrencyDecimalChar());
            bo.setCurrencyDecimals(dto.getCurrencyDecimals());

            //Se elimina el . final del formato de la moneda
            String positiveFormat = dto.getCurrencyFormatPos();
            // Only the last character is checked, and at most one period is removed: "0.00."
            // becomes "0.00" and "0.." becomes "0.". A format without a final period, an empty
            // string or null is stored unchanged.
            if (positiveFormat != null && !positiveFormat.isEmpty()) {
                String lastChar = positiveFormat.substring(positiveFormat.length() - 1, positiveFormat.length());
                if (".".equals(lastChar)) {
                    positiveFormat = positiveFormat.substring(0, positiveFormat.length() - 1);
                }
            }
            bo.setCurrencyFormatPos(positiveFormat);

            // The negative format follows the same single trailing-period rule as the positive
            // one.
            String negativeFormat = dto.getCurrencyFormatNeg();
            if (negativeFormat != null && !negativeFormat.isEmpty()) {
                String lastChar = negativeFormat.substring(negativeFormat.length() - 1, negativeFormat.length());
                if (".".equals(lastChar)) {
                    negativeFormat = negativeFormat.substring(0, negativeFormat.length() - 1);
                }
            }
            bo.setCurrencyFormatNeg(negativeFormat);

            bo.setCurrencyGroupingChar(dto.getCurrencyGroupingChar());
            bo.setCurrencySymbol(dto.getCurrencySymbol());
            // The HTML variants of the formats are copied without trimming.
            bo.setCurrencyFormatPosHtml(dto.getCurrencyFormatPosHtml());
            bo.setCurrencyFormatNegHtml(dto.getCurrencyFormatNegHtml());
            bo.setCurrencygroupingCharHtml(dto.getCurrencygroupingCharHtml());
            bo.setCurrencydecimalCharHtml(dto.getCurrencydecimalCharHtml());
        }

        return bo;
    }
}
