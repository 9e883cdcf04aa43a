package es.braratra.elvatec.data.bo.contract;

import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;

import java.util.Date;
import java.util.List;

public interface MyPurchaseItem {

    /**
     * @return Order purchase number.
     */
    String getPurchaseNumber();

    /**
     * @return Order purchase date.
     */
    Date getPurchaseDate();

    /**
     * @return Date the order was last updated.
     */
    Date getLastUpdate();

    /**
     * @return List of suborders.
     */
    List<SubOrderBO> getSubOrders();

    /**
     * @return Event id.
     */
    long getEventId();

    /**
     * @return Number of units.
     */
    int getUnitsCount();

    /**
     * @return If is a returnable order.
     */
    Boolean getRepayable();

    /**
     * @return If is a returned order.
     */
    Boolean getRepay();

    /**
     * XMedia-capable product used to represent the order, for example for its image.
     */
    XMediaProduct getFirstXMediaProduct();

    boolean isTeenpayOrder();

    TeenPayTeenagerBO getTeen();

    void setTeen(TeenPayTeenagerBO teen);

    long getTeenUserId();

    String getTeenUserDisplayName();

    void setTeenUserDisplayName(String teenDisplayName);

    /**
     * Date used to order purchases, separate from the purchase and last-update dates.
     */
    Date getSortingDate();
}
