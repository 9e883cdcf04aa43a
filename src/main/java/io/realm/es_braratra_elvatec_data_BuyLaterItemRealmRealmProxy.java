/*
 * Backs the BuyLaterItemRealm model with a Realm table row. Each realmGet$/realmSet$ method reads
 * or writes one of 14 columns through proxyState, using column indexes that
 * BuyLaterItemRealmColumnInfo resolves from the open schema. A proxy only works once
 * realm$injectObjectContext has pulled the Realm, row and column info out of the thread-local
 * BaseRealm.objectContext, so each static method that builds a proxy sets that context first and
 * clears it afterwards. The static methods move data between unmanaged objects, JSON and the
 * table: copy and update go through OsObjectBuilder, insert and insertOrUpdate write cells
 * directly, and createDetachedCopy copies a managed object back out. Every lookup treats the
 * integer column sku as the primary key, and the single ImageRealm link is handled by recursing
 * into the ImageRealm proxy with the same cache map.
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
 * Realm proxy for BuyLaterItemRealm: reads and writes its 14 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy extends es.braratra.elvatec.data.BuyLaterItemRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name from the schema of an open
     * Realm, so accessors never hard-code positions; the proxy reads these indexes on every get
     * and set.
     */
    static final class BuyLaterItemRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long referenceIndex;
        long displayReferenceIndex;
        long colorIdIndex;
        long sizeIndex;
        long quantityIndex;
        long skuIndex;
        long priceIndex;
        long colorIndex;
        long imageIndex;
        long styleIndex;
        long isReturnableIndex;
        long returnableRequestQuantityIndex;
        /**
         * Highest column index in the BuyLaterItemRealm table; copy and update pass it to each
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Builds the indexes from the open schema: each addColumnDetails call looks up one
         * property by its internal name and records the index it returns, so renaming a field
         * means changing both name arguments here and the matching property in
         * createExpectedObjectSchemaInfo.
         */
        BuyLaterItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 matches the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BuyLaterItemRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.displayReferenceIndex = addColumnDetails("displayReference", "displayReference", objectSchemaInfo);
            this.colorIdIndex = addColumnDetails("colorId", "colorId", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.skuIndex = addColumnDetails("sku", "sku", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.styleIndex = addColumnDetails("style", "style", objectSchemaInfo);
            this.isReturnableIndex = addColumnDetails("isReturnable", "isReturnable", objectSchemaInfo);
            this.returnableRequestQuantityIndex = addColumnDetails("returnableRequestQuantity", "returnableRequestQuantity", objectSchemaInfo);
            // Read from the object schema after all columns are registered rather than counted
            // here, so it reflects the table as stored.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutability flag,
         * then copy(src, this) transfers the 14 indexes and maxColumnIndexValue.
         */
        BuyLaterItemRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new info object holding the same indexes; the mutable flag is passed through
         * to ColumnInfo unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BuyLaterItemRealmColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of every index; a column field added to this class must also be
         * copied here, or the copy keeps the default value 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the ColumnInfo arguments are BuyLaterItemRealmColumnInfo
            // instances; any other subclass throws ClassCastException.
            final BuyLaterItemRealmColumnInfo src = (BuyLaterItemRealmColumnInfo) rawSrc;
            final BuyLaterItemRealmColumnInfo dst = (BuyLaterItemRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.referenceIndex = src.referenceIndex;
            dst.displayReferenceIndex = src.displayReferenceIndex;
            dst.colorIdIndex = src.colorIdIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.skuIndex = src.skuIndex;
            dst.priceIndex = src.priceIndex;
            dst.colorIndex = src.colorIndex;
            dst.imageIndex = src.imageIndex;
            dst.styleIndex = src.styleIndex;
            dst.isReturnableIndex = src.isReturnableIndex;
            dst.returnableRequestQuantityIndex = src.returnableRequestQuantityIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; it describes the 14-property table layout this proxy
     * expects and is handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context; every accessor
     * reads its column index from here.
     */
    private BuyLaterItemRealmColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private ProxyState<es.braratra.elvatec.data.BuyLaterItemRealm> proxyState;

    /**
     * The body assumes proxyState was already assigned by realm$injectObjectContext, the only
     * method in this class that assigns it; if it were still null this line would throw
     * NullPointerException.
     */
    es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy() {
        // Marking construction finished switches every setter from its isUnderConstruction branch,
        // which writes defaults or drops them, to the normal write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies what the static methods placed in BaseRealm.objectContext (Realm, row, column info,
     * default-value flag and excluded fields) into this instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first binding instead of re-reading a
        // context that may since have been cleared.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is thread-local, so the caller must set it on this same thread just before
        // constructing the proxy, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BuyLaterItemRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.BuyLaterItemRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide what the under-construction branches of the
        // setters do with values assigned while the object is being built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id from the bound row; the schema declares id as an optional INTEGER column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // checkIfValid runs before the row is touched, so use of a closed Realm or use from
        // another thread fails here rather than inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        // isNull is tested first so a stored null comes back as null rather than as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Same two-path pattern as every scalar setter in this class: one branch while the proxy is
     * being constructed, one for ordinary writes afterwards.
     */
    @Override
    public void realmSet$id(Long value) {
        // While the proxy is being built, field assignments made by the model during construction
        // arrive here; they are stored only when the context allowed default values.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, the value newProxyInstance and the update paths pass,
            // values assigned during construction are dropped and the row keeps what it already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, which sets it apart from a
                // write made by a caller.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Ordinary path: the proxy is fully built, so the Realm is validated and the value goes
        // straight to the row, with null clearing the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * No isNull test comes before getString for string columns; the value, null included, is
     * returned from the row as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the optional string column name; null is stored as a null cell, not as an empty
     * string.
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
     * Returns the reference column as stored, or null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Writes reference; null clears it in both the construction and the ordinary branch.
     */
    @Override
    public void realmSet$reference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
        }
    }

    /**
     * Reads displayReference, a separate STRING column from reference; the two never share a value
     * automatically.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayReference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayReferenceIndex);
    }

    /**
     * Writes only displayReference; reference is left unchanged.
     */
    @Override
    public void realmSet$displayReference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayReferenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayReferenceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayReferenceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayReferenceIndex, value);
        }
    }

    /**
     * colorId is declared STRING in the schema, unlike the INTEGER id, so any identifier kept here
     * is text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$colorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorIdIndex);
    }

    /**
     * Writes colorId; it is independent of the color column written by realmSet$color.
     */
    @Override
    public void realmSet$colorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorIdIndex, value);
        }
    }

    /**
     * size is declared STRING, so a numeric size such as 42 comes back as the text "42".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sizeIndex);
    }

    /**
     * Writes size as text; null clears the cell.
     */
    @Override
    public void realmSet$size(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sizeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sizeIndex, value);
        }
    }

    /**
     * quantity is an INTEGER column exposed as Long, and a null cell is reported as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantityIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
    }

    /**
     * Long values are stored unchanged: realmSet$quantity(3L) stores 3 and a later
     * realmGet$quantity returns 3L.
     */
    @Override
    public void realmSet$quantity(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.quantityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.quantityIndex, value);
        }
    }

    /**
     * sku is the primary key column but is read like the other Long columns, with an isNull test
     * before getLong.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$sku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.skuIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.skuIndex);
    }

    /**
     * Primary key writes have no effect on a proxy: the key is supplied when the row is created,
     * by createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$sku(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validation comes first, so a closed or wrong-thread Realm reports that problem instead
        // of the primary-key error; either way the call throws and the row is unchanged.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'sku' cannot be changed after object was created.");
    }

    /**
     * price is an INTEGER column exposed as Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceIndex)) {
            return null;
        }
        // The stored long is narrowed with an int cast, so only values within int range
        // round-trip; 2147483648 in the column would read back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * The Integer is widened to long for storage: realmSet$price(1999) stores 1999.
     */
    @Override
    public void realmSet$price(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
        }
    }

    /**
     * Reads color, a column distinct from colorId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    /**
     * Writes color only; colorId is untouched.
     */
    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
        }
    }

    /**
     * Follows the image link: a null link gives null, otherwise the linked row index is resolved
     * to a managed ImageRealm in the same Realm.
     */
    @Override
    public es.braratra.elvatec.data.ImageRealm realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
            return null;
        }
        // The false and the empty list build the linked proxy without accepting defaults and
        // without excluded fields, the same settings newProxyInstance uses.
        return proxyState.getRealm$realm().get(es.braratra.elvatec.data.ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String> emptyList());
    }

    /**
     * Links this row to an ImageRealm row, or clears the link on null; an unmanaged value is
     * copied into the Realm only while the proxy is under construction.
     */
    @Override
    public void realmSet$image(es.braratra.elvatec.data.ImageRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped during construction; createOrUpdateUsingJsonObject
            // excludes image whenever the JSON carries it, because that method sets the link
            // itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            // copyToRealm turns an unmanaged image into a managed one so its row index can be
            // linked; the cast assumes the proxy's BaseRealm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageIndex);
                return;
            }
            // checkValidObject runs before the link is written, so a value it rejects throws
            // instead of producing a link.
            proxyState.checkValidObject(value);
            // The link stores the target's row index, taken from the value's own proxy state; the
            // trailing true marks it as a default write.
            row.getTable().setLink(columnInfo.imageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction the value is not copied into the Realm first, unlike the branch
        // above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Replaces any previous link; the ImageRealm row linked before stays in its table.
        proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads style, an optional STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$style() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.styleIndex);
    }

    /**
     * Writes style; null clears the cell.
     */
    @Override
    public void realmSet$style(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.styleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.styleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.styleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.styleIndex, value);
        }
    }

    /**
     * isReturnable is an optional BOOLEAN column, so three states exist: true, false and null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isReturnable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isReturnableIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReturnableIndex);
    }

    /**
     * Boolean.TRUE, Boolean.FALSE and null each map to their own cell state; null clears the cell
     * instead of storing false.
     */
    @Override
    public void realmSet$isReturnable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isReturnableIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isReturnableIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReturnableIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isReturnableIndex, value);
        }
    }

    /**
     * returnableRequestQuantity is INTEGER in the schema and exposed as Integer, narrowed from
     * long on read just as price is.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$returnableRequestQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.returnableRequestQuantityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.returnableRequestQuantityIndex);
    }

    /**
     * realmSet$returnableRequestQuantity(2) stores 2 and null clears the cell; it does not depend
     * on quantity or isReturnable.
     */
    @Override
    public void realmSet$returnableRequestQuantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.returnableRequestQuantityIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.returnableRequestQuantityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnableRequestQuantityIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.returnableRequestQuantityIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects, with the 14 persisted properties in this order; each
     * non-link property carries three flags for primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 14 persisted properties and 0 computed ones; the first count must match the number of
        // add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BuyLaterItemRealm", 14, 0);
        // All three flags false: not a key, not indexed and not required, so the column accepts
        // null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayReference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("colorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, false);
        // sku is the only property flagged as primary key, indexed and required; every key lookup
        // in this class searches this column.
        builder.addPersistedProperty("sku", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
        // image is a link to the ImageRealm class rather than a stored value, so it takes no
        // flags.
        builder.addPersistedLinkProperty("image", RealmFieldType.OBJECT, "ImageRealm");
        builder.addPersistedProperty("style", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isReturnable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("returnableRequestQuantity", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against an open schema; copy, update and the JSON methods cast
     * getColumnInfo results to this type.
     */
    public static BuyLaterItemRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BuyLaterItemRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal table name; it matches the name given to the schema builder and to
     * getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "BuyLaterItemRealm";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BuyLaterItemRealm";
    }

    /**
     * Builds or updates a managed BuyLaterItemRealm from a JSONObject. With update true it first
     * looks for a row whose sku matches and binds a proxy to it; otherwise, or if nothing matches,
     * it creates a row keyed by the JSON sku. It then applies every key present in the JSON and
     * leaves absent keys untouched.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.BuyLaterItemRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because image is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        es.braratra.elvatec.data.BuyLaterItemRealm obj = null;
        // Only the update path looks for an existing row; with update false the method goes
        // straight to createObjectInternal.
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
            BuyLaterItemRealmColumnInfo columnInfo = (BuyLaterItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class);
            long pkColumnIndex = columnInfo.skuIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null sku searches for a row with a null key; otherwise getLong reads it, so
            // "sku": 1001 finds the first row whose sku is 1001 or yields Table.NO_MATCH.
            if (json.isNull("sku")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("sku"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its binding from this thread-local context, so it is
                // set just before construction and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false disables default values, so fields assigned during construction cannot
                    // overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // Excluding image stops a link assigned during construction from being written,
            // because the JSON value is applied below.
            if (json.has("image")) {
                excludeFields.add("image");
            }
            // has() is true for an explicit null too, so "sku": null reaches the first branch and
            // passes a null key, while a missing sku throws.
            if (json.has("sku")) {
                if (json.isNull("sku")) {
                    obj = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.BuyLaterItemRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.BuyLaterItemRealm.class, json.getLong("sku"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sku'.");
            }
        }

        // From here each JSON key present is written through the setters; the proxy is fully
        // constructed, so these are ordinary writes. For example {"sku":5,"name":null} clears name
        // and leaves every other column as it was.
        final es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                objProxy.realmSet$reference(null);
            } else {
                objProxy.realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("displayReference")) {
            if (json.isNull("displayReference")) {
                objProxy.realmSet$displayReference(null);
            } else {
                objProxy.realmSet$displayReference((String) json.getString("displayReference"));
            }
        }
        if (json.has("colorId")) {
            if (json.isNull("colorId")) {
                objProxy.realmSet$colorId(null);
            } else {
                objProxy.realmSet$colorId((String) json.getString("colorId"));
            }
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                objProxy.realmSet$size(null);
            } else {
                objProxy.realmSet$size((String) json.getString("size"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                objProxy.realmSet$quantity(null);
            } else {
                objProxy.realmSet$quantity((long) json.getLong("quantity"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                // getInt is used for the Integer column price; a value it cannot read as a number
                // raises JSONException, which propagates to the caller.
                objProxy.realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                objProxy.realmSet$color((String) json.getString("color"));
            }
        }
        // A nested object is created or updated through the ImageRealm proxy with the same update
        // flag and then linked; a JSON null clears the link.
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                es.braratra.elvatec.data.ImageRealm imageObj = es_braratra_elvatec_data_ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                objProxy.realmSet$image(imageObj);
            }
        }
        if (json.has("style")) {
            if (json.isNull("style")) {
                objProxy.realmSet$style(null);
            } else {
                objProxy.realmSet$style((String) json.getString("style"));
            }
        }
        if (json.has("isReturnable")) {
            if (json.isNull("isReturnable")) {
                objProxy.realmSet$isReturnable(null);
            } else {
                objProxy.realmSet$isReturnable((boolean) json.getBoolean("isReturnable"));
            }
        }
        if (json.has("returnableRequestQuantity")) {
            if (json.isNull("returnableRequestQuantity")) {
                objProxy.realmSet$returnableRequestQuantity(null);
            } else {
                objProxy.realmSet$returnableRequestQuantity((int) json.getInt("returnableRequestQuantity"));
            }
        }
        // Returns the proxy bound to the row that was found or created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged BuyLaterItemRealm, then copies it into the
     * Realm with copyToRealm; unknown keys are skipped, and a missing or null sku throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.BuyLaterItemRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model instance, not a proxy, so the setters called below act on it rather
        // than on a table row.
        final es.braratra.elvatec.data.BuyLaterItemRealm obj = new es.braratra.elvatec.data.BuyLaterItemRealm();
        final es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) obj;
        // beginObject and endObject bracket the loop, so the reader ends up just past this
        // object's closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a value and handling an explicit null; a null is
                // consumed with skipValue before the field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reference((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reference(null);
                }
            } else if (name.equals("displayReference")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayReference((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayReference(null);
                }
            } else if (name.equals("colorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$colorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$colorId(null);
                }
            } else if (name.equals("size")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$size((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$size(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantity((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantity(null);
                }
            } else if (name.equals("sku")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sku((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // sku is required, so an explicit null aborts the whole import before anything
                    // is written to the Realm by this method.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sku' to null.");
                }
                // Records that the key was seen; the check runs after the object is fully read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                }
            } else if (name.equals("image")) {
                // The image branch tests for null first because any other value is a nested object
                // that the ImageRealm stream parser consumes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                } else {
                    // The nested parser reads the whole sub-object from the same reader before
                    // this loop moves on to the next key.
                    es.braratra.elvatec.data.ImageRealm imageObj = es_braratra_elvatec_data_ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$image(imageObj);
                }
            } else if (name.equals("style")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$style((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$style(null);
                }
            } else if (name.equals("isReturnable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isReturnable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isReturnable(null);
                }
            } else if (name.equals("returnableRequestQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$returnableRequestQuantity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$returnableRequestQuantity(null);
                }
            } else {
                // Unrecognised keys are consumed and ignored, so extra JSON properties do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the full object is read, so sku may appear anywhere among the
        // keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sku'.");
        }
        // copyToRealm writes the unmanaged object, image link included, and returns the managed
        // copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to a given row by setting the thread-local context, constructing, then
     * clearing the context; defaults are disabled and no fields are excluded.
     */
    private static es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy obj = new es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any BuyLaterItemRealm into a managed one in this Realm. Objects this Realm already
     * manages are returned as is, and a cached result from the same operation is reused.
     * Otherwise, with update true and a row holding the same sku, that row is overwritten by
     * update; in every other case copy creates a new row.
     */
    public static es.braratra.elvatec.data.BuyLaterItemRealm copyOrUpdate(Realm realm, BuyLaterItemRealmColumnInfo columnInfo, es.braratra.elvatec.data.BuyLaterItemRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is refused rather than read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // uncopied; an object from a different file on this thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made for them in one operation, so
        // an object reached twice, for example directly and through a link, is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.BuyLaterItemRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.BuyLaterItemRealm realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this sku, which
        // routes the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
            long pkColumnIndex = columnInfo.skuIndex;
            Number value = ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku();
            long rowIndex = Table.NO_MATCH;
            // A null key searches for the null-keyed row; otherwise findFirstLong runs, so sku 42
            // returns the index of the first row whose sku is 42.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the matching row with defaults off; finally clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy();
                    // Cached before update runs, so a link back to this object met during update
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row found above; copy creates a new row and still passes the
        // caller's update flag on to the linked image.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: all scalar columns go into one OsObjectBuilder,
     * the row is created, and only then is the image link set, because a link needs the row to
     * exist first.
     */
    public static es.braratra.elvatec.data.BuyLaterItemRealm copy(Realm realm, BuyLaterItemRealmColumnInfo columnInfo, es.braratra.elvatec.data.BuyLaterItemRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source in the same operation, if there is one.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.BuyLaterItemRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface obj = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        // The builder collects values by column index and writes them when createNewObject is
        // called; the import flags come from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.idIndex, obj.realmGet$id());
        builder.addString(columnInfo.nameIndex, obj.realmGet$name());
        builder.addString(columnInfo.referenceIndex, obj.realmGet$reference());
        builder.addString(columnInfo.displayReferenceIndex, obj.realmGet$displayReference());
        builder.addString(columnInfo.colorIdIndex, obj.realmGet$colorId());
        builder.addString(columnInfo.sizeIndex, obj.realmGet$size());
        builder.addInteger(columnInfo.quantityIndex, obj.realmGet$quantity());
        // sku goes in with the other integers; copy itself performs no sku lookup, that search
        // happens in copyOrUpdate when update is true.
        builder.addInteger(columnInfo.skuIndex, obj.realmGet$sku());
        builder.addInteger(columnInfo.priceIndex, obj.realmGet$price());
        builder.addString(columnInfo.colorIndex, obj.realmGet$color());
        builder.addString(columnInfo.styleIndex, obj.realmGet$style());
        builder.addBoolean(columnInfo.isReturnableIndex, obj.realmGet$isReturnable());
        builder.addInteger(columnInfo.returnableRequestQuantityIndex, obj.realmGet$returnableRequestQuantity());

        // createNewObject writes every column added above and returns the new row.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy proxy = newProxyInstance(realm, row);
        // Cached before recursing into image, so a cycle leading back to newObject reuses this
        // proxy instead of copying it again.
        cache.put(newObject, proxy);

        // The link is set through the proxy setter, which is past construction and so writes
        // directly to the new row.
        es.braratra.elvatec.data.ImageRealm imageObj = obj.realmGet$image();
        if (imageObj == null) {
            proxy.realmSet$image(null);
        } else {
            // An image already copied in this operation is linked to its managed copy.
            es.braratra.elvatec.data.ImageRealm cacheimage = (es.braratra.elvatec.data.ImageRealm) cache.get(imageObj);
            if (cacheimage != null) {
                proxy.realmSet$image(cacheimage);
            } else {
                // Otherwise the image is copied or updated with the same update flag and cache,
                // then linked.
                proxy.realmSet$image(es_braratra_elvatec_data_ImageRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class), imageObj, update, cache, flags));
            }
        }

        return proxy;
    }

    /**
     * Writes an object straight into the table without creating proxies and returns its row index.
     * An existing row with the same sku is handed to throwDuplicatePrimaryKeyException, and only
     * non-null values are written, so null fields keep the new row's defaults.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.BuyLaterItemRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        BuyLaterItemRealmColumnInfo columnInfo = (BuyLaterItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        long pkColumnIndex = columnInfo.skuIndex;
        // The key is kept as Object so the same value can go to createRowWithPrimaryKey and to the
        // duplicate-key exception.
        Object primaryKeyValue = ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku());
        }
        // No row with this key yet, so a new row is created with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the image is inserted, so any path that leads back to this object reuses
        // this row index.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object;
        // Each value is written only if non-null; the false argument marks these as ordinary
        // writes, not defaults.
        Long realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$reference = objProxy.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        }
        String realmGet$displayReference = objProxy.realmGet$displayReference();
        if (realmGet$displayReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
        }
        String realmGet$colorId = objProxy.realmGet$colorId();
        if (realmGet$colorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
        }
        String realmGet$size = objProxy.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        }
        Long realmGet$quantity = objProxy.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        }
        Integer realmGet$price = objProxy.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$color = objProxy.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        }
        
        // The image row index comes from the cache if the image was already inserted in this run,
        // otherwise from a recursive insert into the ImageRealm table.
        es.braratra.elvatec.data.ImageRealm imageObj = objProxy.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        }
        String realmGet$style = objProxy.realmGet$style();
        if (realmGet$style != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
        }
        Boolean realmGet$isReturnable = objProxy.realmGet$isReturnable();
        if (realmGet$isReturnable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
        }
        Integer realmGet$returnableRequestQuantity = objProxy.realmGet$returnableRequestQuantity();
        if (realmGet$returnableRequestQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are looked up once,
     * then each object is handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        BuyLaterItemRealmColumnInfo columnInfo = (BuyLaterItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        es.braratra.elvatec.data.BuyLaterItemRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.BuyLaterItemRealm) objects.next();
            // An object already in the cache was handled earlier in this run and is skipped, so a
            // repeat in the iterator is not treated as a duplicate key.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their existing row index and
                    // not rewritten.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.skuIndex;
            Object primaryKeyValue = ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku());
            }
            // Same duplicate rule as the single insert; objects handled earlier in the iteration
            // remain written if a later one hits an existing sku.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object;
            Long realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$reference = objProxy.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
            }
            String realmGet$displayReference = objProxy.realmGet$displayReference();
            if (realmGet$displayReference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
            }
            String realmGet$colorId = objProxy.realmGet$colorId();
            if (realmGet$colorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
            }
            String realmGet$size = objProxy.realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
            }
            Long realmGet$quantity = objProxy.realmGet$quantity();
            if (realmGet$quantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
            }
            Integer realmGet$price = objProxy.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
            }
            String realmGet$color = objProxy.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
            }
            
            // Image handling matches the single insert: a cached row index is reused, otherwise
            // the image is inserted, then the link is set.
            es.braratra.elvatec.data.ImageRealm imageObj = objProxy.realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insert(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
            }
            String realmGet$style = objProxy.realmGet$style();
            if (realmGet$style != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
            }
            Boolean realmGet$isReturnable = objProxy.realmGet$isReturnable();
            if (realmGet$isReturnable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
            }
            Integer realmGet$returnableRequestQuantity = objProxy.realmGet$returnableRequestQuantity();
            if (realmGet$returnableRequestQuantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same sku is reused instead of rejected, and every
     * column is written, nulls included, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.BuyLaterItemRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        BuyLaterItemRealmColumnInfo columnInfo = (BuyLaterItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        long pkColumnIndex = columnInfo.skuIndex;
        Object primaryKeyValue = ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku());
        }
        // Only a missing key creates a row; a matching row is reused and no exception is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object;
        // Null values clear the cell here, unlike insert, because the row may hold earlier values;
        // an object whose name is null turns a stored name into null.
        Long realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$reference = objProxy.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String realmGet$displayReference = objProxy.realmGet$displayReference();
        if (realmGet$displayReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, false);
        }
        String realmGet$colorId = objProxy.realmGet$colorId();
        if (realmGet$colorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIdIndex, rowIndex, false);
        }
        String realmGet$size = objProxy.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        Long realmGet$quantity = objProxy.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        Integer realmGet$price = objProxy.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$color = objProxy.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        
        // Linked images are written with insertOrUpdate as well, so the whole object graph stays
        // in update mode.
        es.braratra.elvatec.data.ImageRealm imageObj = objProxy.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        } else {
            // A null image removes any existing link, so the row matches the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }
        String realmGet$style = objProxy.realmGet$style();
        if (realmGet$style != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.styleIndex, rowIndex, false);
        }
        Boolean realmGet$isReturnable = objProxy.realmGet$isReturnable();
        if (realmGet$isReturnable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, false);
        }
        Integer realmGet$returnableRequestQuantity = objProxy.realmGet$returnableRequestQuantity();
        if (realmGet$returnableRequestQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules; the shared cache lets objects
     * repeated in the iterator or reached through links be written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        long tableNativePtr = table.getNativePtr();
        BuyLaterItemRealmColumnInfo columnInfo = (BuyLaterItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        es.braratra.elvatec.data.BuyLaterItemRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.BuyLaterItemRealm) objects.next();
            // Objects already in the cache are skipped, so each distinct object is written at most
            // once per call.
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
            long pkColumnIndex = columnInfo.skuIndex;
            Object primaryKeyValue = ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object).realmGet$sku());
            }
            // Existing rows are reused, so two different objects in the iterator with the same sku
            // both write the same row and the later one's values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) object;
            Long realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$reference = objProxy.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
            }
            String realmGet$displayReference = objProxy.realmGet$displayReference();
            if (realmGet$displayReference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, false);
            }
            String realmGet$colorId = objProxy.realmGet$colorId();
            if (realmGet$colorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorIdIndex, rowIndex, false);
            }
            String realmGet$size = objProxy.realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
            }
            Long realmGet$quantity = objProxy.realmGet$quantity();
            if (realmGet$quantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
            }
            Integer realmGet$price = objProxy.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
            }
            String realmGet$color = objProxy.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
            }
            
            es.braratra.elvatec.data.ImageRealm imageObj = objProxy.realmGet$image();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                if (cacheimage == null) {
                    cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
            }
            String realmGet$style = objProxy.realmGet$style();
            if (realmGet$style != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.styleIndex, rowIndex, false);
            }
            Boolean realmGet$isReturnable = objProxy.realmGet$isReturnable();
            if (realmGet$isReturnable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, false);
            }
            Integer realmGet$returnableRequestQuantity = objProxy.realmGet$returnableRequestQuantity();
            if (realmGet$returnableRequestQuantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, following the image link down to maxDepth
     * levels; the cache maps each managed object to its copy and the shallowest depth at which it
     * was filled.
     */
    public static es.braratra.elvatec.data.BuyLaterItemRealm createDetachedCopy(es.braratra.elvatec.data.BuyLaterItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit yields null: with maxDepth 0 the item is copied at depth 0, but
        // image, requested at depth 1, comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.BuyLaterItemRealm unmanagedObject;
        // First visit: the copy is created and recorded with the current depth before its fields
        // are filled, so a link back to this object returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.BuyLaterItemRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a shallower depth: that copy already went at least as
            // deep, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.BuyLaterItemRealm) cachedObject.object;
            }
            // Seen before only at a deeper level: the same copy is refilled from this shallower
            // depth so its link can reach further. With maxDepth 2, an item first reached at depth
            // 2 lost its image; reached again at depth 1, the image is now copied at depth 2.
            unmanagedObject = (es.braratra.elvatec.data.BuyLaterItemRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
        unmanagedCopy.realmSet$displayReference(realmSource.realmGet$displayReference());
        unmanagedCopy.realmSet$colorId(realmSource.realmGet$colorId());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        // unmanagedObject is a plain BuyLaterItemRealm, so this calls the model's setter, not the
        // proxy's realmSet$sku that throws.
        unmanagedCopy.realmSet$sku(realmSource.realmGet$sku());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        // The image is copied one level deeper with the same cache and limit; at the limit it
        // becomes null.
        unmanagedCopy.realmSet$image(es_braratra_elvatec_data_ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$style(realmSource.realmGet$style());
        unmanagedCopy.realmSet$isReturnable(realmSource.realmGet$isReturnable());
        unmanagedCopy.realmSet$returnableRequestQuantity(realmSource.realmGet$returnableRequestQuantity());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject through
     * OsObjectBuilder.updateExistingObject, and returns the proxy copyOrUpdate already bound to
     * that row.
     */
    static es.braratra.elvatec.data.BuyLaterItemRealm update(Realm realm, BuyLaterItemRealmColumnInfo columnInfo, es.braratra.elvatec.data.BuyLaterItemRealm realmObject, es.braratra.elvatec.data.BuyLaterItemRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        // All columns, image included, are added to this builder and applied together by
        // updateExistingObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.referenceIndex, realmObjectSource.realmGet$reference());
        builder.addString(columnInfo.displayReferenceIndex, realmObjectSource.realmGet$displayReference());
        builder.addString(columnInfo.colorIdIndex, realmObjectSource.realmGet$colorId());
        builder.addString(columnInfo.sizeIndex, realmObjectSource.realmGet$size());
        builder.addInteger(columnInfo.quantityIndex, realmObjectSource.realmGet$quantity());
        // sku is added with the same value copyOrUpdate searched by, so the row's key does not
        // change.
        builder.addInteger(columnInfo.skuIndex, realmObjectSource.realmGet$sku());
        builder.addInteger(columnInfo.priceIndex, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.colorIndex, realmObjectSource.realmGet$color());

        es.braratra.elvatec.data.ImageRealm imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            // A null image is added as null, so the update clears any existing link.
            builder.addNull(columnInfo.imageIndex);
        } else {
            es.braratra.elvatec.data.ImageRealm cacheimage = (es.braratra.elvatec.data.ImageRealm) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageIndex, cacheimage);
            } else {
                // Uncached images are copied or updated with update forced to true.
                builder.addObject(columnInfo.imageIndex, es_braratra_elvatec_data_ImageRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class), imageObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.styleIndex, realmObjectSource.realmGet$style());
        builder.addBoolean(columnInfo.isReturnableIndex, realmObjectSource.realmGet$isReturnable());
        builder.addInteger(columnInfo.returnableRequestQuantityIndex, realmObjectSource.realmGet$returnableRequestQuantity());

        // Writes everything added above in one step; until this call the row still holds its old
        // values.
        builder.updateExistingObject();
        // realmObject is the proxy bound to the matched row, so the caller sees the updated values
        // through it.
        return realmObject;
    }

    /**
     * Lists every field as {name:value} in schema order; the image appears only as the text
     * ImageRealm or null, never with its contents.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text for a deleted object or a closed Realm instead of reading a row that
        // can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BuyLaterItemRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayReference:");
        stringBuilder.append(realmGet$displayReference() != null ? realmGet$displayReference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorId:");
        stringBuilder.append(realmGet$colorId() != null ? realmGet$colorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sku:");
        stringBuilder.append(realmGet$sku() != null ? realmGet$sku() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "ImageRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{style:");
        stringBuilder.append(realmGet$style() != null ? realmGet$style() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReturnable:");
        stringBuilder.append(realmGet$isReturnable() != null ? realmGet$isReturnable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnableRequestQuantity:");
        stringBuilder.append(realmGet$returnableRequestQuantity() != null ? realmGet$returnableRequestQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods use this to reach another proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, table name and row index, the same three values equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for row 5, 5 ^ (5 >>> 32) is 5, so with path and
        // table hashes p and t the result is 31*(31*(527+p)+t)+5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class qualifies, so an unmanaged BuyLaterItemRealm is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy aBuyLaterItemRealm = (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBuyLaterItemRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBuyLaterItemRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aBuyLaterItemRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
