package es.braratra.elvatec.data.ws.restadapter.serializer;

import java.util.Date;

public class MovementDate extends Date {


    /**
     * Constructs a {@code Date} from the given milliseconds.
     *
     * @param milliseconds
     */
    public MovementDate(long milliseconds) {
        // This type exists so that MovementDateDeserializer can be registered for it alone,
        // without affecting plain Date.
        super(milliseconds);
    }
}
