/*
 * Converts buy-later items between business objects, Realm persistence objects and cart items.
 * Both Realm directions copy the same fourteen fields and convert only the image, through
 * ImageMapper. A field added to one direction must therefore be added to the other to survive a
 * round trip. Cart items carry a color id and a list of colors rather than names. The cart
 * conversion resolves the color name by looking the color up by id, and the size name by finding
 * the SKU inside that color.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.BuyLaterItemRealm;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.contract.BuyLaterItemBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so calls share no state.
 */
@SuppressWarnings("AccessStaticViaInstance")
public class BuyLaterItemMapper {

    /**
     * Null in, null out. The image is the one field converted rather than copied, because the
     * Realm object holds ImageMapper's Realm form of it.
     */
    public static BuyLaterItemRealm boToRealm(BuyLaterItemBO objectBO) {
        BuyLaterItemRealm objectRealm = null;
        if (objectBO != null) {
            objectRealm = new BuyLaterItemRealm();
            objectRealm.setId(objectBO.getId());
            objectRealm.setSku(objectBO.getSku());
            objectRealm.setName(objectBO.getName());
            objectRealm.setReference(objectBO.getReference());
            objectRealm.setDisplayReference(objectBO.getDisplayReference());
            objectRealm.setSize(objectBO.getSize());
            objectRealm.setQuantity(objectBO.getQuantity());
            objectRealm.setPrice(objectBO.getPrice());
            objectRealm.setColor(objectBO.getColor());
            objectRealm.setImage(ImageMapper.boToRealm(objectBO.getImage()));
            objectRealm.setStyle(objectBO.getStyle());
            objectRealm.setReturnable(objectBO.getReturnable());
            objectRealm.setReturnableRequestQuantity(objectBO.getReturnableRequestQuantity());
            objectRealm.setColorId(objectBO.getColorId());
        }
        return objectRealm;
    }

    /**
     * Null input returns null. A null element stays as a null entry, because the single-item
     * method maps it to null.
     */
    public static RealmList<BuyLaterItemRealm> boToRealm(List<BuyLaterItemBO> listBO) {
        RealmList<BuyLaterItemRealm> listRealm = null;
        if (listBO != null) {
            listRealm = new RealmList<>();
            for (BuyLaterItemBO objectBO : listBO) {
                listRealm.add(boToRealm(objectBO));
            }
        }
        return listRealm;
    }


    /**
     * Null in, null out. Mirrors boToRealm field for field, with the image rebuilt by ImageMapper
     * using false as its second argument.
     */
    public static BuyLaterItemBO realmToBO(BuyLaterItemRealm objectRealm) {
        BuyLaterItemBO objectBO = null;
        if (objectRealm != null) {
            objectBO = new BuyLaterItemBO();
            objectBO.setId(objectRealm.getId());
            objectBO.setSku(objectRealm.getSku());
            objectBO.setName(objectRealm.getName());
            objectBO.setReference(objectRealm.getReference());
            objectBO.setDisplayReference(objectRealm.getDisplayReference());
            objectBO.setSize(objectRealm.getSize());
            objectBO.setQuantity(objectRealm.getQuantity());
            objectBO.setPrice(objectRealm.getPrice());
            objectBO.setColor(objectRealm.getColor());
            objectBO.setImage(ImageMapper.realmToBO(objectRealm.getImage(), false));
            objectBO.setStyle(objectRealm.getStyle());
            objectBO.setReturnable(objectRealm.getReturnable());
            objectBO.setReturnableRequestQuantity(objectRealm.getReturnableRequestQuantity());
            objectBO.setColorId(objectRealm.getColorId());
        }

        return objectBO;
    }

