/*
 * Binds CartItemRealm objects to rows of the "CartItemRealm" table: the realmGet$/realmSet$
 * property overrides read or write columns of the row held in proxyState, at indices resolved from
 * the live schema into CartItemRealmColumnInfo. Static helpers fill and read that table: JSON
 * objects and streams become rows, copyOrUpdate routes unmanaged objects to copy or update, the
 * insert and insertOrUpdate families write rows through native table calls, and createDetachedCopy
 * builds unmanaged copies to a chosen depth. The integer id decides whether an existing row is
 * reused, and the cache maps passed between helpers make shared or cyclic links resolve to one
 * row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.braratra.elvatec.data.CartItemRealm;
import es.braratra.elvatec.data.CustomizationRealm;
import es.braratra.elvatec.data.ImageRealm;

import io.realm.exceptions.RealmException;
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
 * Stands in for a managed CartItemRealm. The persisted property accessors are overridden so values
 * live in the row referenced by proxyState rather than in superclass fields. The interface is what
 * the static helpers cast to, so they can call the same accessors on plain CartItemRealm objects
 * and on proxies alike.
 */
public class es_braratra_elvatec_data_CartItemRealmRealmProxy extends CartItemRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_CartItemRealmRealmProxyInterface {

  /**
   * Maps each CartItemRealm property to its column index in the opened file's table. The indices
   * come from the runtime schema rather than fixed numbers, so they are looked up once here and
   * then shared by every accessor and import helper of this class.
   */
  static final class CartItemRealmColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    long nameEnIndex;
    long referenceIndex;
    long sizeIndex;
    long quantityIndex;
    long priceIndex;
    long comparePriceIndex;
    long colorIndex;
    long imageIndex;
    long styleIndex;
    long isReturnableIndex;
    long colorIdIndex;
    long returnableRequestQuantityIndex;
    long displayReferenceIndex;
    long oldPriceIndex;
    long skuIndex;
    long customizationsIndex;
    long isAutoAddIndex;
    long subitemsIndex;
    long bundleIdIndex;
    long bundleSizeIdIndex;
    /**
     * Highest column index in the table's schema. copy and update size their OsObjectBuilder with
     * it, so each index held in the fields above has a slot in the builder.
     */
    long maxColumnIndexValue;

    CartItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 22 here equals the number of addColumnDetails calls below and the property count given
      // to the schema builder in createExpectedObjectSchemaInfo, so all three must stay in step
      // when a property is added or removed.
      super(22);
      // Looks up the table schema by the same internal name that
      // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName return; a different string here
      // would resolve another table or none.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartItemRealm");
      // Each call pairs the Java field name with the persisted column name, identical for every
      // property of this class, and returns the column index that the matching getter and setter
      // later use.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.nameEnIndex = addColumnDetails("nameEn", "nameEn", objectSchemaInfo);
      this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
      this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
      this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
      this.comparePriceIndex = addColumnDetails("comparePrice", "comparePrice", objectSchemaInfo);
      this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
      this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
      this.styleIndex = addColumnDetails("style", "style", objectSchemaInfo);
      this.isReturnableIndex = addColumnDetails("isReturnable", "isReturnable", objectSchemaInfo);
      this.colorIdIndex = addColumnDetails("colorId", "colorId", objectSchemaInfo);
      this.returnableRequestQuantityIndex = addColumnDetails("returnableRequestQuantity", "returnableRequestQuantity", objectSchemaInfo);
      this.displayReferenceIndex = addColumnDetails("displayReference", "displayReference", objectSchemaInfo);
      this.oldPriceIndex = addColumnDetails("oldPrice", "oldPrice", objectSchemaInfo);
      this.skuIndex = addColumnDetails("sku", "sku", objectSchemaInfo);
      this.customizationsIndex = addColumnDetails("customizations", "customizations", objectSchemaInfo);
      this.isAutoAddIndex = addColumnDetails("isAutoAdd", "isAutoAdd", objectSchemaInfo);
      this.subitemsIndex = addColumnDetails("subitems", "subitems", objectSchemaInfo);
      this.bundleIdIndex = addColumnDetails("bundleId", "bundleId", objectSchemaInfo);
      this.bundleSizeIdIndex = addColumnDetails("bundleSizeId", "bundleSizeId", objectSchemaInfo);
      // Read only after all columns are registered, so it reflects the complete table rather than
      // a partial one.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor reached through copy(boolean): the base class receives the mutability flag,
     * then the two-argument copy duplicates every index field from src into this instance.
     */
    CartItemRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CartItemRealmColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CartItemRealmColumnInfo src = (CartItemRealmColumnInfo) rawSrc;
      final CartItemRealmColumnInfo dst = (CartItemRealmColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.nameEnIndex = src.nameEnIndex;
      dst.referenceIndex = src.referenceIndex;
      dst.sizeIndex = src.sizeIndex;
      dst.quantityIndex = src.quantityIndex;
      dst.priceIndex = src.priceIndex;
      dst.comparePriceIndex = src.comparePriceIndex;
      dst.colorIndex = src.colorIndex;
      dst.imageIndex = src.imageIndex;
      dst.styleIndex = src.styleIndex;
      dst.isReturnableIndex = src.isReturnableIndex;
      dst.colorIdIndex = src.colorIdIndex;
      dst.returnableRequestQuantityIndex = src.returnableRequestQuantityIndex;
      dst.displayReferenceIndex = src.displayReferenceIndex;
      dst.oldPriceIndex = src.oldPriceIndex;
      dst.skuIndex = src.skuIndex;
      dst.customizationsIndex = src.customizationsIndex;
      dst.isAutoAddIndex = src.isAutoAddIndex;
      dst.subitemsIndex = src.subitemsIndex;
      dst.bundleIdIndex = src.bundleIdIndex;
      dst.bundleSizeIdIndex = src.bundleSizeIdIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class is initialised and handed out unchanged by
   * getExpectedObjectSchemaInfo; it lists the columns and link targets this proxy expects the
   * table to have.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext from the object context; every accessor indexes the
   * bound row through it.
   */
  private CartItemRealmColumnInfo columnInfo;
  /**
   * Holds the realm, the bound row, the default-value flag and the excluded field names. It stays
   * null until realm$injectObjectContext runs, which is how that method recognises a repeat call.
   */
  private ProxyState<CartItemRealm> proxyState;
  /**
   * Cached wrapper for the customizations link list, created on the first read so later reads hand
   * back the same RealmList instance.
   */
  private RealmList<CustomizationRealm> customizationsRealmList;
  /**
   * Same caching as customizationsRealmList, for the subitems list whose elements are rows of this
   * same table.
   */
  private RealmList<CartItemRealm> subitemsRealmList;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have run by this
   * point; that method reads BaseRealm.objectContext, which is why each creation site in this
   * class fills the context before constructing and clears it after. Once construction is marked
   * finished, setters stop taking their under-construction branch.
   */
  es_braratra_elvatec_data_CartItemRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context's column info is cast to the CartItemRealm variant, so the caller must have
    // stored the info for this table; newProxyInstance and the other creation sites all pass the
    // CartItemRealm column info.
    this.columnInfo = (CartItemRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CartItemRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two values govern only the under-construction branch of the setters: whether writes
    // during construction are applied at all, and which link fields are skipped even when they
    // are.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public Long realmGet$id() {
    // The realm is validated before every read, so an invalid realm is reported before the row is
    // touched. id is read with getLong and no null test, matching its schema entry as a required
    // primary key.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(Long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are immutable.
    proxyState.getRealm$realm().checkIfValid();
    // The realm is validated before the exception is built, so on an invalid realm that check's
    // failure surfaces instead. Outside construction there is no way to change id, even to the
    // value it already has.
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Two write paths. While under construction, a write is applied only when the object context
    // accepted default values, and then goes through the table with a trailing true marking it as
    // a default-value write. Copy and update paths build proxies with that flag false, so such
    // writes are dropped there. After construction the realm is validated and the row's own
    // setters are used.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null argument clears the column rather than storing a string; the schema allows null for
      // name since it is not marked required.
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Post-construction path: validate first, then write directly to the bound row, so a write on
    // an invalid realm fails before changing anything.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  public String realmGet$nameEn() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameEnIndex);
  }

  @Override
  public void realmSet$nameEn(String value) {
    // Same two-path scheme as realmSet$name, applied to the nameEn column; it also accepts null
    // because the column is not required.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameEnIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameEnIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameEnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameEnIndex, value);
    }
  }

