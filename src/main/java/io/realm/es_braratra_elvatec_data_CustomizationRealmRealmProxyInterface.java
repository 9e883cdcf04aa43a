/*
 * Declares the accessors the CustomizationRealm proxy implements. There is a realmGet$/realmSet$
 * pair for each of nine fields: the strings dataType and text, the Integer ids areaId,
 * typographyId and colorId, and links to area, typography and color objects. The interface
 * declares each id next to its link but has no code that keeps the two in step.
 */
package io.realm;

/**
 * Accessor contract for the Realm model CustomizationRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface {
    public String realmGet$dataType();
    public void realmSet$dataType(String value);
    public Integer realmGet$areaId();
    public void realmSet$areaId(Integer value);
    public Integer realmGet$typographyId();
    public void realmSet$typographyId(Integer value);
    public Integer realmGet$colorId();
    public void realmSet$colorId(Integer value);
    public es.braratra.elvatec.data.CustomizationAreaRealm realmGet$area();
    public void realmSet$area(es.braratra.elvatec.data.CustomizationAreaRealm value);
    public es.braratra.elvatec.data.CustomizationTypographyRealm realmGet$typography();
    public void realmSet$typography(es.braratra.elvatec.data.CustomizationTypographyRealm value);
    public es.braratra.elvatec.data.CustomizationColorRealm realmGet$color();
    public void realmSet$color(es.braratra.elvatec.data.CustomizationColorRealm value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
