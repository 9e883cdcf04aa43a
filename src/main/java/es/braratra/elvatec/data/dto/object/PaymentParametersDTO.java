/*
 * Marked deprecated. As a HashMap of String to String, it holds named parameters as plain
 * key-value pairs.
 */
package es.braratra.elvatec.data.dto.object;

import java.util.HashMap;

@Deprecated
public class PaymentParametersDTO extends HashMap<String, String> {

}