  @Override
  public String realmGet$reference() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.referenceIndex);
  }

  @Override
  public void realmSet$reference(String value) {
    // Same two-path scheme for reference; a null clears the column on either path.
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

  @Override
  public String realmGet$size() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sizeIndex);
  }

  @Override
  public void realmSet$size(String value) {
    // Same two-path scheme for size, which is stored as a STRING column and written verbatim.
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

  @Override
  public Long realmGet$quantity() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable INTEGER column: isNull is tested first, so a cleared column reads back as null
    // rather than as 0.
    return (proxyState.getRow$realm().isNull(columnInfo.quantityIndex)) ? null : proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
  }

  @Override
  public void realmSet$quantity(Long value) {
    // Under construction the boxed Long is written through the table with the default-value flag,
    // but only when defaults are accepted; a null clears the column instead of unboxing.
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

  @Override
  public Integer realmGet$price() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit integer and is narrowed with an int cast on read. A value written
    // through realmSet$price always fits, but a stored 3000000000 would read back as -1294967296.
    return (proxyState.getRow$realm().isNull(columnInfo.priceIndex)) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
  }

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
        // The Integer is unboxed and widened to long for the INTEGER column; the getter narrows it
        // back to int.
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

  @Override
  public Integer realmGet$comparePrice() {
    proxyState.getRealm$realm().checkIfValid();
    // Read exactly like price: null stays null, otherwise the stored long is narrowed to int.
    return (proxyState.getRow$realm().isNull(columnInfo.comparePriceIndex)) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.comparePriceIndex);
  }

  @Override
  public void realmSet$comparePrice(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.comparePriceIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.comparePriceIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.comparePriceIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.comparePriceIndex, value);
    }
  }

  @Override
  public String realmGet$color() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.colorIndex);
  }

  @Override
  public void realmSet$color(String value) {
    // Same two-path scheme for color; a null clears the column.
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

  @Override
  public ImageRealm realmGet$image() {
    proxyState.getRealm$realm().checkIfValid();
    // image is a link column: isNullLink tells an absent image apart, and otherwise the linked row
    // index is passed to the realm, which returns a managed ImageRealm for that row with no
    // excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$image(ImageRealm value) {
    // During construction the assignment is honoured only when defaults are accepted and "image"
    // is not excluded. createOrUpdateUsingJsonObject adds "image" to the excluded list when the
    // JSON carries that key, so the JSON value is the one that ends up linked.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("image")) {
        // A link can only point at a row, so an unmanaged ImageRealm is first copied into this
        // realm with copyToRealm and the managed copy, not the argument, is linked.
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }

        final Row row = proxyState.getRow$realm();

        if (value == null) {
          row.nullifyLink(columnInfo.imageIndex);
        } else {
          proxyState.checkValidObject(value);
          // The link target is the linked object's row index, read from its own proxyState; the
          // trailing true marks this as a default-value write.
          row.getTable().setLink(columnInfo.imageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
    } else {
      // Outside construction nothing is copied: checkValidObject is applied to the value before
      // its row index is taken, so the caller must pass an object that already passes that check.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public String realmGet$style() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.styleIndex);
  }

  @Override
  public void realmSet$style(String value) {
    // Same two-path scheme for style; a null clears the column.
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

  @Override
  public Boolean realmGet$isReturnable() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable BOOLEAN column; isNull is checked first so a cleared column yields null instead of
    // false.
    return (proxyState.getRow$realm().isNull(columnInfo.isReturnableIndex)) ? null : proxyState.getRow$realm().getBoolean(columnInfo.isReturnableIndex);
  }

  @Override
  public void realmSet$isReturnable(Boolean value) {
    // Under construction a Boolean is written through the table with the default-value flag when
    // defaults are accepted; null clears instead of unboxing.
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

  @Override
  public String realmGet$colorId() {
    proxyState.getRealm$realm().checkIfValid();
    // colorId is stored as a STRING column, unlike the numeric ids of this class such as bundleId
    // and sku.
    return proxyState.getRow$realm().getString(columnInfo.colorIdIndex);
  }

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

  @Override
  public Integer realmGet$returnableRequestQuantity() {
    proxyState.getRealm$realm().checkIfValid();
    // Same int narrowing as price: the stored long is cast to int unless the column is null.
    return (proxyState.getRow$realm().isNull(columnInfo.returnableRequestQuantityIndex)) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.returnableRequestQuantityIndex);
  }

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

  @Override
  public String realmGet$displayReference() {
    proxyState.getRealm$realm().checkIfValid();
    // displayReference is a separate STRING column from reference; the two are read and written
    // independently.
    return proxyState.getRow$realm().getString(columnInfo.displayReferenceIndex);
  }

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

  @Override
  public String realmGet$oldPrice() {
    proxyState.getRealm$realm().checkIfValid();
    // oldPrice is a STRING column, unlike the INTEGER price and comparePrice columns, so it is
    // returned as the stored text.
    return proxyState.getRow$realm().getString(columnInfo.oldPriceIndex);
  }

  @Override
  public void realmSet$oldPrice(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.oldPriceIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.oldPriceIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.oldPriceIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.oldPriceIndex, value);
    }
  }

  @Override
  public Long realmGet$sku() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable INTEGER column read as a full Long with no narrowing, unlike price.
    return (proxyState.getRow$realm().isNull(columnInfo.skuIndex)) ? null : proxyState.getRow$realm().getLong(columnInfo.skuIndex);
  }

  @Override
  public void realmSet$sku(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.skuIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.skuIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.skuIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.skuIndex, value);
    }
  }

  @Override
  public RealmList<CustomizationRealm> realmGet$customizations() {
    // The RealmList wraps the row's OsList and is cached in customizationsRealmList, so later
    // reads return the same list; operations on it such as clear and add are applied to the row's
    // list.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (customizationsRealmList != null) {
      return customizationsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsIndex);
      customizationsRealmList = new RealmList<CustomizationRealm>(CustomizationRealm.class, osList, proxyState.getRealm$realm());
      return customizationsRealmList;
    }
  }

  @Override
  public void realmSet$customizations(RealmList<CustomizationRealm> value) {
    // Unlike the scalar setters, the construction branch does not return after preparing the
    // value: it only swaps an unmanaged list for one whose items are managed, then falls through
    // to the shared code below that writes the OsList.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("customizations")) {
        return;
      }
      // Only an unmanaged list is rebuilt; a managed list is passed on as it is.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CustomizationRealm> original = value;
        value = new RealmList<CustomizationRealm>();
        for (CustomizationRealm item : original) {
          // Null entries and already managed items are kept as they are; every other item is
          // copied with copyToRealm, so the list handed on holds only managed objects or nulls.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Reached on both paths: directly after construction has finished, or after the construction
    // branch has prepared a list of managed items.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsIndex);
    // Equal sizes overwrite each slot in place with setRow; any other case empties the list and
    // rebuilds it with addRow. Example: a stored list [A,B] and a new list [C,D] give two setRow
    // calls, while a new list [C] gives removeAll and one addRow. checkValidObject runs on every
    // item either way.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomizationRealm linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // A null value takes this branch, so the stored list is emptied and left empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomizationRealm linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public Boolean realmGet$isAutoAdd() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable BOOLEAN column read the same way as isReturnable: null when cleared, otherwise the
    // stored flag.
    return (proxyState.getRow$realm().isNull(columnInfo.isAutoAddIndex)) ? null : proxyState.getRow$realm().getBoolean(columnInfo.isAutoAddIndex);
  }

  @Override
  public void realmSet$isAutoAdd(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isAutoAddIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isAutoAddIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isAutoAddIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.isAutoAddIndex, value);
    }
  }

  @Override
  public RealmList<CartItemRealm> realmGet$subitems() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (subitemsRealmList != null) {
      return subitemsRealmList;
    } else {
      // subitems links to rows of this same CartItemRealm table, so the list elements are
      // themselves proxies of this class.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subitemsIndex);
      subitemsRealmList = new RealmList<CartItemRealm>(CartItemRealm.class, osList, proxyState.getRealm$realm());
      return subitemsRealmList;
    }
  }

  @Override
  public void realmSet$subitems(RealmList<CartItemRealm> value) {
    // Same scheme as realmSet$customizations: the construction branch only converts an unmanaged
    // list and then falls through to the OsList write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("subitems")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CartItemRealm> original = value;
        value = new RealmList<CartItemRealm>();
        for (CartItemRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // An unmanaged nested cart item is copied with copyToRealm, so a tree of unmanaged
            // items is made managed one level at a time as it is assigned.
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subitemsIndex);
    // Equal sizes reuse the slots with setRow, otherwise removeAll and addRow rebuild the list; a
    // null value leaves it empty.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CartItemRealm linkedObject = value.get(i);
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
        CartItemRealm linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public Long realmGet$bundleId() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable INTEGER read as a full Long; null when the column is cleared.
    return (proxyState.getRow$realm().isNull(columnInfo.bundleIdIndex)) ? null : proxyState.getRow$realm().getLong(columnInfo.bundleIdIndex);
  }

  @Override
  public void realmSet$bundleId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bundleIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.bundleIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bundleIdIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.bundleIdIndex, value);
    }
  }

  @Override
  public Long realmGet$bundleSizeId() {
    proxyState.getRealm$realm().checkIfValid();
    // Same nullable Long read as bundleId, on its own column.
    return (proxyState.getRow$realm().isNull(columnInfo.bundleSizeIdIndex)) ? null : proxyState.getRow$realm().getLong(columnInfo.bundleSizeIdIndex);
  }

  @Override
  public void realmSet$bundleSizeId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bundleSizeIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.bundleSizeIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bundleSizeIdIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.bundleSizeIdIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is named with the internal table name and sized for the 22 persisted properties
    // added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CartItemRealm", 22, 0);
    // The three booleans are primary key, indexed and required. id is the only property with all
    // three set; every other plain property passes false for all three, so each may hold null.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("price", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("comparePrice", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
    // A link property names its target by internal class name; OBJECT holds at most one link,
    // while LIST holds an ordered list of links.
    builder.addPersistedLinkProperty("image", RealmFieldType.OBJECT, "ImageRealm");
    builder.addPersistedProperty("style", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isReturnable", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("colorId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("returnableRequestQuantity", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("displayReference", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("oldPrice", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("sku", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedLinkProperty("customizations", RealmFieldType.LIST, "CustomizationRealm");
    builder.addPersistedProperty("isAutoAdd", RealmFieldType.BOOLEAN, false, false, false);
    // subitems targets this same table, so a cart item can hold other cart items, and the copy and
    // insert helpers recurse into this class for them.
    builder.addPersistedLinkProperty("subitems", RealmFieldType.LIST, "CartItemRealm");
    builder.addPersistedProperty("bundleId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("bundleSizeId", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built when the class was initialised, so every caller gets the same
   * schema object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh CartItemRealmColumnInfo by looking up each column in the supplied schema.
   */
  public static CartItemRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CartItemRealmColumnInfo(schemaInfo);
  }

  /**
   * Returns the same string used as the table's internal name throughout this class.
   */
  public static String getSimpleClassName() {
    return "CartItemRealm";
  }

  /**
   * Exposes the internal table name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "CartItemRealm";
  }

  /**
   * Imports one JSON object. With update true it first looks for a row with the JSON id and, if
   * found, binds a proxy to it so only keys present in the JSON are changed; otherwise a new row
   * is created with that id. Each key present is then applied through the setters, recursing into
   * image, customizations and subitems.
   */
  public static CartItemRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 3 fits the three link keys that may be added below.
    final List<String> excludeFields = new ArrayList<String>(3);
    es_braratra_elvatec_data_CartItemRealmRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(CartItemRealm.class);
      // The primary key column index comes from the realm's column info for this class, not from
      // the static expected schema.
      long pkColumnIndex = ((CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(CartItemRealm.class)).idIndex;
      long rowIndex = Table.NO_MATCH;
      // A JSON null id skips the lookup, so it never matches an existing row even in update mode
      // and falls through to creating a row with a null key.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The found row is bound with defaults not accepted and nothing excluded; the finally
          // block clears the context even when constructing the proxy throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CartItemRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.es_braratra_elvatec_data_CartItemRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when not updating, or when no row has the id from the JSON.
    if (obj == null) {
      // Link keys present in the JSON are excluded from default handling while the new object is
      // constructed, so a default link is not written only to be replaced by the JSON value
      // moments later.
      if (json.has("image")) {
        excludeFields.add("image");
      }
      if (json.has("customizations")) {
        excludeFields.add("customizations");
      }
      if (json.has("subitems")) {
        excludeFields.add("subitems");
      }
      // A new row needs an id key, though its value may be null; an object without the key at all
      // is rejected below.
      if (json.has("id")) {
        if (json.isNull("id")) {
          // createObjectInternal receives true for accepting defaults plus the exclusion list, so
          // scalar defaults assigned during construction are written, and a JSON null id becomes a
          // null key.
          obj = (io.realm.es_braratra_elvatec_data_CartItemRealmRealmProxy) realm.createObjectInternal(CartItemRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.es_braratra_elvatec_data_CartItemRealmRealmProxy) realm.createObjectInternal(CartItemRealm.class, json.getLong("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // Both branches above yield a proxy whose construction has finished, so the setters below take
    // the managed path and write straight to the row.
    final es_braratra_elvatec_data_CartItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) obj;
    // For each key: absent leaves the column untouched, JSON null clears it, anything else is
    // converted with the JSONObject getter for the column type. Example: {"id":7,"price":null} in
    // update mode clears price on row 7 and keeps name as stored.
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("nameEn")) {
      if (json.isNull("nameEn")) {
        objProxy.realmSet$nameEn(null);
      } else {
        objProxy.realmSet$nameEn((String) json.getString("nameEn"));
      }
    }
    if (json.has("reference")) {
      if (json.isNull("reference")) {
        objProxy.realmSet$reference(null);
      } else {
        objProxy.realmSet$reference((String) json.getString("reference"));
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
        // getLong accepts numbers and numeric strings; any other value makes it throw
        // JSONException, ending the import partway with earlier keys already written.
        objProxy.realmSet$quantity((long) json.getLong("quantity"));
      }
    }
    if (json.has("price")) {
      if (json.isNull("price")) {
        objProxy.realmSet$price(null);
      } else {
        // getInt truncates a fractional number toward zero, so 12.9 is stored as 12.
        objProxy.realmSet$price((int) json.getInt("price"));
      }
    }
    if (json.has("comparePrice")) {
      if (json.isNull("comparePrice")) {
        objProxy.realmSet$comparePrice(null);
      } else {
        objProxy.realmSet$comparePrice((int) json.getInt("comparePrice"));
      }
    }
    if (json.has("color")) {
      if (json.isNull("color")) {
        objProxy.realmSet$color(null);
      } else {
        objProxy.realmSet$color((String) json.getString("color"));
      }
    }
    if (json.has("image")) {
      if (json.isNull("image")) {
        objProxy.realmSet$image(null);
      } else {
        // The nested image object is imported by the ImageRealm proxy with the same update flag,
        // and the object it returns is then linked.
        ImageRealm imageObj = es_braratra_elvatec_data_ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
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
        // getBoolean accepts true and false, or the strings "true" and "false" in any case; other
        // values throw JSONException.
        objProxy.realmSet$isReturnable((boolean) json.getBoolean("isReturnable"));
      }
    }
    if (json.has("colorId")) {
      if (json.isNull("colorId")) {
        objProxy.realmSet$colorId(null);
      } else {
        objProxy.realmSet$colorId((String) json.getString("colorId"));
      }
    }
    if (json.has("returnableRequestQuantity")) {
      if (json.isNull("returnableRequestQuantity")) {
        objProxy.realmSet$returnableRequestQuantity(null);
      } else {
        objProxy.realmSet$returnableRequestQuantity((int) json.getInt("returnableRequestQuantity"));
      }
    }
    if (json.has("displayReference")) {
      if (json.isNull("displayReference")) {
        objProxy.realmSet$displayReference(null);
      } else {
        objProxy.realmSet$displayReference((String) json.getString("displayReference"));
      }
    }
    if (json.has("oldPrice")) {
      if (json.isNull("oldPrice")) {
        objProxy.realmSet$oldPrice(null);
      } else {
        objProxy.realmSet$oldPrice((String) json.getString("oldPrice"));
      }
    }
    if (json.has("sku")) {
      if (json.isNull("sku")) {
        objProxy.realmSet$sku(null);
      } else {
        objProxy.realmSet$sku((long) json.getLong("sku"));
      }
    }
    if (json.has("customizations")) {
      if (json.isNull("customizations")) {
        objProxy.realmSet$customizations(null);
      } else {
        // A non-null array replaces the list: it is cleared first, then each element is imported
        // and appended in array order. An empty array leaves the list empty.
        objProxy.realmGet$customizations().clear();
        JSONArray array = json.getJSONArray("customizations");
        for (int i = 0; i < array.length(); i++) {
          CustomizationRealm item = es_braratra_elvatec_data_CustomizationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$customizations().add(item);
        }
      }
    }
    if (json.has("isAutoAdd")) {
      if (json.isNull("isAutoAdd")) {
        objProxy.realmSet$isAutoAdd(null);
      } else {
        objProxy.realmSet$isAutoAdd((boolean) json.getBoolean("isAutoAdd"));
      }
    }
    if (json.has("subitems")) {
      if (json.isNull("subitems")) {
        objProxy.realmSet$subitems(null);
      } else {
        objProxy.realmGet$subitems().clear();
        JSONArray array = json.getJSONArray("subitems");
        for (int i = 0; i < array.length(); i++) {
          // Subitems recurse into this same method, so nested cart items are created or updated by
          // their own ids before being appended.
          CartItemRealm item = es_braratra_elvatec_data_CartItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$subitems().add(item);
        }
      }
    }
    if (json.has("bundleId")) {
      if (json.isNull("bundleId")) {
        objProxy.realmSet$bundleId(null);
      } else {
        objProxy.realmSet$bundleId((long) json.getLong("bundleId"));
      }
    }
    if (json.has("bundleSizeId")) {
      if (json.isNull("bundleSizeId")) {
        objProxy.realmSet$bundleSizeId(null);
      } else {
        objProxy.realmSet$bundleSizeId((long) json.getLong("bundleSizeId"));
      }
    }
    // obj is the proxy bound to the updated or newly created row, never an unmanaged object.
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged CartItemRealm field by field, then copies the whole
   * object into the realm at the end. Unknown keys are skipped. Unlike the JSONObject path there
   * is no update lookup; what happens to an id already in the table is left to copyToRealm.
   */
  @SuppressWarnings("cast")
  public static CartItemRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // objProxy is cast from a plain CartItemRealm rather than a proxy, so the setter calls below
    // go to the model class, not to the overrides above.
    CartItemRealm obj = new CartItemRealm();
    final es_braratra_elvatec_data_CartItemRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) obj;
    reader.beginObject();
    // Records whether an "id" key appeared, even with a null value; only its absence is rejected
    // once the object has been read.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // Each branch peeks first: a JSON null is consumed with skipValue and mapped to a null
        // field, otherwise the typed next call consumes the value. Calling nextLong on a null
        // token would throw instead.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        // Set after either branch, so {"id":null} counts as having the key and passes the check
        // after endObject.
        jsonHasPrimaryKey = true;
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("nameEn")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nameEn((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$nameEn(null);
        }
      } else if (name.equals("reference")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reference((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reference(null);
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
      } else if (name.equals("price")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt throws NumberFormatException when the number does not fit in an int, so a
          // price of 3000000000 aborts the parse.
          objProxy.realmSet$price((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$price(null);
        }
      } else if (name.equals("comparePrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$comparePrice((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$comparePrice(null);
        }
      } else if (name.equals("color")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$color((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$color(null);
        }
      } else if (name.equals("image")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$image(null);
        } else {
          // The reader is handed to the ImageRealm proxy at the start of the nested object, and
          // that call consumes the whole object before this loop reads the next name.
          ImageRealm imageObj = es_braratra_elvatec_data_ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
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
      } else if (name.equals("colorId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$colorId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$colorId(null);
        }
      } else if (name.equals("returnableRequestQuantity")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$returnableRequestQuantity((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$returnableRequestQuantity(null);
        }
      } else if (name.equals("displayReference")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$displayReference((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$displayReference(null);
        }
      } else if (name.equals("oldPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$oldPrice((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$oldPrice(null);
        }
      } else if (name.equals("sku")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$sku((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$sku(null);
        }
      } else if (name.equals("customizations")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$customizations(null);
        } else {
          // A fresh unmanaged list is installed first, then each array element is read by the
          // nested parser and appended; beginArray and endArray bracket the loop so the reader
          // ends up just past the array.
          objProxy.realmSet$customizations(new RealmList<CustomizationRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            CustomizationRealm item = es_braratra_elvatec_data_CustomizationRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$customizations().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("isAutoAdd")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isAutoAdd((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          objProxy.realmSet$isAutoAdd(null);
        }
      } else if (name.equals("subitems")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$subitems(null);
        } else {
          objProxy.realmSet$subitems(new RealmList<CartItemRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Nested cart items are parsed by this same method, so each must carry its own id key.
            CartItemRealm item = es_braratra_elvatec_data_CartItemRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$subitems().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("bundleId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$bundleId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$bundleId(null);
        }
      } else if (name.equals("bundleSizeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$bundleSizeId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$bundleSizeId(null);
        }
      } else {
        // Unrecognised keys are skipped whole, nested objects and arrays included, so extra JSON
        // fields do not break parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject so the reader has consumed the whole object before the error is
    // thrown.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealm turns the unmanaged object and its nested objects into managed rows and returns
    // the managed copy; the unmanaged obj itself is not returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy: the object context is filled with realm, row and column
   * info, with defaults not accepted and nothing excluded; the proxy binds itself from that
   * context while being constructed.
   */
  private static es_braratra_elvatec_data_CartItemRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CartItemRealm.class), false, Collections.<String>emptyList());
    es_braratra_elvatec_data_CartItemRealmRealmProxy proxyObject = new es_braratra_elvatec_data_CartItemRealmRealmProxy();
    // Cleared right after construction so the stored row does not leak into a later proxy created
    // without setting the context.
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Entry point for bringing an object into this realm. An object already managed by a realm at
   * the same path is returned as is, and one from another thread's realm is rejected. A cache hit
   * returns the earlier copy. With update true a row with the same id is merged through update,
   * otherwise copy makes a new row.
   */
  public static CartItemRealm copyOrUpdate(Realm realm, CartItemRealmColumnInfo columnInfo,
      CartItemRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    es_braratra_elvatec_data_CartItemRealmRealmProxy realmObject = null;
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
      // Only proxies bound to a realm are checked here; unmanaged objects, and proxies with no
      // realm, go straight to the cache lookup.
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // A realm on another thread is rejected with IllegalArgumentException before paths are
        // compared.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object already belongs here, so it is returned
        // without copying; same thread with a different path falls through to copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to their managed counterparts for the whole copy operation; a hit
    // means this object was already reached through another link, so the earlier copy is reused
    // and cycles stop here.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CartItemRealm) cachedRealmObject;
    } else {
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(CartItemRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The id is unboxed to long for the lookup, so a source with a null id throws
        // NullPointerException when update is true.
        long rowIndex = table.findFirstLong(pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id());
        if (rowIndex != Table.NO_MATCH) {
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new io.realm.es_braratra_elvatec_data_CartItemRealmRealmProxy();
            // The bound proxy is cached before update runs, so links that lead back to this source
            // resolve to the existing row instead of recursing again.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          // No row has this id, so even in update mode a new row is made through copy.
          canUpdate = false;
        }
      }

      if (canUpdate) {
        // update receives the proxy bound to the found row and overwrites its columns from object.
        return update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  /**
   * Builds a new row from a source object in two stages: every scalar column, id included, goes
   * into an OsObjectBuilder and the row is created in one step; then the new proxy is cached and
   * the link fields are filled in, copying each linked object through its own proxy unless cache
   * already holds it.
   */
  public static CartItemRealm copy(Realm realm, CartItemRealmColumnInfo columnInfo,
      CartItemRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A cache hit returns the copy made earlier in this operation, so an object reached twice
    // yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CartItemRealm) cachedRealmObject;
    } else {
      es_braratra_elvatec_data_CartItemRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) newObject;
      Table table = realm.getTable(CartItemRealm.class);
      // The builder is sized with maxColumnIndexValue; the flags are passed straight through to
      // it.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

      // Add all non-"object reference" fields
      builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
      // Null values are handed to the builder as they are, and the not-required columns they land
      // in accept null.
      builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
      builder.addString(columnInfo.nameEnIndex, realmObjectSource.realmGet$nameEn());
      builder.addString(columnInfo.referenceIndex, realmObjectSource.realmGet$reference());
      builder.addString(columnInfo.sizeIndex, realmObjectSource.realmGet$size());
      builder.addInteger(columnInfo.quantityIndex, realmObjectSource.realmGet$quantity());
      builder.addInteger(columnInfo.priceIndex, realmObjectSource.realmGet$price());
      builder.addInteger(columnInfo.comparePriceIndex, realmObjectSource.realmGet$comparePrice());
      builder.addString(columnInfo.colorIndex, realmObjectSource.realmGet$color());
      builder.addString(columnInfo.styleIndex, realmObjectSource.realmGet$style());
      builder.addBoolean(columnInfo.isReturnableIndex, realmObjectSource.realmGet$isReturnable());
      builder.addString(columnInfo.colorIdIndex, realmObjectSource.realmGet$colorId());
      builder.addInteger(columnInfo.returnableRequestQuantityIndex, realmObjectSource.realmGet$returnableRequestQuantity());
      builder.addString(columnInfo.displayReferenceIndex, realmObjectSource.realmGet$displayReference());
      builder.addString(columnInfo.oldPriceIndex, realmObjectSource.realmGet$oldPrice());
      builder.addInteger(columnInfo.skuIndex, realmObjectSource.realmGet$sku());
      builder.addBoolean(columnInfo.isAutoAddIndex, realmObjectSource.realmGet$isAutoAdd());
      builder.addInteger(columnInfo.bundleIdIndex, realmObjectSource.realmGet$bundleId());
      builder.addInteger(columnInfo.bundleSizeIdIndex, realmObjectSource.realmGet$bundleSizeId());

      // Create the underlying object and cache it before setting any object/objectlist references
      // This will allow us to break any circular dependencies by using the object cache.
      Row row = builder.createNewObject();
      es_braratra_elvatec_data_CartItemRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
      // Keyed by the source object, so a subitems entry that leads back to newObject finds this
      // copy through the cache lookups below.
      cache.put(newObject, realmObjectCopy);

      // Finally add all fields that reference other Realm Objects, either directly or through a list
      ImageRealm imageObj = realmObjectSource.realmGet$image();
      // realmObjectCopy has finished construction, so its setters take the managed path; a null
      // image clears the link.
      if (imageObj == null) {
        realmObjectCopy.realmSet$image(null);
      } else {
        // A linked image copied earlier in this operation is reused; otherwise it goes through the
        // ImageRealm proxy's copyOrUpdate with the same update flag, cache and flags.
        ImageRealm cacheimage = (ImageRealm) cache.get(imageObj);
        if (cacheimage != null) {
          realmObjectCopy.realmSet$image(cacheimage);
        } else {
          realmObjectCopy.realmSet$image(es_braratra_elvatec_data_ImageRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class), imageObj, update, cache, flags));
        }
      }

      RealmList<CustomizationRealm> customizationsList = realmObjectSource.realmGet$customizations();
      // A null source list leaves the new row's list untouched; otherwise items are appended in
      // source order.
      if (customizationsList != null) {
        RealmList<CustomizationRealm> customizationsRealmList = realmObjectCopy.realmGet$customizations();
        // The new row's list is cleared before filling, so only the source items end up in it.
        customizationsRealmList.clear();
        for (int i = 0; i < customizationsList.size(); i++) {
          CustomizationRealm customizationsItem = customizationsList.get(i);
          CustomizationRealm cachecustomizations = (CustomizationRealm) cache.get(customizationsItem);
          if (cachecustomizations != null) {
            customizationsRealmList.add(cachecustomizations);
          } else {
            customizationsRealmList.add(es_braratra_elvatec_data_CustomizationRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationRealmRealmProxy.CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(CustomizationRealm.class), customizationsItem, update, cache, flags));
          }
        }
      }

      RealmList<CartItemRealm> subitemsList = realmObjectSource.realmGet$subitems();
      if (subitemsList != null) {
        RealmList<CartItemRealm> subitemsRealmList = realmObjectCopy.realmGet$subitems();
        subitemsRealmList.clear();
        for (int i = 0; i < subitemsList.size(); i++) {
          CartItemRealm subitemsItem = subitemsList.get(i);
          CartItemRealm cachesubitems = (CartItemRealm) cache.get(subitemsItem);
          if (cachesubitems != null) {
            subitemsRealmList.add(cachesubitems);
          } else {
            // Subitems recurse into this class's own copyOrUpdate with the same update flag and
            // cache, so a nested item whose id already exists is merged when update is true.
            subitemsRealmList.add(es_braratra_elvatec_data_CartItemRealmRealmProxy.copyOrUpdate(realm, (CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(CartItemRealm.class), subitemsItem, update, cache, flags));
          }
        }
      }

      // Returns the proxy for the new row, the same object stored in cache for newObject.
      return realmObjectCopy;
    }
  }

  /**
   * Writes one object straight into the table through native calls without building proxies. A new
   * row is made with the object's id, and an id already present in the table leads to
   * Table.throwDuplicatePrimaryKeyException. Only non-null values are written. Returns the row
   * index, which is also recorded in cache.
   */
  public static long insert(Realm realm, CartItemRealm object, Map<RealmModel,Long> cache) {
    // An object already managed by a realm at this path is not written again; its own row index is
    // returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(CartItemRealm.class);
    // The native pointer is read once and reused for each column write below.
    long tableNativePtr = table.getNativePtr();
    CartItemRealmColumnInfo columnInfo = (CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(CartItemRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id();
    // A null id skips the search, so createRowWithPrimaryKey is asked for a row keyed with null.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id());
    } else {
      // Reached only when a row with this id already exists, so plain insert never overwrites a
      // stored item.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before links are followed, so an object reached again through image,
    // customizations or subitems maps to this row instead of being inserted twice.
    cache.put(object, rowIndex);
    String realmGet$name = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$name();
    if (realmGet$name != null) {
      // The trailing false marks each of these as an ordinary write, not a default value; null
      // fields are skipped and the new row keeps whatever the column holds when created.
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$nameEn = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$nameEn();
    if (realmGet$nameEn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
    }
    String realmGet$reference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$reference();
    if (realmGet$reference != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
    }
    String realmGet$size = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
    }
    Long realmGet$quantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$quantity();
    if (realmGet$quantity != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
    }
    Integer realmGet$price = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$price();
    if (realmGet$price != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
    }
    Integer realmGet$comparePrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$comparePrice();
    if (realmGet$comparePrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.comparePriceIndex, rowIndex, realmGet$comparePrice, false);
    }
    String realmGet$color = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
    }

    ImageRealm imageObj = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$image();
    if (imageObj != null) {
      // cache maps objects to row indices here; a miss inserts the image through the ImageRealm
      // proxy's insert, and the index it returns is linked.
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insert(realm, imageObj, cache);
      }
      // The link stores the image's row index in this row's image column.
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    }

    String realmGet$style = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$style();
    if (realmGet$style != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
    }
    Boolean realmGet$isReturnable = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isReturnable();
    if (realmGet$isReturnable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
    }
    String realmGet$colorId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$colorId();
    if (realmGet$colorId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
    }
    Integer realmGet$returnableRequestQuantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$returnableRequestQuantity();
    if (realmGet$returnableRequestQuantity != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
    }
    String realmGet$displayReference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$displayReference();
    if (realmGet$displayReference != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
    }
    String realmGet$oldPrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$oldPrice();
    if (realmGet$oldPrice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, realmGet$oldPrice, false);
    }
    Long realmGet$sku = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$sku();
    if (realmGet$sku != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.skuIndex, rowIndex, realmGet$sku, false);
    }

    RealmList<CustomizationRealm> customizationsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$customizations();
    if (customizationsList != null) {
      // An OsList over the new row's customizations column receives each item's row index in
      // source order; items with no cached index are inserted first.
      OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
      for (CustomizationRealm customizationsItem : customizationsList) {
        Long cacheItemIndexcustomizations = cache.get(customizationsItem);
        if (cacheItemIndexcustomizations == null) {
          cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insert(realm, customizationsItem, cache);
        }
        customizationsOsList.addRow(cacheItemIndexcustomizations);
      }
    }

    Boolean realmGet$isAutoAdd = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isAutoAdd();
    if (realmGet$isAutoAdd != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoAddIndex, rowIndex, realmGet$isAutoAdd, false);
    }

    RealmList<CartItemRealm> subitemsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$subitems();
    if (subitemsList != null) {
      OsList subitemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subitemsIndex);
      for (CartItemRealm subitemsItem : subitemsList) {
        Long cacheItemIndexsubitems = cache.get(subitemsItem);
        if (cacheItemIndexsubitems == null) {
          // Nested cart items go through this same single-object insert, so each one needs an id
          // not yet in the table.
          cacheItemIndexsubitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insert(realm, subitemsItem, cache);
        }
        subitemsOsList.addRow(cacheItemIndexsubitems);
      }
    }

    Long realmGet$bundleId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleId();
    if (realmGet$bundleId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.bundleIdIndex, rowIndex, realmGet$bundleId, false);
    }
    Long realmGet$bundleSizeId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleSizeId();
    if (realmGet$bundleSizeId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.bundleSizeIdIndex, rowIndex, realmGet$bundleSizeId, false);
    }
    // Callers use the returned index to link this row from a parent object.
    return rowIndex;
  }

  /**
   * Bulk form of insert: the table, its pointer and the column info are looked up once for the
   * whole batch. Each object not yet in cache is written as in the single form, duplicate ids
   * included; nothing is returned and the row indices are left in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CartItemRealm.class);
    long tableNativePtr = table.getNativePtr();
    CartItemRealmColumnInfo columnInfo = (CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(CartItemRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    CartItemRealm object = null;
    while (objects.hasNext()) {
      object = (CartItemRealm) objects.next();
      // Skips objects written earlier in this batch or reached as links of an earlier object, so
      // an object listed twice is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of this path only records its row index and is not written again.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id());
        } else {
          // Any id already in the table is rejected, including one written by an earlier object in
          // the same batch.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameEn = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }
        String realmGet$reference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$reference();
        if (realmGet$reference != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        }
        String realmGet$size = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$size();
        if (realmGet$size != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        }
        Long realmGet$quantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$quantity();
        if (realmGet$quantity != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        }
        Integer realmGet$price = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$price();
        if (realmGet$price != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        Integer realmGet$comparePrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$comparePrice();
        if (realmGet$comparePrice != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.comparePriceIndex, rowIndex, realmGet$comparePrice, false);
        }
        String realmGet$color = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$color();
        if (realmGet$color != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        }

        ImageRealm imageObj = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
          Long cacheimage = cache.get(imageObj);
          if (cacheimage == null) {
            cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insert(realm, imageObj, cache);
          }
          // Same link write as the single-object form, made through the Table wrapper with the
          // default-value flag false.
          table.setLink(columnInfo.imageIndex, rowIndex, cacheimage, false);
        }

        String realmGet$style = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$style();
        if (realmGet$style != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
        }
        Boolean realmGet$isReturnable = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isReturnable();
        if (realmGet$isReturnable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
        }
        String realmGet$colorId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$colorId();
        if (realmGet$colorId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
        }
        Integer realmGet$returnableRequestQuantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$returnableRequestQuantity();
        if (realmGet$returnableRequestQuantity != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
        }
        String realmGet$displayReference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$displayReference();
        if (realmGet$displayReference != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
        }
        String realmGet$oldPrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$oldPrice();
        if (realmGet$oldPrice != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, realmGet$oldPrice, false);
        }
        Long realmGet$sku = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$sku();
        if (realmGet$sku != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.skuIndex, rowIndex, realmGet$sku, false);
        }

        RealmList<CustomizationRealm> customizationsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$customizations();
        if (customizationsList != null) {
          OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
          for (CustomizationRealm customizationsItem : customizationsList) {
            Long cacheItemIndexcustomizations = cache.get(customizationsItem);
            if (cacheItemIndexcustomizations == null) {
              cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insert(realm, customizationsItem, cache);
            }
            customizationsOsList.addRow(cacheItemIndexcustomizations);
          }
        }

        Boolean realmGet$isAutoAdd = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isAutoAdd();
        if (realmGet$isAutoAdd != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoAddIndex, rowIndex, realmGet$isAutoAdd, false);
        }

        RealmList<CartItemRealm> subitemsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$subitems();
        if (subitemsList != null) {
          OsList subitemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subitemsIndex);
          for (CartItemRealm subitemsItem : subitemsList) {
            Long cacheItemIndexsubitems = cache.get(subitemsItem);
            if (cacheItemIndexsubitems == null) {
              cacheItemIndexsubitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insert(realm, subitemsItem, cache);
            }
            subitemsOsList.addRow(cacheItemIndexsubitems);
          }
        }

        Long realmGet$bundleId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleId();
        if (realmGet$bundleId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.bundleIdIndex, rowIndex, realmGet$bundleId, false);
        }
        Long realmGet$bundleSizeId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleSizeId();
        if (realmGet$bundleSizeId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.bundleSizeIdIndex, rowIndex, realmGet$bundleSizeId, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused instead of rejected, and every column is
   * written: nulls clear their columns and a null image removes the link, so the row ends up
   * matching the object. Example: stored row 7 with name "A" and an object with id 7 and name null
   * leaves row 7 with a null name.
   */
  public static long insertOrUpdate(Realm realm, CartItemRealm object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(CartItemRealm.class);
    long tableNativePtr = table.getNativePtr();
    CartItemRealmColumnInfo columnInfo = (CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(CartItemRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$id());
    }
    // Only when no row has this id is a new one created; otherwise rowIndex already points at the
    // row to overwrite.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowIndex);
    String realmGet$name = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // Clearing a null value here, unlike insert, keeps a stale value from surviving in a reused
      // row.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$nameEn = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$nameEn();
    if (realmGet$nameEn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
    }
    String realmGet$reference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$reference();
    if (realmGet$reference != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
    }
    String realmGet$size = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
    }
    Long realmGet$quantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$quantity();
    if (realmGet$quantity != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
    }
    Integer realmGet$price = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$price();
    if (realmGet$price != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
    }
    Integer realmGet$comparePrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$comparePrice();
    if (realmGet$comparePrice != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.comparePriceIndex, rowIndex, realmGet$comparePrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.comparePriceIndex, rowIndex, false);
    }
    String realmGet$color = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
    }

    ImageRealm imageObj = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$image();
    if (imageObj != null) {
      Long cacheimage = cache.get(imageObj);
      if (cacheimage == null) {
        cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
    } else {
      // With no image on the object, any link stored in a reused row is removed.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
    }

    String realmGet$style = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$style();
    if (realmGet$style != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.styleIndex, rowIndex, false);
    }
    Boolean realmGet$isReturnable = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isReturnable();
    if (realmGet$isReturnable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, false);
    }
    String realmGet$colorId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$colorId();
    if (realmGet$colorId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorIdIndex, rowIndex, false);
    }
    Integer realmGet$returnableRequestQuantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$returnableRequestQuantity();
    if (realmGet$returnableRequestQuantity != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, false);
    }
    String realmGet$displayReference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$displayReference();
    if (realmGet$displayReference != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, false);
    }
    String realmGet$oldPrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$oldPrice();
    if (realmGet$oldPrice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, realmGet$oldPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, false);
    }
    Long realmGet$sku = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$sku();
    if (realmGet$sku != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.skuIndex, rowIndex, realmGet$sku, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.skuIndex, rowIndex, false);
    }

    // The list is reconciled as in realmSet$customizations: equal sizes overwrite slots in place,
    // otherwise the list is cleared and refilled, and a null source list leaves it empty.
    OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
    RealmList<CustomizationRealm> customizationsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$customizations();
    if (customizationsList != null && customizationsList.size() == customizationsOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objectCount = customizationsList.size();
      for (int i = 0; i < objectCount; i++) {
        CustomizationRealm customizationsItem = customizationsList.get(i);
        Long cacheItemIndexcustomizations = cache.get(customizationsItem);
        if (cacheItemIndexcustomizations == null) {
          // Items without a cached index go through insertOrUpdate as well, so nested objects
          // follow the same merge rule as their parent.
          cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
        }
        customizationsOsList.setRow(i, cacheItemIndexcustomizations);
      }
    } else {
      customizationsOsList.removeAll();
      if (customizationsList != null) {
        for (CustomizationRealm customizationsItem : customizationsList) {
          Long cacheItemIndexcustomizations = cache.get(customizationsItem);
          if (cacheItemIndexcustomizations == null) {
            cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
          }
          customizationsOsList.addRow(cacheItemIndexcustomizations);
        }
      }
    }

    Boolean realmGet$isAutoAdd = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isAutoAdd();
    if (realmGet$isAutoAdd != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoAddIndex, rowIndex, realmGet$isAutoAdd, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isAutoAddIndex, rowIndex, false);
    }

    OsList subitemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subitemsIndex);
    RealmList<CartItemRealm> subitemsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$subitems();
    if (subitemsList != null && subitemsList.size() == subitemsOsList.size()) {
      // For lists of equal lengths, set each element directly
      int objectCount = subitemsList.size();
      for (int i = 0; i < objectCount; i++) {
        CartItemRealm subitemsItem = subitemsList.get(i);
        Long cacheItemIndexsubitems = cache.get(subitemsItem);
        if (cacheItemIndexsubitems == null) {
          // Nested cart items recurse into this same method, so one already stored under its id is
          // overwritten rather than rejected.
          cacheItemIndexsubitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, subitemsItem, cache);
        }
        subitemsOsList.setRow(i, cacheItemIndexsubitems);
      }
    } else {
      subitemsOsList.removeAll();
      if (subitemsList != null) {
        for (CartItemRealm subitemsItem : subitemsList) {
          Long cacheItemIndexsubitems = cache.get(subitemsItem);
          if (cacheItemIndexsubitems == null) {
            cacheItemIndexsubitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, subitemsItem, cache);
          }
          subitemsOsList.addRow(cacheItemIndexsubitems);
        }
      }
    }

    Long realmGet$bundleId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleId();
    if (realmGet$bundleId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.bundleIdIndex, rowIndex, realmGet$bundleId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bundleIdIndex, rowIndex, false);
    }
    Long realmGet$bundleSizeId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleSizeId();
    if (realmGet$bundleSizeId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.bundleSizeIdIndex, rowIndex, realmGet$bundleSizeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bundleSizeIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: shared lookups are done once, then each uncached object is merged
   * into the row with its id or into a new row, every column written, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CartItemRealm.class);
    long tableNativePtr = table.getNativePtr();
    CartItemRealmColumnInfo columnInfo = (CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(CartItemRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    CartItemRealm object = null;
    while (objects.hasNext()) {
      object = (CartItemRealm) objects.next();
      // Objects already in cache are skipped, but two distinct objects with the same id both land
      // on the same row, the later one's values overwriting the earlier one's.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$id());
        }
        // A new row is created only when no row matches; a matching row is overwritten instead of
        // rejected.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nameEn = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        String realmGet$reference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$reference();
        if (realmGet$reference != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String realmGet$size = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$size();
        if (realmGet$size != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        Long realmGet$quantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$quantity();
        if (realmGet$quantity != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        Integer realmGet$price = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$price();
        if (realmGet$price != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        Integer realmGet$comparePrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$comparePrice();
        if (realmGet$comparePrice != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.comparePriceIndex, rowIndex, realmGet$comparePrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.comparePriceIndex, rowIndex, false);
        }
        String realmGet$color = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$color();
        if (realmGet$color != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }

        ImageRealm imageObj = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
          Long cacheimage = cache.get(imageObj);
          if (cacheimage == null) {
            cacheimage = es_braratra_elvatec_data_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }

        String realmGet$style = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$style();
        if (realmGet$style != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.styleIndex, rowIndex, false);
        }
        Boolean realmGet$isReturnable = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isReturnable();
        if (realmGet$isReturnable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, realmGet$isReturnable, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isReturnableIndex, rowIndex, false);
        }
        String realmGet$colorId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$colorId();
        if (realmGet$colorId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.colorIdIndex, rowIndex, false);
        }
        Integer realmGet$returnableRequestQuantity = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$returnableRequestQuantity();
        if (realmGet$returnableRequestQuantity != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, realmGet$returnableRequestQuantity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.returnableRequestQuantityIndex, rowIndex, false);
        }
        String realmGet$displayReference = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$displayReference();
        if (realmGet$displayReference != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, realmGet$displayReference, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.displayReferenceIndex, rowIndex, false);
        }
        String realmGet$oldPrice = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$oldPrice();
        if (realmGet$oldPrice != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, realmGet$oldPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.oldPriceIndex, rowIndex, false);
        }
        Long realmGet$sku = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$sku();
        if (realmGet$sku != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.skuIndex, rowIndex, realmGet$sku, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.skuIndex, rowIndex, false);
        }

        OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
        RealmList<CustomizationRealm> customizationsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$customizations();
        if (customizationsList != null && customizationsList.size() == customizationsOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectCount = customizationsList.size();
          for (int i = 0; i < objectCount; i++) {
            CustomizationRealm customizationsItem = customizationsList.get(i);
            Long cacheItemIndexcustomizations = cache.get(customizationsItem);
            if (cacheItemIndexcustomizations == null) {
              cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
            }
            customizationsOsList.setRow(i, cacheItemIndexcustomizations);
          }
        } else {
          customizationsOsList.removeAll();
          if (customizationsList != null) {
            for (CustomizationRealm customizationsItem : customizationsList) {
              Long cacheItemIndexcustomizations = cache.get(customizationsItem);
              if (cacheItemIndexcustomizations == null) {
                cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
              }
              customizationsOsList.addRow(cacheItemIndexcustomizations);
            }
          }
        }

        Boolean realmGet$isAutoAdd = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$isAutoAdd();
        if (realmGet$isAutoAdd != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoAddIndex, rowIndex, realmGet$isAutoAdd, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isAutoAddIndex, rowIndex, false);
        }

        OsList subitemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subitemsIndex);
        RealmList<CartItemRealm> subitemsList = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) object).realmGet$subitems();
        if (subitemsList != null && subitemsList.size() == subitemsOsList.size()) {
          // For lists of equal lengths, set each element directly
          int objectCount = subitemsList.size();
          for (int i = 0; i < objectCount; i++) {
            CartItemRealm subitemsItem = subitemsList.get(i);
            Long cacheItemIndexsubitems = cache.get(subitemsItem);
            if (cacheItemIndexsubitems == null) {
              cacheItemIndexsubitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, subitemsItem, cache);
            }
            subitemsOsList.setRow(i, cacheItemIndexsubitems);
          }
        } else {
          subitemsOsList.removeAll();
          if (subitemsList != null) {
            for (CartItemRealm subitemsItem : subitemsList) {
              Long cacheItemIndexsubitems = cache.get(subitemsItem);
              if (cacheItemIndexsubitems == null) {
                cacheItemIndexsubitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, subitemsItem, cache);
              }
              subitemsOsList.addRow(cacheItemIndexsubitems);
            }
          }
        }

        Long realmGet$bundleId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleId();
        if (realmGet$bundleId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.bundleIdIndex, rowIndex, realmGet$bundleId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.bundleIdIndex, rowIndex, false);
        }
        Long realmGet$bundleSizeId = ((es_braratra_elvatec_data_CartItemRealmRealmProxyInterface)object).realmGet$bundleSizeId();
        if (realmGet$bundleSizeId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.bundleSizeIdIndex, rowIndex, realmGet$bundleSizeId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.bundleSizeIdIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links down to maxDepth. Depth 0 is the
   * object itself, and image and list items are copied at depth plus one. cache maps each managed
   * object to its copy and the smallest depth at which it was filled, so shared and cyclic links
   * reuse one copy.
   */
  public static CartItemRealm createDetachedCopy(CartItemRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example with maxDepth 1: the root at depth 0 gets its image and list items at depth 1; those
    // items get null lists, and their images are requested at depth 2 and come back null from this
    // check.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CartItemRealm unmanagedObject;
    if (cachedObject == null) {
      // The copy is cached before any field is set, so a cycle leading back to this object returns
      // this same instance.
      unmanagedObject = new CartItemRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CartItemRealm)cachedObject.object;
      }
      // Reached only when currentDepth is below the cached minDepth: the same copy is refilled so
      // links can go deeper. Example: with maxDepth 3, an object first filled at depth 3 has null
      // lists; reached again at depth 1 it is refilled and its minDepth becomes 1.
      unmanagedObject = (CartItemRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    es_braratra_elvatec_data_CartItemRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) unmanagedObject;
    es_braratra_elvatec_data_CartItemRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) realmObject;
    // Each scalar is read from the managed row and set on the copy; values are copied one to one,
    // nulls included.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$nameEn(realmSource.realmGet$nameEn());
    unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
    unmanagedCopy.realmSet$size(realmSource.realmGet$size());
    unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
    unmanagedCopy.realmSet$price(realmSource.realmGet$price());
    unmanagedCopy.realmSet$comparePrice(realmSource.realmGet$comparePrice());
    unmanagedCopy.realmSet$color(realmSource.realmGet$color());

    // Deep copy of image
    unmanagedCopy.realmSet$image(es_braratra_elvatec_data_ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$style(realmSource.realmGet$style());
    unmanagedCopy.realmSet$isReturnable(realmSource.realmGet$isReturnable());
    unmanagedCopy.realmSet$colorId(realmSource.realmGet$colorId());
    unmanagedCopy.realmSet$returnableRequestQuantity(realmSource.realmGet$returnableRequestQuantity());
    unmanagedCopy.realmSet$displayReference(realmSource.realmGet$displayReference());
    unmanagedCopy.realmSet$oldPrice(realmSource.realmGet$oldPrice());
    unmanagedCopy.realmSet$sku(realmSource.realmGet$sku());

    // Deep copy of customizations
    if (currentDepth == maxDepth) {
      // At the depth limit the list field becomes null rather than an empty list, which lets a
      // reader of the copy tell unloaded links from a truly empty list.
      unmanagedCopy.realmSet$customizations(null);
    } else {
      RealmList<CustomizationRealm> managedcustomizationsList = realmSource.realmGet$customizations();
      RealmList<CustomizationRealm> unmanagedcustomizationsList = new RealmList<CustomizationRealm>();
      // The empty list is attached before it is filled, so a cycle reached during the loop already
      // sees the list on this copy.
      unmanagedCopy.realmSet$customizations(unmanagedcustomizationsList);
      int nextDepth = currentDepth + 1;
      // nextDepth never exceeds maxDepth here, so item copies are null only where the managed
      // entry itself is null.
      int size = managedcustomizationsList.size();
      for (int i = 0; i < size; i++) {
        CustomizationRealm item = es_braratra_elvatec_data_CustomizationRealmRealmProxy.createDetachedCopy(managedcustomizationsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcustomizationsList.add(item);
      }
    }
    unmanagedCopy.realmSet$isAutoAdd(realmSource.realmGet$isAutoAdd());

    // Deep copy of subitems
    if (currentDepth == maxDepth) {
      // Same depth rule as customizations: at maxDepth the subitems list is null, otherwise each
      // nested cart item is copied one level deeper by this method.
      unmanagedCopy.realmSet$subitems(null);
    } else {
      RealmList<CartItemRealm> managedsubitemsList = realmSource.realmGet$subitems();
      RealmList<CartItemRealm> unmanagedsubitemsList = new RealmList<CartItemRealm>();
      unmanagedCopy.realmSet$subitems(unmanagedsubitemsList);
      int nextDepth = currentDepth + 1;
      int size = managedsubitemsList.size();
      for (int i = 0; i < size; i++) {
        // Recursing with the same cache lets a subitem that is also an ancestor resolve to the
        // copy already being built.
        CartItemRealm item = es_braratra_elvatec_data_CartItemRealmRealmProxy.createDetachedCopy(managedsubitemsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsubitemsList.add(item);
      }
    }
    unmanagedCopy.realmSet$bundleId(realmSource.realmGet$bundleId());
    unmanagedCopy.realmSet$bundleSizeId(realmSource.realmGet$bundleSizeId());

    // Returns the copy that is stored in cache for realmObject.
    return unmanagedObject;
  }

  /**
   * Overwrites every column of an existing row from newObject in one OsObjectBuilder pass: scalars
   * as values, a null image as a null link, and both lists as lists of managed objects found in
   * cache or brought in with copyOrUpdate. A null source list is written as an empty list. Returns
   * the already bound realmObject.
   */
  static CartItemRealm update(Realm realm, CartItemRealmColumnInfo columnInfo, CartItemRealm realmObject, CartItemRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    es_braratra_elvatec_data_CartItemRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) realmObject;
    es_braratra_elvatec_data_CartItemRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_CartItemRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(CartItemRealm.class);
    // flags are passed to the builder as they were given to copyOrUpdate.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // id is written too; it equals the key copyOrUpdate used to find this row.
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.nameEnIndex, realmObjectSource.realmGet$nameEn());
    builder.addString(columnInfo.referenceIndex, realmObjectSource.realmGet$reference());
    builder.addString(columnInfo.sizeIndex, realmObjectSource.realmGet$size());
    builder.addInteger(columnInfo.quantityIndex, realmObjectSource.realmGet$quantity());
    builder.addInteger(columnInfo.priceIndex, realmObjectSource.realmGet$price());
    builder.addInteger(columnInfo.comparePriceIndex, realmObjectSource.realmGet$comparePrice());
    builder.addString(columnInfo.colorIndex, realmObjectSource.realmGet$color());

    ImageRealm imageObj = realmObjectSource.realmGet$image();
    if (imageObj == null) {
      // A source without an image clears the link on the existing row rather than leaving the old
      // one.
      builder.addNull(columnInfo.imageIndex);
    } else {
      ImageRealm cacheimage = (ImageRealm) cache.get(imageObj);
      if (cacheimage != null) {
        builder.addObject(columnInfo.imageIndex, cacheimage);
      } else {
        // Nested objects are merged with update true whatever the caller passed, since the only
        // call to update here comes from copyOrUpdate in update mode.
        builder.addObject(columnInfo.imageIndex, es_braratra_elvatec_data_ImageRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class), imageObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.styleIndex, realmObjectSource.realmGet$style());
    builder.addBoolean(columnInfo.isReturnableIndex, realmObjectSource.realmGet$isReturnable());
    builder.addString(columnInfo.colorIdIndex, realmObjectSource.realmGet$colorId());
    builder.addInteger(columnInfo.returnableRequestQuantityIndex, realmObjectSource.realmGet$returnableRequestQuantity());
    builder.addString(columnInfo.displayReferenceIndex, realmObjectSource.realmGet$displayReference());
    builder.addString(columnInfo.oldPriceIndex, realmObjectSource.realmGet$oldPrice());
    builder.addInteger(columnInfo.skuIndex, realmObjectSource.realmGet$sku());

    RealmList<CustomizationRealm> customizationsList = realmObjectSource.realmGet$customizations();
    // Items are resolved into a separate managed list that is handed to the builder whole,
    // replacing the row's list.
    if (customizationsList != null) {
      RealmList<CustomizationRealm> customizationsManagedCopy = new RealmList<CustomizationRealm>();
      for (int i = 0; i < customizationsList.size(); i++) {
        CustomizationRealm customizationsItem = customizationsList.get(i);
        CustomizationRealm cachecustomizations = (CustomizationRealm) cache.get(customizationsItem);
        if (cachecustomizations != null) {
          customizationsManagedCopy.add(cachecustomizations);
        } else {
          customizationsManagedCopy.add(es_braratra_elvatec_data_CustomizationRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationRealmRealmProxy.CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(CustomizationRealm.class), customizationsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.customizationsIndex, customizationsManagedCopy);
    } else {
      // A null source list still replaces the stored list, with an empty one.
      builder.addObjectList(columnInfo.customizationsIndex, new RealmList<CustomizationRealm>());
    }
    builder.addBoolean(columnInfo.isAutoAddIndex, realmObjectSource.realmGet$isAutoAdd());

    RealmList<CartItemRealm> subitemsList = realmObjectSource.realmGet$subitems();
    if (subitemsList != null) {
      RealmList<CartItemRealm> subitemsManagedCopy = new RealmList<CartItemRealm>();
      for (int i = 0; i < subitemsList.size(); i++) {
        CartItemRealm subitemsItem = subitemsList.get(i);
        CartItemRealm cachesubitems = (CartItemRealm) cache.get(subitemsItem);
        if (cachesubitems != null) {
          subitemsManagedCopy.add(cachesubitems);
        } else {
          // Nested cart items recurse into copyOrUpdate in update mode with the shared cache, so a
          // cycle leading back here reuses the cached proxy.
          subitemsManagedCopy.add(es_braratra_elvatec_data_CartItemRealmRealmProxy.copyOrUpdate(realm, (CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(CartItemRealm.class), subitemsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.subitemsIndex, subitemsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.subitemsIndex, new RealmList<CartItemRealm>());
    }
    builder.addInteger(columnInfo.bundleIdIndex, realmObjectSource.realmGet$bundleId());
    builder.addInteger(columnInfo.bundleSizeIdIndex, realmObjectSource.realmGet$bundleSizeId());
    // Values collected above are applied to the existing row by this call.
    builder.updateExistingObject();
    // The bound proxy is returned; copyOrUpdate already cached it for newObject.
    return realmObject;
  }

  /**
   * Lists field values as {name:value} groups inside "CartItemRealm = proxy[...]", for example
   * "{id:7},{name:null}". image shows only "ImageRealm" or "null" and the two lists only their
   * sizes, so linked objects are never expanded.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns this text before any getter runs, since the getters would fail on
    // an invalid realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CartItemRealm = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nameEn:");
    stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reference:");
    stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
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
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comparePrice:");
    stringBuilder.append(realmGet$comparePrice() != null ? realmGet$comparePrice() : "null");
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
    stringBuilder.append("{colorId:");
    stringBuilder.append(realmGet$colorId() != null ? realmGet$colorId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{returnableRequestQuantity:");
    stringBuilder.append(realmGet$returnableRequestQuantity() != null ? realmGet$returnableRequestQuantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{displayReference:");
    stringBuilder.append(realmGet$displayReference() != null ? realmGet$displayReference() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{oldPrice:");
    stringBuilder.append(realmGet$oldPrice() != null ? realmGet$oldPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sku:");
    stringBuilder.append(realmGet$sku() != null ? realmGet$sku() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customizations:");
    // Only the size is printed; the list is read through the cached RealmList.
    stringBuilder.append("RealmList<CustomizationRealm>[").append(realmGet$customizations().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAutoAdd:");
    stringBuilder.append(realmGet$isAutoAdd() != null ? realmGet$isAutoAdd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subitems:");
    stringBuilder.append("RealmList<CartItemRealm>[").append(realmGet$subitems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bundleId:");
    stringBuilder.append(realmGet$bundleId() != null ? realmGet$bundleId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bundleSizeId:");
    stringBuilder.append(realmGet$bundleSizeId() != null ? realmGet$bundleSizeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static helpers access to this proxy's realm and row; null until
   * realm$injectObjectContext has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Built from realm path, table name and row index, the same three values equals compares, so
   * equal proxies hash alike; field values play no part.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row index is folded into an int: 5 gives 5, and 0x100000002 gives 2 ^ 1 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when both are this exact class and point at the same row index of
   * the same-named table in a realm at the same path. Field values are not compared, so identical
   * data in two rows is unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class test means an unmanaged CartItemRealm never equals a proxy, even with the
    // same data.
    if (o == null || getClass() != o.getClass()) return false;

    es_braratra_elvatec_data_CartItemRealmRealmProxy aCartItemRealm = (es_braratra_elvatec_data_CartItemRealmRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aCartItemRealm.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, and one null with one non-null does
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCartItemRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, after realm path and table name have matched.
    if (proxyState.getRow$realm().getIndex() != aCartItemRealm.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
