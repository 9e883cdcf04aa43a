/*
 * Holds one store booking for a product: status codes with their dates, the booked and ordered
 * unit counts, and both the raw ids and the resolved cart item, image and store objects. Apart
 * from isCancelable it only stores and returns values, and the id fields and the linked objects
 * are set independently of each other.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.dto.object.BamStore;

public class BookingStoreItemBO {
    private Long id;
    private Integer bookingStatus;
    /**
     * Dates are kept as the strings supplied, with no parsing.
     */
    private String dateBookingStatus;
    /**
     * Primitive, so it reads false until set, while the wrapper fields start null.
     */
    private boolean customerStatement;
    private String dateCustomerStatement;
    private Long bamStoreId;
    private Long catentryId;
    private Integer unitsBooked;
    private Integer unitsOrdered;
    private CartItemBO catentry;
    private ImageBO image;
    private BamStore bamStore;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getDateBookingStatus() {
        return dateBookingStatus;
    }

    public void setDateBookingStatus(String dateBookingStatus) {
        this.dateBookingStatus = dateBookingStatus;
    }

    public boolean isCustomerStatement() {
        return customerStatement;
    }

    public void setCustomerStatement(boolean customerStatement) {
        this.customerStatement = customerStatement;
    }

    public String getDateCustomerStatement() {
        return dateCustomerStatement;
    }

    public void setDateCustomerStatement(String dateCustomerStatement) {
        this.dateCustomerStatement = dateCustomerStatement;
    }

    public Long getBamStoreId() {
        return bamStoreId;
    }

    public void setBamStoreId(Long bamStoreId) {
        this.bamStoreId = bamStoreId;
    }

    public Long getCatentryId() {
        return catentryId;
    }

    public void setCatentryId(Long catentryId) {
        this.catentryId = catentryId;
    }

    public Integer getUnitsBooked() {
        return unitsBooked;
    }

    public void setUnitsBooked(Integer unitsBooked) {
        this.unitsBooked = unitsBooked;
    }

    public Integer getUnitsOrdered() {
        return unitsOrdered;
    }

    public void setUnitsOrdered(Integer unitsOrdered) {
        this.unitsOrdered = unitsOrdered;
    }

    public CartItemBO getCatentry() {
        return catentry;
    }

    public void setCatentry(CartItemBO catentry) {
        this.catentry = catentry;
    }

    public void setImage(ImageBO image) {
        this.image = image;
    }

    public ImageBO getImage() {
        return image;
    }

    public BamStore getBamStore() {
        return bamStore;
    }

    public void setBamStore(BamStore bamStore) {
        this.bamStore = bamStore;
    }

    /**
     * Statuses below 1 count as cancelable, e.g. 0 gives true and 1 gives false. bookingStatus
     * must be set, because unboxing a null Integer throws NullPointerException.
     */
    public boolean isCancelable() {
        return this.bookingStatus < 1;
    }
}
