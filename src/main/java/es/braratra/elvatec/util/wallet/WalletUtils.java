package es.braratra.elvatec.util.wallet;

import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.ArrayList;
import java.util.List;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.purchase.PurchaseUtils;

/**
 * Reading of the purchases (online orders and store receipts) and of the wallet device data.
 */
public class WalletUtils {

    /**
     * Purchase types: an online order or a store receipt (a movement).
     */
    private static final int PURCHASE_TYPE_ORDER = 0;
    private static final int PURCHASE_TYPE_MOVEMENT = 1;
    /**
     * Flag value of the order's returnable-date fields meaning "yes".
     */
    private static final int FLAG_ON = 1;
    private static final int NO_RETURN_STATUS = -1;
    /**
     * Realm wants a 64-byte encryption key.
     */
    private static final int REALM_KEY_LENGTH = 64;
    private static final int RSA_KEY_SIZE = 2048;

    private WalletUtils() {
    }

    /**
     * 0 for an online order, 1 for a store receipt, null for anything else.
     */
    public static Integer getPurchaseType(MyPurchaseItem item) {
        if (item instanceof WalletOrderBO) {
            return PURCHASE_TYPE_ORDER;
        } else if (item instanceof ReceiptBO) {
            return PURCHASE_TYPE_MOVEMENT;
        }
        return null;
    }

    /**
     * The status code of an order; receipts have none and give null.
     */
    public static String getPurchaseStatus(MyPurchaseItem item) {
        return item instanceof WalletOrderBO ? ((WalletOrderBO) item).getStatus() : null;
    }

    /**
     * Like getPurchaseStatus, but "" instead of null.
     */
    public static String getPurchaseStatusCode(MyPurchaseItem item) {
        String status = getPurchaseStatus(item);
        return status != null ? status : "";
    }

    /**
     * The amount paid, in currency units; null when unknown.
     */
    public static Double getPurchaseAmount(MyPurchaseItem item) {
        if (item instanceof WalletOrderBO) {
            Long total = ((WalletOrderBO) item).getTotalOrder();
            Float price = total != null ? FormatManager.getInstance().getFloatPrice(total) : null;
            return price != null ? price.doubleValue() : null;
        } else if (item instanceof ReceiptBO) {
            return ((ReceiptBO) item).getTotalAmount();
        }
        return null;
    }

    /**
     * The amount paid as shown to the user, with its currency; "" when unknown.
     */
    public static String getFormattedPurchaseAmount(MyPurchaseItem item) {
        if (item instanceof WalletOrderBO) {
            Long total = ((WalletOrderBO) item).getTotalOrder();
            return total != null ? FormatManager.getInstance().getFormattedPrice(total) : "";
        } else if (item instanceof ReceiptBO) {
            ReceiptBO receipt = (ReceiptBO) item;
            if (receipt.getTotalAmount() == null) {
                return "";
            }
            String amount = FormatManager.getInstance().getFormattedPriceWithoutCurrencySymbol(receipt.getTotalAmount().floatValue());
            return TextUtils.isEmpty(receipt.getCurrency()) ? amount : amount + " " + receipt.getCurrency();
        }
        return "";
    }

    /**
     * An order is split in suborders (shown one by one) when it has two or more.
     */
    public static boolean showSubOrders(MyPurchaseItem item) {
        return item instanceof WalletOrderBO && ((WalletOrderBO) item).hasSuborders();
    }

