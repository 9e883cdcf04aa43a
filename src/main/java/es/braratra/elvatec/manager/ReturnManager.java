package es.braratra.elvatec.manager;

import android.content.Intent;
import android.util.Log;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.DropOffPointBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.data.dto.request.ReturnMethodFormDTO;
import es.braratra.elvatec.dataobject.rma.bo.RmaItemBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.MapExtensions;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ReturnUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the state of one return request across screens; clear() resets it so the next return
 * starts empty. It keeps no locking, so calls are expected from one thread.
 */
public class ReturnManager {

    private long rmaId;

    private AddressBO selectedAddress;

    private CashReturnFormDTO cashReturnFormDTO;

    private List<RmaItemBO> mRmaItems = new ArrayList<RmaItemBO>();

    private ShopCartBO order;

    private Date orderDate;

    private Map<CartItemBO, ReturnLineDTO> returnProducts;

    private Integer numBoxes;

    private Long orderId;

    private Intent intent;

    private String returnType;

    private Long dateTime;

    private Integer timeRange;

    private boolean isGiftTicket;

    private boolean mIsSfiAddress;

    private boolean isSfiRetry;

    private boolean isSfiOrder;

    private long idCarrier;

    private long idCarrierV2;

    private long ecomCourierId;

    private final List<DropOffPointBO> selectedIdCarriers = new LinkedList<>();

    private final List<DropOffPointBO> dropPoints = new LinkedList<>();


    /**
     * Clean all the session data
     */
    public void clear() {
        order = null;
        returnProducts = null;
        numBoxes = null;
        orderId = null;
        selectedAddress = null;
        intent = null;
        cashReturnFormDTO = null;
        // A fresh list is assigned instead of clearing the old one, because setRmaItems may have
        // stored the caller's list and clearing it would empty that list too.
        mRmaItems = new ArrayList<>();
        mIsSfiAddress = false;
        isSfiRetry = false;
        isSfiOrder = false;
        idCarrier = 0;
        idCarrierV2 = 0;
        orderDate = null;
        ecomCourierId = 0;
        // This list is final, so it is emptied in place, and references obtained earlier from
        // getSelectedIdCarriers stay valid.
        selectedIdCarriers.clear();
        dropPoints.clear();
        returnType = null;
        dateTime = null;
        timeRange = null;
        isGiftTicket = false;
        rmaId = 0;
    }

    /**
     * @return {@link #order}.
     */
    public ShopCartBO getOrder() {
        return order;
    }

    /**
     * Change the value of {@link #order}.
     *
     * @param order The new value.
     */
    public void setOrder(ShopCartBO order) {
        this.order = order;
    }

    /**
     * @return {@link #orderDate}.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Changes the value of {@link #orderDate}.
     *
     * @param orderDate
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Return request: Change the value of {@link #returnProducts}.
     *
     * @param returnProducts The products that are goint to be returned.
     */
    public void setReturnProducts(Map<CartItemBO, ReturnLineDTO> returnProducts) {
        // A null argument becomes an empty TreeMap, so CartItemBO keys must be Comparable or the
        // first put will fail.
        this.returnProducts = returnProducts == null ? new TreeMap<CartItemBO, ReturnLineDTO>() : returnProducts;
    }

    /**
     * @return {@link #returnProducts}. Always non-null.
     */
    public Map<CartItemBO, ReturnLineDTO> getReturnProducts() {
        // The map is created lazily, so callers can add to the returned map directly and the
        // changes are kept.
        if (returnProducts == null) {
            setReturnProducts(null);
        }
        return returnProducts;
    }

    /**
     * Return request: Add the given product to the return structure.
     *
     * @param key
     * @param returnLine
     */
    public void putReturnProduct(CartItemBO key, ReturnLineDTO returnLine) {
        // Unlike the other accessors, this does not create the map, so it needs setReturnProducts
        // or getReturnProducts to have run first.
        returnProducts.put(key, returnLine);
    }

