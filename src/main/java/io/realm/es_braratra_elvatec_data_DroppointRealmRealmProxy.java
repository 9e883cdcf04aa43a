/*
 * Binds the DroppointRealm model to a stored row: each getter and setter reads or writes one of 17
 * columns through the row in proxyState, at indexes that DroppointRealmColumnInfo resolves from
 * the live schema. A proxy only works after realm$injectObjectContext copies realm, row and column
 * info out of BaseRealm.objectContext, so each construction path fills that context, constructs,
 * then clears it. The static methods key every row on the String primary key id: copy, update and
 * the JSON readers go through OsObjectBuilder or the setters, insert and insertOrUpdate write
 * native columns directly, and createDetachedCopy turns a row back into a plain DroppointRealm.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for DroppointRealm: reads and writes its 17 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_DroppointRealmRealmProxy extends es.braratra.elvatec.data.DroppointRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_DroppointRealmRealmProxyInterface {

    /**
     * Holds one column index per persisted field, looked up by name in the schema of the open
     * Realm, so accessors never search by name at run time. Realm derives further instances from
     * an existing one through copy(boolean), and every index must be carried across in
     * copy(ColumnInfo, ColumnInfo) or that accessor would address the wrong column.
     */
    static final class DroppointRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long homeNoIndex;
        long cityIndex;
        long streetIndex;
        long zipCodeIndex;
        long provinceIndex;
        long latitudeIndex;
        long longitudeIndex;
        long countryCodeIndex;
        long telephoneIndex;
        long stateCodeIndex;
        long stateIndex;
        long municipalityIndex;
        long colonyIndex;
        long favouriteIndex;
        long networkTypeDescIndex;
        /**
         * Highest column index the table's schema reports; OsObjectBuilder is sized with it, so
         * its buffer spans every column of the table and not only the 17 named here.
         */
        long maxColumnIndexValue;

        DroppointRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed to the base class matches the 17 addColumnDetails calls below; a new
            // persisted field needs both a new call and a larger count.
            super(17);
            // The lookup uses the internal class name, which must match getSimpleClassName,
            // ClassNameHelper and the name given to the schema builder, or no schema entry is
            // found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DroppointRealm");
            // Each call maps the Java field name to the stored column name, identical here, and
            // returns the index that getters, setters and builders pass on.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.homeNoIndex = addColumnDetails("homeNo", "homeNo", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.streetIndex = addColumnDetails("street", "street", objectSchemaInfo);
            this.zipCodeIndex = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.provinceIndex = addColumnDetails("province", "province", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.countryCodeIndex = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.telephoneIndex = addColumnDetails("telephone", "telephone", objectSchemaInfo);
            this.stateCodeIndex = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.municipalityIndex = addColumnDetails("municipality", "municipality", objectSchemaInfo);
            this.colonyIndex = addColumnDetails("colony", "colony", objectSchemaInfo);
            this.favouriteIndex = addColumnDetails("favourite", "favourite", objectSchemaInfo);
            this.networkTypeDescIndex = addColumnDetails("networkTypeDesc", "networkTypeDesc", objectSchemaInfo);
            // Read only after every column has been registered, so it reflects the complete object
            // schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base constructor copies only what ColumnInfo itself knows; the explicit copy(src,
         * this) then carries the 17 field indexes and the maximum index.
         */
        DroppointRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this, so a mutable and an immutable copy can
            // exist side by side without sharing index fields.
            return new DroppointRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments come from this model; a ColumnInfo of another
            // class would end in a ClassCastException here.
            final DroppointRealmColumnInfo src = (DroppointRealmColumnInfo) rawSrc;
            final DroppointRealmColumnInfo dst = (DroppointRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.homeNoIndex = src.homeNoIndex;
            dst.cityIndex = src.cityIndex;
            dst.streetIndex = src.streetIndex;
            dst.zipCodeIndex = src.zipCodeIndex;
            dst.provinceIndex = src.provinceIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.countryCodeIndex = src.countryCodeIndex;
            dst.telephoneIndex = src.telephoneIndex;
            dst.stateCodeIndex = src.stateCodeIndex;
            dst.stateIndex = src.stateIndex;
            dst.municipalityIndex = src.municipalityIndex;
            dst.colonyIndex = src.colonyIndex;
            dst.favouriteIndex = src.favouriteIndex;
            dst.networkTypeDescIndex = src.networkTypeDescIndex;
            // Copied along with the field indexes so that builders created from a copied
            // ColumnInfo are sized exactly as from the original.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized and handed out unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * that never had its context injected fails on first field access.
     */
    private DroppointRealmColumnInfo columnInfo;
    /**
     * Carries the owning realm, the bound row and the construction flags; equals, hashCode and the
     * insert paths read the realm path and row index from it.
     */
    private ProxyState<es.braratra.elvatec.data.DroppointRealm> proxyState;

    /**
     * The body dereferences proxyState, so it must already be set when the constructor runs; the
     * callers in this class fill BaseRealm.objectContext right before every new, and the field has
     * no initializer that could reset a value set earlier. Any setter that runs before this line
     * sees isUnderConstruction() as true.
     */
    es_braratra_elvatec_data_DroppointRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if state is already present, so repeated calls never swap the row under an
     * existing proxy. Otherwise it copies the realm, row, default-value flag and excluded fields
     * from the context that callers filled with set(...) just before constructing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DroppointRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.DroppointRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, which fails if it is closed or used on another thread, then reads
     * the id cell; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * While the object is still being constructed the call returns silently, because the key is
     * set when the row is created. Once construction has finished, every call throws
     * RealmException after the validity check, whatever the value, so the key of a managed object
     * cannot be changed.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the name cell of the bound row; a null cell yields null rather than an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * During construction the write happens only when the context accepts default values; it goes
     * through the table with the trailing true, marking it as a default write. After construction
     * it goes through the row, and null clears the cell with setNull because setString takes a
     * non-null value.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads homeNo as a String from the bound row, null when the cell holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$homeNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeNoIndex);
    }

    /**
     * Same two-phase write as realmSet$name: default writes are dropped during construction unless
     * accepted, later writes check the realm and then set the string or clear the cell for null.
     */
    @Override
    public void realmSet$homeNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeNoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.homeNoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.homeNoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.homeNoIndex, value);
        }
    }

    /**
     * Returns the city cell of the bound row, after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this with null when the JSON holds an explicit null for
     * city, so null must clear the column rather than be ignored.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
        }
    }

    /**
     * Reads street from the bound row, checking the realm first so a closed Realm fails here
     * instead of returning stale data.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetIndex);
    }

    /**
     * Stores street; the construction branch writes to the table by row index, the normal branch
     * to the row itself, with null mapped to setNull in both.
     */
    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetIndex, value);
        }
    }

    /**
     * Returns the zipCode column as text; digits stored here stay a String, so leading zeros are
     * kept.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipCodeIndex);
    }

    /**
     * Writes zipCode; because the column is declared not required, null is accepted and stored as
     * a null cell.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zipCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zipCodeIndex, value);
        }
    }

    /**
     * Reads the province cell; null when nothing was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceIndex);
    }

    /**
     * Writes province through the same construction-aware branches as the other String setters in
     * this class.
     */
    @Override
    public void realmSet$province(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.provinceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.provinceIndex, value);
        }
    }

    /**
     * A double column cannot be read as null through getDouble, so isNull is checked first and a
     * stored null comes back as null instead of a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeIndex)) {
            return null;
        }
        // The primitive from getDouble is cast and then boxed into the Double the interface
        // declares.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Writes latitude as a double column; a null Double is stored as a null cell instead of being
     * unboxed, which would throw NullPointerException.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
        }
    }

    /**
     * Same null-aware read as latitude: a null cell gives null, any other cell gives its double
     * value boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Stores longitude; during construction the write is dropped unless the context accepts
     * default values.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
        }
    }

    /**
     * Reads countryCode from the row after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
    }

    /**
     * Writes countryCode, mapping null to a null cell in both the construction and the normal
     * branch.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryCodeIndex, value);
        }
    }

    /**
     * Returns the telephone column as stored text, null for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$telephone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telephoneIndex);
    }

    /**
     * Writes telephone as a string; no format is checked here, any text including an empty one is
     * stored as given.
     */
    @Override
    public void realmSet$telephone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telephoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.telephoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telephoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.telephoneIndex, value);
        }
    }

    /**
     * Reads stateCode from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateCodeIndex);
    }

    /**
     * Writes stateCode through the construction-aware pattern shared by every String setter here.
     */
    @Override
    public void realmSet$stateCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stateCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateCodeIndex, value);
        }
    }

    /**
     * Reads the state column, null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateIndex);
    }

    /**
     * Writes state; after construction a closed or foreign-thread Realm makes checkIfValid fail
     * before the row is touched.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateIndex, value);
        }
    }

    /**
     * Reads municipality from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$municipality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.municipalityIndex);
    }

    /**
     * Writes municipality, clearing the cell for null.
     */
    @Override
    public void realmSet$municipality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.municipalityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.municipalityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.municipalityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.municipalityIndex, value);
        }
    }

    /**
     * Reads the colony column from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$colony() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colonyIndex);
    }

    /**
     * Writes colony using the same default-value and validity rules as the other setters.
     */
    @Override
    public void realmSet$colony(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colonyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colonyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colonyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colonyIndex, value);
        }
    }

    /**
     * Boolean counterpart of the latitude getter: isNull is checked first so an unset flag reads
     * as null, not as false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$favourite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favouriteIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.favouriteIndex);
    }

    /**
     * Stores favourite; null becomes a null cell, so three states can be kept: true, false and
     * unset.
     */
    @Override
    public void realmSet$favourite(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favouriteIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.favouriteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favouriteIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.favouriteIndex, value);
        }
    }

    /**
     * Reads networkTypeDesc, the last of the 17 columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$networkTypeDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.networkTypeDescIndex);
    }

    /**
     * Writes networkTypeDesc with the same construction-aware branches as the other String
     * setters.
     */
    @Override
    public void realmSet$networkTypeDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkTypeDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.networkTypeDescIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkTypeDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.networkTypeDescIndex, value);
        }
    }

    /**
     * Describes the table this class expects: the 17 is the number of persisted properties and the
     * 0 the number of computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DroppointRealm", 17, 0);
        // The three flags are primary key, indexed and required; id is the only key and the only
        // indexed column, and since it is not required a null id is allowed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Every other property is neither key, indexed nor required, so each of them accepts null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("homeNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("province", RealmFieldType.STRING, false, false, false);
        // latitude and longitude are declared DOUBLE, matching the isNull-guarded getDouble reads
        // above.
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("countryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("telephone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stateCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("municipality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("colony", RealmFieldType.STRING, false, false, false);
        // favourite is the single BOOLEAN column; its getter and setter use the Boolean forms of
        // Row and Table.
        builder.addPersistedProperty("favourite", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("networkTypeDesc", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh DroppointRealmColumnInfo from the given schema; nothing is cached
     * here.
     */
    public static DroppointRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DroppointRealmColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used by the schema builder and the column info lookup, since all
     * three address the same table.
     */
    public static String getSimpleClassName() {
        return "DroppointRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DroppointRealm";
    }

    /**
     * With update set, an existing row whose id matches the JSON is reused; otherwise a new row is
     * created with the JSON id as key. Only keys present in the JSON are written afterwards, so
     * absent keys leave existing values as they were.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.DroppointRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Left empty, so no field is excluded when a new object is created below.
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.DroppointRealm obj = null;
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
            DroppointRealmColumnInfo columnInfo = (DroppointRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an update with no id
            // searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false and the empty list mean default values are not accepted and no
                    // field is excluded for this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_DroppointRealmRealmProxy();
                } finally {
                    // Cleared in finally so the thread's context never leaks into a later
                    // construction, even when the constructor throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched; the id key must then be present, or the
        // call fails with IllegalArgumentException.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (es_braratra_elvatec_data_DroppointRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.DroppointRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_DroppointRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.DroppointRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Both branches leave obj managed, so the setters below take the normal path and write
        // straight into the row.
        final es_braratra_elvatec_data_DroppointRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) obj;
        // Three cases per field: key absent leaves the column untouched, explicit null clears it,
        // any other value is written.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // org.json's getString also turns a non-string value into text, so a JSON number
                // for name is stored as its string form.
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("homeNo")) {
            if (json.isNull("homeNo")) {
                objProxy.realmSet$homeNo(null);
            } else {
                objProxy.realmSet$homeNo((String) json.getString("homeNo"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("street")) {
            if (json.isNull("street")) {
                objProxy.realmSet$street(null);
            } else {
                objProxy.realmSet$street((String) json.getString("street"));
            }
        }
        if (json.has("zipCode")) {
            if (json.isNull("zipCode")) {
                objProxy.realmSet$zipCode(null);
            } else {
                objProxy.realmSet$zipCode((String) json.getString("zipCode"));
            }
        }
        if (json.has("province")) {
            if (json.isNull("province")) {
                objProxy.realmSet$province(null);
            } else {
                objProxy.realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                // getDouble accepts a number or numeric text; other text makes it throw
                // JSONException, which the method passes on.
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                objProxy.realmSet$countryCode(null);
            } else {
                objProxy.realmSet$countryCode((String) json.getString("countryCode"));
            }
        }
        if (json.has("telephone")) {
            if (json.isNull("telephone")) {
                objProxy.realmSet$telephone(null);
            } else {
                objProxy.realmSet$telephone((String) json.getString("telephone"));
            }
        }
        if (json.has("stateCode")) {
            if (json.isNull("stateCode")) {
                objProxy.realmSet$stateCode(null);
            } else {
                objProxy.realmSet$stateCode((String) json.getString("stateCode"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("municipality")) {
            if (json.isNull("municipality")) {
                objProxy.realmSet$municipality(null);
            } else {
                objProxy.realmSet$municipality((String) json.getString("municipality"));
            }
        }
        if (json.has("colony")) {
            if (json.isNull("colony")) {
                objProxy.realmSet$colony(null);
            } else {
                objProxy.realmSet$colony((String) json.getString("colony"));
            }
        }
        if (json.has("favourite")) {
            if (json.isNull("favourite")) {
                objProxy.realmSet$favourite(null);
            } else {
                // getBoolean accepts true, false or the strings "true" and "false" in any case;
                // anything else throws JSONException.
                objProxy.realmSet$favourite((boolean) json.getBoolean("favourite"));
            }
        }
        if (json.has("networkTypeDesc")) {
            if (json.isNull("networkTypeDesc")) {
                objProxy.realmSet$networkTypeDesc(null);
            } else {
                objProxy.realmSet$networkTypeDesc((String) json.getString("networkTypeDesc"));
            }
        }
        // Returns the managed object, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged DroppointRealm and then copies it into the Realm, so
     * the stored row is created only after the whole object has been parsed.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.DroppointRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once an id name is read, even with a null value, so {"id": null} passes the check
        // below while a missing id does not.
        boolean jsonHasPrimaryKey = false;
        final es.braratra.elvatec.data.DroppointRealm obj = new es.braratra.elvatec.data.DroppointRealm();
        final es_braratra_elvatec_data_DroppointRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before the setter call, otherwise
                // the reader stays on the null token and the next nextName fails.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("homeNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$homeNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$homeNo(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("street")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$street((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$street(null);
                }
            } else if (name.equals("zipCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zipCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zipCode(null);
                }
            } else if (name.equals("province")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$province(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countryCode(null);
                }
            } else if (name.equals("telephone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$telephone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$telephone(null);
                }
            } else if (name.equals("stateCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stateCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stateCode(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                }
            } else if (name.equals("municipality")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$municipality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$municipality(null);
                }
            } else if (name.equals("colony")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$colony((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$colony(null);
                }
            } else if (name.equals("favourite")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$favourite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$favourite(null);
                }
            } else if (name.equals("networkTypeDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$networkTypeDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$networkTypeDesc(null);
                }
            } else {
                // Names that match no field are skipped with their whole value, nested objects
                // included, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed from the stream even
        // when it is then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled unmanaged object into a managed row and returns that
        // managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's context right before
     * construction, with default values refused and no field excluded, and clearing it straight
     * after.
     */
    private static es_braratra_elvatec_data_DroppointRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_DroppointRealmRealmProxy obj = new es_braratra_elvatec_data_DroppointRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Objects already managed by a Realm at the same path are returned unchanged; any from a Realm
     * on another thread are rejected.
     */
    public static es.braratra.elvatec.data.DroppointRealm copyOrUpdate(Realm realm, DroppointRealmColumnInfo columnInfo, es.braratra.elvatec.data.DroppointRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Comparing thread ids stops a managed object from being read on a thread other
                // than its own during the copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed ones already produced in this operation, so a
        // source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.DroppointRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.DroppointRealm realmObject = null;
        boolean canUpdate = update;
        // With update on, the primary key decides between updating and copying; for id "A1", a row
        // holding "A1" is updated, while no such row makes canUpdate false and a new row is
        // created.
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_DroppointRealmRealmProxy();
                    // Cached before update runs, so a repeated reference to the same source during
                    // this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row; copy builds a new row from every field
        // of the source.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all 17 values, the key included, into one OsObjectBuilder and creates the row in a
     * single step, so the new row never exists with its key set and its other fields missing.
     */
    public static es.braratra.elvatec.data.DroppointRealm copy(Realm realm, DroppointRealmColumnInfo columnInfo, es.braratra.elvatec.data.DroppointRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.DroppointRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_DroppointRealmRealmProxyInterface obj = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
        // Sized with maxColumnIndexValue so every column index of the table falls inside the
        // builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.idIndex, obj.realmGet$id());
        builder.addString(columnInfo.nameIndex, obj.realmGet$name());
        builder.addString(columnInfo.homeNoIndex, obj.realmGet$homeNo());
        builder.addString(columnInfo.cityIndex, obj.realmGet$city());
        builder.addString(columnInfo.streetIndex, obj.realmGet$street());
        builder.addString(columnInfo.zipCodeIndex, obj.realmGet$zipCode());
        builder.addString(columnInfo.provinceIndex, obj.realmGet$province());
        // addDouble and addBoolean take the boxed values, so a null latitude, longitude or
        // favourite becomes a null cell.
        builder.addDouble(columnInfo.latitudeIndex, obj.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeIndex, obj.realmGet$longitude());
        builder.addString(columnInfo.countryCodeIndex, obj.realmGet$countryCode());
        builder.addString(columnInfo.telephoneIndex, obj.realmGet$telephone());
        builder.addString(columnInfo.stateCodeIndex, obj.realmGet$stateCode());
        builder.addString(columnInfo.stateIndex, obj.realmGet$state());
        builder.addString(columnInfo.municipalityIndex, obj.realmGet$municipality());
        builder.addString(columnInfo.colonyIndex, obj.realmGet$colony());
        builder.addBoolean(columnInfo.favouriteIndex, obj.realmGet$favourite());
        builder.addString(columnInfo.networkTypeDescIndex, obj.realmGet$networkTypeDesc());

        // Creates the row from the collected values; the new proxy is then cached under the source
        // object.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_DroppointRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Inserts one object without returning a managed proxy and gives back its row index. An object
     * already managed at the same Realm path is not inserted again; its current row index is
     * returned as is.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.DroppointRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
        long tableNativePtr = table.getNativePtr();
        DroppointRealmColumnInfo columnInfo = (DroppointRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched with nativeFindFirstNull, because a null id is a legal key
            // value.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key is an error for insert;
            // throwDuplicatePrimaryKeyException throws, and rowIndex is never used afterwards.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the field writes so the iterator form can skip this object if it meets it
        // again.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_DroppointRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object;
        String realmGet$name = objProxy.realmGet$name();
        // Only non-null values are written: the row was just created, so its nullable columns
        // start out null, and writing null again would change nothing.
        if (realmGet$name != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$homeNo = objProxy.realmGet$homeNo();
        if (realmGet$homeNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeNoIndex, rowIndex, realmGet$homeNo, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$street = objProxy.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
        }
        String realmGet$zipCode = objProxy.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        }
        String realmGet$province = objProxy.realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        }
        Double realmGet$latitude = objProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            // The boxed Double is unboxed for the native call; the null check above keeps that
            // from throwing.
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = objProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        }
        String realmGet$countryCode = objProxy.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        }
        String realmGet$telephone = objProxy.realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
        }
        String realmGet$stateCode = objProxy.realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateCodeIndex, rowIndex, realmGet$stateCode, false);
        }
        String realmGet$state = objProxy.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        }
        String realmGet$municipality = objProxy.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.municipalityIndex, rowIndex, realmGet$municipality, false);
        }
        String realmGet$colony = objProxy.realmGet$colony();
        if (realmGet$colony != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colonyIndex, rowIndex, realmGet$colony, false);
        }
        Boolean realmGet$favourite = objProxy.realmGet$favourite();
        if (realmGet$favourite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteIndex, rowIndex, realmGet$favourite, false);
        }
        String realmGet$networkTypeDesc = objProxy.realmGet$networkTypeDesc();
        if (realmGet$networkTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeDescIndex, rowIndex, realmGet$networkTypeDesc, false);
        }
        return rowIndex;
    }

    /**
     * Same rules as the single insert, applied to each object from the iterator, with the table,
     * native pointer and column info looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
        long tableNativePtr = table.getNativePtr();
        DroppointRealmColumnInfo columnInfo = (DroppointRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class);
        es.braratra.elvatec.data.DroppointRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.DroppointRealm) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is inserted once instead of failing on its key the second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm is recorded with its current row index
                    // and written nowhere.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key already stored, including one inserted earlier in this same batch by a
                // different instance, throws here and stops the loop.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_DroppointRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object;
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$homeNo = objProxy.realmGet$homeNo();
            if (realmGet$homeNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeNoIndex, rowIndex, realmGet$homeNo, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$street = objProxy.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
            }
            String realmGet$zipCode = objProxy.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
            }
            String realmGet$province = objProxy.realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
            }
            Double realmGet$latitude = objProxy.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = objProxy.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
            }
            String realmGet$countryCode = objProxy.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
            }
            String realmGet$telephone = objProxy.realmGet$telephone();
            if (realmGet$telephone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
            }
            String realmGet$stateCode = objProxy.realmGet$stateCode();
            if (realmGet$stateCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateCodeIndex, rowIndex, realmGet$stateCode, false);
            }
            String realmGet$state = objProxy.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
            }
            String realmGet$municipality = objProxy.realmGet$municipality();
            if (realmGet$municipality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.municipalityIndex, rowIndex, realmGet$municipality, false);
            }
            String realmGet$colony = objProxy.realmGet$colony();
            if (realmGet$colony != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colonyIndex, rowIndex, realmGet$colony, false);
            }
            Boolean realmGet$favourite = objProxy.realmGet$favourite();
            if (realmGet$favourite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteIndex, rowIndex, realmGet$favourite, false);
            }
            String realmGet$networkTypeDesc = objProxy.realmGet$networkTypeDesc();
            if (realmGet$networkTypeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeDescIndex, rowIndex, realmGet$networkTypeDesc, false);
            }
        }
    }

    /**
     * Writes one object by key: if a row with the same id exists it is overwritten, otherwise a
     * row is created, and its row index is returned.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.DroppointRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
        long tableNativePtr = table.getNativePtr();
        DroppointRealmColumnInfo columnInfo = (DroppointRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a matching key is no error: the found row is reused and every column is
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_DroppointRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object;
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Null values are written explicitly here, because a reused row may hold old values
            // that must be cleared; a source with a null name empties a stored name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$homeNo = objProxy.realmGet$homeNo();
        if (realmGet$homeNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeNoIndex, rowIndex, realmGet$homeNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeNoIndex, rowIndex, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$street = objProxy.realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, rowIndex, false);
        }
        String realmGet$zipCode = objProxy.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
        }
        String realmGet$province = objProxy.realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
        }
        Double realmGet$latitude = objProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        Double realmGet$longitude = objProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        String realmGet$countryCode = objProxy.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
        }
        String realmGet$telephone = objProxy.realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
        }
        String realmGet$stateCode = objProxy.realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateCodeIndex, rowIndex, realmGet$stateCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeIndex, rowIndex, false);
        }
        String realmGet$state = objProxy.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        String realmGet$municipality = objProxy.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.municipalityIndex, rowIndex, realmGet$municipality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.municipalityIndex, rowIndex, false);
        }
        String realmGet$colony = objProxy.realmGet$colony();
        if (realmGet$colony != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colonyIndex, rowIndex, realmGet$colony, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colonyIndex, rowIndex, false);
        }
        Boolean realmGet$favourite = objProxy.realmGet$favourite();
        if (realmGet$favourite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteIndex, rowIndex, realmGet$favourite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIndex, rowIndex, false);
        }
        String realmGet$networkTypeDesc = objProxy.realmGet$networkTypeDesc();
        if (realmGet$networkTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkTypeDescIndex, rowIndex, realmGet$networkTypeDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeDescIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table, pointer and column info looked up once for all
     * objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
        long tableNativePtr = table.getNativePtr();
        DroppointRealmColumnInfo columnInfo = (DroppointRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class);
        es.braratra.elvatec.data.DroppointRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.DroppointRealm) objects.next();
            // Already-processed instances are skipped; two distinct instances with the same id are
            // both written, the later one overwriting the first.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A new row is created only when no row has this id; otherwise all 16 non-key columns
            // of the existing row are overwritten, nulls included.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_DroppointRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) object;
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$homeNo = objProxy.realmGet$homeNo();
            if (realmGet$homeNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.homeNoIndex, rowIndex, realmGet$homeNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeNoIndex, rowIndex, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$street = objProxy.realmGet$street();
            if (realmGet$street != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, rowIndex, false);
            }
            String realmGet$zipCode = objProxy.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
            }
            String realmGet$province = objProxy.realmGet$province();
            if (realmGet$province != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
            }
            Double realmGet$latitude = objProxy.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
            }
            Double realmGet$longitude = objProxy.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
            }
            String realmGet$countryCode = objProxy.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
            }
            String realmGet$telephone = objProxy.realmGet$telephone();
            if (realmGet$telephone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
            }
            String realmGet$stateCode = objProxy.realmGet$stateCode();
            if (realmGet$stateCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateCodeIndex, rowIndex, realmGet$stateCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeIndex, rowIndex, false);
            }
            String realmGet$state = objProxy.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
            }
            String realmGet$municipality = objProxy.realmGet$municipality();
            if (realmGet$municipality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.municipalityIndex, rowIndex, realmGet$municipality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.municipalityIndex, rowIndex, false);
            }
            String realmGet$colony = objProxy.realmGet$colony();
            if (realmGet$colony != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colonyIndex, rowIndex, realmGet$colony, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colonyIndex, rowIndex, false);
            }
            Boolean realmGet$favourite = objProxy.realmGet$favourite();
            if (realmGet$favourite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteIndex, rowIndex, realmGet$favourite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIndex, rowIndex, false);
            }
            String realmGet$networkTypeDesc = objProxy.realmGet$networkTypeDesc();
            if (realmGet$networkTypeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.networkTypeDescIndex, rowIndex, realmGet$networkTypeDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeDescIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. The cache keeps one
     * unmanaged copy per managed object together with the smallest depth at which it was filled.
     */
    public static es.braratra.elvatec.data.DroppointRealm createDetachedCopy(es.braratra.elvatec.data.DroppointRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.DroppointRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.DroppointRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was cached at depth 1 and is met again at depth 2, the cached copy is
            // returned; met at depth 0 instead, it is refilled below and minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.DroppointRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.DroppointRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_DroppointRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_DroppointRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) realmObject;
        // Every field is copied, id included, because the copy is unmanaged and the realmSet$id
        // guard here applies only to managed proxies.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$homeNo(realmSource.realmGet$homeNo());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$street(realmSource.realmGet$street());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        unmanagedCopy.realmSet$province(realmSource.realmGet$province());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
        unmanagedCopy.realmSet$telephone(realmSource.realmGet$telephone());
        unmanagedCopy.realmSet$stateCode(realmSource.realmGet$stateCode());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$municipality(realmSource.realmGet$municipality());
        unmanagedCopy.realmSet$colony(realmSource.realmGet$colony());
        unmanagedCopy.realmSet$favourite(realmSource.realmGet$favourite());
        unmanagedCopy.realmSet$networkTypeDesc(realmSource.realmGet$networkTypeDesc());

        // The copy has no tie to the Realm, so later changes on either side do not reach the
        // other.
        return unmanagedObject;
    }

    /**
     * Pushes every value of newObject into the existing managed row and returns that same managed
     * object; callers reach it only after copyOrUpdate has found the row by id.
     */
    static es.braratra.elvatec.data.DroppointRealm update(Realm realm, DroppointRealmColumnInfo columnInfo, es.braratra.elvatec.data.DroppointRealm realmObject, es.braratra.elvatec.data.DroppointRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_DroppointRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_DroppointRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_DroppointRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.DroppointRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id added here is the value copyOrUpdate used to find this row, so the key itself
        // does not change.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.homeNoIndex, realmObjectSource.realmGet$homeNo());
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.streetIndex, realmObjectSource.realmGet$street());
        builder.addString(columnInfo.zipCodeIndex, realmObjectSource.realmGet$zipCode());
        builder.addString(columnInfo.provinceIndex, realmObjectSource.realmGet$province());
        builder.addDouble(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.countryCodeIndex, realmObjectSource.realmGet$countryCode());
        builder.addString(columnInfo.telephoneIndex, realmObjectSource.realmGet$telephone());
        builder.addString(columnInfo.stateCodeIndex, realmObjectSource.realmGet$stateCode());
        builder.addString(columnInfo.stateIndex, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.municipalityIndex, realmObjectSource.realmGet$municipality());
        builder.addString(columnInfo.colonyIndex, realmObjectSource.realmGet$colony());
        builder.addBoolean(columnInfo.favouriteIndex, realmObjectSource.realmGet$favourite());
        builder.addString(columnInfo.networkTypeDescIndex, realmObjectSource.realmGet$networkTypeDesc());

        // Applies all collected values to the existing row in one call instead of the setters one
        // at a time.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * A deleted or closed object prints "Invalid object" instead of failing in the getters below.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id "A1" with every other field null the result begins "DroppointRealm =
        // proxy[{id:A1},{name:null}" and goes on through all 17 fields in schema order, ending
        // with "]".
        StringBuilder stringBuilder = new StringBuilder("DroppointRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeNo:");
        stringBuilder.append(realmGet$homeNo() != null ? realmGet$homeNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append(realmGet$street() != null ? realmGet$street() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telephone:");
        stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateCode:");
        stringBuilder.append(realmGet$stateCode() != null ? realmGet$stateCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{municipality:");
        stringBuilder.append(realmGet$municipality() != null ? realmGet$municipality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colony:");
        stringBuilder.append(realmGet$colony() != null ? realmGet$colony() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favourite:");
        // A stored Boolean prints as true or false; an unset one prints the text null.
        stringBuilder.append(realmGet$favourite() != null ? realmGet$favourite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkTypeDesc:");
        stringBuilder.append(realmGet$networkTypeDesc() != null ? realmGet$networkTypeDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the realm and row checks in copyOrUpdate and the insert methods access to this proxy's
     * state.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and row index, so two proxies on the same row hash alike
     * whatever their field values. The index is folded from 64 to 32 bits by XOR of its halves:
     * index 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Starting at 17 and multiplying by 31 per part makes the result depend on the order of
        // path, table name and index.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality means identity of the stored row, not of the field values: same class, same Realm
     * path, same table name and same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, not instanceof, so a plain unmanaged DroppointRealm is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_DroppointRealmRealmProxy aDroppointRealm = (es_braratra_elvatec_data_DroppointRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDroppointRealm.proxyState.getRealm$realm().getPath();
        // The path check treats two null paths as equal and a null against a non-null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDroppointRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name, because only within one table of one Realm
        // file does a row index identify a row.
        if (proxyState.getRow$realm().getIndex() != aDroppointRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