    /**
     * An order can be returned while its return period is open (when the order has one) and some
     * item of it can still be returned.
     */
    public static boolean isReturnable(WalletOrderBO order) {
        if (order == null) {
            return false;
        }
        Integer dateLimitEnabled = order.getIsEnabledReturnableDateLimit();
        Integer returnableDate = order.getIsReturnableDate();
        if (dateLimitEnabled != null && dateLimitEnabled == FLAG_ON && (returnableDate == null || returnableDate != FLAG_ON)) {
            return false;
        }
        List<CartItemBO> items = order.getItems();
        if (items != null) {
            for (CartItemBO item : items) {
                if (isItemReturnable(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A suborder can be returned once it has been delivered.
     */
    public static boolean isReturnable(SubOrderBO subOrder) {
        return subOrder != null && PurchaseUtils.isDelivered(subOrder.getStatus());
    }

    private static boolean isItemReturnable(CartItemBO item) {
        Long quantity = item != null ? item.getQuantity() : null;
        return item != null && !item.isReturned() && Boolean.TRUE.equals(item.getReturnable())
                && quantity != null && item.getReturnableRequestQuantity() < quantity;
    }

    /**
     * The text of the order's return state: returned, or return requested; -1 when it has none.
     */
    public static int getReturnStatusText(WalletOrderBO order) {
        if (order == null) {
            return NO_RETURN_STATUS;
        } else if (order.isReturned()) {
            return R.string.my_purchases_item_returned;
        } else if (order.isHasReturnRequest()) {
            return R.string.return_requested;
        }
        return NO_RETURN_STATUS;
    }

    /**
     * True when every item of the order belongs to a multisize set bundle; false for an order
     * without items.
     */
    public static boolean containsOnlyMultisizeSetBundles(WalletOrderBO order) {
        List<CartItemBO> items = order != null ? order.getItems() : null;
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (CartItemBO item : items) {
            if (item == null || (!item.isPartOfAMultisizeSetBundle() && !item.containsAnySubitemsBelongingToAMultisizeSetBundle())) {
                return false;
            }
        }
        return true;
    }

    public static boolean containsAnySubitemsPartOfAMultisizeSetBundle(WalletOrderBO order) {
        List<CartItemBO> items = order != null ? order.getItems() : null;
        if (items != null) {
            for (CartItemBO item : items) {
                if (item != null && item.containsAnySubitemsBelongingToAMultisizeSetBundle()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Countries open for sale without the wallet section still save the cards used to pay; those
     * cards are then read from the services instead of from this device.
     */
    public static boolean currentCountryHasNoWalletSectionButCanAddWalletCards() {
        return StoreUtils.isOpenForSale() && !DIManager.getAppComponent().getWalletManager().isInWalletSectionEnabled();
    }

    /**
     * The default card first, the others in their order.
     */
    public static List<WalletCardByDeviceBO> orderWalletCardsByDefault(List<WalletCardByDeviceBO> cards) {
        List<WalletCardByDeviceBO> ordered = new ArrayList<>();
        if (cards != null) {
            for (WalletCardByDeviceBO card : cards) {
                if (card != null && Boolean.TRUE.equals(card.getDefaultCard())) {
                    ordered.add(card);
                }
            }
            for (WalletCardByDeviceBO card : cards) {
                if (card != null && !Boolean.TRUE.equals(card.getDefaultCard())) {
                    ordered.add(card);
                }
            }
        }
        return ordered;
    }

    /**
     * The id under which the wallet services know this device and installation.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(QuaravoApplication.get().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Fresh random bytes for the key of an encrypted Realm.
     */
    public static byte[] generateRandomRealmEncryptionKey() {
        byte[] key = new byte[REALM_KEY_LENGTH];
        new SecureRandom().nextBytes(key);
        return key;
    }

    /**
     * An RSA pair made in software, for devices whose keys are kept in the preferences.
     */
    public static KeyPair generateLegacyKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(new RSAKeyGenParameterSpec(RSA_KEY_SIZE, RSAKeyGenParameterSpec.F4), new SecureRandom());
        return generator.generateKeyPair();
    }

    /**
     * The public key in Base64 of its X.509 encoding, on one line.
     */
    public static String getPublicKey(KeyPair keyPair) {
        return keyPair != null ? Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP) : null;
    }

    /**
     * The private key in Base64 of its PKCS#8 encoding, on one line.
     */
    public static String getPrivateKey(KeyPair keyPair) {
        return keyPair != null ? Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP) : null;
    }
}