    public void removeReturnProduct(CartItemBO key) {
        if (returnProducts != null) {
            returnProducts.remove(key);

            // Removing a line lowers the box limit, so a stored box count above the new maximum is
            // clamped down to it. A null box count is left as null.
            int max = getMaxBoxesAllowed();
            if (numBoxes != null && numBoxes > max) {
                numBoxes = max;
            }
        }
    }

    /**
     * Return request: List all the products that are goint to be returned.
     *
     * @return The lines of the products that the user have selected. If there are no selected
     * products, the result will be an empty collection.
     */
    public List<ReturnLineDTO> getReturnLines() {
        return returnProducts != null ? new LinkedList<>(returnProducts.values()) : Collections
                .<ReturnLineDTO>emptyList();
    }

    /**
     * For bundle products, returns the return lines of all its children products instead of the one of the
     * bundle product itself.
     *
     * @return The return line of all its children bundle items
     */
    public List<ReturnLineDTO> getBundleReturnLines() {

        List<ReturnLineDTO> listReturnLines = new LinkedList<>();

        if (returnProducts != null) {
            // Iterating a copy means writes to returnProducts made elsewhere during the loop do
            // not disturb this iteration. The copy is a HashMap, so the output order is not the
            // order of the original map.
            HashMap<CartItemBO, ReturnLineDTO> map = new HashMap<CartItemBO, ReturnLineDTO>(returnProducts);
            for (CartItemBO cartItemBO : map.keySet()) {
                if (CartUtils.isMultisizeSetBundle(cartItemBO)) {
                    if (cartItemBO.getSubitems() != null) {
                        for (CartItemBO subItemCart : cartItemBO.getSubitems()) {
                            // Each child of a multisize set bundle gets the bundle's own quantity,
                            // not the quantity stored in its return line. A bundle with null
                            // subitems adds nothing at all.
                            ReturnLineDTO returnLineDTO = new ReturnLineDTO()
                                    .setQuantity(cartItemBO.getQuantity())
                                    .setSku(subItemCart.getSku());
                            listReturnLines.add(returnLineDTO);
                        }
                    }
                } else {
                    // A non-bundle item adds its stored line, which may be null if a null value
                    // was put.
                    listReturnLines.add(map.get(cartItemBO));
                }
            }
        }

        return listReturnLines;
    }

    /**
     * Checks whether any of the cart item is a bundle size
     * @return true is there is some bundle size, false otherwise
     */
    public boolean isAnyBundleSizeInOrder() {

        // Throws if no order is set. The item list is copied before being passed on.
        return KotlinCompat.any(
                new ArrayList<>(getOrder().getItems()),
                CartUtils::isMultisizeSetBundle);

    }

    /**
     * Return request: List all the products that are goint to be returned.
     *
     * @return The items of the products that the user have selected. If there are no selected
     * products, the result will be an empty collection.
     */
    public List<CartItemBO> getReturnKeys() {
        return returnProducts != null ? new LinkedList<>(returnProducts.keySet()) : Collections
                .<CartItemBO>emptyList();
    }

    /**
     * Return request: return the number of products that are goint to be returned.
     *
     * @return The amount of products that the user have selected. If there are no selected
     * products, the result will be 0.
     */
    public int getReturnProductsCount() {
        int result = 0;

        if (returnProducts != null) {
            result = returnProducts.size();
        }

        return result;
    }

    public boolean hasReturnProducts() {
        return MapExtensions.isNotEmpty(returnProducts);
    }

    /**
     * Return request: return the maximum value of boxes allowed to perform the return request.
     *
     * @return The total quantity of the products to return (at least 1), limited by the
     * <code>num_max_boxes_permit_in_returns</code> config when that value is 1 or more.
     */
    public int getMaxBoxesAllowed() {
        int quantityOfProducts = 0;

        for (ReturnLineDTO returnLineDTO : getReturnLines()) {
            quantityOfProducts += returnLineDTO.getQuantity();
        }

        int max = quantityOfProducts == 0 ? 1 : quantityOfProducts;
        int configuredValue = ResourceUtil.getInteger(R.integer.num_max_boxes_permit_in_returns);

        // A configured value below 1 means no limit. For example, lines with quantities 2 and 3
        // give 5, and a config of 4 returns 4. With no lines the count is 0, which is raised to 1,
        // so the result is never below 1.
        return Math.min(max, configuredValue < 1 ? Integer.MAX_VALUE : configuredValue);
    }

