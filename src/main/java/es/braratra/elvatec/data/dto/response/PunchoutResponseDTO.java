package es.braratra.elvatec.data.dto.response;

/**
 * Answer of a punchout call; its body is not read.
 */
public class PunchoutResponseDTO {
}
