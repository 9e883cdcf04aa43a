/*
 * Holds one order status tracking entry for Realm storage: a description, an update timestamp
 * string and a sub-status saved as an enum constant name. The public getters and fluent setters go
 * through the realmGet$/realmSet$ accessors so that a managed Realm proxy can replace plain field
 * access.
 */
package es.braratra.elvatec.data;

import es.braratra.elvatec.data.enumeration.OrderSubStatus;

import io.realm.RealmObject;
import io.realm.es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StatusTrackingRealm extends RealmObject
        implements es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface {

    private String descripcion;
    private String fechaActualizacion;
    private String subStatus;

    public StatusTrackingRealm() {
        // A managed proxy instance gets its Realm context attached here; plain unmanaged instances
        // skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescripcion() {
        return realmGet$descripcion();
    }

    public StatusTrackingRealm setDescripcion(String descripcion) {
        realmSet$descripcion(descripcion);
        return this;
    }

    public String getFechaActualizacion() {
        return realmGet$fechaActualizacion();
    }

    public StatusTrackingRealm setFechaActualizacion(String fechaActualizacion) {
        realmSet$fechaActualizacion(fechaActualizacion);
        return this;
    }

    /**
     * Converts the stored name back to the enum; null stays null, and a name with no matching
     * constant makes valueOf throw IllegalArgumentException.
     */
    public OrderSubStatus getSubStatus() {

        if (realmGet$subStatus() == null) {
            return null;
        } else {
            return OrderSubStatus.valueOf(realmGet$subStatus());
        }
    }

    public StatusTrackingRealm setSubStatus(OrderSubStatus subStatus) {
        // Stored as the constant's name, so the argument must be non-null.
        realmSet$subStatus(subStatus.name());
        return this;
    }

    @Override
    public String realmGet$descripcion() {
        return this.descripcion;
    }

    @Override
    public String realmGet$fechaActualizacion() {
        return this.fechaActualizacion;
    }

    @Override
    public String realmGet$subStatus() {
        return this.subStatus;
    }

    @Override
    public void realmSet$descripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    @Override
    public void realmSet$fechaActualizacion(String fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
    }

    @Override
    public void realmSet$subStatus(String subStatus) {
        this.subStatus = subStatus;
    }
}
