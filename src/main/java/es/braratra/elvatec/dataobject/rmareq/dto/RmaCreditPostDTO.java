package es.braratra.elvatec.dataobject.rmareq.dto;

/**
 * Wire form of the refund posting of a return request ("rmaCreditPost"). The app reads none of its
 * values yet; it only carries the object from the response to the business object.
 */
public class RmaCreditPostDTO {
}
