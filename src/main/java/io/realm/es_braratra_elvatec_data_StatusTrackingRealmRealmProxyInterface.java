package io.realm;

/**
 * Accessor contract for the Realm model StatusTrackingRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface {
    public String realmGet$descripcion();
    public void realmSet$descripcion(String value);
    public String realmGet$fechaActualizacion();
    public void realmSet$fechaActualizacion(String value);
    public String realmGet$subStatus();
    public void realmSet$subStatus(String value);
}
