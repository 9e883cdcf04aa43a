package io.realm;

/**
 * Accessor contract for the Realm model CustomizationTypographyRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$font();
    public void realmSet$font(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$lettercase();
    public void realmSet$lettercase(String value);
}