    /**
     * @param key The state key of the product.
     * @return The return line that contains the information about the returned product with the
     * given state key.
     */
    public ReturnLineDTO getReturnLine(CartItemBO key) {
        ReturnLineDTO result = null;

        if (returnProducts != null) {
            result = returnProducts.get(key);
        }

        return result;
    }

    /**
     * @param sku The sku of the product.
     * @return The return line that contains the information about the returned product with the
     * given sku.
     */
    public ReturnLineDTO getReturnLine(Long sku) {
        ReturnLineDTO result = null;

        if (sku != null) {
            for (CartItemBO cartItemBO : getReturnKeys()) {
                // Returns the first key with a matching sku. Because key order follows the map, a
                // different line may win if several keys share a sku.
                if (sku.equals(cartItemBO.getSku())) {
                    result = getReturnLine(cartItemBO);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * @return {@link #numBoxes}. Always non-null.
     */
    public Integer getNumBoxes() {
        // Null, zero or negative values are reported as 0, while the stored field keeps its raw
        // value.
        return NumberUtils.positiveNumber(numBoxes) ? numBoxes : 0;
    }

    /**
     * Change the value of {@link #numBoxes}
     *
     * @param numBoxes The new value.
     */
    public void setNumBoxes(Integer numBoxes) {
        this.numBoxes = numBoxes;
    }

    /**
     * @return {@link #orderId}.
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * Change the value of {@link #orderId}.
     *
     * @param orderId The new value.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * @return {@link #intent}.
     */
    public Intent getIntent() {
        return intent;
    }

    /**
     * @param intent Change the value of {@link #intent}.
     */
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * @return {@link #selectedAddress}.
     */
    public AddressBO getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * An sfi address is never used as the selected address, even when one is set.
     */
    public boolean canUseSelectedAddress(){
       return selectedAddress != null && !isSfiAddress();
    }

    /**
     * @param selectedAddress the {@link AddressBO} to set
     */
    public ReturnManager setSelectedAddress(AddressBO selectedAddress) {
        this.selectedAddress = selectedAddress;
        return this;
    }

    /**
     * @return The {@link #cashReturnFormDTO}.
     */
    public CashReturnFormDTO getCashReturnFormDTO() {
        return cashReturnFormDTO;
    }

    /**
     * @param cashReturnFormDTO The value to set.
     */
    public void setCashReturnFormDTO(CashReturnFormDTO cashReturnFormDTO) {
        this.cashReturnFormDTO = cashReturnFormDTO;
    }

    /**
     * @return The items of the {@link #order} that can be returned, or null if the order has no
     * items. An item is not returnable when:
     * <li>It is already fully returned.
     * <li>It is a autoadd item.
     * <li>It is already returned.
     * Items with subitems are replaced by their subitems that are part of a multisize set bundle.
     */
    public List<CartItemBO> getReturnableItems() {
        List<CartItemBO> returnableItems = null;

        // Returns null, not an empty list, when there is no order or it has no items. Callers must
        // check for null.
        if (getOrder() != null && CollectionExtensions.isNotEmpty(getOrder().getItems())) {
            returnableItems = new ArrayList<>();

            for (CartItemBO item : getOrder().getItems()) {
                if (item.notAllReturned() && !item.isAutoAdd() && !item.isReturned()) {
                    List<CartItemBO> subItems = item.getSubitems();

                    // A parent with subitems is never added itself. Only the subitems flagged as
                    // part of a multisize set bundle replace it, so a parent whose subitems are
                    // all unflagged adds nothing.
                    if (CollectionExtensions.isNotEmpty(subItems)) {
                        for (CartItemBO subItem : subItems) {
                            if (subItem.isPartOfAMultisizeSetBundle()) {
                                returnableItems.add(subItem);
                            }
                        }
                    } else {
                        returnableItems.add(item);
                    }
                }
            }
        }

        return returnableItems;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String oneTypeReturn) {
        this.returnType = oneTypeReturn;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(Integer timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Check if any payment of the order is of kind COD or POD.
     *
     * @return True if any is COD or POD.
     */
    public boolean isCodPodPayment() {
        boolean codOrPod = false;
        try {
            // A null order or payment list, or a failing payment accessor, is caught and logged,
            // and the method returns false. The "cod" and "POD" matches ignore case.
            if (CollectionExtensions.isNotEmpty(order.getPayment())) {
                for (PaymentMethodDTO payment : order.getPayment()) {
                    if ("cod".equalsIgnoreCase(payment.getKind()) || "POD".equalsIgnoreCase(payment.getKind())) {
                        codOrPod = true;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.getMessage());
        }

        return codOrPod;
    }

    /**
     * Check if any of the payments of the order is Virtual Account or CIMB Clicks.
     *
     * @return True if any is Virtual account.
     */
    public boolean isVirtualAccountOrCimbOnlineBankingPayment() {
        // Unlike isCodPodPayment, this throws when no order is set.
        return ReturnUtils.isVirtualAccountOrCimbOnlineBankingPayment(order.getPayment());
    }

    /**
     * These checks match exactly and are case-sensitive, and a null return type matches none of
     * them.
     */
    public boolean isStoreReturn() {
        return "STORERETURN".equals(returnType);
    }

    public boolean isDroppointReturn() {
        return "DROPOFFRETURN".equals(returnType);
    }

    public boolean isHomeReturn() {
        return "HOMERETURN".equals(returnType);
    }

    public void setSfiRetry(boolean sfiRetry) {
        isSfiRetry = sfiRetry;
    }

    public boolean isSfiRetry() {
        return isSfiRetry;
    }

    /**
     * Set the rma items for this return; null values are ignored.
     *
     * @param rmaItems
     */
    public void setRmaItems(List<RmaItemBO> rmaItems) {
        // Ignoring null keeps getRmaItems non-null at all times. The list passed in is stored as
        // is, so later changes to it show through here.
        if (rmaItems != null) {
            this.mRmaItems = rmaItems;
        }
    }

    public boolean isGiftTicket() {
        return isGiftTicket;
    }

    public void setGiftTicket(boolean giftTicket) {
        isGiftTicket = giftTicket;
    }

    public List<RmaItemBO> getRmaItems(){
        return mRmaItems;
    }

    public boolean isSfiAddress() {
        return mIsSfiAddress;
    }

    public void setSfiAddress(boolean sfiAddress) {
        mIsSfiAddress = sfiAddress;
    }

    public boolean isSfiOrder() {
        return isSfiOrder;
    }

    public void setSfiOrder(boolean sfiOrder) {
        isSfiOrder = sfiOrder;
    }

    public long getRmaId() {
        return rmaId;
    }

    public void setRmaId(long rmaId){
        this.rmaId = rmaId;
    }

    public long getIdCarrier() {
        return idCarrier;
    }

    public void setIdCarrier(long idCarrier) {
        this.idCarrier = idCarrier;
    }

    public long getIdCarrierV2() {
        return idCarrierV2;
    }

    public void setIdCarrierV2(long idCarrierV2) {
        this.idCarrierV2 = idCarrierV2;
    }

    public long getEcomCourierId() {
        return ecomCourierId;
    }

    public void setEcomCourierId(long ecomCourierId) {
        this.ecomCourierId = ecomCourierId;
    }

    public List<DropOffPointBO> getSelectedIdCarriers() {
        return selectedIdCarriers;
    }

    /**
     * The contents are copied into the final list, so the caller's list is not kept. A null
     * argument throws after the existing entries have already been cleared.
     */
    public void setSelectedIdCarriers(List<DropOffPointBO> selectedIdCarriers) {
        this.selectedIdCarriers.clear();
        this.selectedIdCarriers.addAll(selectedIdCarriers);
    }

    /**
     * Works the same way as setSelectedIdCarriers. Note that clear() also resets drop points,
     * return type, date time, time range, gift ticket and rma id.
     */
    public void setDropPoints(List<DropOffPointBO> dropPoints) {
        this.dropPoints.clear();
        this.dropPoints.addAll(dropPoints);
    }

    public List<DropOffPointBO> getDropPoints() {
        return dropPoints;
    }

    public String getName() {
        if (cashReturnFormDTO != null && cashReturnFormDTO.getFirstName() != null) {
            return cashReturnFormDTO.getFirstName();
        }

        return "";
    }


    public String getLastname() {

        if (cashReturnFormDTO != null && cashReturnFormDTO.getLastName() != null) {
            return cashReturnFormDTO.getLastName();
        }

        return "";
    }

    public String getBankName() {
        if (cashReturnFormDTO != null) {
            ReturnMethodFormDTO returnMethodFormDTO = cashReturnFormDTO.getReturnMethodFormDTO();
            if (returnMethodFormDTO != null) {
                // Unlike the sibling getters, this passes through a null bank name instead of
                // replacing it with "".
                return returnMethodFormDTO.getBankName();
            }
        }

        return "";
    }

    public String getAccountNumber() {
        if (cashReturnFormDTO != null) {
            ReturnMethodFormDTO returnMethodFormDTO = cashReturnFormDTO.getReturnMethodFormDTO();
            if (returnMethodFormDTO != null && returnMethodFormDTO.getAccountNumber() != null) {
                return returnMethodFormDTO.getAccountNumber();
            }
        }
        return "";
    }

    public String getAccountType() {
        if (cashReturnFormDTO != null) {
            ReturnMethodFormDTO returnMethodFormDTO = cashReturnFormDTO.getReturnMethodFormDTO();
            if (returnMethodFormDTO != null && returnMethodFormDTO.getAccountType() != null) {
                return returnMethodFormDTO.getAccountType();
            }
        }

        return "";
    }

    public String getDocumentType() {
        if (cashReturnFormDTO != null && cashReturnFormDTO.getDocumentType() != null) {
            return cashReturnFormDTO.getDocumentType();
        }

        return "";
    }


    public String getBicCode() {
        if (cashReturnFormDTO != null) {
            ReturnMethodFormDTO returnMethodFormDTO = cashReturnFormDTO.getReturnMethodFormDTO();
            if (returnMethodFormDTO != null && returnMethodFormDTO.getBicCode() != null) {
                return returnMethodFormDTO.getBicCode();
            }
        }
        return "";
    }

    public String getPanCode() {
        if (cashReturnFormDTO != null) {
            ReturnMethodFormDTO returnMethodFormDTO = cashReturnFormDTO.getReturnMethodFormDTO();
            if (returnMethodFormDTO != null && returnMethodFormDTO.getCardNumber() != null) {
                return returnMethodFormDTO.getCardNumber();
            }
        }
        return "";
    }


    public String getIpnPassport() {
        if (cashReturnFormDTO != null && cashReturnFormDTO.getDocumentNumber() != null) {
            return cashReturnFormDTO.getDocumentNumber();
        }

        return "";
    }

    public boolean containsSelectedIdCarrierForProvider(String provider) {
        // Matches on the description, so provider must not be null or this throws.
        return KotlinCompat.any(
                selectedIdCarriers,
                (DropOffPointBO idCarrier) -> provider.equals(idCarrier.getDescription())
        );
    }

    public boolean hasSelectedIdCarriers() {
        return !selectedIdCarriers.isEmpty();
    }

    public List<Long> getProductIds() {
        // Ids follow the key order of the return map, and keys that share a parent give duplicate
        // ids.
        return KotlinCompat.map(getReturnKeys(), CartItemBO::getParentId);
    }
}