    /**
     * Size and color are looked up rather than copied. The size name comes from the size whose SKU
     * matches, inside the color whose id equals colorId. The color name comes from that same color
     * id. Either is null when nothing matches. The image object is passed on as is.
     */
    public static BuyLaterItemBO cartItemToBO(CartItemBO objectBO) {
        BuyLaterItemBO buyLaterItem = null;
        if (objectBO != null) {
            buyLaterItem = new BuyLaterItemBO();
            buyLaterItem.setId(objectBO.getId());
            buyLaterItem.setSku(objectBO.getSku());
            buyLaterItem.setName(objectBO.getName());
            buyLaterItem.setReference(objectBO.getReference());
            buyLaterItem.setDisplayReference(objectBO.getDisplayReference());
            buyLaterItem.setSize(getSizeNameBySku(objectBO.getSku(), objectBO.getColorId(), objectBO.getColors()));
            buyLaterItem.setQuantity(objectBO.getQuantity());
            buyLaterItem.setPrice(objectBO.getPrice());
            buyLaterItem.setColor(getNameColorById(objectBO.getColorId(), objectBO.getColors()));
            buyLaterItem.setImage(objectBO.getImage());
            buyLaterItem.setStyle(objectBO.getStyle());
            buyLaterItem.setReturnable(objectBO.getReturnable());
            buyLaterItem.setReturnableRequestQuantity(objectBO.getReturnableRequestQuantity());
            buyLaterItem.setColorId(objectBO.getColorId());
        }

        return buyLaterItem;
    }

    /**
     * Null input returns null. Each element is mapped in order, and a null element gives a null
     * entry.
     */
    public static List<BuyLaterItemBO> realmToBO(List<BuyLaterItemRealm> listRealm) {
        List<BuyLaterItemBO> listBO = null;
        if (listRealm != null) {
            listBO = new ArrayList<>();
            for (BuyLaterItemRealm objectRealm : listRealm) {
                listBO.add(realmToBO(objectRealm));
            }
        }
        return listBO;
    }

    public static List<BuyLaterItemBO> listCartToListBuyLater(List<CartItemBO> listCart) {
        List<BuyLaterItemBO> listBuyLater = new ArrayList<>();
        // Unlike the other list conversions, null or empty input gives an empty list and null cart
        // items are skipped, so the result holds no null entries.
        if(CollectionExtensions.isNotEmpty(listCart)){
            for(CartItemBO cartItem : listCart){
                if(cartItem != null){
                    listBuyLater.add(cartItemToBO(cartItem));
                }
            }
        }

        return listBuyLater;
    }

    /**
     * Returns the name of the first non-null color whose id equals colorId. Returns null when
     * colorId is null or empty, when the list is null or empty, or when nothing matches.
     */
    private static String getNameColorById(String colorId, List<ColorBO> colors) {
        if(!TextUtils.isEmpty(colorId) && CollectionExtensions.isNotEmpty(colors)){
            for (ColorBO colorBO : colors){
                if(colorBO != null && colorId.equals(colorBO.getId())){
                    return colorBO.getName();
                }
            }
        }

        return null;
    }

    /**
     * Stops at the first color whose id matches, even if that color has no size with the SKU.
     * Example: colorId "2", colors "1" and "2", and color "2" holding sizes with SKUs 10 and 11.
     * SKU 11 returns the second size's name; SKU 12 returns null.
     */
    private static String getSizeNameBySku(Long sku, String colorId, List<ColorBO> colorBOS) {
        if(sku != null && !TextUtils.isEmpty(colorId) && CollectionExtensions.isNotEmpty(colorBOS)){
            for(ColorBO colorBO : colorBOS){
                if(colorBO != null && colorId.equals(colorBO.getId())){
                    return getSizeNameBySkuInColor(sku, colorBO);
                }
            }
        }

        return null;
    }

    /**
     * Matches SKUs with equals on the boxed value and returns the first matching size's name.
     * Returns null when the color has no sizes or none matches.
     */
    private static String getSizeNameBySkuInColor(Long sku, ColorBO colorBO) {
        if(sku != null && colorBO != null && CollectionExtensions.isNotEmpty(colorBO.getSizes())){
            for (SizeBO sizeBO : colorBO.getSizes()) {
                if(sizeBO != null && sku.equals(sizeBO.getSku())){
                    return sizeBO.getName();
                }
            }
        }

        return null;
    }

}
