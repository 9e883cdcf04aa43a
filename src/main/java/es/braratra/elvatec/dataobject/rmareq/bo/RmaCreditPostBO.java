package es.braratra.elvatec.dataobject.rmareq.bo;

/**
 * Refund posting of a return request; present when the response carried one.
 */
public class RmaCreditPostBO {
}
