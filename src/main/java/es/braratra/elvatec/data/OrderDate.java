package es.braratra.elvatec.data;

import java.util.Date;

/**
 * Date of an order or cart update; a type of its own so that OrderDateDeserealizer can be
 * registered for it alone, without affecting plain Date.
 */
public class OrderDate extends Date {

    public OrderDate() {
        super();
    }

    public OrderDate(long milliseconds) {
        super(milliseconds);
    }
}
