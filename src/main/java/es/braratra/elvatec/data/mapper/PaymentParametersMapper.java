/*
 * Both conversions ignore their argument and return null, so any caller of this deprecated mapper
 * receives no mapped object.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.PaymentParametersBO;
import es.braratra.elvatec.data.dto.object.PaymentParametersDTO;

@Deprecated
public class PaymentParametersMapper {

    public static PaymentParametersBO dtoToBO(PaymentParametersDTO paymentParametersDTO){
        return null;
    }

    public static PaymentParametersDTO boToDTO(PaymentParametersBO paymentParametersBO){
        return null;
    }
}
