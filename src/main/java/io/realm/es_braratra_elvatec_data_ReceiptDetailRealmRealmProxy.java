/*
 * Binds one stored receipt-detail record, made of a nullable receiptUID string and an ordered list
 * of links to article records, to a Java object, and moves such records between plain objects,
 * JSON and the database. A proxy instance gets its realm, row and column indexes from a per-thread
 * context; newProxyInstance fills and clears that context around construction, and
 * realm$injectObjectContext reads it. The getters and setters then act on that row. The static
 * copy, insert and JSON methods write receiptUID first and then fill the article list, handing
 * each article to the article proxy's matching method and sharing a cache map so that an object
 * reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for ReceiptDetailRealm: reads and writes its 2 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy extends es.braratra.elvatec.data.ReceiptDetailRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface {

    /**
     * Holds the column index of each field as resolved from the schema of the open realm, so
     * accessors address columns by index rather than by name; maxColumnIndexValue sizes the
     * OsObjectBuilder used by copy.
     */
    static final class ReceiptDetailRealmColumnInfo extends ColumnInfo {
        long receiptUIDIndex;
        long articlesIndex;
        long maxColumnIndexValue;

        ReceiptDetailRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the two mapped columns; addColumnDetails registers each field-to-column
            // name pair and returns that column's index.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceiptDetailRealm");
            this.receiptUIDIndex = addColumnDetails("receiptUID", "receiptUID", objectSchemaInfo);
            this.articlesIndex = addColumnDetails("articles", "articles", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Duplicates another instance, mutable or not according to the flag; the superclass takes
         * the shared mapping and copy(src, this) fills the three index fields.
         */
        ReceiptDetailRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReceiptDetailRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReceiptDetailRealmColumnInfo src = (ReceiptDetailRealmColumnInfo) rawSrc;
            final ReceiptDetailRealmColumnInfo dst = (ReceiptDetailRealmColumnInfo) rawDst;
            dst.receiptUIDIndex = src.receiptUIDIndex;
            dst.articlesIndex = src.articlesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; after that they give the realm, row and
     * column indexes that every accessor uses.
     */
    private ReceiptDetailRealmColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.ReceiptDetailRealm> proxyState;
    /**
     * Wrapper around the row's link list, created on the first call to realmGet$articles and
     * returned again by later calls.
     */
    private RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> articlesRealmList;

    /**
     * Relies on proxyState having been set by realm$injectObjectContext before this body runs;
     * from here on, setters write to the row instead of taking the under-construction path.
     */
    es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when already initialised, so a second call keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled just before constructing this
        // object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceiptDetailRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.ReceiptDetailRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$receiptUID() {
        // Checks that the owning realm is still usable before the row is read; a null column reads
        // back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptUIDIndex);
    }

    @Override
    public void realmSet$receiptUID(String value) {
        // While the object is being built, a value counts as a default. It is written only if the
        // context accepts defaults, and then goes through the table with the default flag set.
        // newProxyInstance passes false, so for proxies built there such writes are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiptUIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.receiptUIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once construction is finished, writes go through the row and need a usable realm; null
        // clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiptUIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.receiptUIDIndex, value);
        }
    }

    @Override
    public RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> realmGet$articles() {
        proxyState.getRealm$realm().checkIfValid();
        if (articlesRealmList != null) {
            return articlesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articlesIndex);
            articlesRealmList = new RealmList<es.braratra.elvatec.data.ReceiptArticleRealm>(es.braratra.elvatec.data.ReceiptArticleRealm.class, osList, proxyState.getRealm$realm());
            return articlesRealmList;
        }
    }

    @Override
    public void realmSet$articles(RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> value) {
        // During creation the list is a default value too, and it is skipped when defaults are
        // refused or when the field is in the exclude list, as createOrUpdateUsingJsonObject
        // arranges when its JSON has the key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articles")) {
                return;
            }
            // A managed row can only link managed objects, so an unmanaged list is rebuilt with
            // each unmanaged item copied into the realm by copyToRealm; null items and items that
            // are already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> original = value;
                value = new RealmList<es.braratra.elvatec.data.ReceiptArticleRealm>();
                for (es.braratra.elvatec.data.ReceiptArticleRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articlesIndex);
        // Equal sizes let each position be overwritten in place with setRow; for example, two
        // stored links replaced by two new items give two setRow calls and no removal. Otherwise
        // the list is emptied and refilled in order, and a null value just leaves it empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.ReceiptArticleRealm linkedObject = value.get(i);
                // Each item is checked by the proxy state before its row index is taken and
                // linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.ReceiptArticleRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares two persisted properties and no computed ones: receiptUID as a string with all
     * three flags false, and articles as a list of links to ReceiptArticleRealm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceiptDetailRealm", 2, 0);
        builder.addPersistedProperty("receiptUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("articles", RealmFieldType.LIST, "ReceiptArticleRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReceiptDetailRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceiptDetailRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReceiptDetailRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReceiptDetailRealm";
    }

    /**
     * Creates a new managed object and sets only the keys present in the JSON; missing keys keep
     * their defaults, and a JSON null sets the field to null. The update flag is only passed on to
     * each nested article and is not used for this object.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptDetailRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries articles, that field is excluded from default handling so the list
        // is filled only from the JSON.
        if (json.has("articles")) {
            excludeFields.add("articles");
        }
        // true lets field defaults be written during creation, except for names listed in
        // excludeFields.
        es.braratra.elvatec.data.ReceiptDetailRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.ReceiptDetailRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) obj;
        if (json.has("receiptUID")) {
            if (json.isNull("receiptUID")) {
                objProxy.realmSet$receiptUID(null);
            } else {
                objProxy.realmSet$receiptUID((String) json.getString("receiptUID"));
            }
        }
        if (json.has("articles")) {
            // A null array empties the list through the setter. Otherwise the list is cleared and
            // each element is created by the article proxy and appended, so an array of three
            // objects yields three linked articles in JSON order.
            if (json.isNull("articles")) {
                objProxy.realmSet$articles(null);
            } else {
                objProxy.realmGet$articles().clear();
                JSONArray array = json.getJSONArray("articles");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.ReceiptArticleRealm item = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$articles().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptDetailRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are read into a plain object first, and the whole object is copied into the realm
        // once the closing brace has been read.
        final es.braratra.elvatec.data.ReceiptDetailRealm obj = new es.braratra.elvatec.data.ReceiptDetailRealm();
        final es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("receiptUID")) {
                // A null token still has to be consumed with skipValue so that the reader moves on
                // to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptUID(null);
                }
            } else if (name.equals("articles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articles(null);
                } else {
                    // A fresh plain list is set first so that items can be appended while the
                    // array is read.
                    objProxy.realmSet$articles(new RealmList<es.braratra.elvatec.data.ReceiptArticleRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.ReceiptArticleRealm item = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$articles().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their value, whether that value is nested
                // or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the per-thread context that the constructor's realm$injectObjectContext reads, with
     * defaults refused and no excluded fields, and clears it afterwards so that the next object
     * created on this thread does not pick up this row.
     */
    private static es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptDetailRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy obj = new es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed object of the same realm file is returned unchanged, and a managed object from
     * another thread is refused with an exception. One from another realm file, or an unmanaged
     * one, is copied unless the cache already maps it to a copy made earlier in this operation.
     */
    public static es.braratra.elvatec.data.ReceiptDetailRealm copyOrUpdate(Realm realm, ReceiptDetailRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptDetailRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptDetailRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static es.braratra.elvatec.data.ReceiptDetailRealm copy(Realm realm, ReceiptDetailRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptDetailRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache holds the objects copied earlier in the same operation, so a shared or cyclic
        // reference ends up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptDetailRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface obj = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        // The builder collects column values and creates the row with them in one step; only
        // receiptUID goes through it, because the list column is filled after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.receiptUIDIndex, obj.realmGet$receiptUID());

        Row row = builder.createNewObject();
        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy proxy = newProxyInstance(realm, row);
        // The proxy is cached before the article list is walked, so an article that leads back to
        // this object resolves to this proxy instead of copying it again.
        cache.put(newObject, proxy);

        // A null source list leaves the new row's list empty; otherwise each item is taken from
        // the cache or copied by the article proxy, in source order.
        RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> articlesList = obj.realmGet$articles();
        if (articlesList != null) {
            RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> articlesRealmList = proxy.realmGet$articles();
            articlesRealmList.clear();
            for (int i = 0; i < articlesList.size(); i++) {
                es.braratra.elvatec.data.ReceiptArticleRealm articlesItem = articlesList.get(i);
                es.braratra.elvatec.data.ReceiptArticleRealm cachearticles = (es.braratra.elvatec.data.ReceiptArticleRealm) cache.get(articlesItem);
                if (cachearticles != null) {
                    articlesRealmList.add(cachearticles);
                } else {
                    articlesRealmList.add(es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.ReceiptArticleRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptArticleRealm.class), articlesItem, update, cache, flags));
                }
            }
        }

        return proxy;
    }

    /**
     * Writes the object into a new row and returns that row's index; a managed object of the same
     * realm file is not written, and its existing index is returned instead.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.ReceiptDetailRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptDetailRealmColumnInfo columnInfo = (ReceiptDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the article list is handled, so repeated references to this object reuse
        // this row.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) object;
        String realmGet$receiptUID = objProxy.realmGet$receiptUID();
        // A null receiptUID is not written, which leaves the column at the new row's default.
        if (realmGet$receiptUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptUIDIndex, rowIndex, realmGet$receiptUID, false);
        }
        
        OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
        RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> articlesList = objProxy.realmGet$articles();
        if (articlesList != null) {
            for (es.braratra.elvatec.data.ReceiptArticleRealm articlesItem : articlesList) {
                // Articles already written in this operation are linked by their cached index
                // instead of being inserted again.
                Long cacheItemIndexarticles = cache.get(articlesItem);
                if (cacheItemIndexarticles == null) {
                    cacheItemIndexarticles = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insert(realm, articlesItem, cache);
                }
                articlesOsList.addRow(cacheItemIndexarticles);
            }
        }
        return rowIndex;
    }

    /**
     * Same steps as the single-object insert, but the table, native pointer and column indexes are
     * looked up once for the whole batch, and objects already in the cache are skipped. Nothing is
     * returned; the row indexes are left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptDetailRealmColumnInfo columnInfo = (ReceiptDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        es.braratra.elvatec.data.ReceiptDetailRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptDetailRealm) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) object;
            String realmGet$receiptUID = objProxy.realmGet$receiptUID();
            if (realmGet$receiptUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receiptUIDIndex, rowIndex, realmGet$receiptUID, false);
            }
            
            OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
            RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> articlesList = objProxy.realmGet$articles();
            if (articlesList != null) {
                for (es.braratra.elvatec.data.ReceiptArticleRealm articlesItem : articlesList) {
                    Long cacheItemIndexarticles = cache.get(articlesItem);
                    if (cacheItemIndexarticles == null) {
                        cacheItemIndexarticles = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insert(realm, articlesItem, cache);
                    }
                    articlesOsList.addRow(cacheItemIndexarticles);
                }
            }
        }
    }

    /**
     * Neither form of insertOrUpdate looks up an existing row: each creates a new row just as
     * insert does. The differences from insert are that a null receiptUID is written explicitly
     * and that the article list goes through a size check.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.ReceiptDetailRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptDetailRealmColumnInfo columnInfo = (ReceiptDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) object;
        String realmGet$receiptUID = objProxy.realmGet$receiptUID();
        if (realmGet$receiptUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiptUIDIndex, rowIndex, realmGet$receiptUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiptUIDIndex, rowIndex, false);
        }
        
        OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
        RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> articlesList = objProxy.realmGet$articles();
        // On the freshly created row the list is empty, so the in-place branch is taken only for
        // an empty source list, zero items against zero links. Any other list takes the
        // clear-and-append branch, and a null list leaves the links empty.
        if (articlesList != null && articlesList.size() == articlesOsList.size()) {
            int objectCount = articlesList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.ReceiptArticleRealm articlesItem = articlesList.get(i);
                Long cacheItemIndexarticles = cache.get(articlesItem);
                if (cacheItemIndexarticles == null) {
                    cacheItemIndexarticles = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                }
                articlesOsList.setRow(i, cacheItemIndexarticles);
            }
        } else {
            articlesOsList.removeAll();
            if (articlesList != null) {
                for (es.braratra.elvatec.data.ReceiptArticleRealm articlesItem : articlesList) {
                    Long cacheItemIndexarticles = cache.get(articlesItem);
                    if (cacheItemIndexarticles == null) {
                        cacheItemIndexarticles = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                    }
                    articlesOsList.addRow(cacheItemIndexarticles);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; the table and column indexes
     * are looked up once, and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptDetailRealmColumnInfo columnInfo = (ReceiptDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        es.braratra.elvatec.data.ReceiptDetailRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptDetailRealm) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) object;
            String realmGet$receiptUID = objProxy.realmGet$receiptUID();
            if (realmGet$receiptUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receiptUIDIndex, rowIndex, realmGet$receiptUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receiptUIDIndex, rowIndex, false);
            }
            
            OsList articlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articlesIndex);
            RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> articlesList = objProxy.realmGet$articles();
            if (articlesList != null && articlesList.size() == articlesOsList.size()) {
                int objectCount = articlesList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.ReceiptArticleRealm articlesItem = articlesList.get(i);
                    Long cacheItemIndexarticles = cache.get(articlesItem);
                    if (cacheItemIndexarticles == null) {
                        cacheItemIndexarticles = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                    }
                    articlesOsList.setRow(i, cacheItemIndexarticles);
                }
            } else {
                articlesOsList.removeAll();
                if (articlesList != null) {
                    for (es.braratra.elvatec.data.ReceiptArticleRealm articlesItem : articlesList) {
                        Long cacheItemIndexarticles = cache.get(articlesItem);
                        if (cacheItemIndexarticles == null) {
                            cacheItemIndexarticles = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insertOrUpdate(realm, articlesItem, cache);
                        }
                        articlesOsList.addRow(cacheItemIndexarticles);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; a null input, or a depth past
     * the limit, gives null.
     */
    public static es.braratra.elvatec.data.ReceiptDetailRealm createDetachedCopy(es.braratra.elvatec.data.ReceiptDetailRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source object was copied. For
        // example, an object first reached at depth 3 and later at depth 1: since 1 is below 3,
        // the same copy is filled again from depth 1 and minDepth becomes 1, so its links can be
        // followed further; reached again at depth 2, it is returned as it is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.ReceiptDetailRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.ReceiptDetailRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.ReceiptDetailRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.ReceiptDetailRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$receiptUID(realmSource.realmGet$receiptUID());

        // At the depth limit links are not followed, so the copy's list is null rather than empty.
        // Below the limit each article is copied one level deeper; with maxDepth 1, a detail at
        // depth 0 gets copies of its articles made at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$articles(null);
        } else {
            RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> managedarticlesList = realmSource.realmGet$articles();
            RealmList<es.braratra.elvatec.data.ReceiptArticleRealm> unmanagedarticlesList = new RealmList<es.braratra.elvatec.data.ReceiptArticleRealm>();
            unmanagedCopy.realmSet$articles(unmanagedarticlesList);
            int nextDepth = currentDepth + 1;
            int size = managedarticlesList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.ReceiptArticleRealm item = es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.createDetachedCopy(managedarticlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedarticlesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid, for example one whose row was deleted, prints a fixed
        // marker instead of having its row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceiptDetailRealm = proxy[");
        stringBuilder.append("{receiptUID:");
        stringBuilder.append(realmGet$receiptUID() != null ? realmGet$receiptUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articles:");
        // The list is shown by element count only, for example RealmList<ReceiptArticleRealm>[3]
        // for three articles.
        stringBuilder.append("RealmList<ReceiptArticleRealm>[").append(realmGet$articles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (realm path, table name and row index) and not the
     * field values, matching equals; the 64-bit index is folded into an int by XOR of its high and
     * low halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in the same realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy aReceiptDetailRealm = (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReceiptDetailRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReceiptDetailRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aReceiptDetailRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
