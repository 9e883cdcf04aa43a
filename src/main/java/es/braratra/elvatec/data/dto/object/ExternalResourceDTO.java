package es.braratra.elvatec.data.dto.object;

/**
 * An external resource listed by the resource monitor; its content is not read by the app.
 */
public class ExternalResourceDTO {
}
